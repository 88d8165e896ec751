package com.talvifen.bean;

/**
 * Answer of /expressOrder/findexpressOrderuserId: one express order in full. code is text here,
 * "0" meaning found. All order values are text as well, compared by the screen with "0", "1",
 * "2" (orderstate: waiting, on the way, done; paystate, fevaluate, sevaluate: flags).
 */
public class IndentDetailBean {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String fuserid;
        private String suserid;
        private String expressorderid;
        private String fname;
        private String fphone;
        private String sname;
        private String sphone;
        private String recipientsname;
        private String recipientsphone;
        private String endaddressin;
        private String endaddressinfo;
        private String goodsname;
        private String url;
        private String remark;
        private String money;
        private String expectmoney;
        private String credit;
        private String createtime;
        private String accepttime;
        private String completetime;
        private String validitytime;
        private String orderstate;
        private String paystate;
        private String expressway;
        private String fevaluate;
        private String sevaluate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFuserid() {
            return fuserid;
        }

        public void setFuserid(String fuserid) {
            this.fuserid = fuserid;
        }

        public String getSuserid() {
            return suserid;
        }

        public void setSuserid(String suserid) {
            this.suserid = suserid;
        }

        public String getExpressorderid() {
            return expressorderid;
        }

        public void setExpressorderid(String expressorderid) {
            this.expressorderid = expressorderid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFphone() {
            return fphone;
        }

        public void setFphone(String fphone) {
            this.fphone = fphone;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getSphone() {
            return sphone;
        }

        public void setSphone(String sphone) {
            this.sphone = sphone;
        }

        public String getRecipientsname() {
            return recipientsname;
        }

        public void setRecipientsname(String recipientsname) {
            this.recipientsname = recipientsname;
        }

        public String getRecipientsphone() {
            return recipientsphone;
        }

        public void setRecipientsphone(String recipientsphone) {
            this.recipientsphone = recipientsphone;
        }

        public String getEndaddressin() {
            return endaddressin;
        }

        public void setEndaddressin(String endaddressin) {
            this.endaddressin = endaddressin;
        }

        public String getEndaddressinfo() {
            return endaddressinfo;
        }

        public void setEndaddressinfo(String endaddressinfo) {
            this.endaddressinfo = endaddressinfo;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getExpectmoney() {
            return expectmoney;
        }

        public void setExpectmoney(String expectmoney) {
            this.expectmoney = expectmoney;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getAccepttime() {
            return accepttime;
        }

        public void setAccepttime(String accepttime) {
            this.accepttime = accepttime;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        public String getValiditytime() {
            return validitytime;
        }

        public void setValiditytime(String validitytime) {
            this.validitytime = validitytime;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public String getPaystate() {
            return paystate;
        }

        public void setPaystate(String paystate) {
            this.paystate = paystate;
        }

        public String getExpressway() {
            return expressway;
        }

        public void setExpressway(String expressway) {
            this.expressway = expressway;
        }

        public String getFevaluate() {
            return fevaluate;
        }

        public void setFevaluate(String fevaluate) {
            this.fevaluate = fevaluate;
        }

        public String getSevaluate() {
            return sevaluate;
        }

        public void setSevaluate(String sevaluate) {
            this.sevaluate = sevaluate;
        }
    }
}
