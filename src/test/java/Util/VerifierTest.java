/*
 * Tests DoubleVerifier and DateVerifier: without AUTO_CORRECT a bad value fails and the field goes
 * back to the last accepted value; with it the value is corrected and passes.
 */
package Util;

import static org.junit.Assert.*;

import javax.swing.JTextField;

import org.junit.Test;

// WARNING stays off: a warning opens a dialog
public class VerifierTest {

    @Test
    public void doubleRollsBackToLastGoodValue() {
        // TRIM lets " 5 " pass as 5, which is kept as the last good value and written back as
        // "5.0" on a failure.
        DoubleVerifier v = new DoubleVerifier(0, 10, InputVerifier.TRIM);
        JTextField tf = new JTextField(" 5 ");
        assertTrue(v.verify(tf));
        tf.setText("abc");
        assertFalse(v.verify(tf));
        assertEquals("5.0", tf.getText());
        tf.setText("11");
        assertFalse(v.verify(tf));
        assertEquals("5.0", tf.getText());
    }

    @Test
    public void doubleAutoCorrects() {
        // Out-of-range numbers are clamped to the nearest bound, and text that is not a number
        // becomes the lower bound 0.0; each correction returns true.
        DoubleVerifier v = new DoubleVerifier(0, 10, InputVerifier.AUTO_CORRECT);
        JTextField tf = new JTextField("-1");
        assertTrue(v.verify(tf));
        assertEquals("0.0", tf.getText());
        tf.setText("11");
        assertTrue(v.verify(tf));
        assertEquals("10.0", tf.getText());
        tf.setText("abc");
        assertTrue(v.verify(tf));
        assertEquals("0.0", tf.getText());
    }

    @Test
    public void dateRollsBackToLastGoodValue() {
        DateVerifier v = new DateVerifier("yyyy-MM-dd", 0);
        // "none" is accepted as is even though it is not a date.
        v.addException("none");
        JTextField tf = new JTextField("2019-01-18");
        assertTrue(v.verify(tf));
        // February 30 is refused rather than rolled into March, so the field returns to
        // "2019-01-18".
        tf.setText("2019-02-30");
        assertFalse(v.verify(tf));
        assertEquals("2019-01-18", tf.getText());
        tf.setText("none");
        assertTrue(v.verify(tf));
    }

    @Test
    public void dateAutoCorrectsToNow() {
        DateVerifier v = new DateVerifier("yyyy-MM-dd", InputVerifier.AUTO_CORRECT);
        // A date in another format is replaced by today's date in the verifier's pattern.
        JTextField tf = new JTextField("18.01.2019");
        assertTrue(v.verify(tf));
        assertEquals(new Calendar().toString("yyyy-MM-dd"), tf.getText());
    }
}
