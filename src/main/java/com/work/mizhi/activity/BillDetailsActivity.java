/*
 * Shows recharge records and withdrawal records as two paged lists on one screen, each inside its
 * own SmartRefreshLayout, and two tab headers switch between them. Requests go through
 * WalletModel, and results come back on the main thread as RechargeRecordsEvent and
 * WithdrawRecordsEvent. Each list has its own page counter. Refresh resets the counter to 1, and
 * load-more increments it before the request. The event handler uses the counter to choose which
 * spinner to close, to decide whether to clear the list, and to roll the counter back after a
 * failure.
 */
package com.work.mizhi.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.BillBean;
import com.work.mizhi.bean.WithdrawRecordBean;
import com.work.mizhi.event.RechargeRecordsEvent;
import com.work.mizhi.event.WithdrawRecordsEvent;
import com.work.mizhi.model.WalletModel;
import com.work.mizhi.widget.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细: two paged lists, recharge records (tab 1) and withdrawal records (tab 2).
 */
public class BillDetailsActivity extends BaseActivity {

    private TextView text1, text2;
    private View view1, view2;
    private SmartRefreshLayout refreshLayout1, refreshLayout2;
    /**
     * One model serves both lists; the event type returned tells the lists apart.
     */
    private WalletModel walletModel = new WalletModel();
    /**
     * The page last requested for each list; both start at 1 to match the requests sent from
     * initData.
     */
    private int page1 = 1, page2 = 1;

    /**
     * The adapters are built over these same list objects, and the handlers change them in place,
     * so a notifyDataSetChanged call is enough to redraw.
     */
    private List<BillBean.ListBean> bills = new ArrayList<>();
    private List<WithdrawRecordBean.ListBean> withdraws = new ArrayList<>();

    private QuickAdapter billAdapter = new QuickAdapter<BillBean.ListBean>(bills) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_bill;
        }

        @Override
        public void convert(VH holder, BillBean.ListBean data, int position) {
            ((TextView) holder.getView(R.id.titleTxt)).setText(data.getTitle());
            ((TextView) holder.getView(R.id.timeTxt)).setText(data.getTime());
            ((TextView) holder.getView(R.id.sumTxt)).setText(data.getMoney());
        }
    };

    /**
     * Every row shows the same fixed title, and the amount is prefixed with a minus sign because
     * it is money going out.
     */
    private QuickAdapter withdrawAdapter = new QuickAdapter<WithdrawRecordBean.ListBean>(withdraws) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_bill2;
        }

        @Override
        public void convert(VH holder, WithdrawRecordBean.ListBean data, int position) {
            ((TextView) holder.getView(R.id.titleTxt)).setText("提现到微信");
            ((TextView) holder.getView(R.id.timeTxt)).setText(data.getTime());
            ((TextView) holder.getView(R.id.sumTxt)).setText("-" + data.getMoney());
            // Status 0 and 1 each have their own label; any other value shows the failure label.
            String state = data.getStatus() == 0 ? "审核中" : data.getStatus() == 1 ? "已到账" : "提现失败";
            ((TextView) holder.getView(R.id.stateTxt)).setText(state);
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_billdetails;
    }

    @Override
    protected void initView() {
        // Registered before initData sends the first requests, so their responses are not missed.
        RegisterEventBus();
        setTitleVisible(View.VISIBLE);
        setTitleStr("账单明细");
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        text1.setText("充值记录");
        text2.setText("提现记录");
        refreshLayout1 = findViewById(R.id.refreshLayout1);
        refreshLayout2 = findViewById(R.id.refreshLayout2);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(billAdapter);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView2.setAdapter(withdrawAdapter);

        findViewById(R.id.layoutView1).setOnClickListener(v -> showTab(1));
        findViewById(R.id.layoutView2).setOnClickListener(v -> showTab(2));
        refreshLayout1.setOnRefreshListener(r -> {
            page1 = 1;
            walletModel.getRechargeRecords(page1);
        });
        // The pre-increment makes the request ask for the next page. For example, after page 1 is
        // loaded it asks for page 2, and if that fails the handler moves page1 back to 1.
        refreshLayout1.setOnLoadMoreListener(r -> walletModel.getRechargeRecords(++page1));
        refreshLayout2.setOnRefreshListener(r -> {
            page2 = 1;
            walletModel.getWithDrawRecords(page2);
        });
        refreshLayout2.setOnLoadMoreListener(r -> walletModel.getWithDrawRecords(++page2));
        // Makes recharge records the starting tab and hides the second list.
        showTab(1);
    }

    @Override
    protected void initData() {
        // One loading dialog covers both first requests; it is hidden when the recharge response
        // arrives.
        showAnalysis();
        walletModel.getRechargeRecords(page1);
        walletModel.getWithDrawRecords(page2);
    }

    private void showTab(int tab) {
        text1.setTextColor(tab == 1 ? Color.parseColor("#3A7BF6") : Color.parseColor("#333333"));
        text2.setTextColor(tab == 2 ? Color.parseColor("#3A7BF6") : Color.parseColor("#333333"));
        // The unselected underline is INVISIBLE rather than GONE, so the header keeps its layout
        // while the lists themselves are removed with GONE.
        view1.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        view2.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);
        refreshLayout1.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        refreshLayout2.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeRecordsBack(RechargeRecordsEvent event) {
        hideAnalysis();
        // A counter of 1 means this answers the first load or a refresh, so the refresh spinner
        // closes; any higher page closes the load-more spinner.
        if (page1 == 1) {
            refreshLayout1.finishRefresh();
        } else {
            refreshLayout1.finishLoadMore();
        }
        if (!event.isOK()) {
            // Rolling back lets the next load-more retry the same page. For example, if page 3
            // fails, page1 returns to 2 and the next load-more asks for 3 again.
            if (page1 > 1) page1--;
            showMsg(event.getMsg());
            return;
        }
        // Clearing happens only for page 1, so a refresh replaces the list and load-more appends
        // to it.
        if (page1 == 1) bills.clear();
        // A missing bean or list counts as an empty page, and the adapter is still notified.
        if (event.getBillBean() != null && event.getBillBean().getList() != null) {
            bills.addAll(event.getBillBean().getList());
        }
        billAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawRecordsBack(WithdrawRecordsEvent event) {
        // Same spinner choice as for recharge records, driven by page2.
        if (page2 == 1) {
            refreshLayout2.finishRefresh();
        } else {
            refreshLayout2.finishLoadMore();
        }
        if (!event.isOK()) {
            // Same rollback as for recharge records, so a failed page is asked for again.
            if (page2 > 1) page2--;
            showMsg(event.getMsg());
            return;
        }
        // Page 1 replaces the withdrawal list, and later pages append to it.
        if (page2 == 1) withdraws.clear();
        if (event.getWithdrawRecordBean() != null && event.getWithdrawRecordBean().getList() != null) {
            withdraws.addAll(event.getWithdrawRecordBean().getList());
        }
        withdrawAdapter.notifyDataSetChanged();
    }
}
