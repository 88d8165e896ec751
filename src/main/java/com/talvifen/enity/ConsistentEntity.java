package com.talvifen.enity;

/**
 * Answer of incidentallyOrder/isVailedByS.shtml: whether the courier is close enough to the
 * destination. code 1 means ok; data.isVailed 1 is inside the range, 0 is outside.
 */
public class ConsistentEntity {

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
