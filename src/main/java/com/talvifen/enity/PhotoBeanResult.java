/*
 * Holds a year, month and day with a list of gallery entries, each carrying text and image URLs.
 */
package com.talvifen.enity;

import java.util.List;

public class PhotoBeanResult {
    public int year;

    public int month;

    public int day;

    public List<GalleryBean> GalleryBeans;

    public static class GalleryBean {

        public int id;

        public String message;

        public List<String> imgUrls;

        public int count;

    }
}
