/*
 * Lists the user's team chats from YxOpUtils, lets the user search them by keyword through the NIM
 * TeamService, and opens a chat when a row is tapped. groupList backs funcAdapter. RefreshData
 * replaces its contents with the local group list, while SearchGroup clears it and refills it one
 * team at a time as each team's details arrive. Both paths increment searchGeneration, so
 * callbacks from a search that has been overtaken by another search, a cancel or onResume are
 * dropped instead of mixing stale rows into the list.
 */
package com.work.mizhi.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseActivity {

    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.black_list_recycler)
    RecyclerView groupListRecycler;
    @BindView(R.id.searchEdit)
    EditText searchEdit;

    private List<Team> groupList = new ArrayList<>();
    /**
     * Marks the latest list load. Each asynchronous callback compares the value it captured with
     * this field to tell whether its result is still wanted.
     */
    private int searchGeneration = 0;

    private QuickAdapter funcAdapter = new QuickAdapter<Team>(groupList) {
        @Override
        public void convert(VH holder, Team data, int position) {
            ImageView headImg = (ImageView) holder.getView(R.id.header_img);
            TextView groupNameTxt = (TextView) holder.getView(R.id.groupNameTxt);

            // A missing or failed icon falls back to the default group avatar drawable, with 10
            // passed as the corner radius.
            ImgLoad.LoadImgCornerRadius(data.getIcon(), headImg, 10, R.drawable.nim_avatar_group);
            groupNameTxt.setText(data.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YxOpUtils.gropuToChat(mContext, data.getId());
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.group_list_item_layout;
        }
    };

    @Override
    public int getContentView() {
        return R.layout.black_list_layout;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr(getResources().getString(R.string.tab3_groupsliao));
        groupListRecycler.setLayoutManager(new LinearLayoutManager(this));
        groupListRecycler.addItemDecoration(new SpaceItemDecoration(20));
        groupListRecycler.setAdapter(funcAdapter);

        RefreshData();
        // Searches from the keyboard action; an empty keyword shows a prompt instead of sending a
        // query.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false leaves the editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = searchEdit.getText().toString();
                if (!CommonUtils.isEmpty(keyword)) {
                    SearchGroup(keyword);
                } else {
                    showMsg("请输入群昵称");
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads the group list from YxOpUtils synchronously and swaps it in. The counter is
     * incremented before the list is replaced, so a search still in flight is ignored when it
     * answers and cannot overwrite the restored full list.
     */
    public void RefreshData() {
        List<Team> list = YxOpUtils.getGroupList();
        searchGeneration++;
        groupList.clear();
        groupList.addAll(list);
        funcAdapter.notifyDataSetChanged();
    }

    public void SearchGroup(String keyword) {
        // Pre-increment: if one search captures 1 and a second search then captures 2, a reply to
        // the first search compares 1 with 2 and returns without touching the list.
        final int generation = ++searchGeneration;
        NIMClient.getService(TeamService.class).searchTeamsByKeyword(keyword).setCallback(new RequestCallbackWrapper<List<Team>>() {
            @Override
            public void onResult(int code, List<Team> result, Throwable exception) {
                if (generation != searchGeneration) {
                    return;
                }
                if (code == ResponseCode.RES_SUCCESS) {
                    // An empty result only shows a toast; the list keeps whatever it showed
                    // before.
                    if (result.size() <= 0) {
                        ToastUtils.s(mContext, "没有匹配到相关群聊");
                        return;
                    } else {
                        // Cleared before the detail lookups start, so the list stays empty until
                        // the first getGroupInfo reply arrives.
                        groupList.clear();
                        funcAdapter.notifyDataSetChanged();
                        for (Team team : result
                        ) {
                            // One detail request is sent per matched team. Each reply appends one
                            // row, so rows appear in the order the replies arrive, which need not
                            // be the search order.
                            YxOpUtils.getGroupInfo(team.getId(), new RequestCallbackWrapper<Team>() {
                                @Override
                                public void onResult(int code, Team result, Throwable exception) {
                                    // Checked again here because these replies can arrive after a
                                    // newer search or a refresh has already started.
                                    if (generation != searchGeneration) {
                                        return;
                                    }
                                    if (code == ResponseCode.RES_SUCCESS) {
                                        groupList.add(result);
                                        funcAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.s(mContext, "群信息查询失败" + code);
                                    }
                                    if (exception != null) {
                                        ToastUtils.s(mContext, "查询失败" + exception.getMessage());
                                    }
                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.s(mContext, "查询失败" + code);
                }
                // Checked separately from the response code, so a failed request that also carries
                // an exception shows two toasts.
                if (exception != null) {
                    ToastUtils.s(mContext, "查询失败" + exception.getMessage());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Cancel clears the keyword and restores the full local list. The search icon runs the same
     * check and search as the keyboard action.
     */
    @OnClick({R.id.cancel_search, R.id.search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_search:
                Logger.d("取消");
                searchEdit.setText("");
                RefreshData();
                break;
            case R.id.search_img:
                Logger.d("搜索");
                String keyword = searchEdit.getText().toString();
                if (!CommonUtils.isEmpty(keyword)) {
                    SearchGroup(keyword);
                } else {
                    showMsg("请输入群昵称");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen. This also discards any search results and makes
        // pending search callbacks stale.
        RefreshData();
    }
}
