package com.talvifen.bean;

/**
 * Answer of /user/getSetting.shtml: the user's stored display settings. Code 1 means found.
 * languageType 0 simplified Chinese, 1 traditional Chinese, 2 automatic, 3 English; mapType 0
 * AMap, 1 Google, 2 automatic; skinType picks the colour skin.
 */
public class MapLanguageSettingResult {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int languageType;
        private int mapType;
        private int skinType;

        public int getLanguageType() {
            return languageType;
        }

        public void setLanguageType(int languageType) {
            this.languageType = languageType;
        }

        public int getMapType() {
            return mapType;
        }

        public void setMapType(int mapType) {
            this.mapType = mapType;
        }

        public int getSkinType() {
            return skinType;
        }

        public void setSkinType(int skinType) {
            this.skinType = skinType;
        }
    }
}
