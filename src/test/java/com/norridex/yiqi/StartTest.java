package com.norridex.yiqi;

import android.app.Activity;

import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void storedTokenOpensMainScreenWithServerMenu() {
        MainTabActivity main = signIn("13000000000");
        assertTrue(texts(main).contains("项目动态"));
        click(main, "请假申请");
        Activity leave = next(main);
        assertTrue(leave instanceof LeaveApplyActivity);
    }
}
