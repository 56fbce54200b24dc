/*
 * Applies textbook RSA to numbers written as decimal strings. The constructor parses exponent e
 * and modulus n, and setPrivateKey must run before decode to supply d. Both encode and decode pass
 * through convertText, which computes data^key mod n.
 */
package Util.Encrypt;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public class RSA
{
	private BigInteger e, d, n;
	
	public RSA(String publicKey, String n)
	{
		this.e = new BigInteger(publicKey, 10);
		this.n = new BigInteger(n, 10);
	}
	public void setPrivateKey(String privateKey)
	{
		this.d = new BigInteger(privateKey, 10);
	}
	public String encode(String data) throws SecurityException
	{
		if(e == null || n == null) throw new SecurityException("Public key is unknown");
		
		return convertText(e, n, data);
	}
	public String decode(String data) throws SecurityException
	{
		if(d == null || n == null) throw new SecurityException("Private key is unknown");
		
		return convertText(d, n, data);
	}
	
	public static String generateKey(int length)
	{
		Random rand = new SecureRandom();
		String key = new String();
		
		for(int i=0; i<length; i++)
		{
			// Each digit 0–9 is equally likely, and leading zeros are kept in the string.
			int num = rand.nextInt(10);
			key += Integer.toString(num);
		}
		
		return key;
	}
	public static String convertText(BigInteger key, BigInteger n, String data)
	{
		BigInteger dataNumber = new BigInteger(data, 10);
		// Only values with 0 < data < n pass; for n = 33, "33" fails here and "0" fails below.
		if(dataNumber.compareTo(n) >= 0) throw new SecurityException("Data is >= that n");
		if(dataNumber.compareTo(BigInteger.ZERO) <= 0) throw new SecurityException("Data is <= that 0");
		
		return dataNumber.modPow(key, n).toString();
	}
}
