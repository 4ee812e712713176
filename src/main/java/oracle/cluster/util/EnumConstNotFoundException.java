/*
 * Picks the bundle from the id itself: the text before the first '-' names the facility, so
 * PrCdMsgID.INVALID_STOP_OPTION selects PRCD. An id without '-' makes substring throw
 * StringIndexOutOfBoundsException.
 */
package oracle.cluster.util;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Raised where a name fits no constant of an enum; its message is the text of the message id.
 */
public class EnumConstNotFoundException extends Exception {

  public EnumConstNotFoundException(String msgId, Object... args) {
    super(text(msgId, args));
  }

  private static String text(String msgId, Object[] args) {
    MessageBundle msgBndl = MessageBundle.getMessageBundle(msgId.substring(0, msgId.indexOf('-')));
    msgBndl.setPackage("oracle.cluster.resources");
    return msgBndl.getMessage(msgId, true, args);
  }
}
