/*
 * Stand-in for the platform's constants: only the one that this library reads.
 */
package oracle.ops.mgmt.cluster;

public class Constants {

  /** The suffixes of the tar archives that an image can be read from. */
  public static final String[] TAR_EXT_ARR = {".tar", ".tar.gz", ".tgz"};
}
