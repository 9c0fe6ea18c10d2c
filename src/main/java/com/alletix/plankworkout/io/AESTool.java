/*
 * Encrypts and decrypts request bodies with AES in CBC mode with PKCS5 padding, exchanging the
 * ciphertext as Base64 text. generateKey derives a fresh 128-bit key on each call from a random
 * 16-character password and a random salt through PBKDF2, so a key can't be recreated later. The
 * caller must keep the returned bytes and pass the same ones to decryptAES. Both cipher methods
 * use the constant IV_STRING_KEY as the initialization vector; its platform-default byte encoding
 * must be exactly 16 bytes or init rejects it.
 */
package com.alletix.plankworkout.io;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AESTool {
	public final static String IV_STRING_KEY = "~!@#$%^g3neR@L!#";
	
	protected static char[] getRandomPassword() {
	    char[] password = new char[16];

	    SecureRandom r = new SecureRandom();
	    for ( int i = 0; i < 16; i++ )
	    {
	      // nextInt(94) yields 0 to 93, so each character falls in code points 33 to 126,
	      // printable ASCII without space; for example, 0 gives '!' and 93 gives '~'.
	      password[i] = (char)(33+r.nextInt(94));
	    }
	    return password;
	}
		
	public static byte[] generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
	    // Number of PBKDF2 hardening rounds to use.
	    final int iterations = 10000;
	    
	    // Generate a 128-bit key
	    final int outputKeyLength = 128;
	    
	    SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
	    
	    // Generate a 128-bit salt
	    SecureRandom random = new SecureRandom();
	      
	    // generateSeed(16) supplies 16 salt bytes; with a 128-bit output length the derived key is
	    // 16 bytes, which selects AES-128.
	    PBEKeySpec keySpec = new PBEKeySpec(getRandomPassword(), random.generateSeed(16), iterations, outputKeyLength);
	    SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
	    
	    // Create secret key
	    SecretKeySpec key = new SecretKeySpec(secretKey.getEncoded(), "AES");
	    
		// SecretKeySpec only labels the bytes for AES, so the returned array is the PBKDF2 output
		// itself.
		return key.getEncoded();
	}
	
	public static String encryptAES(String value, byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		// Both directions use UTF-8, so non-ASCII text survives the round trip; a null value fails
		// here with NullPointerException.
		byte[] valueBytes = value.getBytes("UTF-8");
		
		SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
		byte[] ivBytes = IV_STRING_KEY.getBytes();
		IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
		
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
		byte[] encValue = c.doFinal(valueBytes);
		// DEFAULT inserts line breaks into longer output; decryptAES decodes with DEFAULT, which
		// accepts them.
		byte[] encByteValue = Base64.encode(encValue, Base64.DEFAULT);
		
        return new String(encByteValue, "UTF-8");
	}
	
	public static String decryptAES(String encryptedValue, byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
		byte[] encryptedValueBytes = encryptedValue.getBytes("UTF-8");
		byte[] encValue = Base64.decode(encryptedValueBytes, Base64.DEFAULT);
		
		SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
		byte[] ivBytes = IV_STRING_KEY.getBytes();
		IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
		
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
		// A wrong key or altered ciphertext normally fails here with BadPaddingException rather
		// than yielding wrong text.
		byte[] decryptedValue = c.doFinal(encValue);
		
        return new String(decryptedValue, "UTF-8");
	}
}
