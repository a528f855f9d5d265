package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One search hit: object is the IMMessage, Team or UserInfo found; beanList holds every hit of its session.
 */
public class SearchBean implements Serializable {
    private Object object;
    private String name;
    private String picImg;
    private List<SearchBean> beanList;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicImg() {
        return picImg;
    }

    public void setPicImg(String picImg) {
        this.picImg = picImg;
    }

    public List<SearchBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<SearchBean> beanList) {
        this.beanList = beanList;
    }
}
