/*
 * Covers checks that parse or rewrite option values, not just test their presence. Several checks
 * edit the map in place, such as the trimming of home paths and dbhomes, so the tests read results
 * back from the map they passed. Failures are compared by message id; where the argument matters,
 * the full text is searched for the quoted value.
 */
package oracle.cluster.gridhome.ghctl;

import java.util.HashMap;

import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCgMsgID;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.message;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The checks of versions, home paths, stop options, e-mail addresses and dates.
 */
public class CmdOptionMiscTest {

  private CmdOption cmd = new CmdOption();

  @Test
  public void checksVersions() throws Exception {
    cmd.valVer("add", "database", opts("version=12.1.0.2"));
    cmd.valVer("add", "database", opts("dbversion=10.2.0.5"));
    for (String bad : new String[] {"10.2.0.4", "abc"}) {
      assertEquals(bad, PrCgMsgID.INVALID_DBVERSION,
          failure(() -> cmd.valVer("add", "database", opts("version=" + bad))));
    }
    cmd.valCommonCredVersion("add", "credentials", opts("version=11.2.0.4"));
    assertEquals(PrCgMsgID.INVALID_DBVERSION, failure(() ->
        cmd.valCommonCredVersion("add", "credentials", opts("version=11.1.0.7"))));
    assertEquals(PrCgMsgID.INVALID_DBVERSION,
        failure(() -> cmd.valCommonCredVersion("add", "credentials", opts())));
  }

  @Test
  public void sanitizesHomePaths() throws Exception {
    HashMap<String, String> optVals = opts("sourcehome= /u01/home// ", "desthome=/u01/dest/");
    // Each method rewrites its own key; surrounding spaces and any number of trailing slashes go,
    // so " /u01/home// " becomes "/u01/home".
    cmd.sanitizeHomePath("move", "gihome", optVals);
    cmd.sanitizeDestHomePath("move", "gihome", optVals);
    assertEquals("/u01/home", optVals.get("sourcehome"));
    assertEquals("/u01/dest", optVals.get("desthome"));
    optVals = opts("sourcehome=/");
    // The root alone stays "/", so slash stripping never empties the value.
    cmd.sanitizeHomePath("move", "gihome", optVals);
    assertEquals("/", optVals.get("sourcehome"));
  }

  @Test
  public void checksDbHomes() throws Exception {
    HashMap<String, String> optVals = opts("dbhomes= /u01/a/ = /u01/b , c=d=e");
    // Spaces around each '=' and ',' and trailing slashes are removed, giving
    // "/u01/a=/u01/b,c=d=e"; c=d=e is kept unchanged.
    cmd.validateDbHomesSyntax("move", "database", optVals);
    assertEquals("/u01/a=/u01/b,c=d=e", optVals.get("dbhomes"));
    // Rejected inputs are a pair without '=', a chain where b is both destination and source, an
    // empty destination, empty entries and blank input.
    for (String bad : new String[] {"a", "a=b,b=c", "a=", ",,", " "}) {
      assertEquals(bad, PrCgMsgID.INVALID_DBHOMES_INPUT, failure(() ->
          cmd.validateDbHomesSyntax("move", "database", opts("dbhomes=" + bad))));
    }
  }

  @Test
  public void checksStopOption() throws Exception {
    // Lower-case text with a space is accepted; for a bad value the test expects a GHCTLException
    // whose text starts with PRCD's INVALID_STOP_OPTION id and quotes the value.
    cmd.validateStopOption("stop", "database", opts("stopoption=transactional local"));
    String msg = message(() ->
        cmd.validateStopOption("stop", "database", opts("stopoption=later")));
    assertTrue(msg, msg.startsWith(PrCdMsgID.INVALID_STOP_OPTION + " : ")
        && msg.contains("\"later\""));
  }

  @Test
  public void checksEmailAddresses() throws Exception {
    // A plus sign and dots in the local part and a domain with several labels are accepted.
    cmd.checkEmailAddressFormat("add", "notify", opts("email=first+x.last@mail.example.com"));
    // A trailing comma in the cc list is tolerated, but an empty entry between two addresses
    // fails, as does a domain without a dot.
    cmd.validateCCList("add", "notify", opts("cc=a@x.com,b@y.org,"));
    assertEquals(PrCgMsgID.INVALID_EMAIL_ADDRESS_FORMAT,
        failure(() -> cmd.checkEmailAddressFormat("add", "notify", opts("email=a@b"))));
    assertEquals(PrCgMsgID.INVALID_EMAIL_ADDRESS_FORMAT,
        failure(() -> cmd.validateCCList("add", "notify", opts("cc=a@x.com,,b@y.org"))));
  }

  @Test
  public void checksAuditDates() throws Exception {
    // before passes, and equal from and to pass, so a one-day range is allowed; from one day after
    // to gives INVALID_DATE_RANGE.
    cmd.validateAuditDates("query", "audit",
        opts("before=2024-03-01", "from=2024-01-01", "to=2024-01-01"));
    assertEquals(PrCgMsgID.INVALID_DATE_RANGE, failure(() -> cmd.validateAuditDates("query",
        "audit", opts("from=2024-02-01", "to=2024-01-31"))));
    // A wrongly formatted value fails with INVALID_DATE_VALUE naming the option, here from; the
    // valid since does not mask it.
    String msg = message(() -> cmd.validateAuditDates("query", "audit",
        opts("since=2024-01-01", "from=2024/01/01")));
    assertTrue(msg, msg.startsWith(PrCgMsgID.INVALID_DATE_VALUE) && msg.contains("\"from\""));
  }

  @Test
  public void checksTimerValues() throws Exception {
    // Both are ISO instants ending in Z, one far in the future and one in the past.
    String future = "2999-01-01T00:00:00Z";
    String past = "2001-01-01T00:00:00Z";
    CmdOption.validateTimerValue("import", "image", opts("schedule=" + future));
    CmdOption.validateTimerValue("query", "audit", opts("since=" + past));
    CmdOption.validateTimerValue("enable", "osconfig", opts("start=" + future));
    // schedule and start must lie in the future and since in the past, and each breach has its own
    // id.
    assertEquals(PrCgMsgID.SCHEDULE_TIMER_VALUE_EXPIRED,
        failure(() -> CmdOption.validateTimerValue("import", "image", opts("schedule=" + past))));
    assertEquals(PrCgMsgID.INVALID_SINCE_TIME_VALUE,
        failure(() -> CmdOption.validateTimerValue("query", "audit", opts("since=" + future))));
    // A date and time joined by a space, without seconds or zone, is a pattern error.
    assertEquals(PrCgMsgID.SCHEDULE_TIMER_VALUE_INVALID_PATTERN, failure(() ->
        CmdOption.validateTimerValue("import", "image", opts("schedule=2999-01-01 00:00"))));
  }
}
