/*
 * Checked exception that the command drivers catch to print getMessage. The second constructor
 * throws NullPointerException when the cause is null.
 */
package oracle.cluster.gridhome.ghctl;

/**
 * Raised by the option checks; its message is the text shown to the user.
 */
public class GHCTLException extends Exception {

  public GHCTLException(String message) {
    super(message);
  }

  /**
   * The message is the cause's own message, so a wrapped error reads as the cause does.
   */
  public GHCTLException(Throwable cause) {
    super(cause.getMessage(), cause);
  }
}
