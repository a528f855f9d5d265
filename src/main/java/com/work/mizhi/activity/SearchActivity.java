/*
 * Searches contacts, chat history, groups, enterprises and the relation network from one text
 * field, with the mode taken from a type extra. Search() checks the text, hides the four
 * SearchListView sections and shows the empty view. It then either runs only the relation-network
 * request (type 3) or fires all five searches at once. The friend lookup finishes synchronously.
 * The message, group and server searches report back in callbacks in no fixed order, each clearing
 * and refilling its own field list and refreshing only its own section, RecyclerView or more-view.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.CgxFriendBean;
import com.work.mizhi.bean.EnterpriseBean;
import com.work.mizhi.bean.SearchBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.SearchListView;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.zhiliaoTxt)
    TextView zhiliaoTxt;
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.cancelTxt)
    TextView cancelTxt;
    @BindView(R.id.realnameEdit)
    EditText realnameEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_cgx)
    RecyclerView recyclerView_cgx;
    @BindView(R.id.search1View)
    SearchListView search1View;
    @BindView(R.id.search2View)
    SearchListView search2View;
    @BindView(R.id.search3View)
    SearchListView search3View;
    @BindView(R.id.search4View)
    SearchListView search4View;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.moreView)
    View moreView;
    @BindView(R.id.moreCgxView)
    View moreCgxView;
    /**
     * Backing lists for search1View to search4View, in that order: matched friends, one-to-one
     * message hits grouped by session, group message hits grouped by session, and groups whose
     * name matches. Each is always handed to its view through updateView with the same index, 1 to
     * 4.
     */
    private List<SearchBean> dataList1 = new ArrayList<>();
    private List<SearchBean> dataList2 = new ArrayList<>();
    private List<SearchBean> dataList3 = new ArrayList<>();
    private List<SearchBean> dataList4 = new ArrayList<>();
    /**
     * Enterprise results for funcAdapter and relation results for funcAdapter2. The adapters are
     * built from these list objects, so the callbacks clear and addAll instead of assigning new
     * lists. Field initializers run in declaration order, so these lists exist before the adapters
     * further down are constructed.
     */
    private List<EnterpriseBean> listData = new ArrayList<>();
    private List<CgxFriendBean> listData2 = new ArrayList<>();
    /**
     * Any value other than 1, 2 or 3 gets the long combined hint. Only 3 changes what Search()
     * runs; every other value runs all five searches.
     */
    private int type = 1;//1—职聊；2—好友；3—次关系

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Views are bound here in initView, so every use of the bound fields in this class has to
        // come after this call.
        ButterKnife.bind(this);
        setTitleVisible(View.GONE);

        // Without the extra, the field keeps its default of 1.
        if(getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type",1);
        }

        if(type == 1){
            setTitleStr("职聊");
            realnameEdit.setHint("请输入搜索内容");
            zhiliaoTxt.setVisibility(View.VISIBLE);
        }
        else if(type == 2){
            setTitleStr("好友");
            realnameEdit.setHint("请输入要搜索的好友昵称");
        }else if(type == 3){
            setTitleStr("次关系");
            realnameEdit.setHint("请输入要搜索的次关系昵称");
        }else {
            realnameEdit.setHint("好友昵称/备注、群名称、好友聊天记录、群聊聊天记录、企业名称、商会名称");
            setTitleStr("职聊");
        }

        // Gives each section its still-empty backing list before any search, using the same index
        // pairs as the result callbacks.
        search1View.updateView(emptyView,dataList1,1);
        search2View.updateView(emptyView,dataList2,2);
        search3View.updateView(emptyView,dataList3,3);
        search4View.updateView(emptyView,dataList4,4);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        recyclerView_cgx.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_cgx.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView_cgx.setAdapter(funcAdapter2);
        // Set after the section setup, so the screen opens with the empty view hidden; Search()
        // shows it again.
        emptyView.setVisibility(View.GONE);
        onclick();
    }

    @Override
    protected void initData() {
    }

    /**
     * Posts the trimmed field text as the keyword, with page fixed at 1, so only the first page of
     * enterprise matches is loaded. It reads the field again instead of taking Search()'s
     * argument, so " acme " is sent as "acme" while the local searches use " acme ". onFailed,
     * onError and a JSONException each call hideAnalysis and show a toast; onSuccessMsg only logs.
     */
    public void getQySearch(){
        String userName =  realnameEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(userName)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page","1");
        params.put("keyword",userName);
        OkHttpUtils.postParamsRequest(Urls.QIYE_SEARCH, params, new StringCallback() {
            @Override
            protected void onFailed(String failedMsg) {
                Logger.d("onFailed", failedMsg);
                hideAnalysis();
                ToastUtils.s(mContext,failedMsg);
            }

            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                try {
                    JSONObject js_b = new JSONObject(result);
                    // The response must be a JSON object whose list field holds the items.
                    // getString returns that field as JSON text for GsonUtil to map to
                    // EnterpriseBean. A missing list field throws JSONException and lands in the
                    // catch below.
                    ArrayList<EnterpriseBean> datas2 = GsonUtil.jsonToArrayList(js_b.getString("list"), new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());
                    listData.clear();
                    listData.addAll(datas2);
                    funcAdapter.notifyDataSetChanged();
                    // A non-empty result hides the empty view and shows moreView. An empty result
                    // hides only moreView and does not touch the empty view.
                    if(listData.size()>0){
                        emptyView.setVisibility(View.GONE);
                        moreView.setVisibility(View.VISIBLE);
                    }else {
                       moreView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse error the previous enterprise results are dropped as well, so
                    // rows from an earlier search do not stay on screen.
                    listData.clear();
                    funcAdapter.notifyDataSetChanged();
                    moreView.setVisibility(View.GONE);
                    ToastUtils.s(mContext,e.getMessage());
                }

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext,e.getMessage());
            }
        });
    }

    /**
     * Same request and response handling as getQySearch, against the relation-network endpoint,
     * filling listData2, funcAdapter2 and moreCgxView instead. This is the only search that type 3
     * runs.
     */
    public void getCgxSearch(){
        String userName =  realnameEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(userName)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        //搜我的职聊传空字符
        params.put("province_id", "");
        params.put("city_id","");
        params.put("district_id","");
        params.put("dept_ids","");
        params.put("field_ids","");
        params.put("keyword",userName);
        OkHttpUtils.postParamsRequest(Urls.RELATION_SHIP, params, new StringCallback() {
            @Override
            protected void onFailed(String failedMsg) {
                Logger.d("onFailed", failedMsg);
                hideAnalysis();
                ToastUtils.s(mContext,failedMsg);
            }

            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                try {
                    JSONObject js_b = new JSONObject(result);
                    // Parsed the same way as in getQySearch, here into CgxFriendBean.
                    ArrayList<CgxFriendBean> datas2 = GsonUtil.jsonToArrayList(js_b.getString("list"),
                            new TypeToken<ArrayList<CgxFriendBean>>() {
                    }.getType());
                    listData2.clear();
                    listData2.addAll(datas2);
                    funcAdapter2.notifyDataSetChanged();
                    if(listData2.size()>0){
                        emptyView.setVisibility(View.GONE);
                        moreCgxView.setVisibility(View.VISIBLE);
                    }else {
                        moreCgxView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listData2.clear();
                    funcAdapter2.notifyDataSetChanged();
                    moreCgxView.setVisibility(View.GONE);
                    ToastUtils.s(mContext,e.getMessage());
                }

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext,e.getMessage());
            }
        });
    }

    private void onclick() {

        // Two-step cancel: while the field holds text, a tap clears it; a tap on an empty or
        // spaces-only field closes the screen.
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (realnameEdit.getText().toString().trim().equals("")) {
                    finish();
                } else {
                    realnameEdit.setText("");
                }
            }
        });

        search_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Search();
            }
        });

        realnameEdit.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_UNSPECIFIED covers an Enter key press. Returning false leaves the default
            // editor handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                Search();
            }
            return false;
        });
    }
    /**
     * Checks the untrimmed text before dispatching. The sections are hidden and the empty view is
     * shown up front, and each callback then refreshes its own section. The keyboard is hidden
     * right after the requests are sent, before the asynchronous ones return.
     */
    private void Search(){
        String txtSearch = realnameEdit.getText().toString();
        if (!CommonUtils.isEmpty(txtSearch)){
            search1View.setVisibility(View.GONE);
            search2View.setVisibility(View.GONE);
            search3View.setVisibility(View.GONE);
            search4View.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Type 3 searches only the relation network. Every other type runs all five searches
            // with the same text, and their results land in any order.
            if(type==3){
                getCgxSearch();
            }else {
                //查询好友/备注
                SearchFriends(txtSearch);
                //查找好友聊天记录
                SearchP2PRecord(txtSearch);
                //查找群聊聊天记录
                SearchGroupRecord(txtSearch);
                //查询企业名
                getQySearch();
                //查询次关系
                getCgxSearch();
            }
            AppUtils.hideKeyboard(this,realnameEdit);
        }else {
            // Text that CommonUtils.isEmpty rejects starts no search and leaves the current
            // results on screen.
            showMsg("请输入查找内容");
        }
    }

    /**
     * Finds group chat messages and groups matching the text. Groups are matched by name while
     * looping over YxOpUtils.getGroupList(), and a member query is sent for every group. Each
     * member callback merges that group's accounts into accountList without duplicates, then runs
     * a history search over all the accounts gathered so far. With three groups there are three
     * history searches, each rebuilding dataList3 and dataList4 from scratch, so the last one to
     * return decides what is shown. With no groups nothing runs, and sections 3 and 4 keep their
     * earlier contents.
     */
    private void SearchGroupRecord(String txtSearch){
        List<String> accountList = new ArrayList<>();
        List<Team> myGroupList = new ArrayList<>();
        for (Team team : YxOpUtils.getGroupList()) {
            // Name matches are kept for section 4, but every team, matching or not, still gets a
            // member query.
            if(team.getName().contains(txtSearch)){
                myGroupList.add(team);
            }
            NIMClient.getService(TeamService.class).queryMemberList(team.getId())
                    .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                        @Override
                        public void onResult(int code, List<TeamMember> members, Throwable exception) {
                            if (members != null) {
                                for (TeamMember member : members) {
                                    if(!accountList.contains(member.getAccount()))
                                        accountList.add(member.getAccount());
                                }
                            }
                            // Searches for the text in at most 20 messages, anchored at the
                            // current time and limited to the accounts collected in accountList.
                            NIMClient.getService(MsgService.class).searchAllMessageHistory(txtSearch, accountList,System.currentTimeMillis(),20)
                                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                                        @Override
                                        public void onResult(int code, List<IMMessage> result, Throwable exception) {
                                            dataList3.clear();
                                            Map<String,List<SearchBean>> map = new HashMap<>();
                                            if(result!=null){
                                                for (IMMessage iMessage : result) {
                                                    if(iMessage!=null&&iMessage.getContent()!=null){
                                                        // Keeps only messages outside P2P sessions whose
                                                        // content contains the text.
                                                        if((iMessage.getContent().contains(txtSearch)&& iMessage.getSessionType()!= SessionTypeEnum.P2P)){
                                                            //群聊
                                                            SearchBean bean = new SearchBean();
                                                            bean.setObject(iMessage);

                                                            // Groups hits by session id. The first message of a
                                                            // session becomes the list entry and carries that
                                                            // session's beanList; later messages of the session
                                                            // are only added to that list. Example: hits A1, B1,
                                                            // A2 give two entries, A1 with [A1, A2] and B1 with
                                                            // [B1].
                                                            if(map.containsKey(iMessage.getSessionId())){
                                                                map.get(iMessage.getSessionId()).add(bean);
                                                            }else {
                                                                List<SearchBean> beanList = new ArrayList<>();
                                                                beanList.add(bean);
                                                                map.put(iMessage.getSessionId(),beanList);
                                                                bean.setBeanList(beanList);
                                                                dataList3.add(bean);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            search3View.updateView(emptyView,dataList3,3);

                                            dataList4.clear();
                                            // Section 4 is rebuilt inside this callback from the
                                            // groups matched in the loop, so it refreshes together
                                            // with section 3.
                                            for (Team team : myGroupList) {
                                                if(team.getName().contains(txtSearch)){
                                                    SearchBean bean = new SearchBean();
                                                    bean.setObject(team);
                                                    dataList4.add(bean);
                                                }
                                            }
                                            search4View.updateView(emptyView,dataList4,4);
                                        }
                                    });

                        }
                    });
        }
    }
    /**
     * Concatenates the session ids of the IMMessage entries in dataList, skipping other entry
     * types, and reports whether teamId occurs anywhere in that joined text.
     */
    private boolean getIsHasTeam(String teamId,List<SearchBean> dataList) {
        String ids = "";
        for (SearchBean searchBean : dataList) {
            if(searchBean.getObject() instanceof IMMessage){
                IMMessage iMessage = (IMMessage)searchBean.getObject();
                ids += iMessage.getSessionId();
            }
        }
        if(ids.contains(teamId))
            return true;
        else return false;
    }

    /**
     * Runs one history search over the friend accounts from YxOpUtils, at most 20 messages
     * anchored at the current time, and keeps only P2P messages whose content contains the text.
     * Hits are grouped per session as in SearchGroupRecord.
     */
    private void SearchP2PRecord(String txtSearch){
        NIMClient.getService(MsgService.class).searchAllMessageHistory(txtSearch, YxOpUtils.getFirendListAccid(),System.currentTimeMillis(),20)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        dataList2.clear();
                        Map<String,List<SearchBean>> map = new HashMap<>();
                        if(result!=null){
                            for (IMMessage iMessage : result) {
                                if(iMessage!=null&&iMessage.getContent()!=null){
                                    if((iMessage.getContent().contains(txtSearch)&& iMessage.getSessionType()== SessionTypeEnum.P2P)){
                                        SearchBean bean = new SearchBean();
                                        bean.setObject(iMessage);
                                        if(map.containsKey(iMessage.getSessionId())){
                                            map.get(iMessage.getSessionId()).add(bean);
                                        }else {
                                            List<SearchBean> beanList = new ArrayList<>();
                                            beanList.add(bean);
                                            map.put(iMessage.getSessionId(),beanList);
                                            bean.setBeanList(beanList);
                                            // The session id of a P2P message is used as the
                                            // friend account whose name and avatar are shown. This
                                            // lookup runs once per session, on its first hit only.
                                            NimUserInfo nimUserInfo = YxOpUtils.getFriendInfo(iMessage.getSessionId());
                                            bean.setName(nimUserInfo.getName());
                                            bean.setPicImg(nimUserInfo.getAvatar());
                                            dataList2.add(bean);
                                        }
                                    }
                                }
                            }
                        }
                        search2View.updateView(emptyView,dataList2,2);
                    }
                });
    }

    /**
     * Queries contact data through YxOpUtils with a TextQuery and wraps each UserInfo in a
     * SearchBean. It runs synchronously, so section 1 is refreshed before any of the other
     * searches report back. A null result leaves the section empty.
     */
    private void SearchFriends(String s){
       List<UserInfo> list =  YxOpUtils.query(new TextQuery(s));
       dataList1.clear();
       if(list!=null){
           for (UserInfo userInfo : list) {
               SearchBean bean = new SearchBean();
               bean.setObject(userInfo);
               dataList1.add(bean);
           }
       }
       search1View.updateView(emptyView,dataList1,1);

    }
    /**
     * Shows the enterprise name for each entry in listData. A tap opens EnterpriseDetailsActivity
     * with the entry's id and utype.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<EnterpriseBean>(listData) {
        @Override
        public int getLayoutId(int type) {
            return R.layout.item_enterpise_search;
        }

        @Override
        public void convert(VH holder, EnterpriseBean data, int position) {
            TextView nameTxt = holder.getView(R.id.nameTxt);
            nameTxt.setText(data.getName());

            // The listener is replaced on every bind, so a recycled row opens the entry it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id",data.getId());
                    intent.putExtra("utype",data.getUtype());
                    startActivity(intent);
                }
            });
        }
    };

    //共同好友
    private QuickAdapter funcAdapter2 = new QuickAdapter<CgxFriendBean>(listData2) {
        @Override
        public int getLayoutId(int type) {
            return R.layout.item_enterpise_search2;
        }
        // Fills a relation row from CgxFriendBean with the nickname, the common-friend count and a
        // circular avatar loaded by ImgLoad. A tap opens FriendsHomeActivity with the entry's code
        // as usercode.
        @Override
        public void convert(VH holder, CgxFriendBean data, int position) {
            TextView gthyTxt = holder.getView(R.id.gthyTxt);
            TextView nameTxt = holder.getView(R.id.nameTxt);
            ImageView picImg = holder.getView(R.id.picImg);
            nameTxt.setText(data.getNickname());
            gthyTxt.setText("共同好友："+data.getCommon_friend_count()+"人");
            ImgLoad.LoadImgCircle(data.getAvatar(),picImg);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FriendsHomeActivity.class);
                    intent.putExtra("usercode",data.getCode());
                    startActivity(intent);
                }
            });
        }
    };
}
