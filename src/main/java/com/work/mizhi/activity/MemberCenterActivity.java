/*
 * Shows the member center: the user's avatar and nickname from local preferences, a fetched list
 * of membership combos and a grid of benefit icons. initData calls getCombos, which posts to the
 * combos endpoint and hands the response string to UPUIData on the main thread. UPUIData fills
 * listData and listTypeData, the same lists the two adapters were built over, moves the first
 * combo into the header through UPUIOne, and then notifies both adapters. Buying a combo goes
 * through getVip, which starts PayConfirmActivity for a result. A successful result reruns
 * getCombos, so buyer counts and VIP status reload.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.ThreadUtil;
import com.work.mizhi.R;
import com.work.mizhi.newkt.ui.MemberRechargeActivity;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.HyBean;
import com.work.mizhi.bean.HyIconsBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberCenterActivity extends BaseActivity {

    @BindView(R.id.nameTxt)
    TextView nameTxt;
    @BindView(R.id.nameHy)
    TextView nameHy;
    @BindView(R.id.numTxt)
    TextView numTxt;
    @BindView(R.id.tipTxt)
    TextView tipTxt;
    @BindView(R.id.gotoKTTxt)
    TextView gotoKTTxt;
    @BindView(R.id.money1Txt)
    TextView money1Txt;
    @BindView(R.id.money2Txt)
    TextView money2Txt;
    @BindView(R.id.styleTxt)
    TextView styleTxt;
    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.huodongImg)
    ImageView huodongImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerViewType;
    @BindView(R.id.timeTxt)
    TextView timeTxt;

    /**
     * Passed to startActivityForResult in getVip and matched in onActivityResult, so both sides
     * must keep using this same field.
     */
    private int REQUEST_CODE = 213;
    /**
     * Page opened by every icon tile. It stays empty until a response carries a "url" key, and it
     * is read at click time, so tiles bound earlier still get the latest value.
     */
    private String url = "";
    /**
     * funcAdapter holds this same reference, so changes here appear after notifyDataSetChanged. It
     * holds every loaded combo except the first.
     */
    private List<HyBean> listData = new ArrayList<>();
    private List<HyIconsBean> listTypeData = new ArrayList<>();
    /**
     * Combo shown in the header. The header button reads this field when clicked, so it always
     * buys the most recently loaded first combo.
     */
    private HyBean numOneBean;
    /**
     * Vertical list of the remaining combos. Each row shows name, buyer count, price,
     * struck-through market price and description, and its open button buys that row's combo
     * through getVip.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<HyBean>(listData) {
        @Override
        public int getLayoutId(int type) {
            return R.layout.item_kthy;
        }

        @Override
        public void convert(final VH holder, final HyBean data, int position) {
            TextView money1Txt = holder.getView(R.id.money1Txt);
            TextView money2Txt = holder.getView(R.id.money2Txt);
            TextView numTxt = holder.getView(R.id.numTxt);
            TextView nameTxt = holder.getView(R.id.nameTxt);
            TextView kaitongTxt = holder.getView(R.id.kaitongTXt);
            TextView tipTxt = holder.getView(R.id.tipTxt);

            nameTxt.setText(data.getName());
            numTxt.setText("已开通" + data.getCount() + "人");
            money1Txt.setText(data.getPrice_display());
            money2Txt.setText(data.getMarket_price_display());
            // setFlags replaces the paint's whole flag set with strike-through alone, which is why
            // anti-aliasing is switched back on in the next line.
            money2Txt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            money2Txt.getPaint().setAntiAlias(true);
            tipTxt.setText(data.getDesc());

            kaitongTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getVip(data);
                }
            });

        }
    };

    /**
     * Three-column grid of benefit icons. Each tile opens WebActivity with its own title, but
     * every tile uses the single shared url field.
     */
    private QuickAdapter funcAdapterType = new QuickAdapter<HyIconsBean>(listTypeData) {
        @Override
        public int getLayoutId(int type) {
            return R.layout.item_kthy2;
        }

        @Override
        public void convert(final VH holder, final HyIconsBean data, int position) {

            ImageView mImageView = holder.getView(R.id.Img);
            TextView titleTxt = holder.getView(R.id.titleTxt);
            titleTxt.setText(data.getTitle());
            ImgLoad.LoadImg(data.getIcon(), mImageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }
    };


    @Override
    public int getContentView() {
        return R.layout.activity_cwhy;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(30));
        recyclerView.setAdapter(funcAdapter);

        recyclerViewType.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewType.addItemDecoration(new SpaceItemDecoration(30));
        recyclerViewType.setAdapter(funcAdapterType);

        // Gives the header's market price the same strike-through treatment as the list rows.
        money2Txt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        money2Txt.getPaint().setAntiAlias(true);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        huodongImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MemberHuodongActivity.class);
            }
        });
        findViewById(R.id.tvRecharge).setOnClickListener(view -> MemberRechargeActivity.start(mContext));
    }

    @Override
    protected void initData() {

        ImgLoad.LoadImgCircle(SPUtils.getUserHeadImg(),headImg);
        nameTxt.setText(SPUtils.getUserNickName());

        // Only the combos come from the network here; the avatar and nickname above are read from
        // SPUtils.
        getCombos();

        Onclick();

    }


    /**
     * Expects an object with an optional "url" and required "combos", "icons" and "vip" keys.
     * "vip" is read as a string and parsed again, so it must hold a JSON object with "is_vip",
     * plus "expire_date" when that is true. A missing required key throws JSONException, which is
     * only printed, so the lists and adapters stay unchanged even though url may already be
     * updated.
     */
    private void UPUIData(String resultMsg) {

        try {
            JSONObject jsonObject = new JSONObject(resultMsg);
            if (jsonObject.has("url")) {
                url = jsonObject.getString("url");
            }
            String combos = jsonObject.getString("combos");
            String icons = jsonObject.getString("icons");
            JSONObject vip = new JSONObject(jsonObject.getString("vip"));
            styleTxt.setText(vip.getBoolean("is_vip") ? "已开通" : "未开通");
            if (vip.getBoolean("is_vip")) {
                timeTxt.setVisibility(View.VISIBLE);
                timeTxt.setText(vip.getString("expire_date")+"到期");
            }else{
                timeTxt.setVisibility(View.GONE);
            }


            List<HyBean> list = GsonUtil.jsonToArrayList(combos, new TypeToken<ArrayList<HyBean>>() {
            }.getType());
            List<HyIconsBean> list2 = GsonUtil.jsonToArrayList(icons, new TypeToken<ArrayList<HyIconsBean>>() {
            }.getType());

            // Only the icon list is cleared here. listData relies on the clear done in getCombos
            // before the request; without it, combos would pile up across reloads.
            listTypeData.clear();
            listTypeData.addAll(list2);
            listData.addAll(list);
            // The first combo is shown in the header, the rest in the list
            if (!listData.isEmpty()) {
                // With combos [A, B, C], A becomes numOneBean and is copied into the header before
                // removal, leaving [B, C] for the list. With an empty array the header keeps its
                // previous values.
                numOneBean = listData.get(0);
                UPUIOne();
                listData.remove(0);
            }

            // Both adapters share these list objects, so notifying them is enough to redraw.
            funcAdapter.notifyDataSetChanged();
            funcAdapterType.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies numOneBean into the header views. It runs only after UPUIData has set numOneBean.
     */
    private void UPUIOne() {
        nameHy.setText(numOneBean.getName());
        money1Txt.setText(numOneBean.getPrice_display());
        money2Txt.setText(numOneBean.getMarket_price_display());
        tipTxt.setText(numOneBean.getDesc());
        numTxt.setText("已开通" + numOneBean.getCount() + "人");
        gotoKTTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVip(numOneBean);
            }
        });
    }

    /**
     * Passes the combo's price and id as strings with type 2. The outcome returns to
     * onActivityResult under REQUEST_CODE.
     */
    private void getVip(HyBean bean) {
        Intent intent = new Intent(mContext, PayConfirmActivity.class);
        intent.putExtra("money", "" + bean.getPrice());
        intent.putExtra("code", "" + bean.getId());
        intent.putExtra("type", 2);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Clears listData first and posts an empty parameter map. UPUIData is run through
     * ThreadUtil.runOnMain because it updates views and adapters.
     */
    public void getCombos() {
        listData.clear();
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.COMBOS_LIST, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                // On failure only a toast is shown; lists and header keep whatever they held,
                // apart from listData, which is already cleared.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(final String resultMsg) {
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        UPUIData(resultMsg);
                    }
                });
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // This path only logs, so the page stays unfilled.
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the payment screen started by getVip triggers a reload. Any other
        // result keeps the current data.
        if (resultCode == RESULT_OK && REQUEST_CODE == requestCode) {
            getCombos();
        }
    }

    private void Onclick() {

    }
}
