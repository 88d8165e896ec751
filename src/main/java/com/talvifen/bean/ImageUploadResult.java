/*
 * Holds a result whose payload is a single string; public fields only.
 */
package com.talvifen.bean;

/**
 * 图片上传实体类
 */
public class ImageUploadResult {

    public int code;
    public String msg;
    public String data;
}
