/*
 * Shared by the ghctl tests. opts splits each pair at its first '=' just as OptionCheck does, and
 * failure relies on messages of the form id, space, colon, space, text.
 */
package oracle.cluster.gridhome.ghctl;

import java.util.HashMap;

import static org.junit.Assert.fail;

/**
 * Test helpers: an option map from name=value pairs, and the message id of a failing check.
 */
final class Checks {

  interface Check {
    void run() throws Exception;
  }

  static HashMap<String, String> opts(String... pairs) {
    HashMap<String, String> optVals = new HashMap<String, String>();
    for (String pair : pairs) {
      int eq = pair.indexOf('=');
      optVals.put(pair.substring(0, eq), pair.substring(eq + 1));
    }
    return optVals;
  }

  /**
   * Runs the check, which must throw GHCTLException; returns the id its message starts with.
   */
  static String failure(Check check) throws Exception {
    String message = message(check);
    // A message lacking " : " makes indexOf return -1, so substring throws and the test errors.
    return message.substring(0, message.indexOf(" : "));
  }

  /** The whole message of a failing check. */
  static String message(Check check) throws Exception {
    try {
      check.run();
    }
    catch (GHCTLException e) {
      return e.getMessage();
    }
    fail("the check passed");
    // Unreachable, since fail throws AssertionError; the return only satisfies the compiler.
    return null;
  }
}
