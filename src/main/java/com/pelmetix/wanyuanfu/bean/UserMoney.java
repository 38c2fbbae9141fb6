/*
 * Holds a response whose Data is a list of DataBean rows. Each row carries many separate money and
 * total figures as Strings. The getters and setters only store and return references. No figure is
 * derived from another, so sums, differences and formatting happen in callers, which must parse
 * each String and handle null first.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class UserMoney {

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * freeze, totalReturn and investment start lowercase while the rest are capitalized, but
         * their accessors use the usual capitalized getter and setter names.
         */
        private String freeze;
        /**
         * Blance keeps this spelling in its accessors, so callers use getBlance and setBlance.
         */
        private String Blance;
        private String HoldAmount;
        /**
         * Yesterday, Today and Historical are independent text values; nothing here derives one
         * from another or checks that they add up.
         */
        private String Yesterday;
        private String Today;
        private String Historical;
        /**
         * Because the figures are Strings, arithmetic needs parsing first. For example,
         * Double.parseDouble("12.50") gives 12.5, while a grouped value such as "1,200.00" throws
         * NumberFormatException, so callers must know the text format they receive.
         */
        private String totalReturn;
        private String Uncollected;
        private String Aggregate;
        private String investment;
        private String Loanbalance;
        private String Totalborrowing;
        /**
         * Paid and Payable sit beside PaidBj, PaidLx, PayableBj and PayableLx, but no code here
         * checks any sum between them, so their consistency depends on whoever sets them.
         */
        private String Paid;
        private String Payable;
        private String PaidBj;
        private String PaidLx;
        private String PayableBj;
        private String PayableLx;
        /**
         * TotalAmount is declared last but its accessors come first; the order changes nothing.
         */
        private String TotalAmount;

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            TotalAmount = totalAmount;
        }

        /**
         * Returns null until setFreeze has run, since no field in this class has a default.
         */
        public String getFreeze() {
            return freeze;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public String getBlance() {
            return Blance;
        }

        public void setBlance(String blance) {
            Blance = blance;
        }

        public String getHoldAmount() {
            return HoldAmount;
        }

        public void setHoldAmount(String holdAmount) {
            HoldAmount = holdAmount;
        }

        public String getToday() {
            return Today;
        }

        public void setToday(String today) {
            Today = today;
        }

        public String getYesterday() {
            return Yesterday;
        }

        public void setYesterday(String yesterday) {
            Yesterday = yesterday;
        }

        public String getHistorical() {
            return Historical;
        }

        public void setHistorical(String historical) {
            Historical = historical;
        }

        public String getTotalReturn() {
            return totalReturn;
        }

        public void setTotalReturn(String totalReturn) {
            this.totalReturn = totalReturn;
        }

        public String getUncollected() {
            return Uncollected;
        }

        public void setUncollected(String uncollected) {
            Uncollected = uncollected;
        }

        public String getAggregate() {
            return Aggregate;
        }

        public void setAggregate(String aggregate) {
            Aggregate = aggregate;
        }

        public String getInvestment() {
            return investment;
        }

        public void setInvestment(String investment) {
            this.investment = investment;
        }

        public String getLoanbalance() {
            return Loanbalance;
        }

        public void setLoanbalance(String loanbalance) {
            Loanbalance = loanbalance;
        }

        public String getTotalborrowing() {
            return Totalborrowing;
        }

        public void setTotalborrowing(String totalborrowing) {
            Totalborrowing = totalborrowing;
        }

        public String getPaid() {
            return Paid;
        }

        public void setPaid(String paid) {
            Paid = paid;
        }

        public String getPayable() {
            return Payable;
        }

        public void setPayable(String payable) {
            Payable = payable;
        }

        public String getPaidBj() {
            return PaidBj;
        }

        public void setPaidBj(String paidBj) {
            PaidBj = paidBj;
        }

        public String getPaidLx() {
            return PaidLx;
        }

        public void setPaidLx(String paidLx) {
            PaidLx = paidLx;
        }

        public String getPayableBj() {
            return PayableBj;
        }

        public void setPayableBj(String payableBj) {
            PayableBj = payableBj;
        }

        public String getPayableLx() {
            return PayableLx;
        }

        public void setPayableLx(String payableLx) {
            PayableLx = payableLx;
        }
    }
}
