/*
 * Lets the user search for places on the AMap service by keyword and returns the chosen place to
 * the calling screen. Each edit of the text field requests input tips, and their names fill the
 * field's dropdown. Pressing the search key, tapping back_layout or picking a tip starts an async
 * POI search. onPoiSearched puts the results into PoiList and refreshes funcAdapter. Tapping a
 * result row sends its coordinates and address back with RESULT_OK. showAnalysis is called before
 * each search and hideAnalysis runs when the result callback arrives.
 */
package com.work.mizhi.chat.location.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.work.mizhi.R;
import com.work.mizhi.activity.BaseActivity;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The activity registers itself as the POI search listener, so every search started in SearchPOI
 * reports back through onPoiSearched.
 */
public class SearchLocationMapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    private RecyclerView mRecycler;
    private AutoCompleteTextView edit_query;
    private TextView cancelTxt;
    private LinearLayout back_layout;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    /**
     * Tip names are kept here in dropdown order, so a dropdown position indexes straight back to
     * the keyword to search; the list is cleared and refilled on every tip response.
     */
    private List<String> autvData = new ArrayList<>();

    /**
     * The adapter is built on this list, so new results are written into it in place (clear, then
     * addAll) and followed by notifyDataSetChanged.
     */
    private List<PoiItem> PoiList = new ArrayList<>();
    private QuickAdapter funcAdapter = new QuickAdapter<PoiItem>(PoiList) {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_poi_layout;
        }

        @Override
        public void convert(VH holder, final PoiItem bean, int position) throws JSONException {
            TextView nameTxt = (TextView) holder.getView(R.id.nameTxt);
            TextView detailTxt = (TextView) holder.getView(R.id.detailTxt);


            String provinceName = bean.getProvinceName();
            String cityName = bean.getCityName();
            String adName = bean.getAdName();
            String snippet = bean.getSnippet();
            // The parts are joined with no separators, so province "A", city "B", district "C" and
            // snippet "D" give "ABCD". The value is final so the row's click listener can send the
            // same text back.
            final String infoAddress = provinceName + cityName + adName + snippet;

            nameTxt.setText(bean.getTitle());
            detailTxt.setText(infoAddress);

            // The listener is set again on every bind so that it captures the bean now shown in
            // this recycled row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    intent.putExtra("latitude", bean.getLatLonPoint().getLatitude());
                    intent.putExtra("longitude", bean.getLatLonPoint().getLongitude());
                    intent.putExtra("province", bean.getProvinceName());
                    intent.putExtra("city", bean.getCityName());
                    intent.putExtra("district", bean.getAdName());
                    intent.putExtra("addressInfo", infoAddress);
                    // The caller receives latitude and longitude as doubles from the item's
                    // LatLonPoint, plus the address strings.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

    };

    @Override
    public int getContentView() {
        return R.layout.activity_searchamap;
    }

    @Override
    protected void initView() {
        mRecycler = (RecyclerView) findViewById(R.id.mRecycler);
        edit_query = (AutoCompleteTextView) findViewById(R.id.edit_query);
        cancelTxt = (TextView) findViewById(R.id.cancelTxt);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(funcAdapter);

        // With blank text nothing is searched. Returning false leaves the default action handling
        // in place.
        edit_query.setOnEditorActionListener((v, i, event) -> {
            // IME_NULL is the action id for an Enter key press, so a hardware Enter key searches
            // the same way as the keyboard's search button.
            if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                String actionKey = edit_query.getText().toString().trim();
                if (!CommonUtils.isEmpty(actionKey)) {
                    showAnalysis();
                    SearchPOI(actionKey);
                } else {
                    showMsg("请输入搜索关键字");
                }
            }
            return false;
        });

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The untrimmed text is checked here: a first tap clears any text, even spaces
                // only, and a tap on an already empty field closes the screen.
                if (edit_query.getText().toString().equals("")) {
                    finish();
                } else {
                    edit_query.setText("");
                }
            }
        });
        // back_layout is looked up under the search field's parent view, not the whole window, so
        // the layout must place it inside that parent.
        back_layout = (LinearLayout) ((View) edit_query.getParent()).findViewById(R.id.back_layout);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String actionKey = edit_query.getText().toString().trim();
                if (!CommonUtils.isEmpty(actionKey)) {
                    showAnalysis();
                    SearchPOI(actionKey);
                } else {
                    showMsg("请输入搜索关键字");
                }
            }
        });


        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text requests no tips, so the dropdown keeps the adapter from the last
                // response.
                if (edit_query.getText().toString().trim().equals("")) {
                    return;
                }

                // The trimmed field text is sent as the tip keyword, with no city argument.
                InputtipsQuery inputtipsQuery = new InputtipsQuery(edit_query
                        .getText().toString().trim(), null);
                inputtipsQuery.setCityLimit(true);
                Inputtips inputTips = new Inputtips(mContext, inputtipsQuery);
                inputTips.requestInputtipsAsyn();
                inputTips
                        .setInputtipsListener(new Inputtips.InputtipsListener() {
                            @Override
                            public void onGetInputtips(List<Tip> tipList,
                                                       int rCode) {
                                // ArrayAdapter wraps autvData itself, so the click position below
                                // always matches an entry of this freshly filled list.
                                autvData.clear();
                                for (Tip mtip : tipList) {
                                    autvData.add(mtip.getName());
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                        mContext,
                                        android.R.layout.simple_dropdown_item_1line,
                                        autvData);
                                edit_query.setAdapter(adapter);
                                // Picking a tip searches by that tip's name rather than by the
                                // typed text.
                                edit_query.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(AdapterView<?> parent,
                                                            View view, int position, long id) {
                                        showAnalysis();
                                        SearchPOI(autvData.get(position));
                                    }
                                });
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * A new Query and PoiSearch are built for every call, with empty category and city strings.
     * Only page 0 is requested, with at most 50 items, so results past the first 50 are never
     * fetched.
     */
    private void SearchPOI(String keywords) {
        query = new PoiSearch.Query(keywords, "", "");
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }


    @Override
    public void onPoiSearched(PoiResult returnResult, int returnRrCode) {
        // The progress shown by showAnalysis is hidden first, so it goes away on success, on empty
        // results and on error alike.
        hideAnalysis();
        // Only code 1000 is handled as a result; any other code is shown to the user, appended to
        // the failure message.
        if (returnRrCode == 1000) {
            if (returnResult != null && returnResult.getQuery() != null) {// 搜索poi的结果
                List<PoiItem> poiItems = returnResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                // With zero items the previous results stay in the list and only a message is
                // shown.
                if (poiItems.size() == 0) {
                    showMsg("没有搜到相关数据");
                } else {
                    // The list is replaced, not appended to, so each search shows only its own
                    // first page.
                    PoiList.clear();
                    PoiList.addAll(poiItems);
                    funcAdapter.notifyDataSetChanged();
                    Log.e("akuy_size", poiItems.size() + "");
                }
            } else {
                showMsg("没有搜到相关数据");
            }
        } else {
            showMsg("搜索失败" + returnRrCode);
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem item, int rcode) {

    }
}
