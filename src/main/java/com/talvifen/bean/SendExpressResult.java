/*
 * Holds a response with an int code, a msg string and one DataBean record, all kept in private
 * fields behind plain getters and setters. Every setter stores the argument as given, with no
 * checks, and every getter returns the field directly, so a mutable object passed to a setter
 * stays shared with the caller. Unset fields keep Java defaults: 0 for ints, 0.0 for the double,
 * and null for strings and Object fields.
 */
package com.talvifen.bean;

public class SendExpressResult {

    /**
     * Defaults to 0 when no value is set, so a missing code and a code of 0 look the same to
     * callers.
     */
    private int code;
    private String msg;
    /**
     * A single record rather than a list, unlike the other result classes; getData returns null
     * until setData is called.
     */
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

    /**
     * Mixes typed fields with many fields typed Object, which must be checked with instanceof and
     * cast before any arithmetic or string use.
     */
    public static class DataBean {

        private int id;
        private int fuserid;
        private int suserid;
        /**
         * endaddressin and startaddressin are separate fields from endaddressinfo and
         * startaddressinfo; startaddressinfo is an Object while endaddressinfo is a String.
         */
        private Object endaddressin;
        private Object startaddressinfo;
        private String endaddressinfo;
        private String goodsname;
        private Object goodsweight;
        private String recipientsname;
        private String recipientsphone;
        private Object imageurl;
        private String createtime;
        private Object validitytime;
        /**
         * Stored as a binary double, so sums can drift; for example 0.1 plus 0.2 gives
         * 0.30000000000000004, not 0.3.
         */
        private double money;
        private Object completetime;
        private Object accepttime;
        /**
         * Coordinates are typed Object here, unlike the double longitude and latitude in
         * MySkillResult, so reading one as a number needs a Number check and doubleValue().
         */
        private Object startlongitude;
        private Object startlatitude;
        private Object paymenttype;
        private Object paymentuser;
        private Object endlatitude;
        private Object endlongitude;
        /**
         * orderstate (Object) and state (int) are two independent fields; setting one leaves the
         * other unchanged.
         */
        private Object orderstate;
        private int state;
        private Object expectmoney;
        private String fname;
        private String fphone;
        private Object remark;
        private int paystate;
        private int expressway;
        private int fevaluate;
        private int sevaluate;
        private Object expirationtime;
        private String sphone;
        private String sname;
        private Object startaddressin;
        private Object url;
        private Object credit;

        /**
         * Reads articleType, which is declared further down; Java lets methods use an instance
         * field wherever in the class it is declared.
         */
        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        /**
         * Null until setArticleType is called, since nothing else assigns it.
         */
        private String  articleType;

        /**
         * Returns 0 for a record whose id was never set, so 0 cannot mark an absent id.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFuserid() {
            return fuserid;
        }

        public void setFuserid(int fuserid) {
            this.fuserid = fuserid;
        }

        public int getSuserid() {
            return suserid;
        }

        public void setSuserid(int suserid) {
            this.suserid = suserid;
        }

        public Object getEndaddressin() {
            return endaddressin;
        }

        /**
         * Stores the reference as passed, including null; the same holds for every Object-typed
         * setter below.
         */
        public void setEndaddressin(Object endaddressin) {
            this.endaddressin = endaddressin;
        }

        public Object getStartaddressinfo() {
            return startaddressinfo;
        }

        public void setStartaddressinfo(Object startaddressinfo) {
            this.startaddressinfo = startaddressinfo;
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

        public Object getGoodsweight() {
            return goodsweight;
        }

        public void setGoodsweight(Object goodsweight) {
            this.goodsweight = goodsweight;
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

        public Object getImageurl() {
            return imageurl;
        }

        public void setImageurl(Object imageurl) {
            this.imageurl = imageurl;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getValiditytime() {
            return validitytime;
        }

        public void setValiditytime(Object validitytime) {
            this.validitytime = validitytime;
        }

        /**
         * Returns 0.0 when unset; because of double rounding, a check such as money == 0.3 after
         * adding 0.1 and 0.2 is false.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public Object getCompletetime() {
            return completetime;
        }

        public void setCompletetime(Object completetime) {
            this.completetime = completetime;
        }

        public Object getAccepttime() {
            return accepttime;
        }

        public void setAccepttime(Object accepttime) {
            this.accepttime = accepttime;
        }

        public Object getStartlongitude() {
            return startlongitude;
        }

        public void setStartlongitude(Object startlongitude) {
            this.startlongitude = startlongitude;
        }

        public Object getStartlatitude() {
            return startlatitude;
        }

        public void setStartlatitude(Object startlatitude) {
            this.startlatitude = startlatitude;
        }

        public Object getPaymenttype() {
            return paymenttype;
        }

        public void setPaymenttype(Object paymenttype) {
            this.paymenttype = paymenttype;
        }

        public Object getPaymentuser() {
            return paymentuser;
        }

        public void setPaymentuser(Object paymentuser) {
            this.paymentuser = paymentuser;
        }

        public Object getEndlatitude() {
            return endlatitude;
        }

        public void setEndlatitude(Object endlatitude) {
            this.endlatitude = endlatitude;
        }

        public Object getEndlongitude() {
            return endlongitude;
        }

        public void setEndlongitude(Object endlongitude) {
            this.endlongitude = endlongitude;
        }

        /**
         * Returns whatever object was stored, or null; callers must cast it, and a wrong cast
         * fails with ClassCastException at runtime.
         */
        public Object getOrderstate() {
            return orderstate;
        }

        public void setOrderstate(Object orderstate) {
            this.orderstate = orderstate;
        }

        /**
         * Independent of getOrderstate; returns 0 if never set.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getExpectmoney() {
            return expectmoney;
        }

        public void setExpectmoney(Object expectmoney) {
            this.expectmoney = expectmoney;
        }

        /**
         * The f-prefixed name and phone and the s-prefixed sname and sphone are stored separately;
         * nothing in this class ties either pair to fuserid or suserid.
         */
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

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * paystate is an int with default 0, so an unset pay state reads as 0.
         */
        public int getPaystate() {
            return paystate;
        }

        public void setPaystate(int paystate) {
            this.paystate = paystate;
        }

        /**
         * Returns the raw int as stored; the class defines no named constants for its values, and
         * the setter accepts any int.
         */
        public int getExpressway() {
            return expressway;
        }

        public void setExpressway(int expressway) {
            this.expressway = expressway;
        }

        /**
         * fevaluate and sevaluate are separate ints, each 0 until set.
         */
        public int getFevaluate() {
            return fevaluate;
        }

        public void setFevaluate(int fevaluate) {
            this.fevaluate = fevaluate;
        }

        public int getSevaluate() {
            return sevaluate;
        }

        public void setSevaluate(int sevaluate) {
            this.sevaluate = sevaluate;
        }

        /**
         * Like the other Object fields, returns null until setExpirationtime stores a value.
         */
        public Object getExpirationtime() {
            return expirationtime;
        }

        public void setExpirationtime(Object expirationtime) {
            this.expirationtime = expirationtime;
        }

        public String getSphone() {
            return sphone;
        }

        public void setSphone(String sphone) {
            this.sphone = sphone;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public Object getStartaddressin() {
            return startaddressin;
        }

        public void setStartaddressin(Object startaddressin) {
            this.startaddressin = startaddressin;
        }

        /**
         * Returns the stored object unchanged; it is typed Object, so a String URL must be cast
         * before use.
         */
        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getCredit() {
            return credit;
        }

        /**
         * Replaces the credit reference outright; passing null clears it.
         */
        public void setCredit(Object credit) {
            this.credit = credit;
        }
    }
}
