package com.norridex.yiqi.utils;

import org.junit.Test;

/**
 * QR codes: a plain code is refused, so the scanning screens fall back to the scanned text (the
 * encrypted payloads are decrypted in the scanning jobs' tests).
 */
public class AES256EncryptionTest {

    @Test(expected = Exception.class)
    public void plainCodeIsRefused() throws Exception {
        AES256Encryption.decrypt("{\"number\":\"D001\",\"type\":1}");
    }
}
