/*
 * Encrypts strings with an RSA public key through the Bouncy Castle "BC" provider, using
 * RSA/ECB/PKCS1Padding, and returns Base64 text. A static block registers the provider before any
 * instance exists. The key comes from a Base64 X.509 string via initKeyWithString or is passed to
 * the constructor. encrypt and getPublicKeyFromString print any failure and return null.
 */
package com.talvifen.utils;

import com.umeng.socialize.net.utils.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class RSATool {
	
    private PrivateKey privateKey;
    private PublicKey publicKey;
    
    private static String pbKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAMcFkILZ9mFh5BzddbeybCHkGiXUwweGaZmmnxVocaRmGdqTUiwj7nvFQ1Ha8FALdskLMDOUZ0RiJq7ge9F93kMCAwEAAQ==";

    public static final String ALGORITHM = "RSA"; // 非对称算法密钥生成算法
	public static final String PROVIDER = "BC"; // 在此次添加，需要用到的库，bouncycastle
	public static final String PADDING = "RSA/ECB/PKCS1Padding";

	static {
		// Must run before Cipher or KeyFactory are requested by the name "BC", or those lookups
		// fail. addProvider does nothing if the provider is already installed.
		Security.addProvider(new BouncyCastleProvider());
	}

	public static void main(String[] args) {
		RSATool rsa = new RSATool();
		rsa.initKeyWithString(pbKey, null);

		String query = "你好";
		System.out.println("原文: " + query);
		String str = rsa.encrypt(query);
		System.out.println("加密后: " + str);
	}

	/**
	 * prKey is ignored, and a null pbKey leaves the current publicKey as it is.
	 */
	public void initKeyWithString(String pbKey, String prKey) {
		if (pbKey != null) {
			publicKey = getPublicKeyFromString(pbKey);
		}
	}
	
	public RSATool(){

	}
	
	public RSATool(PublicKey publicKey, PrivateKey privateKey){
		this.publicKey = publicKey;
		this.privateKey = privateKey;
	}

	/**
	 * 加密方法
	 * 
	 * @param message
	 * @return 加密后字符串
	 */
	public String encrypt(String message) {
		String encryContext = null;
		try {
			Cipher cipher = Cipher.getInstance(PADDING, PROVIDER);
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// getBytes uses the platform default charset. PKCS#1 v1.5 accepts at most the key size
			// in bytes minus 11, which is 245 bytes for a 2048-bit key. Longer input throws here
			// and the method returns null.
			byte[] utf8 = cipher.doFinal(message.getBytes());
			encryContext = Base64.encodeBase64String(utf8);
			return encryContext;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public PublicKey getPublicKeyFromString(String pbKey) {
		PublicKey generatePublic = null;
		X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(
				Base64.decodeBase64(pbKey));
		KeyFactory keyFactory;
		try {
			keyFactory = KeyFactory.getInstance(ALGORITHM, PROVIDER);
			generatePublic = keyFactory.generatePublic(bobPubKeySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return generatePublic;
	}
}
