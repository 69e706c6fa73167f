package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stands in for the game's I18n: the text of a key from the lang/en_US.lang file of each domain
 * under assets/ on the class path.
 */
public class bxl {

    private static final Properties TRANSLATIONS = new Properties();

    static {
        try {
            for (String domain : new File(bxl.class.getResource("/assets").toURI()).list()) {
                InputStream file = bxl.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
                if (file != null) {
                    TRANSLATIONS.load(new InputStreamReader(file, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    public static String a(String key, Object... args) {
        String text = TRANSLATIONS.getProperty(key);
        return text == null ? key : String.format(text, args);
    }
}
