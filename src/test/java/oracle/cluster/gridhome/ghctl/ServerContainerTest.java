/*
 * Checks the storage and path rules of validateWCOptions for add workingcopy when
 * Cluster.getGridHomeRole returns server. WorkingCopyOptionTest holds the same rules with no role
 * set. addWC gives the id of a refusal, and passWC expects the call to return; each uses a new
 * CmdOption.
 */
package oracle.cluster.gridhome.ghctl;

import oracle.cluster.resources.PrCgMsgID;
import org.junit.BeforeClass;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;

/**
 * Where this cluster runs the gridhome server; the role is set before CmdOption loads, in a JVM
 * of this class's own.
 */
public class ServerContainerTest {

  private static final String WC = "workingcopy=wc1";
  private static final String IMAGE = "image=img1";

  @BeforeClass
  public static void runAsServer() {
    System.setProperty("cluster.gridhome", "server");
  }

  private String addWC(String... pairs) throws Exception {
    return failure(() -> new CmdOption().validateWCOptions("add", "workingcopy", opts(pairs)));
  }

  private void passWC(String... pairs) throws Exception {
    new CmdOption().validateWCOptions("add", "workingcopy", opts(pairs));
  }

  @Test
  public void defaultsStorageByClient() throws Exception {
    // Without client, the default storage takes no path. With client, a path is allowed but not
    // needed.
    passWC(WC, IMAGE);
    assertEquals(PrCgMsgID.PATH_NOT_ALLOWED_STORAGE_TYPE_NONE, addWC(WC, IMAGE, "path=/u01"));
    passWC(WC, IMAGE, "client=c1", "path=/u01");
    passWC(WC, IMAGE, "client=c1");
  }

  @Test
  public void checksStorageAndPathRules() throws Exception {
    // NFS storage is refused for the server itself. With client it still needs an option that this
    // call does not give.
    assertEquals(PrCgMsgID.NFS_NOT_SUPPORT_ON_RHPS, addWC(WC, IMAGE, "storagetype=NFS"));
    passWC(WC, IMAGE, "storagetype=LOCAL", "path=/u01");
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION, addWC(WC, IMAGE, "storagetype=LOCAL"));
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION,
        addWC(WC, IMAGE, "client=c1", "storagetype=NFS"));
    // aupath is refused unless a client is named.
    assertEquals(PrCgMsgID.LPM_NOT_SUPPORTED_FOR_RHPS, addWC(WC, IMAGE, "aupath=/u01/au"));
    passWC(WC, IMAGE, "aupath=/u01/au", "client=c1");
  }
}
