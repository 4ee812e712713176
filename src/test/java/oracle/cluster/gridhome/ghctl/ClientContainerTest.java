/*
 * Asserts which options and operations the checks refuse when the gridhome role is client, set
 * through the cluster.gridhome system property. The property is set once in @BeforeClass, ahead of
 * every CmdOption that @Before creates fresh for each test. Refusals are compared by message id
 * only, through Checks.failure.
 */
package oracle.cluster.gridhome.ghctl;

import oracle.cluster.resources.PrCgMsgID;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;

/**
 * Where this cluster runs a gridhome client; the role is set before CmdOption loads, in a JVM
 * of this class's own.
 */
public class ClientContainerTest {

  private CmdOption cmd;

  @BeforeClass
  public static void runAsClient() {
    // Read by code outside these files, so it must be in place before the first CmdOption is
    // created.
    System.setProperty("cluster.gridhome", "client");
  }

  @Before
  public void create() {
    cmd = new CmdOption();
  }

  @Test
  public void refusesServerOnlyOptions() throws Exception {
    assertEquals(PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, failure(() ->
        cmd.giaasServiceValidation("import", "image", opts("host= ", "port=8080"))));
    assertEquals(PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, failure(() ->
        cmd.validateGetfromOSSOption("register", "image", opts("getfromOSS="))));
    // The same call passes without getfromOSS, which ties the refusal to that option.
    cmd.validateGetfromOSSOption("register", "image", opts());
    assertEquals(PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, failure(() -> cmd.validateWCOptions(
        "add", "workingcopy", opts("workingcopy=wc1", "image=i", "schedule=2999-01-01T00:00:00Z"))));
    // schedule is refused for a client, while start for enable osconfig passes the same static
    // check below.
    assertEquals(PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, failure(() -> CmdOption.validateTimerValue(
        "import", "image", opts("schedule=2999-01-01T00:00:00Z"))));
    CmdOption.validateTimerValue("enable", "osconfig", opts("start=2999-01-01T00:00:00Z"));
  }

  @Test
  public void refusesServerOnlyOperations() throws Exception {
    assertEquals(PrCgMsgID.OPERATION_NOT_ALLOWED_IN_RHPC,
        failure(() -> cmd.validateJobId("query", "job", opts("jobid=3"))));
    // Adding or deleting gihome nodes has its own id, separate from the general operation refusal
    // above.
    assertEquals(PrCgMsgID.ADD_DEL_NODE_GI_GHC_NOT_SUPPORTED,
        failure(() -> cmd.valNewnodesOpt("addnode", "gihome", opts("newnodes=n1:v1"))));
    assertEquals(PrCgMsgID.ADD_DEL_NODE_GI_GHC_NOT_SUPPORTED,
        failure(() -> CmdOption.validateNodes("deletenode", "gihome", opts("node=n1"))));
    assertEquals(PrCgMsgID.TARGETNODE_GHC_NOT_SUPPORTED,
        failure(() -> CmdOption.validateNodes("import", "image", opts("targetnode=n1"))));
  }

  @Test
  public void defaultsToLocalStorage() throws Exception {
    // With no storagetype a path is enough, while naming NFS without further options gives
    // MISSING_MANDATORY_OPTION.
    cmd.validateWCOptions("add", "workingcopy", opts("workingcopy=wc1", "image=i", "path=/u01"));
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION, failure(() -> cmd.validateWCOptions(
        "add", "workingcopy", opts("workingcopy=wc1", "image=i", "storagetype=NFS"))));
  }
}
