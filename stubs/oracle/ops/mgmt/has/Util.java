/*
 * Stand-in for the platform's host utilities: only the user check that this library calls.
 */
package oracle.ops.mgmt.has;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Util {

  /**
   * True where the user exists on this machine, asked of getent, else read from /etc/passwd.
   */
  public boolean isUserValid(String user) throws UtilException {
    try {
      Process getent = new ProcessBuilder("getent", "passwd", user).start();
      return getent.waitFor() == 0;
    }
    catch (IOException e) {
      try {
        return Files.readAllLines(Paths.get("/etc/passwd")).stream()
            .anyMatch(line -> line.startsWith(user + ":"));
      }
      catch (IOException readError) {
        throw new UtilException("Cannot look up user " + user + ": " + readError.getMessage());
      }
    }
    catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new UtilException("Interrupted while looking up user " + user);
    }
  }
}
