package com.pelvivel.browser.bean;

/**
 * The weather of one area; weatherType takes the values of com.bx.adsdk.FB.
 */
public class WeatherInfoBean {
    public String airQuality;
    public String airValue;
    public String city;
    public String temperature;
    public String weatherName;
    public String weatherType;
}
