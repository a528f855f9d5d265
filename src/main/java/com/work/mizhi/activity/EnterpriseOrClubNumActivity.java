/*
 * Shows one of two membership screens, chosen by the type extra: the user's enterprise accounts
 * (type 1) or the chambers they joined (type 2). initData reads the type and calls
 * getDataMyQiyeOrClub. That method posts to an endpoint picked by type and splits the reply's wait
 * and pass arrays into two lists, each feeding its own RecyclerView through a QuickAdapter. Rows
 * in the pass list can call setDefault or UnBind, which post to a type-specific endpoint and then
 * reload both lists through getDataMyQiyeOrClub. The type field is read by every request, so it
 * decides both endpoint and parameters throughout.
 */
package com.work.mizhi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
 * 我的企业号 与 我加入的商会
 *
 */
public class EnterpriseOrClubNumActivity extends BaseActivity {

    /**
     * Builds the launch intent; the type value is read back in initData, where a missing extra
     * falls back to 1 (enterprise).
     */
    public static Intent start(Context context, int type) {
        Intent intent = new Intent(context, EnterpriseOrClubNumActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvCenterName)
    TextView tvCenterName;

    /**
     * Set from the intent in initData and read by every request and title; any value other than 1
     * is handled as the chamber case, since the code only tests type==1.
     */
    private int type;//类型  1  企业号  2商会号
    /**
     * Rows from the reply's wait array, shown in recyclerView. The list object is refilled in
     * place with clear and addAll rather than replaced, because funcAdapter is constructed around
     * this instance.
     */
    private List<EnterpriseBean> listData = new ArrayList<>();
    /**
     * Rows from the reply's pass array, shown in recyclerView2 with default and unbind actions;
     * refilled in place like listData, for funcAdapter2.
     */
    private List<EnterpriseBean> listData2 = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_enterorise;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr("我的企业号");


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView2.setAdapter(funcAdapter2);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);

        onclick();

    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type",1);
        // Title and centre label are both chosen from type, replacing the title set in initView;
        // the right-title action opens EnterpriseSearchActivity with the same type.
        setTitleStr(type==1?"我的企业号":"我加入的商会");
        tvCenterName.setText(type!=1?"我加入的商会":"我的企业号");
        setRightTitleListener(type==1?R.string.enterprise_righttitle:R.string.enterprise_righttitle_club, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(EnterpriseSearchActivity.start(EnterpriseOrClubNumActivity.this,type));
            }
        });

        getDataMyQiyeOrClub();
    }


    public void getDataMyQiyeOrClub() {
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        // Only the enterprise request carries parameters (first page and the type); the chamber
        // request posts an empty map.
        if (type==1){
            map.put("page", "1");
            map.put("type", String.valueOf(type));
        }
        OkHttpUtils.postParamsRequest(type==1? Urls.QIYE_MY:Urls.CLUB_MEMBERS, map, new StringCallback() {
            @Override
            protected void onSuccess(String body) {
                hideAnalysis();
                try {
                    // The body must hold wait and pass keys; if either is missing, getString
                    // throws, the catch only prints the trace, and both lists keep their previous
                    // rows while the progress indicator has already been hidden.
                    JSONObject object=new JSONObject(body);
                    String wait=object.getString("wait");
                    String pass=object.getString("pass");
                    List<EnterpriseBean> list1 = GsonUtil.jsonToArrayList(wait, new TypeToken<ArrayList<EnterpriseBean>>() {}.getType());
                    List<EnterpriseBean> list2 = GsonUtil.jsonToArrayList(pass, new TypeToken<ArrayList<EnterpriseBean>>() {}.getType());
                    // Both lists are cleared before refilling, so a reload after setDefault or
                    // UnBind replaces the rows rather than appending to them.
                    listData.clear();
                    listData2.clear();
                    listData.addAll(list1);
                    listData2.addAll(list2);
                    funcAdapter.notifyDataSetChanged();
                    funcAdapter2.notifyDataSetChanged();
                    // The empty view replaces the scroll view only when both lists are empty; zero
                    // pending rows and one passed row, for example, still show the scroll view.
                    if(listData.size()==0&&listData2.size()==0) {
                        emptyView.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
                hideAnalysis();
            }

        });
    }


    /**
     * Asks the server to make the given entry the default, then reloads. For enterprises utype is
     * also sent as text, so 2 becomes "2"; for chambers only the id is posted, to the chamber
     * endpoint.
     */
    public void setDefault(String id, int utype) {
        showAnalysis();
        HashMap map = new HashMap<>();
        map.put("id",id);
        if (type==1) {
            map.put("utype", utype+ "");
        }
        OkHttpUtils.postParamsRequest(type==1? Urls.QIYE_SET_DEFAULT:Urls.CLUB_SET_DEFAULT, map, new StringCallback() {
            @Override
            protected void onSuccess(String body) {
                hideAnalysis();
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
                // The lists are reloaded only from this branch; onSuccess just hides the progress
                // indicator and leaves the rows as they were.
                getDataMyQiyeOrClub();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
                hideAnalysis();
            }
        });
    }

    private void onclick() {


    }

    /**
     * Adapter for pending (wait) rows. As a field initializer it runs after the initializer of
     * listData, which is declared earlier, so the list passed in is never null.
     */
    private QuickAdapter<EnterpriseBean> funcAdapter = new QuickAdapter<EnterpriseBean>(listData) {

        @Override
        public void convert(VH holder, final EnterpriseBean data, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.img);
            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), imageView, 15);

            TextView textView = (TextView) holder.getView(R.id.nameTxt);
            TextView shenheTxt = (TextView) holder.getView(R.id.shenheTxt);
            textView.setText(data.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("utype", data.getUtype());
                    startActivity(intent);
                }
            });
            // The review label is made visible on every bind, since every row in this list comes
            // from the wait array.
            shenheTxt.setVisibility(View.VISIBLE);
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_enterprise1;
        }
    };

    /**
     * Adapter for passed rows; each row opens EnterpriseDetailsActivity with its id and utype and
     * offers set-default and unbind buttons.
     */
    private QuickAdapter<EnterpriseBean> funcAdapter2 = new QuickAdapter<EnterpriseBean>(listData2) {

        @Override
        public void convert(VH holder, final EnterpriseBean data, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.img);
            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), imageView, 15);

            TextView textView = (TextView) holder.getView(R.id.nameTxt);
            TextView morenTxt = (TextView) holder.getView(R.id.morenTxt);
            TextView jiebangText = (TextView) holder.getView(R.id.jiebangTxt);

            textView.setText(data.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("utype",data.getUtype());
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                }
            });
            // Both branches set text, colour and background because rows are recycled; setting
            // them in only one branch would let a reused row keep the previous entry's look.
            if (data.getIs_default()==1) {
                morenTxt.setText("默认");
                morenTxt.setTextColor(mContext.getResources().getColor(R.color.white));
                morenTxt.setBackgroundResource(R.drawable.bg_qiye2);
            } else {
                morenTxt.setText("设为默认");
                morenTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                morenTxt.setBackgroundResource(R.drawable.bg_qiye1);
            }
            morenTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the entry that is already default does nothing, so no request is
                    // sent for it.
                    if (data.getIs_default()!=1) {
                        setDefault(data.getId(),data.getUtype());
                    }
                }
            });
            jiebangText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UnBind(data.getId(),data.getUtype());
                }
            });
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_enterprise2;
        }
    };

    /**
     * Asks the server to unbind the entry and reloads the lists on success. Parameters follow the
     * same type rule as setDefault, with the chamber case posting only the id to its own unbind
     * endpoint.
     */
    public void UnBind(String id, int utype) {
        showAnalysis();
        HashMap map = new HashMap<>();
        map.put("id",id);
        if (type==1) {
            map.put("utype",utype          + "");
        }
        OkHttpUtils.postParamsRequest(type==1? Urls.QIYE_UNBIND:Urls.CLUB_SET_UNBIND, map, new StringCallback() {
            @Override
            protected void onSuccess(String body) {
                hideAnalysis();
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
                getDataMyQiyeOrClub();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
                hideAnalysis();
            }
        });
    }



}
