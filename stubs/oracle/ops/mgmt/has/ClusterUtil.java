/*
 * Stand-in for the platform's cluster utilities: the active nodes are the cluster stand-in's
 * nodes, and host names are resolved on this machine.
 */
package oracle.ops.mgmt.has;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;

public class ClusterUtil {

  public String[] getActiveNodes() throws ClusterUtilException {
    try {
      return Cluster.getNodes();
    }
    catch (ClusterException e) {
      throw new ClusterUtilException(e.getMessage());
    }
  }

  /**
   * Resolves the name; an unknown name is refused.
   */
  public String getHostName(String name) throws ClusterUtilException {
    try {
      return InetAddress.getByName(name).getHostName();
    }
    catch (UnknownHostException e) {
      throw new ClusterUtilException("Unknown host: " + name);
    }
  }
}
