package com.norridex.yiqi;

import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void storedTokenOpensMainScreenWithServerMenu() {
        MainTabActivity main = signIn("13000000000");
        System.out.println(texts(main));
        assertTrue(texts(main).contains("项目动态"));
    }
}
