/*
 * Tests CmdOption's node, batch and path checks on top of the cluster stubs. There the nodes come
 * from the cluster.nodes system property, and each node's path check is a look at the local file
 * system. TemporaryFolder gives each test a real directory and file to point options at. Several
 * checks rewrite the option map in place, so the batch tests keep the map and read the value back.
 * Errors are judged by the message id from Checks.failure or by the full text from Checks.message.
 */
package oracle.cluster.gridhome.ghctl;

import java.io.File;
import java.util.HashMap;

import oracle.cluster.resources.PrCgMsgID;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.message;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The checks of node names, node lists, batches and of paths on the cluster's nodes.
 */
public class NodeOptionTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private CmdOption cmd = new CmdOption();

  @After
  public void clearNodes() {
    // System properties are shared by the whole JVM, so nodes set by one test are cleared before
    // the next.
    System.clearProperty("cluster.nodes");
  }

  @Test
  public void checksMountPathOnEveryNode() throws Exception {
    // Two nodes are set, so a failing path must name both in its message.
    System.setProperty("cluster.nodes", "n1,n2");
    String dir = tmp.getRoot().getPath();
    cmd.mountpathValidation("add", "workingcopy", opts("path=" + dir));
    // With client given, a mount path that does not exist still passes.
    cmd.mountpathValidation("import", "image", opts("mountpath=/no/such", "client=c1"));
    String msg = message(() -> cmd.mountpathValidation("import", "image",
        opts("mountpath=" + dir + "/none")));
    // The message starts with the id and lists the nodes as they were set, n1,n2.
    assertTrue(msg, msg.startsWith(PrCgMsgID.INVALID_MOUNT_PATH) && msg.contains("n1,n2"));
  }

  @Test
  public void checksNfsHomeOptionsAndWritableMountPoint() throws Exception {
    String dir = tmp.getRoot().getPath();
    String file = tmp.newFile("f").getPath();
    // An export server with a writable directory as mount point passes.
    cmd.modifyNFSHomeOptionChecking("modify", "nfshome",
        opts("exportserver=srv", "mountpointpath=" + dir));
    // With only the mount point given, neither export option is present, so one of them is
    // demanded.
    assertEquals(PrCgMsgID.NFS_ONE_OPTION_REQUIRED, failure(() ->
        cmd.modifyNFSHomeOptionChecking("modify", "nfshome", opts("mountpointpath=" + dir))));
    // A regular file exists but is not a writable directory, so the mount point is refused.
    assertEquals(PrCgMsgID.INVALID_MOUNT_PATH, failure(() -> cmd.modifyNFSHomeOptionChecking(
        "modify", "nfshome", opts("exportpath=/x", "mountpointpath=" + file))));
  }

  @Test
  public void checksNodeNames() throws Exception {
    // localhost resolves, and a call with no export server passes. Names under the reserved
    // .invalid domain do not resolve.
    cmd.checkForNodeValidity(opts("exportserver=localhost"));
    cmd.checkForNodeValidity(opts());
    assertEquals(PrCgMsgID.INVALID_NODENAME, failure(() ->
        cmd.checkForNodeValidity(opts("exportserver=no-such-host.invalid"))));
    // Dotted names pass the syntax check, for node and targetnode alike.
    CmdOption.validateNodes("add", "database", opts("node=n1,n2.example.com", "targetnode=t1"));
    String msg = message(() -> CmdOption.validateNodes("add", "database",
        opts("node=n1,bad_1", "targetnode=-t2")));
    // Every bad name of both options is listed, the underscore in bad_1 and the leading hyphen of
    // -t2, while the good n1 is left out.
    assertTrue(msg, msg.contains("bad_1") && msg.contains("-t2") && !msg.contains("n1"));
    // With neither node option, the id is the internal-error one.
    assertEquals(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
        failure(() -> CmdOption.validateNodes("add", "database", opts())));
  }

  @Test
  public void checksNewNodes() throws Exception {
    // Entries are name:vip, or name:vip:type, where the type is HUB or LEAF in any case.
    cmd.valNewnodesOpt("addnode", "gihome", opts("newnodes=n1:v1,n2:v2"));
    cmd.valNewnodesOpt("addnode", "gihome", opts("newnodes=n1:v1:hub,n2:v2:LEAF"));
    // An empty vip after the colon is refused, and so is a blank one before a type below.
    assertEquals(PrCgMsgID.INVALID_CLUSTERNODES,
        failure(() -> cmd.valNewnodesOpt("addnode", "gihome", opts("newnodes=n1:"))));
    assertEquals(PrCgMsgID.INVALID_CLUSTERNODES,
        failure(() -> cmd.valNewnodesOpt("addnode", "gihome", opts("newnodes=n1: :HUB"))));
    // All entries must have the same number of fields, but here one has two and the other three.
    assertEquals(PrCgMsgID.NODE_ELEMS_MISMATCH,
        failure(() -> cmd.valNewnodesOpt("addnode", "gihome", opts("newnodes=n1:v1,n2:v2:HUB"))));
    // MID is not a known node type.
    assertEquals(PrCgMsgID.INVALID_NODE_TYPE,
        failure(() -> cmd.valNewnodesOpt("addnode", "gihome", opts("newnodes=n1:v1:MID"))));
  }

  @Test
  public void sanitizesBatches() throws Exception {
    // Spaces are dropped, and each short name takes the domain of a qualified one: b becomes
    // b.example.com, and c, in another batch, becomes c.example.com. The result is written back
    // into the map.
    HashMap<String, String> optVals = opts("batches= ( a.example.com, b ), ( c )");
    cmd.validateBatchesSyntax("addnode", "gihome", optVals);
    assertEquals("(a.example.com,b.example.com),(c.example.com)", optVals.get("batches"));
    // The domain is taken from a qualified name later in the list as well: a becomes a.dom from
    // b.dom.
    optVals = opts("batches=(a,b.dom)");
    cmd.validateBatchesSyntax("addnode", "gihome", optVals);
    assertEquals("(a.dom,b.dom)", optVals.get("batches"));
  }

  @Test
  public void refusesMalformedAndDuplicateBatches() throws Exception {
    // Refused: names without parentheses, an empty batch, and a blank batch between good ones.
    for (String bad : new String[] {"a,b", "()", "(a),( ),(b)"}) {
      assertEquals(bad, PrCgMsgID.INVALID_BATCH_INPUT,
          failure(() -> cmd.validateBatchesSyntax("addnode", "gihome", opts("batches=" + bad))));
    }
    // An absent batches option also gives INVALID_BATCH_INPUT rather than a missing-option id.
    assertEquals(PrCgMsgID.INVALID_BATCH_INPUT,
        failure(() -> cmd.validateBatchesSyntax("addnode", "gihome", opts())));
    // Duplicates are found after qualifying: the second a becomes a.dom and clashes with the first
    // batch, and the message quotes the qualified name.
    String msg = message(() ->
        cmd.validateBatchesSyntax("addnode", "gihome", opts("batches=(a.dom),(b,a)")));
    assertTrue(msg, msg.startsWith(PrCgMsgID.BATCH_DUP_NODE) && msg.contains("\"a.dom\""));
    HashMap<String, String> optVals = opts("batches=(a_1),(b)");
    // a_1 is refused by name, and the map keeps its old value, so nothing is rewritten when a name
    // fails.
    msg = message(() -> cmd.validateBatchesSyntax("addnode", "gihome", optVals));
    assertTrue(msg, msg.contains("a_1"));
    assertEquals("(a_1),(b)", optVals.get("batches"));
  }
}
