/*
 * Checks that a text field holds a double within [min, max]. On success it keeps that number as
 * the last accepted value. On bad text or an out-of-range number it may show a warning dialog,
 * owned by root if set and otherwise by the field's parent. With auto-correct on, it writes the
 * clamped value and accepts the field; otherwise it restores the last accepted value and rejects
 * it.
 */
package Util;

import Lang.Lang_2;

import Util.Exceptions.BooleanException;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class DoubleVerifier extends InputVerifier {

    private double min;
    private double max;
    private double lastValue;


    /**
     * Defaults to the range 0 to 1000, with 0 as the last value.
     */
    public DoubleVerifier() {
        setMin(0);
        setMax(1000);
        setLastValue(0);
    }

    public DoubleVerifier(double min, double max) {
        this(min, max, WARNING | AUTO_CORRECT);
    }

    public DoubleVerifier(double min, double max, int param) {
        setMin(min);
        setMax(max);
        // Until an input passes, a restore writes min back to the field.
        setLastValue(min);
        setParam(param);
    }

    @Override
    public boolean verify(JComponent input) {

        Component cmp = input.getParent();
        if (root != null) {
            cmp = root;
        }

        boolean result;

        JTextField tf = (JTextField) input;
        String textValue = tf.getText();
        // Starts at min, so unparsable text with auto-correct becomes min. With a range of 0 to
        // 10, "abc" becomes "0.0".
        double value = getMin();

        try {

            if (isTrim()) {
                textValue = textValue.trim();
            }
            value = Double.parseDouble(textValue);
            // Clamps to the nearer bound before jumping to the range handler. For example, 15 with
            // a range of 0 to 10 gives 10.0, which is written back when auto-correct is on.
            if (value < getMin()) {
                value = getMin();
                throw new BooleanException(false);
            } else if (value > getMax()) {
                value = getMax();
                throw new BooleanException(false);
            }
            setLastValue(value);
            result = true;

        } catch (NumberFormatException fe) {
            String msg;

            if (isWarning()) {
                msg = Lang_2.getText("InputVerifier", "wrong_value");
                JOptionPane.showMessageDialog(cmp, Lang_2.getText("InputVerifier", "value_must_be_an_double"), msg, JOptionPane.WARNING_MESSAGE);
            }

            if (isAutoCorrect()) {
                tf.setText(Double.toString(value));
                result = true;
            } else {
                tf.setText(Double.toString(getLastValue()));
                result = false;
            }

        } catch (BooleanException fe) {
            String title;
            String message;

            if (isWarning()) {
                title = Lang_2.getText("InputVerifier", "wrong_value");
                message = String.format("%s : %f - %f", Lang_2.getText("InputVerifier", "value_must_be_in_the_range"), getMin(), getMax());
                JOptionPane.showMessageDialog(cmp, message, title, JOptionPane.WARNING_MESSAGE);
            }

            if (isAutoCorrect()) {
                tf.setText(Double.toString(value));
                result = true;
            } else {
                tf.setText(Double.toString(getLastValue()));
                // Takes the flag carried by the exception, which is false as thrown above.
                result = fe.isTrue();
            }
        }

        return result;

    }

    /**
     * @return the min
     */
    public double getMin() {
        return min;
    }

    /**
     * @param min the min to set
     */
    public void setMin(double min) {
        this.min = min;
    }

    /**
     * @return the max
     */
    public double getMax() {
        return max;
    }

    /**
     * @param max the max to set
     */
    public void setMax(double max) {
        this.max = max;
    }

    /**
     * @return the lastValue
     */
    public double getLastValue() {
        return lastValue;
    }

    /**
     * @param lastValue the lastValue to set
     */
    public void setLastValue(double lastValue) {
        this.lastValue = lastValue;
    }
}
