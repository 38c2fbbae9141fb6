package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Sign-in state: SumNumber and SaleNumber are counts held as text, Sate is "1" once signed today.
 */
public class requestqdsig {

    private String Code;
    private String Message;
    private List<DataEntity> Data;

    public List<DataEntity> getData() {
        return Data;
    }

    public static class DataEntity {

        private String SumNumber;
        private String SaleNumber;
        private String Sate;

        public String getSumNumber() {
            return SumNumber;
        }

        public String getSaleNumber() {
            return SaleNumber;
        }

        public String getSate() {
            return Sate;
        }
    }
}
