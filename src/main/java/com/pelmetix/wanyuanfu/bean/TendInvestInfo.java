/*
 * Models a paged response: an outer Code and Message, a list of DataBean pages, and inside each
 * page a PageTotal plus a list of ListBean rows made of text fields. The types only nest by
 * reference, so the outer object holds a List of DataBean and each DataBean holds a List of
 * ListBean. No method computes, validates or converts anything: getters return the stored
 * reference and setters replace it. A caller walks getData(), then getList(), then the row
 * getters, and must test for null or empty lists at each level itself.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class TendInvestInfo {

    /**
     * Code and Message are plain Strings with no default, so both read as null until their setters
     * run; nothing here compares Code against a success value.
     */
    private String Code;
    private String Message;
    /**
     * Data is a list rather than a single page, so a reader has to choose an element and handle a
     * null or empty list on its own.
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

    /**
     * Returns the stored list instance itself, so adding to or clearing the returned list changes
     * this object as well.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * PageTotal is an int, so an unset value reads as 0 rather than null, and a caller cannot
         * tell it apart from a real zero.
         */
        private int PageTotal;
        /**
         * The field is named List, like the java.util.List type. Declarations still compile
         * because a type position resolves to the type. Inside this class, though, a bare List
         * used in an expression means this field, since Java prefers a variable over a type for
         * the same simple name.
         */
        private List<ListBean> List;

        public int getPageTotal() {
            return PageTotal;
        }

        public void setPageTotal(int PageTotal) {
            this.PageTotal = PageTotal;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Every field of a row is a String, including the term, rate and amount fields, so
         * arithmetic or numeric sorting needs parsing, with null and non-numeric text handled by
         * the caller.
         */
        public static class ListBean {

            private String BorrowId;
            private String Code;
            private String ProjectName;
            private String Term;
            private String Rate;
            private String UntiDetail;
            private String MinAmount;
            private String Tender;
            private String FaSate;
            private String proportion;
            private String MaxPrice;
            private String Riskcontrol;

            public String getRiskcontrol() {
                return Riskcontrol;
            }

            /**
             * The lowercase parameter does not shadow the capitalized field because Java names are
             * case-sensitive, so the bare assignment writes the field without needing this.
             */
            public void setRiskcontrol(String riskcontrol) {
                Riskcontrol = riskcontrol;
            }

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
             * Here the parameter has exactly the field's name, so this. is required; without it
             * the parameter would be assigned to itself and the field would stay null.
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

            public String getUntiDetail() {
                return UntiDetail;
            }

            public void setUntiDetail(String UntiDetail) {
                this.UntiDetail = UntiDetail;
            }

            public String getMinAmount() {
                return MinAmount;
            }

            public void setMinAmount(String MinAmount) {
                this.MinAmount = MinAmount;
            }

            public String getTender() {
                return Tender;
            }

            public void setTender(String Tender) {
                this.Tender = Tender;
            }

            public String getFaSate() {
                return FaSate;
            }

            public void setFaSate(String FaSate) {
                this.FaSate = FaSate;
            }

            /**
             * The field proportion starts with a lowercase letter, unlike its neighbours, while
             * the accessors keep the getProportion and setProportion form.
             */
            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }
        }
    }
}
