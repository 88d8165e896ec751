package com.talvifen.bean;

/**
 * One row of the express order lists: an IndentBean copied over, plus issend, which tells from
 * which half of the answer it came ("f" sent by the user, "s" delivered by the user). orderstate
 * "0" waiting, "1" on the way, "2" done; paystate and fevaluate/sevaluate are "0"/"1" flags.
 */
public class IndentAllBean {

    private String id;
    private String fuserid;
    private String suserid;
    private String expressOrderId;
    private String fname;
    private String fphone;
    private String sname;
    private String sphone;
    private String recipientsname;
    private String recipientsphone;
    private String startaddressin;
    private String startaddressinfo;
    private String endaddressin;
    private String endaddressinfo;
    private String startlongitude;
    private String startlatitude;
    private String endlongitude;
    private String endlatitude;
    private String goodsname;
    private String goodsweight;
    private String imageurl;
    private String url;
    private String remark;
    private String money;
    private String expectmoney;
    private String paymenttype;
    private String paymentuser;
    private String createtime;
    private String accepttime;
    private String completetime;
    private String validitytime;
    private String expirationtime;
    private String orderstate;
    private String state;
    private String paystate;
    private String expressway;
    private String fevaluate;
    private String sevaluate;
    private String credit;
    private String issend;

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

    public String getExpressOrderId() {
        return expressOrderId;
    }

    public void setExpressOrderId(String expressOrderId) {
        this.expressOrderId = expressOrderId;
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

    public String getStartaddressin() {
        return startaddressin;
    }

    public void setStartaddressin(String startaddressin) {
        this.startaddressin = startaddressin;
    }

    public String getStartaddressinfo() {
        return startaddressinfo;
    }

    public void setStartaddressinfo(String startaddressinfo) {
        this.startaddressinfo = startaddressinfo;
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

    public String getStartlongitude() {
        return startlongitude;
    }

    public void setStartlongitude(String startlongitude) {
        this.startlongitude = startlongitude;
    }

    public String getStartlatitude() {
        return startlatitude;
    }

    public void setStartlatitude(String startlatitude) {
        this.startlatitude = startlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsweight() {
        return goodsweight;
    }

    public void setGoodsweight(String goodsweight) {
        this.goodsweight = goodsweight;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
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

    public String getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }

    public String getPaymentuser() {
        return paymentuser;
    }

    public void setPaymentuser(String paymentuser) {
        this.paymentuser = paymentuser;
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

    public String getExpirationtime() {
        return expirationtime;
    }

    public void setExpirationtime(String expirationtime) {
        this.expirationtime = expirationtime;
    }

    public String getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(String orderstate) {
        this.orderstate = orderstate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getIssend() {
        return issend;
    }

    public void setIssend(String issend) {
        this.issend = issend;
    }
}
