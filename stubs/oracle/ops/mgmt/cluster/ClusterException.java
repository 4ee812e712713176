/*
 * Stand-in for the platform's ClusterException.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception {

  public ClusterException(String message) {
    super(message);
  }
}
