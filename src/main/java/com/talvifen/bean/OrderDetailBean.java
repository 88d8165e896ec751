package com.talvifen.bean;

/**
 * Answer of /incidentallyOrder/getOrderWithFieldsById.shtml: one waiting same-way order as shown
 * in the map's order dialog. Code 1 means the order is still open; any other code means someone
 * else has taken it. distance is in metres from the asking courier; cargoType 0 to 7 picks the
 * goods icon; validHour 0 to 3 the delivery time limit; creditLevel the stars the sender requires.
 */
public class OrderDetailBean {

    private int code;
    private String msg;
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

    public static class DataBean {

        private int fUserId;
        private String fPhone;
        private FUserBean fUser;
        private String startAddress;
        private String endAddress;
        private double startLongitude;
        private double startLatitude;
        private double endLongitude;
        private double endLatitude;
        private String cargoName;
        private int cargoType;
        private double cargoWeight;
        private String cargoImgUrl;
        private double money;
        private String remark;
        private String payTime;
        private int validHour;
        private int creditLevel;
        private int distance;

        public int getFUserId() {
            return fUserId;
        }

        public void setFUserId(int fUserId) {
            this.fUserId = fUserId;
        }

        public String getFPhone() {
            return fPhone;
        }

        public void setFPhone(String fPhone) {
            this.fPhone = fPhone;
        }

        public FUserBean getFUser() {
            return fUser;
        }

        public void setFUser(FUserBean fUser) {
            this.fUser = fUser;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public double getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(double startLongitude) {
            this.startLongitude = startLongitude;
        }

        public double getStartLatitude() {
            return startLatitude;
        }

        public void setStartLatitude(double startLatitude) {
            this.startLatitude = startLatitude;
        }

        public double getEndLongitude() {
            return endLongitude;
        }

        public void setEndLongitude(double endLongitude) {
            this.endLongitude = endLongitude;
        }

        public double getEndLatitude() {
            return endLatitude;
        }

        public void setEndLatitude(double endLatitude) {
            this.endLatitude = endLatitude;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        public int getCargoType() {
            return cargoType;
        }

        public void setCargoType(int cargoType) {
            this.cargoType = cargoType;
        }

        public double getCargoWeight() {
            return cargoWeight;
        }

        public void setCargoWeight(double cargoWeight) {
            this.cargoWeight = cargoWeight;
        }

        public String getCargoImgUrl() {
            return cargoImgUrl;
        }

        public void setCargoImgUrl(String cargoImgUrl) {
            this.cargoImgUrl = cargoImgUrl;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getValidHour() {
            return validHour;
        }

        public void setValidHour(int validHour) {
            this.validHour = validHour;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * The sender of the order.
         */
        public static class FUserBean {

            private String username;
            private String avataraddress;
            private int creditLevel;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvataraddress() {
                return avataraddress;
            }

            public void setAvataraddress(String avataraddress) {
                this.avataraddress = avataraddress;
            }

            public int getCreditLevel() {
                return creditLevel;
            }

            public void setCreditLevel(int creditLevel) {
                this.creditLevel = creditLevel;
            }
        }
    }
}
