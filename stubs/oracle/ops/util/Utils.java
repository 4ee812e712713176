/*
 * Stand-in for the platform's name checks: a small working replacement with only the members
 * that this library calls.
 */
package oracle.ops.util;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;

public class Utils {

  private static final String HOST_LABEL = "[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?";

  /**
   * Refuses the list where any name is not a valid host name: dot-separated labels of letters,
   * digits and '-', none starting or ending in '-', each up to 63 and the whole up to 253
   * characters. The message names every name that fails.
   */
  public static void validateHostNames(List<String> hosts) throws ClusterException {
    List<String> invalid = new ArrayList<String>();
    for (String host : hosts) {
      if (host == null || host.length() > 253
          || !host.matches(HOST_LABEL + "(\\." + HOST_LABEL + ")*")) {
        invalid.add(host);
      }
    }
    if (!invalid.isEmpty()) {
      throw new ClusterException("Invalid host names: " + String.join(", ", invalid));
    }
  }

  /**
   * True for an operating-system group name: a letter or '_', then letters, digits, '_' and '-',
   * up to 32 characters in all.
   */
  public static boolean validateGroupValue(String group) {
    return group.matches("[A-Za-z_][A-Za-z0-9_-]{0,31}");
  }
}
