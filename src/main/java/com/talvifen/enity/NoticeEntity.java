package com.talvifen.enity;

import java.util.List;

/**
 * Notices shown in the home screen's marquee (affiche/getAffiches.shtml).
 */
public class NoticeEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
