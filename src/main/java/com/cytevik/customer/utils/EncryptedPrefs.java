/*
 * Keeps primitive and string values in the app's shared preferences as AES-encrypted Base64 text,
 * using the preferences object supplied by the easyprefs Prefs library. Each put method turns the
 * value into a string, encrypts it with a key that buildKey rebuilds on every call, and writes it
 * under the given key; each get method reads that string, decrypts it and parses it back to the
 * requested type. When reading, decrypting or parsing fails, a get method falls back to Prefs'
 * typed getter, re-saves the result through the matching put method and returns it, so a value
 * still readable in plain form is rewritten encrypted. Write failures are logged to
 * BackendLogsManager and nothing is stored.
 */
package com.cytevik.customer.utils;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.pixplicity.easyprefs.library.Prefs;

public class EncryptedPrefs {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static EncryptedPrefs prefsInstance;
    private static SecretKeySpec instance;

    public EncryptedPrefs() {

        getPrefs();
    }

    public static EncryptedPrefs getInstance() {

        if (prefsInstance == null)
            prefsInstance = new EncryptedPrefs();
        return prefsInstance;
    }

    /**
     * Every put and get goes through this store, and the fallbacks read the same keys through
     * Prefs' static getters.
     */
    private SharedPreferences getPrefs() {

        return Prefs.getPreferences();
    }

    /**
     * The bytes returned by KeyDeriver.derive become the AES key. encrypt and decrypt only match
     * as long as derive gives the same output for the same input on every call.
     */
    private static SecretKeySpec buildKey() {

        byte[] bytes = "ENCRYPTION_KEY_PLACEHOLDER".getBytes(StandardCharsets.US_ASCII);
        SecretKeySpec secretKey = new SecretKeySpec(
                KeyDeriver.derive(bytes, 32),
                "AES");

        // Store it
        instance = secretKey;
        return secretKey;
    }

    public String encrypt(String data, SecretKeySpec k)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            InvalidParameterSpecException,
            IllegalBlockSizeException,
            BadPaddingException,
            UnsupportedEncodingException {

        // Must be the same transformation as in decrypt. PKCS5 padding rounds the data up to whole
        // 16-byte blocks: "true" (4 bytes) becomes 16 bytes, which Base64 turns into 24
        // characters.
        String algorithm = "AES/ECB/PKCS5Padding";

        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, k);

        // Text is encoded as UTF-8, which must match decrypt.
        // NO_WRAP keeps the value on one line and must match decrypt.
        String encryptedText = Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        return encryptedText;
    }

    public String decrypt(String data, SecretKeySpec k)
            throws NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException {

        String algorithm = "AES/ECB/PKCS5Padding";

        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, k);

        // Base64.decode and doFinal can both throw for text that encrypt did not write with this
        // key; the get methods catch that.
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        String descryptedString = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);

        return descryptedString;
    }

    public void putEncryptedString(String key, String value) {

        try {

            // If encrypt throws, apply is never reached and the previous stored value stays.
            getPrefs().edit().putString(key, encrypt(value, buildKey())).apply();
        } catch (Exception e) {

            e.printStackTrace();
            // Only errors that carry a message are sent to the backend log; all are printed.
            if (e.getLocalizedMessage() != null) {

                BackendLogsManager.getOrCreateInstance().logFeatureError(e.getLocalizedMessage(), "Encryption " + key);
            }
        }
    }

    /**
     * get String value for key, if decryption fails will try to get plainText value
     */

    public String getEncryptedString(String key, String defaultValue) {
        try {
            // A value stored under another type makes getString throw, which also leads to the
            // fallback below.
            String value = getPrefs().getString(key, defaultValue);

            // Null only when the key is absent and the default is null, in which case null is
            // returned without decrypting.
            if (value != null) {
                String decryptText = decrypt(value, buildKey());

                return decryptText;
            } else
                return defaultValue;

        } catch (Exception e) {
            // The fallback value is re-saved encrypted before it is returned, so the next read
            // takes the decrypt path.
            String plainText = Prefs.getString(key,defaultValue);
            putEncryptedString(key, plainText);
            e.printStackTrace();
            return plainText;
        }

    }

    public void putEncryptedBoolean(String key, boolean value) {
        try {
            getPrefs().edit().putString(key, encrypt(String.valueOf(value), buildKey())).apply();
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {

                BackendLogsManager.getOrCreateInstance().logFeatureError(e.getLocalizedMessage(), "Encryption " + key);
            }
        }
    }

    public boolean getEncryptedBoolean(String key, boolean defaultValue) {

        try {
            // When the key is absent, the default's text ("true" or "false") is handed to decrypt
            // like stored data, and a failure there takes the catch path.
            String value = getPrefs().getString(key, String.valueOf(defaultValue));

            if (value != null) {
                String decryptText = decrypt(value, buildKey());

                return Boolean.parseBoolean(decryptText);

            } else
                return defaultValue;

        } catch (Exception e) {

            // Prefs.getBoolean reads the same key, so a plain boolean written earlier is returned
            // and then re-stored through putEncryptedBoolean.
            boolean plainText = Prefs.getBoolean(key, defaultValue);
            putEncryptedBoolean(key, plainText);
            e.printStackTrace();
            return plainText;
        }
    }

    public void putEncryptedInt(String key, int value) {
        try {
            getPrefs().edit().putString(key, encrypt(String.valueOf(value), buildKey())).apply();
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {

                BackendLogsManager.getOrCreateInstance().logFeatureError(e.getLocalizedMessage(), "Encryption " + key);
            }
        }
    }

    public int getEncryptedInt(String key, int defaultValue) {
        try {
            String value = getPrefs().getString(key, String.valueOf(defaultValue));

            if (value != null) {
                String decryptText = decrypt(value, buildKey());

                // A decrypted text that is not an integer throws NumberFormatException, which is
                // handled by the same fallback.
                return Integer.parseInt(decryptText);

            } else
                return defaultValue;

        } catch (Exception e) {
            int plainText = Prefs.getInt(key, defaultValue);
            putEncryptedInt(key, plainText);
            e.printStackTrace();
            return plainText;
        }
    }

    public void putEncryptedLong(String key, long value) {
        try {
            getPrefs().edit().putString(key, encrypt(String.valueOf(value), buildKey())).apply();
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {

                BackendLogsManager.getOrCreateInstance().logFeatureError(e.getLocalizedMessage(), "Encryption " + key);
            }
        }
    }

    public long getEncryptedLong(String key, long defaultValue) {
        try {
            String value = getPrefs().getString(key, String.valueOf(defaultValue));

            if (value != null) {
                String decryptText = decrypt(value, buildKey());

                return Long.parseLong(decryptText);

            } else
                return defaultValue;

        } catch (Exception e) {
            // Same fallback as the int reader: read the typed value, store it encrypted, return
            // it.
            long plainText = Prefs.getLong(key, defaultValue);
            putEncryptedLong(key, plainText);
            e.printStackTrace();
            return plainText;
        }
    }

    public void putEncryptedDouble(String key, double value) {

        try {
            getPrefs().edit().putString(key, encrypt(String.valueOf(value), buildKey())).apply();
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {

                BackendLogsManager.getOrCreateInstance().logFeatureError(e.getLocalizedMessage(), "Encryption " + key);
            }
        }
    }

    public double getEncryptedDouble(String key, double defaultValue) {
        try {
            String value = getPrefs().getString(key, String.valueOf(defaultValue));

            if (value != null) {
                String decryptText = decrypt(value, buildKey());

                return Double.parseDouble(decryptText);

            } else
                return defaultValue;

        } catch (Exception e) {
            // Same fallback for doubles; putEncryptedDouble stores String.valueOf(double), which
            // Double.parseDouble reads back.
            double plainText = Prefs.getDouble(key, defaultValue);
            putEncryptedDouble(key, plainText);
            e.printStackTrace();
            return plainText;
        }
    }
}
