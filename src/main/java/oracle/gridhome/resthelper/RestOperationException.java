/*
 * Checked exception keeping both the user message and the underlying cause.
 */
package oracle.gridhome.resthelper;

public class RestOperationException extends Exception {

  public RestOperationException(String message, Throwable cause) {
    super(message, cause);
  }
}
