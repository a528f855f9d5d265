/*
 * Holds one node of the region tree at any depth; the picker wheels show its name.
 */
package com.work.mizhi.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Region tree: province → city → district, each level in cityList.
 */
public class CityBean implements Serializable, IPickerViewData {
    private String id;
    private String name;
    /**
     * The address picker iterates this list for provinces and cities without null checks, so those
     * levels need a non-null list.
     */
    private List<CityBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
