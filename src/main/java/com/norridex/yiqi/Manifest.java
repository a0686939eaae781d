/*
 * Holds the app's custom push-message permission name as a constant string.
 */
package com.norridex.yiqi;

public final class Manifest {
    /** JPush使用到的权限 */    public static final class permission {
        public static final String JPUSH_MESSAGE="com.norridex.yiqi.permission.JPUSH_MESSAGE";
    }

}
