/*
 * Stand-in for the platform's native-system factory: only the script naming that this library
 * calls.
 */
package oracle.ops.mgmt.nativesystem;

public class SystemFactory {

  public NativeSystem CreateSystem() {
    return new NativeSystem(DeterminePlatform.getOSGroup().equals("WINDOWS"));
  }

  public static class NativeSystem {

    private boolean m_windows;

    private NativeSystem(boolean windows) {
      m_windows = windows;
    }

    /**
     * A script is name.bat on Windows and name elsewhere.
     */
    public String getScriptFileName(String name) {
      return m_windows ? name + ".bat" : name;
    }
  }
}
