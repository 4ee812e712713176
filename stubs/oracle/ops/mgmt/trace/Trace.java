/*
 * Stand-in for the platform's trace facility: writes to standard error where the system property
 * trace.enabled is true, and does nothing otherwise.
 */
package oracle.ops.mgmt.trace;

public class Trace {

  public static void out(String message) {
    if (Boolean.getBoolean("trace.enabled")) {
      System.err.println(message);
    }
  }

  public static void out(String format, Object... args) {
    out(String.format(format, args));
  }

  public static void out(Throwable t) {
    if (Boolean.getBoolean("trace.enabled")) {
      t.printStackTrace();
    }
  }
}
