/*
 * Looks a keyword up by scanning the constants in declaration order. A miss, including a null
 * name, raises EnumConstNotFoundException with PrCg's INVALID_GROUPKEYWORD, whose facility prefix
 * selects the message bundle.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 * The keywords of the -groups option.
 */
public enum OracleGroupsEnum {
  OSDBA, OSOPER, OSASM, OSBACKUP, OSDG, OSKM, OSRAC;

  /**
   * The match is exact, so "osdba" is not a keyword.
   */
  public static OracleGroupsEnum getEnumMember(String name) throws EnumConstNotFoundException {
    for (OracleGroupsEnum member : values()) {
      if (member.name().equals(name)) {
        return member;
      }
    }
    throw new EnumConstNotFoundException(PrCgMsgID.INVALID_GROUPKEYWORD, name);
  }
}
