package com.talvifen.widget.radar;

/**
 * 雷达页上的一个附近用户：用户id（文字形式）和头像地址
 */
public class PhotoBean {
    public String id;
    public String url;
}
