/*
 * Single shared factory that turns the cluster's reported gridhome role into a GHContainerType,
 * failing with SoftwareModuleException that carries PrCg's GRIDHOME_ROLE_UNKNOWN text filled with
 * the reported role.
 */
package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nls.MessageBundle;

public class GridHomeFactory {

  private static GridHomeFactory m_instance = new GridHomeFactory();

  public static GridHomeFactory getInstance() {
    return m_instance;
  }

  /**
   * Asks the cluster which gridhome role it runs: "server" gives GHS and "client" gives GHC.
   */
  public GHContainerType getGridHomeClusterType() throws SoftwareModuleException {
    String role = Cluster.getGridHomeRole();
    // The literal comes first and the match is exact, so a null role or a different case such as
    // "Server" falls through to the exception instead of throwing NullPointerException.
    if ("server".equals(role)) {
      return GHContainerType.GHS;
    }
    if ("client".equals(role)) {
      return GHContainerType.GHC;
    }
    MessageBundle msgBndl = MessageBundle.getMessageBundle(PrCgMsgID.facility);
    msgBndl.setPackage("oracle.cluster.resources");
    throw new SoftwareModuleException(msgBndl.getMessage(
        PrCgMsgID.GRIDHOME_ROLE_UNKNOWN, true, role));
  }
}
