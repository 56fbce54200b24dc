package Util;

import Lang.Lang_2;

import Util.Exceptions.BooleanException;

import java.awt.Component;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Sprawdza, czy pole tekstowe zawiera datę zgodną z podanym formatem.
 */
public class DateVerifier extends InputVerifier {

    private String format;
    private String lastValue;
    /**
     * Mapa wyjątków tzw. dopuszczalnych i interpretowanych jako prawidłowe
     * wartości. Insane, brak itd.
     */
    HashMap<String, Boolean> exception = new HashMap<>();

    /**
     * The starting last value is the current time in the given format, used when a bad entry is
     * rolled back.
     */
    public DateVerifier(String format) {
        setFormat(format);
        setParam(WARNING | AUTO_CORRECT);
        setLastValue(new Calendar().toString(format));
    }

    public DateVerifier(String format, int param) {
        setFormat(format);
        setParam(param);
        setLastValue(new Calendar().toString(format));
    }

    @Override
    public boolean verify(JComponent input) {


        Component cmp = input.getParent();
        if (root != null) {
            cmp = root;
        }

        JTextField tf = (JTextField) input;
        String date = tf.getText();

        /**
         * Jeżeli date zawiera w sobie podstawowy wyjątek np brak w mapie
         * exception jest rozpatrywana jako prawidłowa
         */
        if (exception.get(date) != null) {
            return true;
        }

        boolean result;
        SimpleDateFormat df = new SimpleDateFormat(getFormat());
        // Parsing at position 0 ignores trailing text, so the value is formatted back and compared
        // to reject lenient or partial matches such as "2019-13-01".
        Date d = df.parse(date, new ParsePosition(0));
        try {

            if (d == null) {
                throw new BooleanException(false);
            }

            String formatDate = df.format(d);
            if (!formatDate.equals(date)) {
                throw new BooleanException(false);
            }

            // Only an exactly matching entry becomes the restore value.
            setLastValue(date);
            result = true;

        } catch (BooleanException e) {

            if (isWarning()) {
                String title = Lang_2.getText("InputVerifier", "incorrect_data");
                String message = String.format("%s\n%s [%s]", Lang_2.getText("InputVerifier", "wrong_value"), date, getFormat());
                JOptionPane.showMessageDialog(cmp, message, title, JOptionPane.WARNING_MESSAGE);
            }

            // With auto-correct the field gets the current time and is reported valid; otherwise
            // the last good value is restored and the result comes from the exception flag.
            if (isAutoCorrect()) {
                tf.setText(new Calendar().toString(format));
                result = true;
            } else {
                tf.setText(getLastValue());
                result = e.isTrue();
            }
        }
        return result;

    }

    /**
     * Dodaje wyjątek tzw. dopuszczalne i interpretowane jako prawidłowe
     * wartości wyjątków np. Insane, brak itd.
     *
     * @param key wyjątek
     */
    public void addException(String key) {
        exception.put(key, true);
    }

    /**
     * @return the format
     */
    public String getFormat() {
        return format;
    }

    /**
     * @param format the format to set
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * @return the lastValue
     */
    public String getLastValue() {
        return lastValue;
    }

    /**
     * @param lastValue the lastValue to set
     */
    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }
}
