/*
 * Shows the relationships tab, which switches among three child fragments with a radio bar and
 * shows a count in each tab's label. onNewCreate registers for events, looks up views, attaches
 * the first child and requests the counts, and onResume requests them again. The title text
 * doubles as the record of the current tab: ChangeTxt sets it on each switch, and the search and
 * more click handlers compare it with "人脉" and "商机" to decide what to open, so those strings must
 * match exactly everywhere. Counts come either from the COUNTS request or from posted
 * Tab3CountEvent objects.
 */
package com.work.mizhi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.work.mizhi.R;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.MyDemandActivity;
import com.work.mizhi.activity.SearchActivity;
import com.work.mizhi.activity.ShieldListActivity;
import com.work.mizhi.event.SJReshEvent;
import com.work.mizhi.event.Tab3CountEvent;
import com.work.mizhi.newkt.ui.FriendsFragment;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.EasyPopupw;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class Tab3Fragment extends BaseFragment {
    private RadioGroup radioGroup;

    private ImageView moreImg;//显示更多布局
    private TextView title_text;
    private ImageView searchImg;

    /**
     * The array order fixes the indices used by setIndexSelected: 0 is FriendsFragment (人脉), 1 is
     * CgxFragment (次关系), 2 is SjFragment (商机).
     */
    private Fragment[] mFragments;
    /**
     * Set by setIndexSelected to the index of the child being shown.
     */
    private int mIndex = 0;
    private RadioButton tab_sj, tab_cgx, tab_hy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_tab3, null);//setContentView有关的布局

        return view;
    }

    @Override
    protected void onNewCreate() {
        // initView must run before initFragment and getCounts, because those attach the listener
        // to radioGroup and write into the tab buttons that initView looks up.
        RegisterEventBus();
        initData();
        initView();
        initFragment();
        getCounts();//获取各种关系的数量

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.tab_bar);
        tab_sj = (RadioButton) findViewById(R.id.tab_sj);
        tab_cgx = (RadioButton) findViewById(R.id.tab_cgx);
        tab_hy = (RadioButton) findViewById(R.id.tab_hy);
        title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText(mActivity.getResources().getString(R.string.tab3_title));
        moreImg = (ImageView) findViewById(R.id.moreImg);
        searchImg = (ImageView) findViewById(R.id.searchImg);
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SearchActivity.class);
                // Type 2 is sent only when the title reads exactly "人脉"; any other title,
                // including the initial resource string unless it equals "人脉", sends 3. The icon
                // is hidden while the 商机 tab is shown.
                if (title_text.getText().toString().equals("人脉")) {
                    intent.putExtra("type", 2);
                } else {
                    intent.putExtra("type", 3);
                }
                startActivity(intent);
            }
        });
        setOnclick();

        // Registered through the static NimUIKit API rather than on a view. Item clicks and avatar
        // clicks both open FriendInfoActivity with the clicked account, and long clicks are
        // ignored.
        NimUIKit.setContactEventListener(new ContactEventListener() {
            @Override
            public void onItemClick(Context context, String account) {
                Intent intent = new Intent(mActivity, FriendInfoActivity.class);
                intent.putExtra("account", account);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(Context context, String account) {

            }

            @Override
            public void onAvatarClick(Context context, String account) {

                Intent intent = new Intent(mActivity, FriendInfoActivity.class);
                intent.putExtra("account", account);
                startActivity(intent);
            }
        });

    }


    /**
     * 初始化碎片
     */
    private void initFragment() {
        // Only FriendsFragment is attached at start. CgxFragment and SjFragment are created here
        // but are added to R.id.content only when setIndexSelected first picks them.
        FriendsFragment saasSimpleFragment = new FriendsFragment();

        mFragments = new Fragment[]{saasSimpleFragment, new CgxFragment(), new SjFragment()
        };
        getChildFragmentManager().beginTransaction().add(R.id.content, saasSimpleFragment)
                .commit();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case pairs an array index with a title. The indices must follow the
                // mFragments order, and the titles must match the strings tested in the click
                // handlers and in ChangeTxt. The listener fires only when the checked button
                // changes, so tapping the current tab again does nothing.
                switch (i) {
                    case R.id.tab_sj:
                        setIndexSelected(2);
                        ChangeTxt("商机");
                        // Every switch to the 商机 tab also posts SJReshEvent(true) to the default
                        // EventBus.
                        EventBus.getDefault().post(new SJReshEvent(true));
                        break;
                    case R.id.tab_cgx:
                        setIndexSelected(1);
                        ChangeTxt("次关系");
                        break;
                    case R.id.tab_hy:
                        setIndexSelected(0);
                        ChangeTxt("人脉");
                        break;

                }

            }
        });
    }

    /**
     * 显示碎片
     *
     * @param index
     */
    private void setIndexSelected(int index) {

        mIndex = index;

        // All three children are hidden in one transaction, and then the chosen one is shown,
        // added first if it has never been added. For example, the first pick of index 1 adds and
        // shows CgxFragment, while a later pick only shows it, so its existing instance is kept.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        for (Fragment fragment : mFragments) {
            ft.hide(fragment);
        }
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.content, mFragments[index]).show(
                    mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }


        ft.commit();
    }


    /**
     * 设置监听
     */
    private void setOnclick() {

        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the 商机 tab the more icon builds an EasyPopupw in which 已屏蔽 opens
                // ShieldListActivity and 发布商机 opens MyDemandActivity. Each entry starts its
                // activity and then dismisses the popup. The other tabs fall back to showPop.
                if (title_text.getText().toString().equals("商机")) {
                    EasyPopupw popupw = new EasyPopupw(mActivity, v);
                    popupw.setListViewWidht(120);
                    popupw.AddItemOnClickener(0, "已屏蔽", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartActivity(ShieldListActivity.class);
                            popupw.dismiss();
                        }
                    });
                    popupw.AddItemOnClickener(0, "发布商机", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartActivity(MyDemandActivity.class);
                            popupw.dismiss();
                        }
                    });
                    popupw.show();
                } else {
                    showPop(moreImg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched again each time the fragment resumes, so returning from another
        // screen refreshes the tab labels.
        getCounts();
    }

    /**
     * 获取三种关系的数量
     */
    private void getCounts() {

        // The request sends no parameters. Failures from onFailed and from onError both end in a
        // toast showing the message.
        OkHttpUtils.postParamsRequest(Urls.COUNTS, null,
                new StringCallback() {

                    @Override
                    protected void onFailed(String msg) {
                        ToastUtils.s(mActivity, msg);
                    }

                    @Override
                    protected void onSuccess(String jsonObjectResult) {
                        try {
                            // All three keys must be present, because getInt throws JSONException
                            // for a missing or non-numeric value. That exception is caught here,
                            // and every label is then left unchanged. For example, friend_count 4,
                            // relationship_count 0 and supply_count 7 produce 好友(4), 次关系(0) and
                            // 商机(7).
                            JSONObject object = new JSONObject(jsonObjectResult);
                            int friendNum = object.getInt("friend_count");//好友
                            int contactNum = object.getInt("relationship_count");//次关系
                            int supply = object.getInt("supply_count");//商机
                            tab_sj.setText("商机(" + supply + ")");
                            tab_cgx.setText("次关系(" + contactNum + ")");
                            tab_hy.setText("好友(" + friendNum + ")");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onSuccessMsg(String msg) {
                        hideAnalysis();
                        Logger.d("onSuccess1", msg);

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        e.printStackTrace();
                        ToastUtils.s(mActivity, e.getMessage());
                    }
                });
    }

    /**
     * 改变标题
     *
     * @param msg
     */
    private void ChangeTxt(String msg) {
        // Besides setting the title, this hides the search icon on 商机 and the more icon on 次关系,
        // and shows each icon again on the other tabs.
        title_text.setText(msg);

        if (msg.equals("商机")) {
            searchImg.setVisibility(View.GONE);
        } else {
            searchImg.setVisibility(View.VISIBLE);
        }

        if (msg.equals("次关系")) {
            moreImg.setVisibility(View.GONE);

        } else {
            moreImg.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTab3Count(Tab3CountEvent event) {
        // Event types are not fragment indices: 1 updates 次关系, 2 updates 商机, 3 updates 好友, and any
        // other type is ignored. For example, a type 2 event with num 3 sets the label to 商机(3).
        if (event.getType() == 1) {
            tab_cgx.setText("次关系(" + event.getNum() + ")");
        } else if (event.getType() == 2) {
            tab_sj.setText("商机(" + event.getNum() + ")");
        } else if (event.getType() == 3) {
            tab_hy.setText("好友(" + event.getNum() + ")");
        }
    }

}
