/*
 * Groups five String values given once through the constructor; the fields have no getters or
 * setters, so nothing shown here reads or changes them after construction.
 */
package com.pelmetix.wanyuanfu.bean;

public class Chongzhi {

    /**
     * 参与者身份类型
     */
    private String roleType;
    private String roleCode;
    /**
     * 流水金额
     */
    private String sum;
    /**
     * 转入转出类型
     */
    private String inOrOut;
    /**
     * 业务类型
     */
    private String bizFlag;

    public Chongzhi(String roleType, String roleCode, String sum, String inOrOut, String bizFlag) {
        this.roleType = roleType;
        this.roleCode = roleCode;
        this.sum = sum;
        this.inOrOut = inOrOut;
        this.bizFlag = bizFlag;
    }
}
