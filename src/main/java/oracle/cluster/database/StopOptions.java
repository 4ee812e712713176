/*
 * Keeps for each stop mode the text a user types and finds a constant by comparing against that
 * text.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The ways a database can be stopped.
 */
public enum StopOptions {
  NORMAL("NORMAL"),
  TRANSACTIONAL("TRANSACTIONAL"),
  TRANSACTIONAL_LOCAL("TRANSACTIONAL LOCAL"),
  IMMEDIATE("IMMEDIATE"),
  ABORT("ABORT");

  /**
   * Differs from the constant name only for TRANSACTIONAL_LOCAL, which holds a space, so
   * "transactional local" matches but "TRANSACTIONAL_LOCAL" does not; a null option matches
   * nothing and reaches the DatabaseException.
   */
  private String m_option;

  private StopOptions(String option) {
    m_option = option;
  }

  /**
   * The match ignores case, so "immediate" gives IMMEDIATE.
   */
  public static StopOptions getEnumMember(String option) throws DatabaseException {
    for (StopOptions member : values()) {
      if (member.m_option.equalsIgnoreCase(option)) {
        return member;
      }
    }
    throw new DatabaseException(PrCdMsgID.INVALID_STOP_OPTION, option);
  }
}
