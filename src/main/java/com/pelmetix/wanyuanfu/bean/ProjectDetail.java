/*
 * Holds a Code and Message pair plus a Data list whose DataBean entries each group three lists:
 * user rows, borrow rows and image rows. The three row types are independent static classes with
 * only accessors, and nothing in this code links a user row to a borrow row or an image row. Most
 * fields are Strings, but the borrow row keeps four amounts as int and one value as double, so
 * those fall back to 0 or 0.0 when never set. None of these types implements Serializable.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class ProjectDetail {

    private String Code;
    private String Message;
    /**
     * Null until setData is called; an empty list leaves no DataBean and so no rows of any kind to
     * read.
     */
    private List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Groups the three row lists; they are set one by one, and nothing keeps their sizes equal or
     * their order matched.
     */
    public static class DataBean {
        /**
         * Each of these three lists is stored and returned by reference, so edits made through a
         * getter's result show up in this object.
         */
        private List<UserItemListBean> UserItemList;
        private List<BorrowItemListBean> BorrowItemList;
        private List<ImageItemListBean> ImageItemList;

        public List<UserItemListBean> getUserItemList() {
            return UserItemList;
        }

        public void setUserItemList(List<UserItemListBean> UserItemList) {
            this.UserItemList = UserItemList;
        }

        public List<BorrowItemListBean> getBorrowItemList() {
            return BorrowItemList;
        }

        public void setBorrowItemList(List<BorrowItemListBean> BorrowItemList) {
            this.BorrowItemList = BorrowItemList;
        }

        public List<ImageItemListBean> getImageItemList() {
            return ImageItemList;
        }

        public void setImageItemList(List<ImageItemListBean> ImageItemList) {
            this.ImageItemList = ImageItemList;
        }

        /**
         * Every field of this row is a String, including Birthday, Pretax and WorkPhone, so any
         * date, number or phone formatting is left to callers, and each value may be null.
         */
        public static class UserItemListBean {

            /**
             * LoginId here and BLoginId on the borrow row are separate String fields; nothing in
             * these classes compares them.
             */
            private String LoginId;
            private String LoginName;
            private String Email;
            private String Sex;
            private String QQ;
            private String Education;
            private String Housing;
            private String Marriage;
            private String Pretax;
            private String SitWhere;
            private String Compay;
            private String Business;
            private String Enterprise;
            private String Industry;
            private String Working;
            private String WorkPhone;
            private String Address;
            private String RealName;
            private String Birthday;

            public String getLoginId() {
                return LoginId;
            }

            public void setLoginId(String LoginId) {
                this.LoginId = LoginId;
            }

            public String getLoginName() {
                return LoginName;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getEducation() {
                return Education;
            }

            public void setEducation(String Education) {
                this.Education = Education;
            }

            public String getHousing() {
                return Housing;
            }

            public void setHousing(String Housing) {
                this.Housing = Housing;
            }

            public String getMarriage() {
                return Marriage;
            }

            public void setMarriage(String Marriage) {
                this.Marriage = Marriage;
            }

            public String getPretax() {
                return Pretax;
            }

            public void setPretax(String Pretax) {
                this.Pretax = Pretax;
            }

            public String getSitWhere() {
                return SitWhere;
            }

            public void setSitWhere(String SitWhere) {
                this.SitWhere = SitWhere;
            }

            public String getCompay() {
                return Compay;
            }

            public void setCompay(String Compay) {
                this.Compay = Compay;
            }

            public String getBusiness() {
                return Business;
            }

            public void setBusiness(String Business) {
                this.Business = Business;
            }

            public String getEnterprise() {
                return Enterprise;
            }

            public void setEnterprise(String Enterprise) {
                this.Enterprise = Enterprise;
            }

            public String getIndustry() {
                return Industry;
            }

            public void setIndustry(String Industry) {
                this.Industry = Industry;
            }

            public String getWorking() {
                return Working;
            }

            public void setWorking(String Working) {
                this.Working = Working;
            }

            public String getWorkPhone() {
                return WorkPhone;
            }

            public void setWorkPhone(String WorkPhone) {
                this.WorkPhone = WorkPhone;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String Birthday) {
                this.Birthday = Birthday;
            }
        }

        /**
         * Mixes types: ids, names, Term and Rate are Strings, four amount-like fields are int and
         * Income is a double, so the numeric ones are ready for arithmetic while the others still
         * need parsing.
         */
        public static class BorrowItemListBean {

            /**
             * BorrowId is a String while the money fields are int, so an id keeps any leading
             * zeros or letters exactly as set.
             */
            private String BorrowId;
            private String Code;
            private String ProjectName;
            /**
             * Term and Rate stay Strings even though the amounts beside them are numeric, so
             * comparing or sorting by them needs parsing first.
             */
            private String Term;
            private String Rate;
            private String UntiDetail;
            /**
             * An int field defaults to 0 when never set, so an unset MinAmount looks the same as a
             * minimum of zero.
             */
            private int MinAmount;
            private String LableName;
            private int Tender;
            /**
             * An int holds up to 2,147,483,647, so a larger total cannot be stored here; summing
             * TotalAmount values in an int can also wrap past that limit, e.g. two values of
             * 1,500,000,000 add up to -1,294,967,296.
             */
            private int TotalAmount;
            /**
             * Income is the only double here; as a binary floating value it can carry small
             * rounding tails, for instance 0.1 + 0.2 gives 0.30000000000000004 in Java, so values
             * print with such tails unless formatted.
             */
            private double Income;
            /**
             * No rule ties SurplueAmount to TotalAmount or MinAmount: setting TotalAmount to 10000
             * and SurplueAmount to 12000 is accepted as is, so any bound has to be checked by the
             * code that reads them.
             */
            private int SurplueAmount;
            private String Introduction;
            private String BLoginId;
            /**
             * Introduction and Riskcontrol are Strings stored exactly as set; this class does no
             * trimming or length check.
             */
            private String Riskcontrol;

            public String getBorrowId() {
                return BorrowId;
            }

            public void setBorrowId(String BorrowId) {
                this.BorrowId = BorrowId;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public String getTerm() {
                return Term;
            }

            public void setTerm(String Term) {
                this.Term = Term;
            }

            public String getRate() {
                return Rate;
            }

            public void setRate(String Rate) {
                this.Rate = Rate;
            }

            public String getUntiDetail() {
                return UntiDetail;
            }

            public void setUntiDetail(String UntiDetail) {
                this.UntiDetail = UntiDetail;
            }

            public int getMinAmount() {
                return MinAmount;
            }

            public void setMinAmount(int MinAmount) {
                this.MinAmount = MinAmount;
            }

            public String getLableName() {
                return LableName;
            }

            public void setLableName(String LableName) {
                this.LableName = LableName;
            }

            public int getTender() {
                return Tender;
            }

            public void setTender(int Tender) {
                this.Tender = Tender;
            }

            public int getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(int TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public double getIncome() {
                return Income;
            }

            public void setIncome(double Income) {
                this.Income = Income;
            }

            public int getSurplueAmount() {
                return SurplueAmount;
            }

            public void setSurplueAmount(int SurplueAmount) {
                this.SurplueAmount = SurplueAmount;
            }

            public String getIntroduction() {
                return Introduction;
            }

            public void setIntroduction(String Introduction) {
                this.Introduction = Introduction;
            }

            public String getBLoginId() {
                return BLoginId;
            }

            public void setBLoginId(String BLoginId) {
                this.BLoginId = BLoginId;
            }

            public String getRiskcontrol() {
                return Riskcontrol;
            }

            public void setRiskcontrol(String Riskcontrol) {
                this.Riskcontrol = Riskcontrol;
            }
        }

        /**
         * Smallest row type, with two Strings; Picsmall and Title are set separately, so an image
         * row may have one without the other.
         */
        public static class ImageItemListBean {

            private String Picsmall;
            private String Title;

            public String getPicsmall() {
                return Picsmall;
            }

            public void setPicsmall(String Picsmall) {
                this.Picsmall = Picsmall;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }
    }
}
