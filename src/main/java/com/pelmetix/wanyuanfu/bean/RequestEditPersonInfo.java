/*
 * Collects seventeen profile fields, passed positionally to one constructor and copied straight
 * into private fields. Education, Housing, Enterprise, Industry and Working are ints, and the
 * other twelve are Strings. With this many parameters of the same type, a call that swaps two
 * Strings or two ints still compiles, so argument order must track the declaration exactly.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestEditPersonInfo {

    /**
     * {"LoginName":"","Email":"","Sex":"","Education":"","QQ":"","Housing":"","Marriage":"","Pretax":"","SitWhere":"","Compay":"","Business":"","Enterprise":"","Industry":"","Working":"","WorkPhone":"","Address":"","Birthday":""}
     */

    private String LoginName;
    private String Email;
    private String Sex;
    private int Education;
    private String QQ;
    private int Housing;
    private String Marriage;
    private String Pretax;
    private String SitWhere;
    private String Compay;
    private String Business;
    private int Enterprise;
    private int Industry;
    private int Working;
    private String WorkPhone;
    private String Address;
    private String Birthday;

    public RequestEditPersonInfo(String loginName, String email, String sex, int education, String QQ, int housing, String marriage, String pretax, String sitWhere, String compay, String business, int enterprise, int industry, int working, String workPhone, String address, String birthday) {
        LoginName = loginName;
        Email = email;
        Sex = sex;
        Education = education;
        // The this prefix is needed here because the parameter QQ has the same spelling as the
        // field, unlike the other parameters.
        this.QQ = QQ;
        Housing = housing;
        Marriage = marriage;
        Pretax = pretax;
        SitWhere = sitWhere;
        Compay = compay;
        Business = business;
        Enterprise = enterprise;
        Industry = industry;
        Working = working;
        WorkPhone = workPhone;
        Address = address;
        Birthday = birthday;
    }
}
