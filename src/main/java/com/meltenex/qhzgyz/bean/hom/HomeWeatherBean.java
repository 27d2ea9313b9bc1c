/*
 * Holds one weather reading as strings and formats it for display. Getters for city, date, weather
 * and templow return an empty string instead of a blank value, as judged by
 * StringUtils.isNotBlank. Temphigh and the combined text also add a degree sign. img is the only
 * field returned raw.
 */
package com.meltenex.qhzgyz.bean.hom;

import com.meltenex.qhzgyz.utils.str.StringUtils;

public class HomeWeatherBean {
    /**
     * city : 三亚
     * date : 2017-12-22
     * weather : 阵雨(夜)
     * temphigh : 31
     * templow : 23
     * img :
     */

    private String city;
    private String date;
    private String weather;
    private String temphigh;
    private String templow;
    private String img;

    public String getCity() {
        if (StringUtils.isNotBlank(city)) {
            return city;
        }
        return "";
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDate() {
        if (StringUtils.isNotBlank(date)) {
            return date;
        }
        return "";
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeather() {
        if (StringUtils.isNotBlank(weather)) {
            return weather;
        }
        return "";
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    /**
     * This adds ℃ to the high temperature, but getTemplow adds no unit. For example, temphigh "31"
     * gives "31℃".
     */
    public String getTemphigh() {
        if (StringUtils.isNotBlank(temphigh)) {
            return temphigh + "℃";
        }
        return "";
    }

    public void setTemphigh(String temphigh) {
        this.temphigh = temphigh;
    }

    public String getTemplow() {
        if (StringUtils.isNotBlank(templow)) {
            return templow;
        }
        return "";
    }

    /**
     * This needs weather, templow and temphigh all to be non-blank, or it returns "". For example,
     * weather "Rain", templow "23" and temphigh "31" give "Rain  23-31℃", with two spaces after
     * the weather and the unit only at the end.
     */
    public String getCompositeWeather() {
        if (StringUtils.isNotBlank(weather) && StringUtils.isNotBlank(templow) && StringUtils.isNotBlank(temphigh)) {
            return weather + "  " + templow + "-" + temphigh + "℃";
        }
        return "";
    }

    public void setTemplow(String templow) {
        this.templow = templow;
    }

    /**
     * img has no blank check and may return null.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
