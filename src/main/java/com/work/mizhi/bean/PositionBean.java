/*
 * Node of a position tree with a long id, a name and a child list of the same type. The picker
 * displays its name.
 */
package com.work.mizhi.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class PositionBean implements Serializable, IPickerViewData {
    private long id;
    private String name;
    private List<PositionBean> list;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PositionBean> getList() {
        return list;
    }

    /**
     * Returns the name as it is, null included.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
