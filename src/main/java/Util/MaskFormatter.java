package Util;

import java.text.ParseException;

public class MaskFormatter extends javax.swing.text.MaskFormatter {

    /**
     * Private, so create is the only way to get one, always with a placeholder set.
     */
    private MaskFormatter(String mask) throws ParseException {
        super(mask);
    }

    /**
     * @param mask maska, np. ##-##
     * @param placeholder znak w miejscach jeszcze niewypełnionych
     * @return formatter z maską i znakiem zastępczym
     */
    public static MaskFormatter create(String mask, char placeholder) {
        try {
            MaskFormatter formatter = new MaskFormatter(mask);
            formatter.setPlaceholderCharacter(placeholder);
            return formatter;
        } catch (ParseException ex) {
            // A malformed mask is a coding error, so the checked exception becomes an unchecked
            // one.
            throw new IllegalArgumentException(ex);
        }
    }
}
