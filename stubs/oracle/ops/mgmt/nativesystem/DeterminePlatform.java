/*
 * Stand-in for the platform's operating-system detection.
 */
package oracle.ops.mgmt.nativesystem;

public class DeterminePlatform {

  /**
   * "WINDOWS" on Windows, "UNIX" elsewhere.
   */
  public static String getOSGroup() {
    return System.getProperty("os.name").startsWith("Windows") ? "WINDOWS" : "UNIX";
  }
}
