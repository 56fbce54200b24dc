/*
 * Tests Binary: flags set and read by mask value or by bit number, and integer fields stored in a
 * bit range without touching the bits around them.
 */
package Util;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinaryTest {

    @Test
    public void setsAndReadsFlags() {
        Binary b = new Binary(0);
        // Trace: 0 set 5 gives 101, unset 1 leaves 100 (4), and setBitNumber(3) adds 8, giving 12,
        // written "1100".
        b.set(5);
        assertTrue(b.is(5));
        b.unset(1);
        assertFalse(b.is(5));
        assertTrue(b.is(4));
        b.setBitNumber(3);
        assertTrue(b.isBitNumber(3));
        assertEquals("1100", b.toString());
        assertEquals(new Binary(12), b);
    }

    @Test
    public void keepsAFieldInTheMiddle() {
        Binary b = new Binary(Integer.MAX_VALUE);
        // Bits 10 to 19 get 5; bits 0 to 9 stay ten ones (1023) and bits 20 to 30 stay eleven ones
        // (2047).
        b.setInt(10, 20, 5);
        assertEquals(5, b.getInt(10, 20));
        assertEquals(1023, b.getInt(0, 10));
        assertEquals(2047, b.getInt(20, 31));
        // a number too wide for its field keeps only its low bits
        b.setInt(10, 20, 1024 + 7);
        assertEquals(7, b.getInt(10, 20));
        assertEquals(2047, b.getInt(20, 31));
        // A value of -1 reads back as Integer.MAX_VALUE, so getInt leaves out the sign bit.
        assertEquals(Integer.MAX_VALUE, new Binary(-1).getInt());
    }
}
