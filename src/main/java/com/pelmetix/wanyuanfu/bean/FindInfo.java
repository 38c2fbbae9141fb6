/*
 * Holds a Code and Message string plus a list of DataBean pages, each with an int PageTotal and a
 * list of ListnewBean entries carrying an id, date, title and image string. The classes only store
 * and return values, with no checks, so lists and strings stay null until set.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class FindInfo {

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
         * Defaults to 0 when never set, which looks the same as an explicit zero.
         */
        private int PageTotal;
        /**
         * The setter keeps the given list reference, so later changes to that list show through
         * getListnew.
         */
        private List<ListnewBean> listnew;

        public int getPageTotal() {
            return PageTotal;
        }

        public void setPageTotal(int PageTotal) {
            this.PageTotal = PageTotal;
        }

        public List<ListnewBean> getListnew() {
            return listnew;
        }

        public void setListnew(List<ListnewBean> listnew) {
            this.listnew = listnew;
        }

        public static class ListnewBean {

            /**
             * An int, so it reads 0 until set; a caller cannot tell an unset id from an id of
             * zero.
             */
            private int NewId;
            private String AddDate;
            private String NewTitel;
            private String NewImage;

            public String getAddDate() {
                return AddDate;
            }

            /**
             * The parameter's name differs in case from the field's, so the plain assignment still
             * writes the field without this.
             */
            public void setAddDate(String addDate) {
                AddDate = addDate;
            }

            public int getNewId() {
                return NewId;
            }

            public void setNewId(int NewId) {
                this.NewId = NewId;
            }

            public String getNewTitel() {
                return NewTitel;
            }

            public void setNewTitel(String NewTitel) {
                this.NewTitel = NewTitel;
            }

            public String getNewImage() {
                return NewImage;
            }

            public void setNewImage(String NewImage) {
                this.NewImage = NewImage;
            }
        }
    }
}
