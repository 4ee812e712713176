/*
 * Checked exception carrying only a message, which GridHomeFactory raises for an unknown role.
 */
package oracle.cluster.common;

public class SoftwareModuleException extends Exception {

  public SoftwareModuleException(String message) {
    super(message);
  }
}
