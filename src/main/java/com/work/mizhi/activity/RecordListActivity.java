/*
 * Shows chat records handed over by the caller: the title states how many records there are, and
 * the list view renders them. The launching intent must carry a serializable List<SearchBean>
 * under "data". initData calls size() on that list, so the extra is required.
 */
package com.work.mizhi.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.work.mizhi.R;
import com.work.mizhi.bean.SearchBean;
import com.work.mizhi.widget.SearchChildListView;

import java.util.List;

public class RecordListActivity extends BaseActivity {
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.searchView)
    SearchChildListView searchView;

    private List<SearchBean> dataList=null;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr("聊天记录");
    }

    @Override
    protected void initData() {
        dataList=(List<SearchBean>)getIntent().getSerializableExtra("data");
        titleTxt.setText(dataList.size()+"条相关的聊天记录");
        searchView.updateView(dataList);
    }
    @Override
    public int getContentView() {
        return R.layout.activity_recordlist;
    }
}
