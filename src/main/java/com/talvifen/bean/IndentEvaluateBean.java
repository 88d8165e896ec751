package com.talvifen.bean;

import java.util.List;

/**
 * Answer of /expressOrder/findEvaluate: the comments a user received on express orders and the
 * total score. code is text here, "0" meaning found.
 */
public class IndentEvaluateBean {

    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Total score, shown as received.
         */
        private String sum;
        private List<ListWeev> listWeev;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public List<ListWeev> getListWeev() {
            return listWeev;
        }

        public void setListWeev(List<ListWeev> listWeev) {
            this.listWeev = listWeev;
        }

        /**
         * One comment: the writer's name and avatar url, and the text.
         */
        public static class ListWeev {

            private String name;
            private String url;
            private String content;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
