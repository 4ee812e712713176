/*
 * Sets the client role with ghctl.sidb on and expects validateJobId for query job to return
 * without error; that the call returns is the whole check.
 */
package oracle.cluster.gridhome.ghctl;

import org.junit.BeforeClass;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.opts;

/**
 * In SIDB mode the container type stays unset, even on a client; set before CmdOption loads, in
 * a JVM of this class's own.
 */
public class SidbModeTest {

  @BeforeClass
  public static void runInSidbModeOnClient() {
    System.setProperty("cluster.gridhome", "client");
    System.setProperty("ghctl.sidb", "true");
  }

  @Test
  public void leavesClientRejectionsOff() throws Exception {
    new CmdOption().validateJobId("query", "job", opts("jobid=3"));
  }
}
