/*
 * Builds the final text at construction: the PRCD bundle from the oracle.cluster.resources package
 * formats the id with the given arguments, so getMessage returns ready-to-show text.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Raised by the database checks; its message is the text of a PRCD message id.
 */
public class DatabaseException extends Exception {

  public DatabaseException(String msgId, Object... args) {
    super(text(msgId, args));
  }

  private static String text(String msgId, Object[] args) {
    MessageBundle msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
    msgBndl.setPackage("oracle.cluster.resources");
    return msgBndl.getMessage(msgId, true, args);
  }
}
