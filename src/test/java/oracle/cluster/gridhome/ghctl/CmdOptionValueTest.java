/*
 * Exercises single CmdOption objects, built from a name, a count kind, a data type and optionally
 * an allowed-values string, through validate(name, value). Results come in three kinds: true when
 * accepted, false for some inputs, and GHCTLException when rejected. The name given to validate
 * selects the special rules for useractions and oraclebase even when it differs from the
 * constructor's name.
 */
package oracle.cluster.gridhome.ghctl;

import oracle.cluster.gridhome.ghctl.CmdOption.OptValDataType;
import oracle.cluster.gridhome.ghctl.CmdOption.OptValNum;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CmdOptionValueTest {

  private static CmdOption option(String name, OptValNum num, OptValDataType type) {
    return new CmdOption(name, num, type);
  }

  @Test
  public void acceptsAllowedValueAndRefusesOthers() throws Exception {
    // Allowed values are separated by '|' and compared case-sensitively, so NFS passes and nfs
    // fails with INVALID_VALUE_4_OPTION.
    CmdOption storage = new CmdOption("storagetype", OptValNum.SINGLE, OptValDataType.STRING,
        "LOCAL|NFS");
    assertTrue(storage.validate("storagetype", "NFS"));
    assertEquals(PrCgMsgID.INVALID_VALUE_4_OPTION,
        failure(() -> storage.validate("storagetype", "nfs")));
    CmdOption flag = new CmdOption("auto", OptValNum.SINGLE, OptValDataType.BOOLEAN, "true|false");
    assertTrue(flag.validate("auto", "true"));
    // Without an allowed-values string the same boolean input returns false instead of true or an
    // exception.
    assertFalse(option("auto", OptValNum.SINGLE, OptValDataType.BOOLEAN).validate("auto", "true"));
  }

  @Test
  public void refusesBlankAndListValues() throws Exception {
    CmdOption name = option("image", OptValNum.SINGLE, OptValDataType.STRING);
    // Blank values are refused, except for useractions, where a single space passes.
    assertEquals(PrCgMsgID.INVALID_OPTION_VAL, failure(() -> name.validate("image", "  ")));
    assertTrue(name.validate("useractions", " "));
    // A comma marks a list, refused for SINGLE and NONE_OR_SINGLE but accepted for MULTIPLE.
    assertEquals(PrCgMsgID.INVALID_SINGLE_VALUE, failure(() -> name.validate("image", "a,b")));
    assertEquals(PrCgMsgID.INVALID_SINGLE_VALUE, failure(() ->
        option("node", OptValNum.NONE_OR_SINGLE, OptValDataType.STRING).validate("node", "a,b")));
    assertTrue(option("node", OptValNum.MULTIPLE, OptValDataType.STRING).validate("node", "a,b"));
    // A value starting with '-' gives false rather than an exception.
    assertFalse(name.validate("image", "-path"));
  }

  @Test
  public void requiresAbsolutePathAndOracleBase() throws Exception {
    CmdOption path = option("path", OptValNum.SINGLE, OptValDataType.STRING);
    assertTrue(path.validate("path", "/u01/app"));
    // path and oraclebase values must be absolute, and both relative cases give the PRCC id rather
    // than a PRCG one.
    assertEquals(PrCcMsgID.PATH_IS_NOT_ABSOLUTE, failure(() -> path.validate("path", "u01")));
    assertEquals(PrCcMsgID.PATH_IS_NOT_ABSOLUTE,
        failure(() -> path.validate("oraclebase", "app/base")));
  }

  @Test
  public void checksIntegersAndCardinality() throws Exception {
    CmdOption cardinality = option("cardinality", OptValNum.SINGLE, OptValDataType.INT);
    // Zero is a valid cardinality and -2 is not, while non-numeric text has its own id.
    assertTrue(cardinality.validate("cardinality", "0"));
    assertEquals(PrCgMsgID.INVALID_OPTION_VAL,
        failure(() -> cardinality.validate("cardinality", "-2")));
    assertEquals(PrCgMsgID.INVALID_NUMBER_4_OPTION,
        failure(() -> cardinality.validate("cardinality", "two")));
    // The negative bound belongs to cardinality only; pdbcount ranges are left to
    // validatePdbcount, tested in CountOptionTest.
    assertTrue(option("pdbcount", OptValNum.SINGLE, OptValDataType.INT).validate("pdbcount", "-2"));
  }
}
