/*
 * Stand-in for the cluster host: a cluster commands other machines, which is not rebuilt here.
 * Its nodes are the system property cluster.nodes (comma-separated; by default this machine's
 * host name), every node is this machine, and its gridhome role is the property
 * cluster.gridhome (server or client).
 */
package oracle.ops.mgmt.cluster;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Cluster {

  public static String[] getNodes() throws ClusterException {
    String nodes = System.getProperty("cluster.nodes");
    if (nodes != null && !nodes.trim().isEmpty()) {
      return nodes.trim().split("\\s*,\\s*");
    }
    try {
      return new String[] {InetAddress.getLocalHost().getHostName()};
    }
    catch (UnknownHostException e) {
      throw new ClusterException("Cannot get the host name of this machine: " + e.getMessage());
    }
  }

  /**
   * The gridhome role that this cluster runs: "server", "client", or null for neither.
   */
  public static String getGridHomeRole() {
    return System.getProperty("cluster.gridhome");
  }
}
