/*
 * Checks the text that ResourceLiterals constants give from toString: a plain word, a dotted name,
 * one whose value is its own constant name, and platform-dependent values.
 */
package oracle.cluster.impl.crs;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

public class ResourceLiteralsTest {

  @Test
  public void givesPlainAndDerivedValues() {
    assertEquals("force", ResourceLiterals.FORCE.toString());
    assertEquals("ora.cdp.type", ResourceLiterals.CDP_TYPE.toString());
    assertEquals("STATE_CHANGE_TEMPLATE", ResourceLiterals.STATE_CHANGE_TEMPLATE.toString());
  }

  @Test
  public void choosesPlatformValuesOnUnix() {
    // assumeFalse skips the test on Windows rather than failing it, so the Windows values are
    // never checked here.
    assumeFalse(System.getProperty("os.name").startsWith("Windows"));
    assertEquals("2016", ResourceLiterals.EONS_PORT.toString());
    assertEquals("orajagent", ResourceLiterals.CVU_AGENT.toString());
    assertEquals("scrctl", ResourceLiterals.SCRCTL_SCRIPT.toString());
  }
}
