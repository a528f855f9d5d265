/*
 * Lists incoming friend requests and lets the user accept, reject or delete each one, or open the
 * applicant's details. The adapter built in the constructor draws its rows from
 * newFriendInfoBeanList. getData, run from initData, replaces that list's contents with the server
 * response and refreshes the adapter. The row buttons call YxOpUtils; on success they change the
 * item's status or remove it from the same list, then redraw. The list instance must therefore
 * stay the one the adapter was given. initView binds the views and attaches the adapter to the
 * recycler.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.work.mizhi.bean.NewFriendInfoBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.SpaceItemDecoration;
import com.work.mizhi.widget.roundimg.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class NewFriendActivity extends BaseActivity {
    @BindView(R.id.new_friend_recycler)
    RecyclerView newFriendRecycler;

    /**
     * Built in the constructor around newFriendInfoBeanList, so it already exists when initView
     * attaches it to the recycler.
     */
    private QuickAdapter funcAdapter;
    /**
     * Shared by the adapter and every request callback. It is changed only in place (clear,
     * addAll, remove), so the adapter always renders the current contents.
     */
    List<NewFriendInfoBean> newFriendInfoBeanList = new ArrayList<>();
    @BindView(R.id.txlView)
    View txlView;
    @BindView(R.id.numTxt)
    TextView numTxt;

    public NewFriendActivity() {
        // The anonymous adapter captures this list reference. Assigning a new list to
        // newFriendInfoBeanList later would leave the adapter showing the old one.
        funcAdapter = new QuickAdapter<NewFriendInfoBean>(newFriendInfoBeanList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.new_friend_item_layout;
            }

            @Override
            public void convert(VH holder, NewFriendInfoBean entity, int position) throws JSONException {
                TextView add_btn_text = holder.getView(R.id.add_btn);
                TextView refund_btn = holder.getView(R.id.refund_btn);
                // Statuses 1 and 2 show a flat, hint-colored label and hide the reject button. Any
                // other value, including pending 0, gets the clickable button style and a visible
                // reject button.
                if (entity.getStatus() == 1) {//  0待处理 1已通过 2已拒绝
                    add_btn_text.setText("已添加");
                    add_btn_text.setBackground(null);
                    add_btn_text.setTextColor(mContext.getResources().getColor(R.color.hint_color));
                    refund_btn.setVisibility(View.GONE);
                } else if (entity.getStatus() == 2) {
                    add_btn_text.setText("已拒绝");
                    add_btn_text.setBackground(null);
                    add_btn_text.setTextColor(mContext.getResources().getColor(R.color.hint_color));
                    refund_btn.setVisibility(View.GONE);
                } else {
                    add_btn_text.setText("添加");
                    add_btn_text.setBackground(mContext.getResources().getDrawable(R.drawable.selector_button_shape));
                    add_btn_text.setTextColor(mContext.getResources().getColor(R.color.selector_text_color));
                    refund_btn.setVisibility(View.VISIBLE);
                }
                RoundedImageView header_img = holder.getView(R.id.header_img);
                TextView nick_name_text = holder.getView(R.id.nick_name_text);
                ImageView delete_img = holder.getView(R.id.delete_img);
                ImageView is_checking_img = holder.getView(R.id.is_checking_img);
                TextView position_text = holder.getView(R.id.position_text);
                String code = entity.getCode();
                String company = entity.getCompany();
                String posit = entity.getDept();
                // Only the part after the last '-' of the department is shown. For example, dept
                // "Sales-East-Team A" with company "C" displays "Team A|C"; a dept without '-' is
                // shown whole.
                String[] array = posit.split("-");
                String detal = array[array.length - 1];
                position_text.setText(detal + "|" + company);
                if (entity.getVerified() == 1) {// 1是
                    is_checking_img.setImageResource(R.drawable.shiicon);
                } else {
                    is_checking_img.setImageResource(R.drawable.renicon);
                }
                nick_name_text.setText(entity.getNickname());
                ImgLoad.LoadImg(entity.getAvatar(), header_img);
                // Accepting proceeds only for a pending request (status 0), so tapping the flat
                // label of an accepted or rejected row does nothing.
                add_btn_text.setOnClickListener(v -> {
                    if (entity.getStatus() != 0) {
                        return;
                    }
                    YxOpUtils.respondFriend(entity.getCode(), true, new StringCallback() {
                        @Override
                        protected void onFailed(String response) {
                            ToastUtils.s(mContext, "添加失败" + response);
                            Logger.d("onFailed", response);
                        }

                        @Override
                        protected void onSuccess(String response) {
                            Logger.d("onSuccess", "=" + response);
                            ToastUtils.s(mContext, "添加成功！");
                            // Both success callbacks set status 1 locally instead of reloading
                            // from the server. notifyDataSetChanged then redraws the row as added
                            // with the reject button hidden.
                            entity.setStatus(1);
                            notifyDataSetChanged();
                        }

                        @Override
                        protected void onSuccessMsg(String response) {
                            Logger.d("onSuccess", response);
                            ToastUtils.s(mContext, "添加成功！");
                            entity.setStatus(1);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Call request, Exception e, int id) {
                            e.printStackTrace();
                            ToastUtils.s(mContext, "添加失败" + e.getMessage());
                        }
                    });

                });
                refund_btn.setOnClickListener(v -> {
                    if (entity.getStatus() != 0) {
                        return;
                    }
                    // Mirrors accept but passes false. On success the item gets status 2, so the
                    // row shows as rejected and no longer opens its details.
                    YxOpUtils.respondFriend(entity.getCode(), false, new StringCallback() {
                        @Override
                        protected void onFailed(String response) {
                            ToastUtils.s(mContext, "请求失败" + response);
                            Logger.d("onFailed", response);
                        }

                        @Override
                        protected void onSuccess(String response) {
                            Logger.d("onSuccess", "=" + response);
                            ToastUtils.s(mContext, "已拒绝！");
                            entity.setStatus(2);
                            notifyDataSetChanged();
                        }

                        @Override
                        protected void onSuccessMsg(String response) {
                            Logger.d("onSuccess", response);
                            ToastUtils.s(mContext, "已拒绝！");
                            entity.setStatus(2);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Call request, Exception e, int id) {
                            e.printStackTrace();
                            ToastUtils.s(mContext, "请求失败" + e.getMessage());
                        }
                    });

                });
                delete_img.setOnClickListener(v -> {
                    // Deletion is keyed by the item's numeric id, not its user code, and is
                    // allowed in any status.
                    YxOpUtils.deteleMessage(String.valueOf(entity.getId()), new StringCallback() {
                        @Override
                        protected void onFailed(String response) {
                            ToastUtils.s(mContext, "删除失败" + response);
                            Logger.d("onFailed", response);
                        }

                        @Override
                        protected void onSuccess(String response) {
                            Logger.d("onSuccess", "=" + response);
                            ToastUtils.s(mContext, "删除成功！");
                            // Removes the object from the shared list, then redraws all rows; the
                            // row disappears without a reload.
                            newFriendInfoBeanList.remove(entity);
                            notifyDataSetChanged();
                        }

                        @Override
                        protected void onSuccessMsg(String response) {
                            Logger.d("onSuccess", response);
                            ToastUtils.s(mContext, "删除成功！");
                            newFriendInfoBeanList.remove(entity);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Call request, Exception e, int id) {
                            e.printStackTrace();
                            ToastUtils.s(mContext, "删除失败" + e.getMessage());
                        }

                    });

                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A rejected request does not open the detail screen. Other requests pass
                        // their user code under the key USER_CODE.
                        if (entity.getStatus() == 2) return;
                        Intent mIntent = new Intent(mContext, ApplyFriendPassiveActivity.class);
                        mIntent.putExtra("USER_CODE", code);
                        startActivity(mIntent);
                    }
                });
            }

        };
    }

    @Override
    protected void initView() {
        // Binding must come first: it fills newFriendRecycler and txlView, which the following
        // lines dereference.
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr(getResources().getString(R.string.activitytit_newfriend));
        newFriendRecycler.setLayoutManager(new LinearLayoutManager(this));
        newFriendRecycler.addItemDecoration(new SpaceItemDecoration(10));
        // The adapter starts with an empty list and shows rows only after getData's response
        // arrives.
        newFriendRecycler.setAdapter(funcAdapter);
        txlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header view leads to MaillistFriendActivity.
                StartActivity(MaillistFriendActivity.class);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.new_friend_layout;
    }


    @Override
    protected void initData() {
        getData();
    }

    /*获取我的申请 */
    public void getData() {
        // The request sends an empty parameter map, so the result depends only on what
        // Urls.APPLY_LIST returns.
        Map<String, String> par = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.APPLY_LIST, par, new StringCallback() {
            @Override
            protected void onFailed(String response) {
                ToastUtils.s(mContext, "请求失败" + response);

            }

            @Override
            protected void onSuccess(String response) {
                // Parses the body as a JSON array of NewFriendInfoBean. Clearing before addAll
                // makes a reload replace the rows rather than append to them, and the adapter's
                // list reference stays the same.
                ArrayList<NewFriendInfoBean> newFriendInfoBeans = GsonUtil.jsonToArrayList(response, new TypeToken<ArrayList<NewFriendInfoBean>>() {
                }.getType());
                newFriendInfoBeanList.clear();
                newFriendInfoBeanList.addAll(newFriendInfoBeans);
                funcAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onSuccessMsg(String response) {

            }

            @Override
            public void onError(Call request, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.s(mContext, "请求失败" + e.getMessage());
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind also runs in initView; each call assigns the same annotated fields from
        // this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so AppUtils.getNewsFriend refreshes numTxt again whenever the user
        // returns to this screen.
        AppUtils.getNewsFriend(numTxt);
    }

}
