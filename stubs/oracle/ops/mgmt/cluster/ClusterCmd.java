/*
 * Stand-in for the cluster host's remote commands: every node is this machine, so each check is
 * made here and its result stands for every node given.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ClusterCmd {

  /**
   * Checks that the path exists on each node; the stand-in ignores the flags.
   */
  public void pathExists(String[] nodes, String path, int flags)
      throws ClusterException, ClusterOperationException {
    check(nodes, path, false);
  }

  public void isDirWritable(String[] nodes, String path)
      throws ClusterException, ClusterOperationException {
    check(nodes, path, true);
  }

  private void check(String[] nodes, String path, boolean writable)
      throws ClusterException, ClusterOperationException {
    if (nodes == null || nodes.length == 0 || path == null) {
      throw new ClusterException("No nodes or no path to check");
    }
    File file = new File(path);
    int status = 0;
    if (!file.exists()) {
      status = 1;
    }
    else if (writable && !(file.isDirectory() && file.canWrite())) {
      status = 2;
    }
    if (status != 0) {
      Map<String, Integer> statuses = new HashMap<String, Integer>();
      for (String node : nodes) {
        statuses.put(node, status);
      }
      throw new ClusterOperationException("Check of " + path + " failed", statuses);
    }
  }
}
