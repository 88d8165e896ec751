package com.talvifen.enity;

/**
 * Shared answer of the same-way order checks and actions (isFirstSendOrder, isFirstJobOrder,
 * appealOrder, affirmReachBysUserId, haveTakeCargoBysUserId, isVailedBysWithStartAddress).
 * code 1 means ok; data.status carries the endpoint's own result or refusal reason.
 */
public class ComplainEntity {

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

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
