/*
 * Search screen for enterprise accounts, with two paths. Typing runs a live fuzzy search:
 * afterTextChanged calls getQySearch, which posts the trimmed text to Urls.QIYE_SEARCH and fills
 * the single list from the reply's "list" array. Pressing the search icon or the keyboard action
 * instead opens EnterpriseMoreActivity with the text as "keyword". Tapping a result opens
 * EnterpriseDetailsActivity with its id and utype, and the cancel label clears the text or closes
 * the screen when the text is already blank.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业号搜索
 */

public class EnterpriseSearch2Activity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.realnameEdit)
    EditText realnameEdit;
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.cancelTxt)
    TextView cancelTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;

    /**
     * Backing list for funcAdapter; getQySearch empties and refills this same instance before
     * notifying the adapter.
     */
    private List<EnterpriseBean> listData = new ArrayList<>();
    private QuickAdapter funcAdapter = new QuickAdapter<EnterpriseBean>(listData) {

        @Override
        public void convert(VH helper, final EnterpriseBean data, int position) {
            TextView nameTxt = helper.getView(R.id.nameTxt);
            nameTxt.setText(data.getName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("utype", data.getUtype());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_enterpise_search;
        }
    };


    @Override
    public int getContentView() {
        return R.layout.activity_search_enter;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr("搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        onclick();
    }

    @Override
    protected void initData() {
    }

    private void onclick() {
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input made only of spaces counts as blank here, so cancel with "  " closes the
                // screen instead of clearing the field.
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

        //软键盘搜索监听事件
        realnameEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Both IME_ACTION_UNSPECIFIED and IME_ACTION_SEARCH are accepted. Returning false leaves
            // the default editor handling in place.
            if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                Search();
            }
            return false;
        });

        //监听输入框
        realnameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit with non-blank text sends its own request, and the list shows
                // only the response whose keyword still matches the current text.
                getQySearch(); //模糊查询
            }
        });
    }

    private void Search() {
        // The text is passed on without trimming, unlike getQySearch, which sends the trimmed
        // text.
        String searchcontent = realnameEdit.getText().toString();
        if (!CommonUtils.isEmpty(searchcontent)) {
            GoToList(searchcontent);
            AppUtils.hideKeyboard(EnterpriseSearch2Activity.this, realnameEdit);
            emptyView.setVisibility(View.GONE);
        } else {
            // With empty input, only a prompt is shown and no screen is opened.
            showMsg("请输入查找内容");
        }
    }

    private void GoToList(String searchcontent) {
        Intent intent = new Intent(mContext, EnterpriseMoreActivity.class);
        intent.putExtra("keyword", searchcontent);
        startActivity(intent);
    }

    //企业号模糊查询
    public void getQySearch() {
        // The trimmed text is kept in a local so the reply can be compared with whatever the field
        // holds when that reply arrives.
        String trim = realnameEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(trim)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("keyword", trim);
        OkHttpUtils.postParamsRequest(Urls.QIYE_SEARCH, map, new StringCallback() {
            @Override
            protected void onFailed(String e) {
                Logger.d("onFailed", e);
                hideAnalysis();
                ToastUtils.s(mContext, e);
            }

            @Override
            protected void onSuccess(String response) {
                hideAnalysis();
                // For example, if the user types "ab" and then "abc", a late reply for "ab"
                // returns here and leaves the "abc" results in place.
                if (!trim.equals(realnameEdit.getText().toString().trim())) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without "list" throws JSONException, which is only printed, so the
                    // previous results stay shown.
                    String list = jsonObject.getString("list");
                    ArrayList<EnterpriseBean> mListdata = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());
                    listData.clear();
                    listData.addAll(mListdata);
                    funcAdapter.notifyDataSetChanged();
                    // Only the non-empty case touches emptyView. A zero-result reply clears the
                    // list but leaves emptyView in whatever state it had.
                    if (listData.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String response) {
                // In this branch the message reply is only logged; the list and the indicator are
                // left untouched.
                Logger.d("onSuccess", response);
            }

            @Override
            public void onError(Call call, Exception e, int errorTag) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });

    }
}
