/*
 * Reply model for one user's profile. Data is a list whose entries each carry seventeen string
 * fields: name, sex, birthday, email, QQ, education, marriage, housing, address, and the
 * work-related fields from Compay to Pretax. Each has a plain getter.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * A user's profile. Every value, the choice names included, is text.
 */
public class UserMassage {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Every field starts null and stays null when the reply leaves it out, so display code has
         * to allow for null values.
         */
        private String RealName;
        private String Sex;
        private String Birthday;
        private String Email;
        private String QQ;
        private String Education;
        private String Marriage;
        private String Housing;
        private String Address;
        /**
         * Compay and the other names are kept exactly as spelled, because a JSON mapper that
         * matches by field name would leave a renamed field null.
         */
        private String Compay;
        private String Business;
        private String Enterprise;
        private String Industry;
        private String Working;
        private String WorkPhone;
        private String SitWhere;
        /**
         * Pretax is a string like the rest, so any arithmetic on it needs a parse by the caller.
         */
        private String Pretax;

        public String getRealName() {
            return RealName;
        }

        public String getSex() {
            return Sex;
        }

        public String getBirthday() {
            return Birthday;
        }

        public String getEmail() {
            return Email;
        }

        public String getQQ() {
            return QQ;
        }

        public String getEducation() {
            return Education;
        }

        public String getMarriage() {
            return Marriage;
        }

        public String getHousing() {
            return Housing;
        }

        public String getAddress() {
            return Address;
        }

        public String getCompay() {
            return Compay;
        }

        public String getBusiness() {
            return Business;
        }

        public String getEnterprise() {
            return Enterprise;
        }

        public String getIndustry() {
            return Industry;
        }

        public String getWorking() {
            return Working;
        }

        public String getWorkPhone() {
            return WorkPhone;
        }

        public String getSitWhere() {
            return SitWhere;
        }

        public String getPretax() {
            return Pretax;
        }
    }
}
