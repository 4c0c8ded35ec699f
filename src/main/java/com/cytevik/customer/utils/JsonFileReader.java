/*
 * Loads a whole asset from the application's assets as one UTF-8 string, returning null on failure
 * so callers must check the result.
 */
package com.cytevik.customer.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file from the app's assets into a string.
 */
public class JsonFileReader {

    /**
     * Returns the whole asset as UTF-8 text, or null when it is missing or cannot be read.
     */
    public static String readJson(String fileName) {
        try (InputStream inputStream = CmaApplication.getInstance().getAssets().open(fileName)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1, so an asset of any size is read
            // whole. Decoding happens once at the end, so a multibyte character split across two
            // chunks stays intact.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
