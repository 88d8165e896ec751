package com.talvifen.uikit;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * XML 解析工具
 */
public class XMLUtils {

    /**
     * 取出 XML 中第一个名为 tag 的节点的文本（如微信统一下单返回的 prepay_id）
     *
     * @param xml XML 字符串
     * @param tag 节点名
     * @return 节点文本，找不到或解析失败时为 null
     */
    public static String analysisXML(String xml, String tag) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    return parser.nextText();
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            Log.e("XMLUtils", "analysisXML " + tag + " failed: " + e);
        }
        return null;
    }
}
