/*
 * Tests RSA with a fixed public exponent and modulus: encoding gives a known code, decoding fails
 * with SecurityException until a private key is set, and data equal to the modulus or zero is
 * refused.
 */
package Util.Encrypt;

import static org.junit.Assert.*;

import org.junit.Test;

public class RSATest {

    @Test
    public void encodesAndDecodes() {
        RSA rsa = new RSA("17", "3233");
        String code = rsa.encode("65");
        assertEquals("2790", code);
        try {
            rsa.decode(code);
            fail("no private key");
        } catch (SecurityException expected) {
        }
        rsa.setPrivateKey("2753");
        assertEquals("65", rsa.decode(code));
        // generateKey(12) must give exactly twelve decimal digits.
        assertTrue(RSA.generateKey(12).matches("[0-9]{12}"));
    }

    @Test
    public void rejectsDataOutOfRange() {
        RSA rsa = new RSA("17", "3233");
        // Each value must throw; reaching fail means encode accepted it.
        for (String data : new String[]{"3233", "0"}) {
            try {
                rsa.encode(data);
                fail(data);
            } catch (SecurityException expected) {
            }
        }
    }
}
