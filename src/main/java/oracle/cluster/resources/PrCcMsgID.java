/*
 * Ids are plain strings; CmdOptionValueTest expects PATH_IS_NOT_ABSOLUTE when a path value is
 * relative.
 */
package oracle.cluster.resources;

/**
 * Message ids of the PRCC facility (common checks). Each id starts with its facility,
 * which names the file that holds its text: PRCC.properties in this package.
 */
public class PrCcMsgID {
  public static final String facility = "PRCC";

  public static final String PATH_IS_NOT_ABSOLUTE = "PRCC-1001";
}
