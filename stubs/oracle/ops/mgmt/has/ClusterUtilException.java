/*
 * Stand-in for the platform's ClusterUtilException.
 */
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception {

  public ClusterUtilException(String message) {
    super(message);
  }
}
