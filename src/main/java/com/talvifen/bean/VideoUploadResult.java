/*
 * Public fields code, data and msg are read and written directly, without accessors.
 */
package com.talvifen.bean;

public class VideoUploadResult {
    public int code;
    public String data;
    public String msg;
}
