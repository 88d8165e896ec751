/*
 * Holds a response made of an int code, a msg string and a list of skill records, each record a
 * DataBean of public fields. Both classes implement Serializable, so a whole result or a single
 * record can go through Java serialization. That works only if the list and the Object-typed user
 * field hold serializable values at runtime.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MySkillResult implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean implements Serializable {

        public int id;
        public int parentuserid;
        public String skillname;
        public String skillsurl;
        public String seviceurl;
        public int completed;
        public double mmissionrate;
        public int attestation;
        public int status;

        public String lastmodifiedtime;
        public int commentsum;
        public String servicemode;
        public String servicetimeinterval;
        public String skillssitea;
        public int skillreleaseswitch;
        public double phonemoney;
        public String bandperfect;
        public int skillshare;
        public int isreview;
        public int organizationtype;
        public int skillrating;
        public String companyname;
        public double longitude;
        public String skillsgenre;
        public String phonegenre;
        public int creditrating;
        public double skillmoney;
        public double latitude;
        public String servicedescription;
        public int skillnameid;
        public int allowproxy;
        public String skillnametype;
        public String serviceintroduction;
        public int givepriority;
        /**
         * Amounts come in two forms: phonemoney and skillmoney are doubles while phonemoneys and
         * skillsmoneys are BigDecimal, and nothing here keeps the pairs in step.
         */
        public BigDecimal skillsmoneys;
        public String skillsnameidlists;

        public String releasedate;
        public BigDecimal phonemoneys;
        public Object user;

        public String getSeviceurl() {
            return seviceurl;
        }

        public void setSeviceurl(String seviceurl) {
            this.seviceurl = seviceurl;
        }

    }
}
