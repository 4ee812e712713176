/*
 * Canonicalizes a path through the file system, resolving relative paths against the working
 * directory and following symbolic links.
 */
package oracle.cluster.impl.util;

import java.io.File;
import java.io.IOException;

public class Utils {

  public static String canonicalizePath(String path) throws IOException {
    return new File(path).getCanonicalPath();
  }
}
