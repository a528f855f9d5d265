/*
 * Lets the user type a keyword, posts it to the enterprise search endpoint and lists the matching
 * enterprises. Each row has an apply button that opens EnterpriseAddActivity with that enterprise
 * after a bottom confirmation dialog. The search icon and the keyboard's search or unspecified
 * action both go through Search, which rejects empty text and then reaches getQySearch through
 * getData. The response handler replaces the contents of listData, which funcAdapter renders
 * directly, and then refreshes the adapter. The cancel text clears a non-blank query, or closes
 * the screen when the box is blank.
 */
package com.work.mizhi.activity;

import android.content.Context;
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
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.EnterpriseBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索功能
 */
public class EnterpriseSearchActivity extends BaseActivity {

    /**
     * Returns the intent instead of starting it, so the caller chooses how to launch it; the int
     * travels under the "type" extra.
     */
    public static Intent start(Context context, int type) {
        Intent intent = new Intent(context, EnterpriseSearchActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
    @BindView(R.id.emptyView)
    View emptyView; //空布局
    @BindView(R.id.realnameEdit)
    EditText realnameEdit; //搜索框
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.cancelTxt)
    TextView cancelTxt; // 取消
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared by reference with funcAdapter, so getQySearch clears and refills this same list
     * rather than replacing it.
     */
    private List<EnterpriseBean> listData = new ArrayList<>();
    private QuickAdapter<EnterpriseBean> funcAdapter = new QuickAdapter<EnterpriseBean>(listData) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_enterpise;
        }

        @Override
        public void convert(VH holder, EnterpriseBean data, int position) {
            // Row views are fetched by id from item_enterpise on every bind.
            TextView shenqingTxt = (TextView) holder.getView(R.id.shenqingTxt);
            TextView nameTxt = (TextView) holder.getView(R.id.nameTxt);
            ImageView imageView = (ImageView) holder.getView(R.id.search_img);
            nameTxt.setText(data.getName());
            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), imageView, 30);
            // A fresh listener is set on each bind and captures this row's data, so a recycled row
            // always applies for the enterprise it currently shows.
            shenqingTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showDialogBottom(mContext, getResources().getString(R.string.qiye_sq_title),
                            new DialogUtils.OnClickListener() {
                                @Override
                                public void onClick() {
                                    Intent intent = new Intent(mContext, EnterpriseAddActivity.class);
                                    // putExtra only accepts this object because EnterpriseBean is
                                    // Serializable or Parcelable; the receiving screen reads it
                                    // under the key "data".
                                    intent.putExtra("data", data);
                                    startActivity(intent);
                                }
                            });
                }
            });
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_search_enter;
    }

    @Override
    protected void initView() {
        // Binding must run before any use of the @BindView fields below.
        ButterKnife.bind(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr("搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        onclick();
    }

    private void onclick() {
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as blank here, so a box holding only spaces closes
                // the screen instead of being cleared.
                if (realnameEdit.getText().toString().trim().equals("")) {
                    finish();
                } else {
                    //清空搜索内容
                    realnameEdit.setText("");
                }
            }
        });
        //搜索
        search_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Search();
            }
        });
        //监听键盘事件
        realnameEdit.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_UNSPECIFIED covers an Enter key that sends no specific action. Returning
            // false leaves the default editor handling in place.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Both action ids trigger the same search; returning false leaves the default
                // editor handling in place.
                Search();
            }
            return false;
        });
    }

    private void Search() {
        String searchStr = realnameEdit.getText().toString();
        if (!CommonUtils.isEmpty(searchStr)) {
            getData(searchStr);
            AppUtils.hideKeyboard(EnterpriseSearchActivity.this, realnameEdit);
            // The empty view is hidden while the request runs; the response handler sets it again
            // from the result size.
            emptyView.setVisibility(View.GONE);
        } else {
            showMsg("请输入查找内容");
        }
    }

    private void getData(String keyword) {
        getQySearch(keyword);
    }

    @Override
    protected void initData() {

    }

    /**
     *  企业搜索
     */
    public void getQySearch(String keyword) {
        // The progress display is hidden again by onSuccess, onFailed or onError.
        showAnalysis();
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        // Only page 1 is requested, so results beyond the first page are never loaded here.
        paramsMap.put("page","1");
        paramsMap.put("keyword",keyword);
        OkHttpUtils.postParamsRequest(Urls.QIYE_SEARCH, paramsMap, new StringCallback() {
            @Override
            protected void onSuccess(String resultMsg) {
                //请求成功后 回调会接收json字符串 需要手动转成实体对象
                hideAnalysis();
                try {
                    JSONObject jsonObject = new JSONObject(resultMsg);
                    // A response without a "list" field throws JSONException and is handled below.
                    List<EnterpriseBean> mDataQiyeFuzeData = GsonUtil.jsonToArrayList(jsonObject.getString("list"),
                            new TypeToken<ArrayList<EnterpriseBean>>() {
                            }.getType());
                    listData.clear();
                    listData.addAll(mDataQiyeFuzeData);
                    funcAdapter.notifyDataSetChanged();
                    // Example: a response with zero entries leaves listData empty, so the empty
                    // view becomes visible.
                    emptyView.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    // On a JSON error the previous results and empty-view state stay as they were,
                    // and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String resultMsg) {
                // This callback only logs its message and does not touch the list.
                Logger.d("onSuccess", resultMsg);
            }

            @Override
            protected void onFailed(String failedMsg) {
                Logger.d("onFailed", failedMsg);
                hideAnalysis();
                // The server's failure text is shown to the user as a toast.
                ToastUtils.s(mContext, failedMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }
}
