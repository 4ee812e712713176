/*
 * Stand-in for the platform's message bundle: a small working replacement with only the members
 * that this library calls.
 */
package oracle.ops.mgmt.nls;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * Gives the texts of message ids. An id such as "PRCG-1001" starts with its facility, and its
 * text is read from that facility's file, PRCG.properties, in the package set with setPackage.
 */
public class MessageBundle {

  private String m_package;

  public static MessageBundle getMessageBundle(String facility) {
    return new MessageBundle();
  }

  public void setPackage(String pkg) {
    m_package = pkg;
  }

  /**
   * Formats the id's text with java.text.MessageFormat; withId puts "id : " in front.
   */
  public String getMessage(String id, boolean withId, Object... args) {
    String file = m_package.replace('.', '/') + '/' + id.substring(0, id.indexOf('-'))
        + ".properties";
    Properties texts = new Properties();
    try (InputStream in = MessageBundle.class.getClassLoader().getResourceAsStream(file)) {
      if (in != null) {
        texts.load(in);
      }
    }
    catch (IOException e) {
      throw new MissingResourceException(e.toString(), file, id);
    }
    String text = texts.getProperty(id);
    if (text == null) {
      throw new MissingResourceException("No text for " + id, file, id);
    }
    text = MessageFormat.format(text, args);
    return withId ? id + " : " + text : text;
  }
}
