/*
 * Probes a REST endpoint with a plain GET and reports its status code. Both the connect wait and
 * the read wait are capped by TIMEOUT_MILLIS, so an unreachable service fails after about five
 * seconds per phase instead of hanging. Any IOException is traced and then wrapped as
 * RestOperationException with the GIAAS_SERVICE_UNREACHABLE text, filled with the URL, from the
 * bundle given to the constructor.
 */
package oracle.gridhome.resthelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class RestHttpMethodHelper {

  private static final int TIMEOUT_MILLIS = 5000;
  private MessageBundle m_msgBndl;

  public RestHttpMethodHelper(MessageBundle msgBndl) {
    m_msgBndl = msgBndl;
  }

  /**
   * Sends a GET to the URL and returns the HTTP status code. A malformed URL, or a connection that
   * fails or times out, gives RestOperationException.
   */
  public int getHTTPStatusCodeForGetMethod(String url) throws RestOperationException {
    try {
      HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
      conn.setConnectTimeout(TIMEOUT_MILLIS);
      conn.setReadTimeout(TIMEOUT_MILLIS);
      conn.setRequestMethod("GET");
      try {
        // Codes such as 404 come back as values, not exceptions; disconnect runs in finally, so
        // the connection is released on both paths.
        return conn.getResponseCode();
      }
      finally {
        conn.disconnect();
      }
    }
    catch (IOException e) {
      Trace.out("GET " + url + " failed: " + e);
      throw new RestOperationException(m_msgBndl.getMessage(
          PrCgMsgID.GIAAS_SERVICE_UNREACHABLE, true, url), e);
    }
  }
}
