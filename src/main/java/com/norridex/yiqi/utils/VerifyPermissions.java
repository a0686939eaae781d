package com.norridex.yiqi.utils;

/**
 * RequestMoneyApplyActivity only creates one; the permission checks themselves are done by
 * AppPermission and the screens.
 */
public class VerifyPermissions {
}
