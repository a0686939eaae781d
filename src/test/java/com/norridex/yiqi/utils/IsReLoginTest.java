package com.norridex.yiqi.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Only the session-ended status sends the user back to login.
 */
public class IsReLoginTest {

    @Test
    public void sessionEndedStatusLeadsToLogin() {
        assertTrue(IsReLogin.isSessionEnded("2"));
    }

    @Test
    public void successAndOtherFailuresStayOnTheScreen() {
        assertFalse(IsReLogin.isSessionEnded("0"));
        assertFalse(IsReLogin.isSessionEnded("1"));
        assertFalse(IsReLogin.isSessionEnded("3"));
        assertFalse(IsReLogin.isSessionEnded(null));
    }
}
