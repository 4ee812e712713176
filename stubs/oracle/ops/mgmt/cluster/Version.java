/*
 * Stand-in for the platform's release version: a small working replacement with only the members
 * that this library calls.
 */
package oracle.ops.mgmt.cluster;

import java.util.Arrays;

import oracle.ops.mgmt.database.ConfigurationException;

/**
 * A release version of dotted numbers, such as 11.2.0.4.
 */
public class Version {

  private int[] m_parts;

  private Version(int... parts) {
    m_parts = parts;
  }

  /**
   * The text must be at least two dotted numbers; anything else, null included, is refused.
   */
  public static Version getVersion(String version) throws ConfigurationException {
    if (version == null || !version.matches("\\d+(\\.\\d+)+")) {
      throw new ConfigurationException("Invalid version: " + version);
    }
    try {
      return new Version(Arrays.stream(version.split("\\.")).mapToInt(Integer::parseInt).toArray());
    }
    catch (NumberFormatException e) {
      throw new ConfigurationException("Invalid version: " + version);
    }
  }

  public static Version get10205Version() {
    return new Version(10, 2, 0, 5);
  }

  /**
   * True for a release before 11.2.
   */
  public static boolean isPre112(Version version) {
    return version.m_parts[0] < 11 || (version.m_parts[0] == 11 && version.m_parts[1] < 2);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Version && Arrays.equals(m_parts, ((Version) other).m_parts);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(m_parts);
  }
}
