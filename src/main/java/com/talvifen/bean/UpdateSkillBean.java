/*
 * Carries skill update input as public String fields, so coordinates and prices stay text and need
 * parsing by readers.
 */
package com.talvifen.bean;

public class UpdateSkillBean {

    public String uid;
    public String skillType;
    /**
     * Names starting with get are plain fields, not accessor methods.
     */
    public String getYourDifference;
    public String getWeeks;
    public String getCommission;
    public String getServerIntroduce;
    public String getSkillnameid;  //技能类别id
    public String getSkillnametype;

    public String getLatitude;
    public String getLongitude;
    public String outLinePrice;
    public String phoneConsultPrice;
    public String getAllowProxy;
    public String getTagType;
    public String getpriority;
    public String serverAway;
    public String getskillsnameidlists;

    public String getSkillssitea;//地区
}
