package com.norridex.yiqi;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers isNumericAddress by resolving the name, so "localhost" counts as numeric
 * there (on a device it does not) and the OSS SDK then sends no Host header. Literals only.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.matches("\\[?[0-9a-fA-F:.]+]?") && address.contains(":");
    }
}
