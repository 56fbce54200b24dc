package Lang;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Teksty interfejsu czytane z pliku Lang/Lang_2.properties; klucz ma postać grupa.klucz.
 */
public class Lang_2 {

    private static final Properties texts = new Properties();

    static {
        // The name is resolved next to this class, as Lang/Lang_2.properties. If it cannot be
        // read, any use of the class fails.
        try (InputStream in = Lang_2.class.getResourceAsStream("Lang_2.properties")) {
            texts.load(in);
        } catch (IOException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * @param group grupa tekstów, np. Calendar
     * @param key klucz w grupie, np. monday
     * @return tekst zapisany pod group.key
     */
    public static String getText(String group, String key) {
        // Gives null when group.key is not in the file.
        return texts.getProperty(group + "." + key);
    }
}
