/*
 * Pins the lookup rules of GridHomeOption.getEnumMember. Fixed names must match exactly in lower
 * case, while each auth form, built from a base word and a number, maps to one shared constant,
 * with optional _default and _life_cycle suffixes. Near misses must fail with INVALID_OPTION text
 * that quotes the name.
 */
package oracle.cluster.gridhome.client;

import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import org.junit.Test;

import static oracle.cluster.gridhome.client.GridHomeOption.getEnumMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class GridHomeOptionTest {

  @Test
  public void looksUpFixedNamesAndDynamicAuthForms() throws Exception {
    assertEquals(GridHomeOption.IMAGE, getEnumMember("image"));
    assertEquals(GridHomeOption.AUTH_ARGS, getEnumMember("arg3"));
    assertEquals(GridHomeOption.AUTH_PROMPT, getEnumMember("prompt2"));
    assertEquals(GridHomeOption.AUTH_PROMPT_DEF, getEnumMember("prompt2_default"));
    assertEquals(GridHomeOption.AUTH_PROMPT_LIFE, getEnumMember("prompt2_life_cycle"));
  }

  @Test
  public void refusesUnknownAndNearlyFittingNames() {
    // "Image" shows the match is case-sensitive, "argx" that the part after arg must be digits,
    // and "prompt2_default_value" that a suffix must match whole.
    for (String name : new String[] {"nosuch", "Image", "prompt2_default_value", "argx"}) {
      try {
        getEnumMember(name);
        fail(name + " was accepted");
      }
      catch (EnumConstNotFoundException e) {
        assertTrue(e.getMessage(), e.getMessage().startsWith(PrCgMsgID.INVALID_OPTION + " : "));
        assertTrue(e.getMessage(), e.getMessage().contains("\"" + name + "\""));
      }
    }
  }
}
