/*
 * Carries a latitude and longitude pair, both as Strings, for a weather lookup. The constructor
 * takes lat first.
 */
package com.norridex.yiqi.param;

/**
 * 获取天气的实体类
 */

public class WeatherParam {

    public WeatherParam(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    private String lat;
    private String lon;
}
