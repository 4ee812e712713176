/*
 * Reads single-instance mode from a system property; an absent property or any value other than
 * "true", in any case, gives false.
 */
package oracle.cluster.gridhome.ghctl;

public class GHCTLDriver {

  /**
   * True when the launcher runs the command for a single-instance database home, which it says
   * with the system property ghctl.sidb=true.
   */
  public static boolean isSIDBMode() {
    return Boolean.getBoolean("ghctl.sidb");
  }
}
