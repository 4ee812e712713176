/*
 * Checks CmdOption.giaasServiceValidation against a real HTTP server on the loopback address that
 * answers 200 with no body at /goldimages/status. Each test gets its own server, started before it
 * and stopped after it, on a port the system picks. That port is read back and passed as the port
 * option. A call that returns is a pass, and a refusal is judged by the message id that
 * Checks.failure gives back.
 */
package oracle.cluster.gridhome.ghctl;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import com.sun.net.httpserver.HttpServer;
import oracle.cluster.resources.PrCgMsgID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;

public class GiaasServiceValidationTest {

  private HttpServer server;
  private String port;
  private CmdOption cmd = new CmdOption();

  @Before
  public void serveStatus() throws Exception {
    // Port 0 asks the system for any free port, and a backlog of 0 takes the system default, so no
    // fixed port can clash with another process.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/goldimages/status", exchange -> {
      // A length of -1 sends the headers with no body, so only the status code is served.
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
    // Reads back the port that was actually bound, since 0 was only a request for any free one.
    port = String.valueOf(server.getAddress().getPort());
  }

  @After
  public void stop() {
    // A delay of 0 stops the server at once, which closes its listener before the next test starts
    // another.
    server.stop(0);
  }

  @Test
  public void acceptsReachableService() throws Exception {
    cmd.giaasServiceValidation("import", "image", opts("host=127.0.0.1", "port=" + port));
  }

  @Test
  public void refusesUnreachableService() throws Exception {
    // Binding a socket and closing it gives a port that nothing listens on, so a connection to it
    // is refused.
    int freePort;
    try (ServerSocket socket = new ServerSocket(0)) {
      freePort = socket.getLocalPort();
    }
    assertEquals(PrCgMsgID.GIAAS_SERVICE_UNREACHABLE, failure(() -> cmd.giaasServiceValidation(
        "import", "image", opts("host=127.0.0.1", "port=" + freePort))));
    // The server still listens on port but no longer has the status path, so it answers 404. That
    // must count as unreachable too, and not only a refused connection.
    server.removeContext("/goldimages/status");
    assertEquals(PrCgMsgID.GIAAS_SERVICE_UNREACHABLE, failure(() -> cmd.giaasServiceValidation(
        "import", "image", opts("host=127.0.0.1", "port=" + port))));
  }

  @Test
  public void requiresHostAndValidPort() throws Exception {
    // A host of only a space counts as missing, as does an absent port below.
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION,
        failure(() -> cmd.giaasServiceValidation("import", "image", opts("host= ", "port=" + port))));
    assertEquals(PrCgMsgID.MISSING_MANDATORY_OPTION,
        failure(() -> cmd.giaasServiceValidation("import", "image", opts("host=127.0.0.1"))));
    // 1023 and 65536 sit just outside 1024..65535, while the system-picked port above passes. A
    // word and an empty value are refused with the same id.
    for (String bad : new String[] {"1023", "65536", "http", ""}) {
      assertEquals(PrCgMsgID.INCORRECT_PORT_NUMBER, failure(() ->
          cmd.giaasServiceValidation("import", "image", opts("host=127.0.0.1", "port=" + bad))));
    }
  }
}
