/*
 * Ids raised by StopOptions and DatabaseFactory; DatabaseException loads the bundle named by
 * facility to turn them into text.
 */
package oracle.cluster.resources;

/**
 * Message ids of the PRCD facility (databases). Each id starts with its facility,
 * which names the file that holds its text: PRCD.properties in this package.
 */
public class PrCdMsgID {
  public static final String facility = "PRCD";

  public static final String INVALID_STOP_OPTION = "PRCD-1001";
  public static final String INVALID_DB_NAME = "PRCD-1002";
}
