/*
 * Stand-in for the platform's ConfigurationException.
 */
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception {

  public ConfigurationException(String message) {
    super(message);
  }
}
