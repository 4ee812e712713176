/*
 * Checks a database name by pattern and length in one test. For example, "db_1" passes for both
 * kinds, a 9-character name passes only as a unique name, and null or "1db" fails with
 * INVALID_DB_NAME carrying the name and the limit.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

public class DatabaseFactory {

  /**
   * A name starts with a letter, then holds letters, digits, '_', '$' and '#', and is at most
   * 8 characters long, or 30 for a unique name.
   */
  public static void validateName(String name, boolean isUniqueName) throws DatabaseException {
    int maxLength = isUniqueName ? 30 : 8;
    if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_$#]*") || name.length() > maxLength) {
      throw new DatabaseException(PrCdMsgID.INVALID_DB_NAME, name, maxLength);
    }
  }
}
