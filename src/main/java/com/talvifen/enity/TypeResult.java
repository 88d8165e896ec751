package com.talvifen.enity;

import java.util.List;

/**
 * Skill categories (releaseSkills/findoneDemandSkills): each category with its icon and its
 * list of skill types.
 */
public class TypeResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String categoryname;
        private String typeurl;
        private List<ListBean> list;

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getTypeurl() {
            return typeurl;
        }

        public void setTypeurl(String typeurl) {
            this.typeurl = typeurl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One skill type with its suggested prices and price units.
         */
        public static class ListBean {

            private int id;
            private String categoryname;
            private String typeurl;
            private String phonemoney;
            private String phonegenre;
            private String skillsmoney;
            private String skillsgenre;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCategoryname() {
                return categoryname;
            }

            public void setCategoryname(String categoryname) {
                this.categoryname = categoryname;
            }

            public String getTypeurl() {
                return typeurl;
            }

            public void setTypeurl(String typeurl) {
                this.typeurl = typeurl;
            }

            public String getPhonemoney() {
                return phonemoney;
            }

            public void setPhonemoney(String phonemoney) {
                this.phonemoney = phonemoney;
            }

            public String getPhonegenre() {
                return phonegenre;
            }

            public void setPhonegenre(String phonegenre) {
                this.phonegenre = phonegenre;
            }

            public String getSkillsmoney() {
                return skillsmoney;
            }

            public void setSkillsmoney(String skillsmoney) {
                this.skillsmoney = skillsmoney;
            }

            public String getSkillsgenre() {
                return skillsgenre;
            }

            public void setSkillsgenre(String skillsgenre) {
                this.skillsgenre = skillsgenre;
            }
        }
    }
}
