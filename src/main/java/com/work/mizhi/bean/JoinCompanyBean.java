/*
 * Holds one company entry parsed from JSON; isSelect, which is absent from the sample payload,
 * marks whether the entry is selected.
 */
package com.work.mizhi.bean;

public class JoinCompanyBean {

    /**
     * id : 2
     * utype : 0
     * name : 示例集团
     * head_pic : https://www.sample-host.example/storage/user/logo/sample.jpg
     */

    public String id;
    public int utype;
    public String name;
    public String head_pic;
    public boolean isSelect;
}
