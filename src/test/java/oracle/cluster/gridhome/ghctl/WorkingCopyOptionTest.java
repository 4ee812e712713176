/*
 * Drives validateWCOptions through the add workingcopy, add database and upgrade database rules
 * with no gridhome role set. addWC gives the id of a refusal from Checks.failure. Cases meant to
 * pass call the method directly, so any exception fails the test. Some rules rewrite the option
 * map by lowering node and target-node names, and the tests read the map back. The one test that
 * sets cluster.nodes clears it in finally, since the property is shared by the whole JVM.
 */
package oracle.cluster.gridhome.ghctl;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import oracle.cluster.resources.PrCgMsgID;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;

/**
 * The option rules of validateWCOptions where this cluster runs neither gridhome role.
 */
public class WorkingCopyOptionTest {

  private static final String WC = "workingcopy=wc1";
  private static final String IMAGE = "image=img1";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private CmdOption cmd = new CmdOption();

  private String addWC(String... pairs) throws Exception {
    return failure(() -> cmd.validateWCOptions("add", "workingcopy", opts(pairs)));
  }

  @Test
  public void checksGroups() throws Exception {
    // groups is a comma list of KEYWORD=value pairs, and an empty value such as OSOPER= passes.
    cmd.validateWCOptions("add", "workingcopy", opts(WC, IMAGE, "groups=OSDBA=dba,OSOPER="));
    // Refused in turn: a pair with no =, a lower-case keyword, and a value starting with a digit.
    assertEquals(PrCgMsgID.INVALID_SYNTAX_GROUPS, addWC(WC, IMAGE, "groups=OSDBA"));
    assertEquals(PrCgMsgID.INVALID_GROUPKEYWORD, addWC(WC, IMAGE, "groups=osdba=dba"));
    assertEquals(PrCgMsgID.INVALID_GROUPVALUE, addWC(WC, IMAGE, "groups=OSDBA=1dba"));
    // groups with softwareonly is refused, unless local is also given, as in the next call.
    assertEquals(PrCgMsgID.FORB_GROUPS_OPT,
        addWC(WC, IMAGE, "groups=OSDBA=dba", "softwareonly="));
    cmd.validateWCOptions("add", "workingcopy",
        opts(WC, IMAGE, "groups=OSDBA=dba", "softwareonly=", "local="));
    // skipcopy demands groups.
    assertEquals(PrCgMsgID.MISSING_GROUPS_OPT, addWC(WC, IMAGE, "skipcopy="));
  }

  @Test
  public void checksUpgradePaths() throws Exception {
    // softwareonly with a path refuses aupath but takes agpath.
    assertEquals(PrCgMsgID.LPM_PATH_SWONLY_NOT_ALLOWED,
        addWC(WC, IMAGE, "softwareonly=", "path=/u01/wc", "aupath=/u01/au"));
    cmd.validateWCOptions("add", "workingcopy",
        opts(WC, IMAGE, "softwareonly=", "path=/u01/wc", "agpath=/u01/ag"));
    // A trailing slash makes no difference: /u01/x and /u01/x/ count as the same path.
    assertEquals(PrCgMsgID.AU_AG_PATH_SAME, addWC(WC, IMAGE, "aupath=/u01/x", "agpath=/u01/x/"));
  }

  @Test
  public void defaultsToManagedStorageThatRefusesPath() throws Exception {
    // With no storage type, the default refuses a path. LOCAL storage or a non-empty response file
    // lets the path through.
    cmd.validateWCOptions("add", "workingcopy", opts(WC, IMAGE));
    assertEquals(PrCgMsgID.PATH_NOT_ALLOWED_STORAGE_TYPE_NONE, addWC(WC, IMAGE, "path=/u01/wc"));
    cmd.validateWCOptions("add", "workingcopy", opts(WC, IMAGE, "path=/u01/wc", "storagetype=LOCAL"));
    File rsp = tmp.newFile("wc.rsp");
    Files.write(rsp.toPath(), "a=b".getBytes());
    cmd.validateWCOptions("add", "workingcopy",
        opts(WC, IMAGE, "path=/u01/wc", "responsefile=" + rsp.getPath()));
    // A zero-byte response file is the error reported, even though workingcopy and image are both
    // absent here.
    assertEquals(PrCgMsgID.RESPONSEFILE_EMPTY,
        addWC("responsefile=" + tmp.newFile("empty.rsp").getPath(), "skipcopy="));
  }

  @Test
  public void requiresImageAndNamesMandatoryOptions() throws Exception {
    // workingcopy alone lacks both image and series. The series option in the next call stands in
    // for image.
    assertEquals(PrCgMsgID.INVALID_SYNTAX_OR_MAND, addWC(WC));
    cmd.validateWCOptions("add", "workingcopy", opts(WC, "series=s1"));
    // upgrade database with only workingcopy lacks a mandatory option.
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION,
        failure(() -> cmd.validateWCOptions("upgrade", "database", opts(WC))));
    // dbname with no further database option gives MISSING_DBFILE_OPTION.
    assertEquals(PrCgMsgID.MISSING_DBFILE_OPTION, addWC(WC, IMAGE, "dbname=db1"));
    assertEquals(PrCgMsgID.INVALID_TEMPLATENAME, addWC(WC, IMAGE, "dbtemplate=t.DBC"));
    assertEquals(PrCgMsgID.INVALID_WORKINGCOPY_NAME, addWC("workingcopy=wc-1", IMAGE));
    // For add database, node and newpool may not both be given.
    assertEquals(PrCgMsgID.EITHER_OPTION_REQUIRED, failure(() -> cmd.validateWCOptions(
        "add", "database", opts(WC, IMAGE, "dbname=db1", "node=n1", "newpool=p1"))));
    // A target node with no image gives MISSING_SP_OPTION.
    assertEquals(PrCgMsgID.MISSING_SP_OPTION, failure(() -> cmd.validateWCOptions(
        "add", "database", opts(WC, "dbname=db1", "targetnode=t1"))));
  }

  @Test
  public void singleNodeProvisioningNeedsLocalStorageAndPath() throws Exception {
    HashMap<String, String> optVals = opts(WC, IMAGE, "node=N1", "path=/u01/wc");
    cmd.validateWCOptions("add", "workingcopy", optVals);
    // The node name is lowered in the map: N1 becomes n1.
    assertEquals("n1", optVals.get("node"));
    // On a single node, a path is required and NFS and pqpool are refused. dbtype SINGLE needs
    // exactly one node, and series with a node needs dbname.
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION, addWC(WC, IMAGE, "node=n1"));
    assertEquals(PrCgMsgID.INVALID_STYPE_SNP, addWC(WC, IMAGE, "node=n1", "storagetype=NFS"));
    assertEquals(PrCgMsgID.FORB_OPT_SNP, addWC(WC, IMAGE, "node=n1", "path=/u", "pqpool=p"));
    assertEquals(PrCgMsgID.MANDATORY_NODE, addWC(WC, IMAGE, "dbname=db1", "dbtype=SINGLE"));
    assertEquals(PrCgMsgID.INVALID_NODE_COUNT_SNP,
        addWC(WC, IMAGE, "dbname=db1", "dbtype=SINGLE", "node=n1,n2"));
    assertEquals(PrCgMsgID.MANDATORY_DBNAME_NODE, addWC(WC, "series=s1", "node=n1"));
  }

  @Test
  public void standaloneProvisioningTakesOneTargetNodeAndUser() throws Exception {
    HashMap<String, String> optVals = opts(WC, IMAGE, "targetnode=T1", "user=u", "path=/u");
    cmd.validateWCOptions("add", "workingcopy", optVals);
    // The target node is lowered too: T1 becomes t1.
    assertEquals("t1", optVals.get("targetnode"));
    // A standalone target takes one node and needs user, and it refuses RHP_MANAGED storage and
    // client.
    assertEquals(PrCgMsgID.INVALID_TARGET_NODE_COUNT, addWC(WC, IMAGE, "targetnode=t1,t2"));
    assertEquals(PrCgMsgID.USER_MAND_STANDALONE, addWC(WC, IMAGE, "targetnode=t1", "path=/u"));
    assertEquals(PrCgMsgID.NO_RHP_FOR_SAP,
        addWC(WC, IMAGE, "targetnode=t1", "storagetype=RHP_MANAGED"));
    assertEquals(PrCgMsgID.FORB_OPT_TGT_SA, addWC(WC, IMAGE, "targetnode=t1", "client=c1"));
    // The cluster's T9 and the given t9 differ only in case, yet INVALID_TARGETNODE is given.
    System.setProperty("cluster.nodes", "m1,T9");
    try {
      assertEquals(PrCgMsgID.INVALID_TARGETNODE,
          addWC(WC, IMAGE, "softwareonly=", "targetnode=t9"));
    }
    finally {
      // Cleared in finally so that a failed assertion cannot leave nodes set for later tests.
      System.clearProperty("cluster.nodes");
    }
  }
}
