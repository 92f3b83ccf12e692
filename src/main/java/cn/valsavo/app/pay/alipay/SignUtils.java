package cn.valsavo.app.pay.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA (SHA1WithRSA) signature check of the synchronous Alipay payment result.
 */
public class SignUtils {
    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    private SignUtils() {
    }

    /**
     * Checks {@code sign} (Base64) over {@code content} encoded in {@code charset} with the Base64
     * X.509 {@code publicKey}; any failure, including malformed input, gives false.
     */
    public static boolean verify(String content, String sign, String publicKey, String charset) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            // publicKey must be the Base64 of an X.509 SubjectPublicKeyInfo, the form
            // X509EncodedKeySpec expects.
            byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(pubKey);
            // The bytes must be exactly the ones that were signed, so charset must match the
            // signer's; an unknown charset name throws and yields false.
            signature.update(content.getBytes(charset));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
