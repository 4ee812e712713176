/*
 * Stand-in for the platform's ClusterOperationException: a failed cluster operation with the
 * status that each node gave.
 */
package oracle.ops.mgmt.cluster;

import java.util.Map;

public class ClusterOperationException extends Exception {

  private Map<String, Integer> m_statuses;

  public ClusterOperationException(String message, Map<String, Integer> statuses) {
    super(message);
    m_statuses = statuses;
  }

  /**
   * The status of the operation on a node that it was given: 0 done, 1 path missing, 2 not
   * writable.
   */
  public int getStatus(String node) throws NoSuchNodeException {
    Integer status = m_statuses.get(node);
    if (status == null) {
      throw new NoSuchNodeException("Node " + node + " took no part in the operation");
    }
    return status;
  }
}
