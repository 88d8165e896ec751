package com.talvifen.bean;

/**
 * Answer of /version/getVersionById.shtml: the newest published version of the app. name is the
 * version name ("1.2.3"), url the APK to download, describes the release notes, must 1 when the
 * update is compulsory, minSupportVersion the oldest version still allowed to run.
 */
public class CheckUpdateResult {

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

        private String name;
        private String url;
        private String describes;
        private int must;
        private String minSupportVersion;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public int getMust() {
            return must;
        }

        public void setMust(int must) {
            this.must = must;
        }

        public String getMinSupportVersion() {
            return minSupportVersion;
        }

        public void setMinSupportVersion(String minSupportVersion) {
            this.minSupportVersion = minSupportVersion;
        }
    }
}
