/*
 * Pairs one GxUserBean with one SupplyNeedBean so both travel as a single Serializable object;
 * each stays null until its setter runs.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

/**-----------------------------------
 | | 人脉
 ------------------------------------ */
public class SjBean implements Serializable {
    private GxUserBean user;
    private SupplyNeedBean supply;

    public GxUserBean getUser() {
        return user;
    }

    public void setUser(GxUserBean user) {
        this.user = user;
    }

    public SupplyNeedBean getSupply() {
        return supply;
    }

    public void setSupply(SupplyNeedBean supply) {
        this.supply = supply;
    }
}
