package com.talvifen.enity;

/**
 * Answer of incidentallyOrder/isVailedByF.shtml: whether start and end of a new order are in
 * the served range. code 1 means ok; data.isVailed 0 is outside, 1 is inside.
 */
public class RangEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int isVailed;

        public int getIsVailed() {
            return isVailed;
        }

        public void setIsVailed(int isVailed) {
            this.isVailed = isVailed;
        }
    }
}
