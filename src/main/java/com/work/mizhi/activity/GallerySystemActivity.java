/*
 * Shows a two-column grid of cover images fetched from the server and returns the one the user
 * taps to the caller. initView attaches the grid to funcAdapter, which renders dataList. initData
 * calls getCover, which posts to the covers endpoint, parses the JSON array into CoverPicBean
 * items and appends them to that same list before redrawing. Tapping a cell finishes the activity
 * with RESULT_OK and the image path in the "data" extra.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.CoverPicBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class GallerySystemActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Shared with funcAdapter, which renders it directly. Entries are only ever added, so a second
     * getCover call appends to what is already there instead of replacing it.
     */
    private List<CoverPicBean> dataList = new ArrayList<>();
    private QuickAdapter funcAdapter = new QuickAdapter<CoverPicBean>(dataList) {
        @Override
        public void convert(VH holder, CoverPicBean data, int position) {
            ImageView image = (ImageView) holder.getView(R.id.img);
            ImgLoad.LoadImg(data.getPath(), image);


            // The listener is set again each time a row is bound, so a tap returns the path of the
            // bean currently shown in that cell, even after the holder has been recycled.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("data", data.getPath());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.gallery_item_layout;
        }
    };

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr(getResources().getString(R.string.bjq_xtxz));

        recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Uses the same two columns as the layout manager above, with 15 dp of spacing converted
        // to pixels.
        recycleView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dip2px(15.0F), false));
        recycleView.setAdapter(funcAdapter);
    }

    @Override
    protected void initData() {
        getCover();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_gallerysystem;
    }

    public void getCover() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The parameter map is empty, so the request carries no filters.
        OkHttpUtils.postParamsRequest(Urls.COVERS, paramsMap, new StringCallback() {
            @Override
            protected void onSuccess(String result) {
                List<CoverPicBean> list = GsonUtil.jsonToArrayList(result, new TypeToken<ArrayList<CoverPicBean>>() {
                }.getType());
                // Appends to the list, then redraws the whole grid with one notifyDataSetChanged.
                dataList.addAll(list);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailed(String errStr) {
                // A failed request only shows the error text and leaves the grid as it was.
                ToastUtils.s(mContext, errStr);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

}
