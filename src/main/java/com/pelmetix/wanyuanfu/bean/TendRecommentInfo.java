/*
 * Carries a response whose Data is a flat list of DataBean rows, with no paging layer and no
 * PageTotal beside the rows. Each row keeps identifiers, name, term, rate and other values as
 * Strings, except UntiDetail, which is typed Object. Accessors only store and return references,
 * so parsing, null checks and type checks fall to the callers.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * 项目列表实体类
 */
public class TendRecommentInfo {

    private String Code;
    private String Message;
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

    /**
     * The caller receives the same list instance that is stored, so changes made through it are
     * visible here.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String BorrowId;
        private String Code;
        private String ProjectName;
        private String Term;
        private String Rate;
        /**
         * UntiDetail is declared as Object, while the same-named field in the other row types is a
         * String. It holds whatever was set, so a reader must check its runtime type before
         * casting, and a wrong cast throws ClassCastException at the read site, not here.
         */
        private Object UntiDetail;
        /**
         * Proggress is text. A caller that treats it as a number has to parse it and handle null
         * until the setter has run.
         */
        private String Proggress;
        private String LableName;
        private String MaxPrice;

        public String getMaxPrice() {
            return MaxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            MaxPrice = maxPrice;
        }

        public String getBorrowId() {
            return BorrowId;
        }

        /**
         * The parameter repeats the field name, so this. keeps the assignment from being a
         * self-assignment that leaves the field unset.
         */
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

        public Object getUntiDetail() {
            return UntiDetail;
        }

        public void setUntiDetail(Object UntiDetail) {
            this.UntiDetail = UntiDetail;
        }

        public String getProggress() {
            return Proggress;
        }

        /**
         * The parameter differs from the field only in case, so the unqualified assignment still
         * reaches the field.
         */
        public void setProggress(String proggress) {
            Proggress = proggress;
        }

        public String getLableName() {
            return LableName;
        }

        public void setLableName(String lableName) {
            LableName = lableName;
        }
    }
}
