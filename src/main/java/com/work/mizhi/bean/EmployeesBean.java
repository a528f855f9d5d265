/*
 * Read-only holder for one employee entry: avatar, name and position strings, exposed through
 * getters only.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class EmployeesBean implements Serializable {
    private String avatar;
    private String name;
    private String position;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}
