package com.talvifen.utils;

/**
 * 支付参数加密：用服务器的RSA公钥（RSA/ECB/PKCS1Padding, BC）加密每个参数，结果为Base64字符串
 */
public class AlipayMathUtils {

    private static final String PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAMcFkILZ9mFh5BzddbeybCHkGiXUwweGaZmmnxVocaRmGdqTUiwj7nvFQ1Ha8FALdskLMDOUZ0RiJq7ge9F93kMCAwEAAQ==";

    private static AlipayMathUtils instance;

    private final RSATool rsaTool;

    private AlipayMathUtils() {
        rsaTool = new RSATool();
        rsaTool.initKeyWithString(PUBLIC_KEY, null);
    }

    public static synchronized AlipayMathUtils getInstance() {
        if (instance == null) {
            instance = new AlipayMathUtils();
        }
        return instance;
    }

    /**
     * 加密，失败时返回null
     */
    public String encrypt(String message) {
        return rsaTool.encrypt(message);
    }
}
