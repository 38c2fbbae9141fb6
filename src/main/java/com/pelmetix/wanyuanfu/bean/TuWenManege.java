package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Pictures of a tender. Gson fills ItemList with an ArrayList, which the caller casts to.
 */
public class TuWenManege {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private List<ItemListBean> ItemList;

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        public static class ItemListBean {

            private String Picsmall;

            public String getPicsmall() {
                return Picsmall;
            }
        }
    }
}
