/*
 * Pins each numeric option's range by its edge values: check feeds every good value, which must
 * pass, and then every bad value, which must fail with one expected id. Validators are passed as
 * method references matching Validator, and each value gets a fresh single-entry map.
 */
package oracle.cluster.gridhome.ghctl;

import oracle.cluster.resources.PrCgMsgID;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;

/**
 * The range ends of every count, and the message of a value that is no number.
 */
public class CountOptionTest {

  private interface Validator {
    void validate(String verb, String noun, java.util.HashMap<String, String> optVals)
        throws GHCTLException;
  }

  private CmdOption cmd = new CmdOption();

  /**
   * The first values pass; the rest fail with the id.
   */
  private static void check(Validator validator, String option, String[] good, String id,
      String... bad) throws Exception {
    for (String value : good) {
      validator.validate("verb", "noun", opts(option + "=" + value));
    }
    for (String value : bad) {
      assertEquals(option + "=" + value, id,
          failure(() -> validator.validate("verb", "noun", opts(option + "=" + value))));
    }
  }

  @Test
  public void checksRetainCountAndOsconfigInterval() throws Exception {
    // retaincopies runs 1 to 365 and frequency 1 to 31; values below range and non-numeric text
    // share INVALID_VALUE_4_OPTION, and only values above the top give OUT_OF_RANGE_COUNT, hence
    // two calls each.
    check(cmd::validateRetainCount, "retaincopies", new String[] {"1", "365"},
        PrCgMsgID.INVALID_VALUE_4_OPTION, "0", "x");
    check(cmd::validateRetainCount, "retaincopies", new String[] {},
        PrCgMsgID.OUT_OF_RANGE_COUNT, "366");
    check(cmd::validateOsconfigInterval, "frequency", new String[] {"1", "31"},
        PrCgMsgID.INVALID_VALUE_4_OPTION, "0", "x");
    check(cmd::validateOsconfigInterval, "frequency", new String[] {},
        PrCgMsgID.OUT_OF_RANGE_COUNT, "32");
  }

  @Test
  public void checksPdbCount() throws Exception {
    // numberOfPDBs spans 1 to 252, and every failure, including non-numeric text, has the same id.
    check(cmd::validatePdbcount, "numberOfPDBs", new String[] {"1", "252"},
        PrCgMsgID.OUT_RANGE_PDBCOUNT, "0", "253", "x");
  }

  @Test
  public void checksTimeoutsAndSizes() throws Exception {
    // drain_timeout only has a floor of 0, saf allows 0 to 99, dbsinparallel starts at 1, and
    // raconetimeout runs 1 to 720.
    check(cmd::validateDrainTime, "drain_timeout", new String[] {"0"},
        PrCgMsgID.INVALID_DRAIN_TIMEOUT, "-1", "x");
    check(cmd::validateSAF, "saf", new String[] {"0", "99"}, PrCgMsgID.INVALID_SAF,
        "-1", "100", "x");
    check(cmd::validateStagger, "dbsinparallel", new String[] {"1"}, PrCgMsgID.INVALID_STAGGER,
        "0", "x");
    check(cmd::validateRaconeTimeout, "raconetimeout", new String[] {"1", "720"},
        PrCgMsgID.INVALID_RACONETIMEOUT, "0", "721", "x");
  }

  @Test
  public void checksJobId() throws Exception {
    // jobid allows 0 and up, while a negative number and non-numeric text fail with different ids.
    check(cmd::validateJobId, "jobid", new String[] {"0"}, PrCgMsgID.INVALID_JOB_ID, "-1");
    check(cmd::validateJobId, "jobid", new String[] {}, PrCgMsgID.JOBID_NON_INTEGER,
        "x");
  }
}
