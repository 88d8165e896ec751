/*
 * Holds a result made of an int code, a String msg and a list of DataBean records, each record a
 * flat set of private fields reached only through plain getters and setters. No method computes,
 * validates or converts anything. Every setter stores its argument as given, and every getter
 * returns the stored value or reference, so any checks fall to the code that fills or reads these
 * objects.
 */
package com.talvifen.bean;

import java.util.List;

/**
 * Until set, code reads 0 and msg and data read null, so getCode alone cannot tell an absent code
 * from a code of 0.
 */
public class AllIndentResult {

    private int code;
    private String msg;
    /**
     * Held by reference; nothing here creates an empty list, so data stays null when never set.
     */
    private List<DataBean> data;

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

    /**
     * Returns the very list passed to setData, not a copy, so adding or removing elements through
     * the result changes what this object holds; an unset list comes back as null.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list shows through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record, so it can be created without an AllIndentResult instance; each element
     * of the outer data list is one of these.
     */
    public static class DataBean {

        /**
         * Only id, orderstate and expectmoney are primitives; they read 0 when never set, while
         * every other field reads null.
         */
        private int id;

        /**
         * Most fields are typed Object, so they accept any value, whether a boxed number, a String
         * or null, and tell the reader nothing about its type; a value from getFuserid() must be
         * checked with instanceof or cast, and a wrong cast throws ClassCastException.
         */
        private Object fuserid;
        private Object suserid;
        /**
         * endaddressin is a String while startaddressin further down is an Object, so the two are
         * not read the same way.
         */
        private String endaddressin;
        private Object startaddressinfo;
        private Object endaddressinfo;
        private Object goodsname;
        private Object goodsweight;
        private Object recipientsname;
        private Object recipientsphone;
        private Object imageurl;
        /**
         * Kept as raw text; nothing in this class parses or checks its format.
         */
        private String createtime;
        private Object validitytime;
        /**
         * money is an Object whereas expectmoney below is an int: setMoney(12.5) stores a boxed
         * Double read back with (Double) getMoney(), but expectmoney holds whole numbers only, so
         * a caller with 12.9 must cast and stores 12.
         */
        private Object money;
        private Object completetime;
        private Object accepttime;
        /**
         * The four coordinate fields are Object as well, and nothing pairs a latitude with its
         * longitude or checks a range, so one may be set while the other stays null.
         */
        private Object startlongitude;
        private Object startlatitude;
        private Object paymenttype;
        private Object paymentuser;
        private Object endlatitude;
        private Object endlongitude;
        /**
         * No range check: any int, negative values included, is stored.
         */
        private int orderstate;
        private Object state;
        private int expectmoney;
        private Object fname;
        private Object fphone;
        private Object remark;
        private Object paystate;
        private Object expressway;
        private Object fevaluate;
        private Object sevaluate;
        private Object expirationtime;
        private Object sphone;
        private Object sname;
        private Object startaddressin;
        /**
         * One of only three String fields in the record, with endaddressin and createtime.
         */
        private String expressorderid;
        private Object updatetime;
        /**
         * An Object, not a boolean, so getIsValid() may return null or any value and needs a null
         * check and cast before it can drive a condition.
         */
        private Object isValid;

        public int getId() {
            return id;
        }

        /**
         * Accepts any int, 0 and negatives included; since an unset id also reads 0, a value of 0
         * does not show whether setId was ever called.
         */
        public void setId(int id) {
            this.id = id;
        }

        public Object getFuserid() {
            return fuserid;
        }

        public void setFuserid(Object fuserid) {
            this.fuserid = fuserid;
        }

        public Object getSuserid() {
            return suserid;
        }

        public void setSuserid(Object suserid) {
            this.suserid = suserid;
        }

        public String getEndaddressin() {
            return endaddressin;
        }

        public void setEndaddressin(String endaddressin) {
            this.endaddressin = endaddressin;
        }

        public Object getStartaddressinfo() {
            return startaddressinfo;
        }

        public void setStartaddressinfo(Object startaddressinfo) {
            this.startaddressinfo = startaddressinfo;
        }

        public Object getEndaddressinfo() {
            return endaddressinfo;
        }

        public void setEndaddressinfo(Object endaddressinfo) {
            this.endaddressinfo = endaddressinfo;
        }

        public Object getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(Object goodsname) {
            this.goodsname = goodsname;
        }

        public Object getGoodsweight() {
            return goodsweight;
        }

        public void setGoodsweight(Object goodsweight) {
            this.goodsweight = goodsweight;
        }

        public Object getRecipientsname() {
            return recipientsname;
        }

        public void setRecipientsname(Object recipientsname) {
            this.recipientsname = recipientsname;
        }

        public Object getRecipientsphone() {
            return recipientsphone;
        }

        public void setRecipientsphone(Object recipientsphone) {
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

        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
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
         * Returns 0 for a record never given a state, exactly as after setOrderstate(0).
         */
        public int getOrderstate() {
            return orderstate;
        }

        public void setOrderstate(int orderstate) {
            this.orderstate = orderstate;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        /**
         * Returns the int exactly as stored; no scaling or rounding is applied here.
         */
        public int getExpectmoney() {
            return expectmoney;
        }

        public void setExpectmoney(int expectmoney) {
            this.expectmoney = expectmoney;
        }

        public Object getFname() {
            return fname;
        }

        public void setFname(Object fname) {
            this.fname = fname;
        }

        public Object getFphone() {
            return fphone;
        }

        public void setFphone(Object fphone) {
            this.fphone = fphone;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getPaystate() {
            return paystate;
        }

        public void setPaystate(Object paystate) {
            this.paystate = paystate;
        }

        public Object getExpressway() {
            return expressway;
        }

        public void setExpressway(Object expressway) {
            this.expressway = expressway;
        }

        public Object getFevaluate() {
            return fevaluate;
        }

        public void setFevaluate(Object fevaluate) {
            this.fevaluate = fevaluate;
        }

        public Object getSevaluate() {
            return sevaluate;
        }

        public void setSevaluate(Object sevaluate) {
            this.sevaluate = sevaluate;
        }

        public Object getExpirationtime() {
            return expirationtime;
        }

        public void setExpirationtime(Object expirationtime) {
            this.expirationtime = expirationtime;
        }

        public Object getSphone() {
            return sphone;
        }

        public void setSphone(Object sphone) {
            this.sphone = sphone;
        }

        public Object getSname() {
            return sname;
        }

        public void setSname(Object sname) {
            this.sname = sname;
        }

        /**
         * Returns Object, unlike getEndaddressin, so a caller wanting text checks instanceof
         * String before casting; a null result fails that check rather than throwing.
         */
        public Object getStartaddressin() {
            return startaddressin;
        }

        public void setStartaddressin(Object startaddressin) {
            this.startaddressin = startaddressin;
        }

        public String getExpressorderid() {
            return expressorderid;
        }

        public void setExpressorderid(String expressorderid) {
            this.expressorderid = expressorderid;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public Object getIsValid() {
            return isValid;
        }

        public void setIsValid(Object isValid) {
            this.isValid = isValid;
        }
    }
}
