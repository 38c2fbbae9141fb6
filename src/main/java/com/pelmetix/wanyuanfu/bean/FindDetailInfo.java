/*
 * Holds three String values with plain getters and setters; the fields have no access modifier, so
 * code in the same package can read and write them directly, bypassing the setters.
 */
package com.pelmetix.wanyuanfu.bean;

public class FindDetailInfo {
    String NewTitel;
    String NewContect;
    String NewImage;

    public String getNewTitel() {
        return NewTitel;
    }

    public void setNewTitel(String newTitel) {
        NewTitel = newTitel;
    }

    public String getNewContect() {
        return NewContect;
    }

    public void setNewContect(String newContect) {
        NewContect = newContect;
    }

    public String getNewImage() {
        return NewImage;
    }

    public void setNewImage(String newImage) {
        NewImage = newImage;
    }
}
