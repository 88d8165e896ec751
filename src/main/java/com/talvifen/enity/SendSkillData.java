package com.talvifen.enity;

import java.util.List;

/**
 * Tags picked while publishing a skill, grouped by tag category.
 */
public class SendSkillData {

    /**
     * One tag category: its title and the tags picked in it.
     */
    public static class TypeData {

        private String typeName;
        private List<DataBean> dataBeanList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<DataBean> getDataBeanList() {
            return dataBeanList;
        }

        public void setDataBeanList(List<DataBean> dataBeanList) {
            this.dataBeanList = dataBeanList;
        }
    }

    /**
     * One picked tag.
     */
    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
