/*
 * Reads text by key from the OiJarResources bundle; a missing key throws MissingResourceException.
 */
import java.util.ResourceBundle;

public class OiJarResourceLoader {
  /**
   * Returns the string stored under key in the OiJarResources.properties resource.
   */
  public static String getString( String key ) {
    return ResourceBundle.getBundle( "OiJarResources" ).getString( key );
  }
}
