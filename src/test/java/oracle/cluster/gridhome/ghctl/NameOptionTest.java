/*
 * Calls CmdOption's name validators one by one, each with a command verb, an object noun and an
 * option map that Checks.opts builds from key=value strings. A call that returns means the name
 * passed, and a refusal is compared by the message id that Checks.failure gives back. The cases
 * mark the edges of each rule: which characters pass, length limits, blank or absent values, and
 * reserved image-type names. validateWCName is static and is called on the class; the other
 * validators are called on an instance.
 */
package oracle.cluster.gridhome.ghctl;

import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCgMsgID;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;

/**
 * The checks of user, database, image, series, role and working-copy names.
 */
public class NameOptionTest {

  /**
   * JUnit builds a new test object for each test method, so every test gets its own CmdOption.
   */
  private CmdOption cmd = new CmdOption();

  /**
   * A new char array holds only '\0', so the replace gives length copies of 'w'; longName(256) is
   * a 256-character name.
   */
  private static String longName(int length) {
    return new String(new char[length]).replace('\0', 'w');
  }

  @Test
  public void checksUserAndDatabaseNames() throws Exception {
    cmd.validateUserSyntax("add", "user", opts("user=scott"));
    assertEquals(PrCgMsgID.USERNAME_CONTAINS_AT,
        failure(() -> cmd.validateUserSyntax("add", "user", opts("user=scott@dom"))));
    // Mixed case with _, $ and # after the first letter passes.
    cmd.validateDBName("add", "database", opts("dbname=Db_1$#"));
    // Refused in turn: a leading digit, a hyphen, nine characters, and the empty name. The empty
    // name gives INVALID_DB_NAME rather than a missing-option id.
    for (String bad : new String[] {"1db", "db-1", "db123456x", ""}) {
      assertEquals(bad, PrCdMsgID.INVALID_DB_NAME,
          failure(() -> cmd.validateDBName("add", "database", opts("dbname=" + bad))));
    }
    // The option key here is pdbName, with a capital N, and a leading underscore is refused.
    cmd.validatePdbprefix("add", "database", opts("pdbName=pdb"));
    assertEquals(PrCgMsgID.INVALID_PDBPREFIX,
        failure(() -> cmd.validatePdbprefix("add", "database", opts("pdbName=_pdb"))));
  }

  @Test
  public void checksImageAndImageTypeNames() throws Exception {
    // Spaces around the name do not make it fail.
    cmd.validateImageName("import", "image", opts("image= img1 "));
    assertEquals(PrCgMsgID.INVALID_IMAGE_NAME,
        failure(() -> cmd.validateImageName("import", "image", opts("image=img'1"))));
    // 256 characters is too long, even though each one is an allowed letter.
    assertEquals(PrCgMsgID.INVALID_IMAGE_NAME,
        failure(() -> cmd.validateImageName("import", "image", opts("image=" + longName(256)))));
    // An absent image option gives MISSING_MANDATORY_OPTION.
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION,
        failure(() -> cmd.validateImageName("import", "image", opts())));
    // For import, ORACLEDBSOFTWARE passes, while BASE_SOFTWARE is refused as a built-in type.
    cmd.validateImageTypeName("import", "image", opts("imagetype=ORACLEDBSOFTWARE"));
    assertEquals(PrCgMsgID.INVALID_IMAGETYPE_BUILTIN, failure(() ->
        cmd.validateImageTypeName("import", "image", opts("imagetype=BASE_SOFTWARE"))));
    assertEquals(PrCgMsgID.INVALID_IMAGETYPE_NAME, failure(() ->
        cmd.validateImageTypeName("import", "image", opts("imagetype=t*"))));
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION,
        failure(() -> cmd.validateImageTypeName("import", "image", opts())));
  }

  @Test
  public void refusesReservedImageTypesOnCreation() throws Exception {
    // On creation, a name that merely starts with lower-case oracle passes. The built-in
    // ORACLEGISOFTWARE and any RHP_ prefix are refused, each with its own id.
    cmd.validateImageTypeNameForCreation("add", "imagetype", opts("imagetype=oracleX"));
    assertEquals(PrCgMsgID.INVALID_IMAGETYPE_BUILTIN, failure(() -> cmd
        .validateImageTypeNameForCreation("add", "imagetype", opts("imagetype=ORACLEGISOFTWARE"))));
    assertEquals(PrCgMsgID.IMAGETYPE_NAME_NOT_ALLOWED, failure(() -> cmd
        .validateImageTypeNameForCreation("add", "imagetype", opts("imagetype=RHP_X"))));
    assertEquals(PrCgMsgID.INVALID_IMAGETYPE_NAME, failure(() -> cmd
        .validateImageTypeNameForCreation("add", "imagetype", opts("imagetype=a>b"))));
  }

  @Test
  public void checksUserActionSeriesAndRoleNames() throws Exception {
    cmd.validateUserActionName("add", "useraction", opts("useraction=ua1"));
    assertEquals(PrCgMsgID.INVALID_USERACTION_NAME, failure(() ->
        cmd.validateUserActionName("add", "useraction", opts("useraction=ua;1"))));
    cmd.validateSeriesName("add", "series", opts("series=s1"));
    assertEquals(PrCgMsgID.INVALID_SERIES_NAME,
        failure(() -> cmd.validateSeriesName("add", "series", opts("series=s(1)"))));
    // Unlike image names, a blank series name gives UNEXPECTED_INTERNAL_ERROR rather than a
    // missing-option id, as does an absent role below.
    assertEquals(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
        failure(() -> cmd.validateSeriesName("add", "series", opts("series= "))));
    cmd.validateRoleName("add", "role", opts("role=r1"));
    assertEquals(PrCgMsgID.INVALID_ROLE_NAME,
        failure(() -> cmd.validateRoleName("add", "role", opts("role=r?"))));
    assertEquals(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
        failure(() -> cmd.validateRoleName("add", "role", opts())));
  }

  @Test
  public void checksWorkingCopyNames() throws Exception {
    CmdOption.validateWCName("add", "workingcopy", opts("workingcopy= wc_1 "));
    // For move database, a blank workingcopy is accepted when patchedwc names the copy.
    CmdOption.validateWCName("move", "database", opts("workingcopy= ", "patchedwc=wc2"));
    assertEquals(PrCgMsgID.INVALID_WORKINGCOPY_NAME,
        failure(() -> CmdOption.validateWCName("add", "workingcopy", opts("workingcopy=wc-1"))));
    assertEquals(PrCgMsgID.INVALID_WORKINGCOPY_NAME, failure(() ->
        CmdOption.validateWCName("add", "workingcopy", opts("workingcopy=" + longName(256)))));
    // No workingcopy option at all gives the internal-error id.
    assertEquals(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
        failure(() -> CmdOption.validateWCName("add", "workingcopy", opts())));
  }
}
