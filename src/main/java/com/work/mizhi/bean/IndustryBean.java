/*
 * Node of an industry tree: each entry has an id, a name and an optional child list of the same
 * type. Its name is the text shown in the picker.
 */
package com.work.mizhi.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class IndustryBean implements Serializable, IPickerViewData {
    private int id;
    private String name;
    private List<IndustryBean> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<IndustryBean> getList() {
        return list;
    }

    /**
     * Returns the name unchanged, null included.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
