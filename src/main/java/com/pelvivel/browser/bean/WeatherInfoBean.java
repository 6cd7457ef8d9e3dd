/*
 * Weather fields as plain public strings, each null until set; WeatherNotification prints them.
 */
package com.pelvivel.browser.bean;

public class WeatherInfoBean {
    public String airQuality;
    public String airValue;
    public String city;
    public String temperature;
    public String weatherName;
    public String weatherType;
}
