/*
 * Stand-in for the platform's UtilException.
 */
package oracle.ops.mgmt.has;

public class UtilException extends Exception {

  public UtilException(String message) {
    super(message);
  }
}
