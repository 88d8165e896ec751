package com.talvifen.bean;

/**
 * One row of the express order lists: an IndentBean copied over, plus issend, which tells from
 * which half of the answer it came ("f" sent by the user, "s" delivered by the user). orderstate
 * "0" waiting, "1" on the way, "2" done; paystate and fevaluate/sevaluate are "0"/"1" flags.
 */
public class IndentAllBean extends IndentBean {
    private String issend;

    public String getIssend() {
        return issend;
    }

    public void setIssend(String issend) {
        this.issend = issend;
    }
}
