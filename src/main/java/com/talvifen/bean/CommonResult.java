/*
 * Flat reply: int code, msg text, and data as one String.
 */
package com.talvifen.bean;

public class CommonResult
{
    public int code;
    public String msg;//描述
    public String data;
}
