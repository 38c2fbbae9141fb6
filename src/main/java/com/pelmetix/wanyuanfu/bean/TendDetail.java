/*
 * Models a response with Code, Message and a Data list of DataBean entries, each describing one
 * item by its BorrowId, Code, ProjectName, Term, Rate and further fields. Identifiers and
 * descriptive values are Strings, while MinAmount, Tender, TotalAmount, Income and SurplueAmount
 * are doubles. Every method only gets or sets its own field, with no validation or derived values.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class TendDetail {

    private String Code;
    private String Message;
    /**
     * Data stays null until setData runs, and getData returns the held list itself, so a caller's
     * edits change this object.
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

    public static class DataBean {

        /**
         * BorrowId, Code and the other String fields keep whatever text they are given, so
         * numeric-looking values such as Term or Rate need parsing before use.
         */
        private String BorrowId;
        private String Code;
        private String ProjectName;
        private String Term;
        private String Rate;
        private String UntiDetail;
        /**
         * MinAmount and the other amount fields are primitive doubles, so if never assigned they
         * read 0.0, and a missing value cannot be told apart from a real zero.
         */
        private double MinAmount;
        private String LableName;
        /**
         * Binary doubles hold decimal amounts only approximately, so 0.1 + 0.2 yields
         * 0.30000000000000004, and sums built from these fields may need rounding before display
         * or comparison.
         */
        private double Tender;
        private double TotalAmount;
        private double Income;
        /**
         * SurplueAmount is set independently of TotalAmount and Tender, and nothing here keeps the
         * three consistent with each other.
         */
        private double SurplueAmount;
        private String Introduction;
        private String BLoginId;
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

        public double getMinAmount() {
            return MinAmount;
        }

        public void setMinAmount(double MinAmount) {
            this.MinAmount = MinAmount;
        }

        public String getLableName() {
            return LableName;
        }

        public void setLableName(String LableName) {
            this.LableName = LableName;
        }

        public double getTender() {
            return Tender;
        }

        public void setTender(double Tender) {
            this.Tender = Tender;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public double getIncome() {
            return Income;
        }

        public void setIncome(double Income) {
            this.Income = Income;
        }

        public double getSurplueAmount() {
            return SurplueAmount;
        }

        public void setSurplueAmount(double SurplueAmount) {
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
}
