/*
 * Lists followed enterprise or chamber accounts, chosen by the type extra, grouped by initial
 * letter with a side letter bar and a sticky header. getData posts the type and appends the parsed
 * rows to list. initListViewData then sorts list by letter, records where each letter group
 * begins, and hands those positions to the adapter and the side bar. Touching a letter scrolls to
 * its group start, and scrolling updates the selected letter and the sticky header. list,
 * letterIndexList and indexItemsLetter are shared by the adapter and both listeners.
 */
package com.work.mizhi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.NewEnterpriseNumBean;
import com.work.mizhi.bean.SideBarBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.widget.SideBarView;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 已关注企业号
 */
public class NewEnterpriseNumActivity extends BaseActivity {

    RecyclerView recyclerView;
    SideBarView iMSideBarView;
    /**
     * Backs funcAdapter and is sorted in place by initListViewData, so adapter positions and the
     * recorded group-start indices refer to the same order.
     */
    private List<NewEnterpriseNumBean> list = new ArrayList<>();
    private int type;//1 企业号 2 商会号

    @Override
    public int getContentView() {
        return R.layout.activity_new_enterprise;
    }

    public static Intent start(Context context, int type) {
        Intent intent = new Intent(context, NewEnterpriseNumActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void initView() {
        setTitleVisible(0);
        setTitleStr("已关注企业号");
        tvStickyHead = (TextView) findViewById(R.id.tv_sticky_head);
        recyclerView = (RecyclerView) findViewById(R.id.rv_enterprise);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);

        iMSideBarView = (SideBarView) findViewById(R.id.iMSideBarView);
    }

    @Override
    protected void initData() {
        // A missing type extra defaults to 1; the same value is posted to the server and passed as
        // utype when a row is opened.
        type = getIntent().getIntExtra("type", 1);
        setTitleStr(type == 1 ? "已关注企业号" : "已关注商会号");
        getData();
    }

    public void getData() {
        HashMap map = new HashMap<>();
        map.put("type", type + "");
        OkHttpUtils.postParamsRequest(Urls.ENTERPRISES_NEW, map, new StringCallback() {
            @Override
            protected void onSuccess(String body) {
                hideAnalysis();
                // The body itself is a JSON array of rows; they are sorted by initListViewData
                // before notifyDataSetChanged, so the first redraw already shows the grouped
                // order.
                List<NewEnterpriseNumBean> list1 = GsonUtil.jsonToArrayList(body, new TypeToken<ArrayList<NewEnterpriseNumBean>>() {
                }.getType());
                list.addAll(list1);
                initListViewData(list);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccessMsg(String msg) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }

            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext, msg);
            }
        });

    }

    private QuickAdapter<NewEnterpriseNumBean> funcAdapter = new QuickAdapter<NewEnterpriseNumBean>(list) {

        @Override
        public void convert(VH holder, final NewEnterpriseNumBean data, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_enterprise_num);
            TextView textView = (TextView) holder.getView(R.id.tv_enterprise_num);
            ImgLoad.LoadImg(data.img, imageView);
            textView.setText(data.name);
            TextView tvLetter = (TextView) holder.getView(R.id.tv_title);
            tvLetter.setText(data.letter);
            // The letter header appears only on a group's first row: with letters A, A, B it shows
            // on positions 0 and 2. It is set on every bind so that recycled rows hide it
            // correctly.
            tvLetter.setVisibility(getLetterSoreIndexArray().contains(position) ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id", data.id);
                    // utype here is the screen's type, not a value taken from the row.
                    intent.putExtra("utype", type);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_new_enterprise_num;
        }
    };
    /**
     * 索引对应的首字母
     */
    private List<String> indexItemsLetter = new ArrayList<>();
    /**
     * Pairs each letter with the position of its first row; the side-bar touch listener reads it
     * to scroll.
     */
    private List<SideBarBean> letterIndexList = new ArrayList<>();
    private TextView tvStickyHead;

    private void initListViewData(List<NewEnterpriseNumBean> list) {


        // Distinct letters for the side bar, sorted in String's natural order; the rows below are
        // sorted with a Collator instead.
        List<String> mLetterList = new ArrayList<>();
        /* 收集所有不重复的首字母 */
        for (NewEnterpriseNumBean artist : list) {
            if (!mLetterList.contains(artist.letter)) {
                mLetterList.add(artist.letter);
            }

        }
        Collections.sort(mLetterList);

        iMSideBarView.initAllCharacter(mLetterList);

        iMSideBarView.setOnTouchCharacterListener(new SideBarView.OnTouchCharacterListener() {
            @Override
            public void touchCharacterListener(String character) {

                // Scrolls so the group's first row sits at the top and shows the letter in the
                // sticky header; a letter with no entry in letterIndexList does nothing.
                for (SideBarBean item : letterIndexList) {
                    if (item.initial.equals(character)) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (null != layoutManager) {

                            layoutManager.scrollToPositionWithOffset(item.position, 0);
                            tvStickyHead.setText(character);
                        }
                    }
                }


            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                super.onScrollStateChanged(rv, state);


            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                if (null == layoutManager) {
                    return;
                }
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();


                // findFirstVisibleItemPosition gives -1 when no row is shown, so that case and an
                // empty list are skipped before indexing list.
                if (findFirstVisibleItemPosition != -1 && list.size() > 0) {
                    String wordKey = list.get(findFirstVisibleItemPosition).letter;
                    if (!indexItemsLetter.isEmpty()) {
                        // The position of the visible row's letter in indexItemsLetter is passed
                        // to the side bar as the selected index.
                        for (int i = 0; i < indexItemsLetter.size(); i++) {
                            if (indexItemsLetter.get(i).equals(wordKey)) {
                                iMSideBarView.setSelectIndex(i);
                            }
                        }
                    }

                    /* 为分组的第一个item 添加悬停title*/
                    if (funcAdapter.getLetterSoreIndexArray().contains(findFirstVisibleItemPosition)) {
                        tvStickyHead.setText(list.get(findFirstVisibleItemPosition).letter);
                    }
                }


            }
        });


        //  ======================  下面的代码 主要是给 滚动添加 悬浮title============

        List<Integer> mArray = new ArrayList<>();
        // Replaced rather than cleared; onScrolled reads the field each time, so it picks up this
        // new list.
        indexItemsLetter = new ArrayList<String>();

        /* 根据首字母进行排序           */
        Collections.sort(list, new Comparator<NewEnterpriseNumBean>() {
            @Override
            public int compare(NewEnterpriseNumBean lhs, NewEnterpriseNumBean rhs) {
                // Collator compares letters by the default locale's rules rather than by raw
                // character codes.
                return Collator.getInstance().compare(lhs.letter, rhs.letter);
            }
        });


        // Records the first position of each letter. Sorted letters A, A, B, C, C give mArray [0,
        // 2, 3], indexItemsLetter [A, B, C] and letterIndexList entries (A,0), (B,2), (C,3).
        for (int i = 0; i < list.size(); i++) {
            SideBarBean sideBarBean = new SideBarBean();
            String letter = list.get(i).letter;

            if (!indexItemsLetter.contains(letter)) {
                sideBarBean.initial = letter;
                sideBarBean.position = i;

                letterIndexList.add(sideBarBean);
                mArray.add(i);
                indexItemsLetter.add(letter);
            }
        }


        // The adapter uses these positions to decide which rows show a letter header, and
        // onScrolled uses them to decide when to update the sticky header.
        funcAdapter.setSortLetterIndexArray(mArray);

    }
}
