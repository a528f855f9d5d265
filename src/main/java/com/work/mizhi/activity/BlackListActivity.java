/*
 * Shows the user's blacklist as a RecyclerView list and lets each entry be removed. RefreshData
 * pulls blocked account ids from YxOpUtils, resolves each one to a NimUserInfo and appends it to
 * blackList, the list the adapter is built over. Each row parses the user's JSON extension for its
 * labels. A row's remove button calls YxOpUtils.removeBlackList; on success it posts an EventBus
 * event, reports the unblock through FriendRelationModel and drops the row on the UI thread.
 * initView binds the views before it sets up the recycler and loads data.
 */
package com.work.mizhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.event.ContactsNotifyEvent;
import com.work.mizhi.model.FriendRelationModel;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.SpaceItemDecoration;
import com.work.mizhi.widget.roundimg.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BlackListActivity extends BaseActivity{


    @BindView(R.id.black_list_recycler)
    RecyclerView blackListRecycler;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.search_img)
    ImageView searchImg;

    /**
     * Row data shared by RefreshData, the adapter and the remove callbacks; each change to it is
     * followed by notifyDataSetChanged so the RecyclerView matches it.
     */
    List<NimUserInfo> blackList = new ArrayList<>();
    QuickAdapter<NimUserInfo> funcAdapter = new QuickAdapter<NimUserInfo>(blackList) {

        @Override
        public void convert(VH holder, NimUserInfo username, int itemPosition) throws JSONException {
            RoundedImageView header_img = holder.getView(R.id.header_img);
            TextView nick_name_text =holder.getView(R.id.nick_name_text);
            TextView position_text =holder.getView(R.id.position_text);
            TextView address_text =holder.getView(R.id.address_text);
            Button removeBlackBtn =holder.getView(R.id.remove_black_btn);

            String extension = username.getExtension();
            JSONObject ext=new JSONObject(extension);

            String fields = ext.getString("fields");

            // Only the last dash-separated segment is shown, e.g. fields "A-B-C" shows "C"; dept
            // below is cut the same way.
            String[] fileArr = fields.split("-");

            String dept = ext.getString("dept");

            String[] deptArr = dept.split("-");


            ext.getString("code");
            String company = ext.getString("company");
            String address = ext.getString("address");

            // Example: dept "Sales-East" with company "Co" gives "East|Co".
            position_text.setText(deptArr[deptArr.length-1]+"|"+company);
            address_text.setText(address+"|"+fileArr[fileArr.length-1]);

            nick_name_text.setText(username.getName());
            ImgLoad.LoadImg(username.getAvatar(),header_img);

            // The lambda captures this row's username, so the removal targets that account even if
            // rows have shifted since the row was bound.
            removeBlackBtn.setOnClickListener(view -> YxOpUtils.removeBlackList(username.getAccount(), new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.s(mContext,"移出黑名单成功");
                    // Posts ContactsNotifyEvent(1) to EventBus subscribers, then calls
                    // ApplyBlack(false, …) with the code YxOpUtils derives from the NIM account.
                    EventBus.getDefault().post(new ContactsNotifyEvent(1));
                    FriendRelationModel friendRelationModel=new FriendRelationModel();
                    friendRelationModel.ApplyBlack(false,YxOpUtils.getAccountCode(username.getAccount()));

                    // The list change and adapter notification are posted to the UI thread,
                    // because a RecyclerView adapter must be notified on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the row's own entry, whatever its current index.
                            blackList.remove(username);
                            funcAdapter.notifyDataSetChanged();
                        }
                    });

                }

                @Override
                public void onFailed(int i) {
                    // Failure leaves the row in place; this toast appends the SDK error code, and
                    // onException appends the throwable's message instead.
                    ToastUtils.s(mContext,"移出黑名单失败"+i);
                }

                @Override
                public void onException(Throwable throwable) {
                    ToastUtils.s(mContext,"移出黑名单失败"+throwable.getMessage());
                }
            }));
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.black_list_item_layout;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getContentView() {
        return R.layout.black_list_layout;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.tab3_heimd));

        blackListRecycler.setLayoutManager(new LinearLayoutManager(this));
        blackListRecycler.addItemDecoration(new SpaceItemDecoration(20));//每个Item之间的间隔
        blackListRecycler.setAdapter(funcAdapter);


        // Data is loaded after the adapter is attached, so notifyDataSetChanged reaches the
        // recycler.
        RefreshData();

        // Cancel only clears the search text; no filtering of blackList is done here.
        cancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
            }
        });


    }

    /**
     * Appends one NimUserInfo per blocked account to blackList without clearing it first; a null
     * id list leaves both the list and the adapter untouched.
     */
    public void RefreshData(){
        List<String> blackList2 = YxOpUtils.getBlackList();

        if (blackList2!=null){
             for(String user:blackList2){
                 blackList.add(YxOpUtils.getFriendInfo(user));
             }
             funcAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Nothing loads here; the list is filled by RefreshData from initView.
     */
    @Override
    protected void initData() {

    }
}
