package com.norridex.yiqi.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * QR codes: an encrypted payload decrypts to its JSON; a plain code is refused, so the scanning
 * screens fall back to the scanned text.
 */
public class AES256EncryptionTest {

    @Test
    public void decryptsWhatEncryptMade() throws Exception {
        String json = "{\"cid\":\"1\",\"name\":\"午餐\"}";
        assertEquals(json, AES256Encryption.decrypt(AES256Encryption.encrypt(json)));
    }

    @Test(expected = Exception.class)
    public void plainCodeIsRefused() throws Exception {
        AES256Encryption.decrypt("{\"number\":\"D001\",\"type\":1}");
    }
}
