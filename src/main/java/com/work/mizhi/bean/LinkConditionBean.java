/*
 * Carries one set of filter choices as string ids: a province, city and district, plus three field
 * ids and three department ids in a, b and c slots. Every field starts as the empty string rather
 * than null, and Clear() puts all nine back to that state, so a fresh or cleared object holds no
 * null unless a setter was given one. toString prints all nine values.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

/**
 * 筛选项实体类
 */

public class LinkConditionBean implements Serializable {
    /**
     * Ids are Strings here, unlike the long ids in UserDataBean, so copying a region between the
     * two needs a conversion, e.g. String.valueOf(123L) giving "123".
     */
    private String province_id = "";
    private String city_id = "";
    private String district_id = "";
    /**
     * The a, b and c slots for fields and departments are independent; setting one leaves the
     * other two unchanged.
     */
    private String field_idsa = "";
    private String field_idsb = "";
    private String field_idsc = "";
    private String dept_idsa = "";
    private String dept_idsb = "";
    private String dept_idsc = "";

    public String getField_idsa() {
        return field_idsa;
    }

    public void setField_idsa(String field_idsa) {
        this.field_idsa = field_idsa;
    }

    public String getField_idsb() {
        return field_idsb;
    }

    public void setField_idsb(String field_idsb) {
        this.field_idsb = field_idsb;
    }

    public String getField_idsc() {
        return field_idsc;
    }

    public void setField_idsc(String field_idsc) {
        this.field_idsc = field_idsc;
    }

    public String getDept_idsa() {
        return dept_idsa;
    }

    public void setDept_idsa(String dept_idsa) {
        this.dept_idsa = dept_idsa;
    }

    public String getDept_idsb() {
        return dept_idsb;
    }

    public void setDept_idsb(String dept_idsb) {
        this.dept_idsb = dept_idsb;
    }

    public String getDept_idsc() {
        return dept_idsc;
    }

    public void setDept_idsc(String dept_idsc) {
        this.dept_idsc = dept_idsc;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    /**
     * Quotes each value, so an empty id shows as province_id='' and a null one as
     * province_id='null'.
     */
    @Override
    public String toString() {
        return "LinkConditionBean{" +
                "province_id='" + province_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", district_id='" + district_id + '\'' +
                ", field_idsa='" + field_idsa + '\'' +
                ", field_idsb='" + field_idsb + '\'' +
                ", field_idsc='" + field_idsc + '\'' +
                ", dept_idsa='" + dept_idsa + '\'' +
                ", dept_idsb='" + dept_idsb + '\'' +
                ", dept_idsc='" + dept_idsc + '\'' +
                '}';
    }

    /**
     * Resets exactly the nine fields that start as "", so after Clear() the object matches a new
     * one field by field; a field added to the class must be added here too or it will survive a
     * reset.
     */
    public void Clear() {
        province_id = "";
        city_id = "";
        district_id = "";
        field_idsa = "";
        field_idsb = "";
        field_idsc = "";
        dept_idsa = "";
        dept_idsb = "";
        dept_idsc = "";
    }
}
