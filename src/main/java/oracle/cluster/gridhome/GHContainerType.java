package oracle.cluster.gridhome;

/**
 * The gridhome role of this cluster: GHS runs the gridhome server, GHC a gridhome client.
 */
public enum GHContainerType {GHS, GHC}
