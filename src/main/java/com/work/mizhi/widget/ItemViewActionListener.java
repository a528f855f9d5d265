package com.work.mizhi.widget;

/**
 * 列表项点击，操作接口
 */
public interface ItemViewActionListener {
    /**
     * LinkListView calls this with whichCate -1 and a null object when its header row is tapped.
     */
    void onItemClick(int whichCate, Object object);
    void onItemLongClick(int whichCate, Object object);

    /**
     * @param type  动作类型
     * @param whichCate  主类别
     * @param object    操作对象
     * @param dialog    对话框
     */
    void onActionClick(ActionTypeEnum type, int whichCate, Object object, Object dialog);

    public enum ActionTypeEnum{
        Share, Appoint,    Like,   CateItem,   Edit, Del,    Touch,Take,Menu;
    }
}
