/*
 * Lets the user compose a supply or demand post with text, a three-level industry, an optional
 * place, a visibility choice and up to nine pictures shown in a draggable grid. The grid list ends
 * with a "-1" add tile while there is room, and the picker, adapter and drag helper all keep that
 * rule. On send, local pictures are uploaded through UploadFileMode, and each result comes back as
 * a PicUploadEvent through the event bus into a slot of picpathUrl. Once every slot is filled,
 * Send asks for confirmation and Supply_Pub posts the form. A "800" reply offers to replace the
 * existing post, and accepting resends with the confirm flag.
 */
package com.work.mizhi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.work.mizhi.R;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.chat.location.activity.LocationAmapActivity;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.dialog.PicSelectDialogUtils;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendGXActivity extends BaseActivity {

    /**
     * Request codes for the location and visibility screens, matched in onActivityResult.
     */
    public static int GET_LOCAL = 101;
    public static int GET_VISIBLE = 102;

    @BindView(R.id.back_layout1)
    View backView;
    @BindView(R.id.titleTxt)
    TextView titleTxt;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.hyView)
    View hyView;
    @BindView(R.id.industryTxt)
    TextView industryTxt;
    @BindView(R.id.localView)
    View localView;
    @BindView(R.id.localTxt)
    TextView localTxt;
    @BindView(R.id.seeView)
    View seeView;
    @BindView(R.id.publicTxt)
    TextView publicTxt;
    @BindView(R.id.rightViews)
    View rightViews;
    @BindView(R.id.textEdit)
    EditText textEdit;
    @BindView(R.id.numTxt)
    TextView numTxt;

    /**
     * Read from the "type" extra, defaulting to 1. It picks the title and hint and is sent as the
     * "type" parameter.
     */
    int type = 1;//1表示供应 2表示需求
    private MyAdapter<String> adapter;
    /**
     * Holds local picture paths followed by the add tile while there is room. The picker result
     * handlers remove the last entry on the assumption that it is this tile.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Caps the picture count. The tile is appended only while the list has fewer than 9 entries,
     * so 8 paths plus the tile make 9 entries, and 9 paths leave no tile.
     */
    private final int picsize = 9;

    /**
     * Marks the add tile. The adapter and drag helper compare against the literal "-1" too, so all
     * of them must change together.
     */
    private String addItemBean = "-1";

    /**
     * Stays empty until an industry is picked, then becomes "id1,id2,id3", with 0 when there is no
     * third level. The send button refuses to post while it is empty.
     */
    String field_ids = "";
    String city;
    String district;
    String province;
    String localStr;
    String is_pub = "1";//0表示不公开（部分可见） 1表示公开

    /**
     * Comes from the visibility screen and is sent as JSON in "excludes" only when is_pub is "0".
     */
    private ArrayList<String> selectedVisible = null;//隐藏智库的人

    @Override
    public int getContentView() {
        return R.layout.activity_sendgx;
    }

    @Override
    protected void initView() {
        // Binds the fields first, because every line below uses them.
        ButterKnife.bind(this);
        setTitleVisible(View.GONE);

        // Registration is what lets getPic receive the upload results.
        RegisterEventBus();

        // Sets up the upload client before any UploadImages call can run.
        UploadFileMode.initOss();

        recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(20), false));//自定义的格子

        adapter = new MyAdapter<>(mContext);
        recycleView.setAdapter(adapter);

        // Attaching the helper enables long-press dragging of the pictures, as set up in the
        // callback below.
        helper.attachToRecyclerView(recycleView);

        // Starts the grid with only the add tile, so the counter reads "0/9".
        picList.add(addItemBean);

        type = getIntent().getIntExtra("type", 1);

        titleTxt.setText(type == 1 ? "发布供应" : "发布需求");
        textEdit.setHint(type == 1 ? "请简述您所供应的产品或服务..." : "请简述您所需求的产品或服务...");
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rightViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isEmpty(textEdit.getText().toString().trim())) {
                    ToastUtils.s(mContext, "请输入内容");
                    return;
                }

                if (CommonUtils.isEmpty(field_ids)) {
                    ToastUtils.s(mContext, "请选择发布行业");
                    return;
                }

                // The add tile is dropped before uploading so only real paths are sent, and put
                // back once the uploads or the post are started.
                if (picList.contains(addItemBean)) {
                    picList.remove(addItemBean);
                }

                // Each picture gets one null slot, so getPic can store URLs by position and detect
                // completion. For example, 3 pictures give [null, null, null]. With no pictures
                // the post goes straight to confirmation with an empty JSON array.
                if (picList != null && picList.size() > 0) {

                    showAnalysis();
                    picpathUrl.clear();
                    picpathUrl.addAll(Collections.nCopies(picList.size(), null));
                    //图片上传接口
                    UploadFileMode.UploadImages(mContext, picList);

                } else {
                    Send("[]");
                }
                if (picList.size() < picsize) {
                    picList.add(addItemBean);
                }

            }
        });

        hyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowPickerView_industry();
            }
        });

        localView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LocationAmapActivity.class);
                startActivityForResult(intent, GET_LOCAL);
            }
        });

        seeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SendGxVisibleActivity.class);
                startActivityForResult(intent, GET_VISIBLE);
            }
        });

        textEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length out of 100, for example 12 characters shows "12/100".
                // Nothing here stops longer text.
                numTxt.setText(textEdit.getText().toString().length() + "/100");
            }
        });
    }

    /**
     * Asks for confirmation before the first post, which is sent without the replace flag; the
     * content and industry were checked before the add tile was dropped. pics is a JSON array string.
     */
    private void Send(final String pics) {
        // The text is read again at this point, so it reflects any edits made while uploads ran.
        final String content = textEdit.getText().toString().trim();
        DialogUtils.showDialogBottom(mContext, getResources().getString(R.string.gx_text2), new DialogUtils.OnClickListener() {
            @Override
            public void onClick() {
                // The first attempt omits the confirm flag. The replace dialog in Supply_Pub is
                // what sends it.
                Supply_Pub(content, false, pics);
            }
        });
    }

    private void ShowPickerView_industry() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String itemText1 = Constants.industryList.get(options1).getName();
                // The three indexes select a first-level item, one of its children, and optionally
                // a grandchild.
                int item1 = Constants.industryList.get(options1).getId();

                String itemText2 = Constants.industryList.get(options1).getList().get(option2).getName();
                int item2 = Constants.industryList.get(options1).getList().get(option2).getId();

                String itemText3 = "";
                int item3 = 0;
                // With no third level the name stays empty and the id stays 0. For example, ids 3
                // and 17 give field_ids "3,17,0".
                if (Constants.industryList.get(options1).getList().get(option2).getList() == null || Constants.industryList.get(options1).getList().get(option2).getList().size() == 0) {

                } else {
                    itemText3 = Constants.industryList.get(options1).getList().get(option2).getList().get(options3).getName();
                    item3 = Constants.industryList.get(options1).getList().get(option2).getList().get(options3).getId();
                }

                String tx = CommonUtils.splicingString(itemText1, itemText2, itemText3);

                industryTxt.setText(tx);
                field_ids = item1 + "," + item2 + "," + item3;
            }
        })

                .setTitleText("发布行业")

                .setDividerColor(getResources().getColor(R.color.col_a3a3a3))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.2f)
                .setTitleSize(16)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.col_a3a3a3))
                .build();

        // Builds the nested lists the picker needs, one per first-level item. Items without
        // children still get an empty inner list, so the third-level indexes stay aligned with the
        // second level.
        List<List<IndustryBean>> options2 = new ArrayList<>();
        List<List<List<IndustryBean>>> options3 = new ArrayList<>();
        for (IndustryBean industryBean : Constants.industryList) {
            options2.add(industryBean.getList());

            List<List<IndustryBean>> options22 = new ArrayList<>();
            if (industryBean.getList() != null && industryBean.getList().size() != 0) {

                for (IndustryBean bean : industryBean.getList()) {
                    options22.add(bean.getList());
                }
            }
            options3.add(options22);

        }
        //三级联动效果
        pvCustomOptions.setPicker(Constants.industryList, options2, options3);
        pvCustomOptions.show();
    }

    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Reads the tag set in onBindViewHolder. The add tile returns no movement flags, so it
            // cannot be dragged.
            String picstr = (String) viewHolder.itemView.getTag();
            if (picstr.equals("-1")) {
                return 0;
            } else {
                int dragFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP
                            | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;//允许上下左右拖动
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//允许上下拖动
                }
                // Swipe flags are 0, so items can only be dragged and never swiped away.
                return makeMovementFlags(dragFlags, 0);
            }

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewTarget) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = viewTarget.getAdapterPosition();
            // Refusing a drop onto the add tile keeps it at the end of the list.
            if (picList.get(toPosition).equals("-1")) {
                return false;
            }

            // Adjacent swaps shift every item in between by one place. For example, moving from 0
            // to 2 turns [a, b, c] into [b, a, c] and then [b, c, a], which matches
            // notifyItemMoved.
            if (fromPosition < toPosition) {
                // 分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(picList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(picList, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any state other than idle, here the start of a drag, gives a 70 ms vibration.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //震动反馈
                Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * 操作完成时之后调用
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A full rebind after the drop refreshes each row's tag and the position its delete
            // listener holds. Without it, those would still reflect the order from before the
            // drag.
            super.clearView(recyclerView, viewHolder);
            //重新刷新recyclerview
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press starts the drag without a separate handle.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

    });

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a single picked picture. The picker opens from the add tile's click, so the last
        // entry is expected to be that tile, and the new path replaces it.
        if (requestCode == 909 && resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> pictureList = PictureSelector.obtainMultipleResult(data);

            picList.remove(picList.size() - 1);
            picList.add(pictureList.get(0).getPath());
            if (picList.size() < picsize) {
                picList.add(addItemBean);
            }
            adapter.notifyDataSetChanged();


        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            //图片
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Adds every picked path in place of the tile. The count is limited by the number of
            // free slots passed at 525, so the list does not pass 9 paths.
            picList.remove(picList.size() - 1);
            for (LocalMedia media : localMedia) {
                picList.add(media.getPath());
            }
            if (picList.size() < picsize) {
                picList.add(addItemBean);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == GET_LOCAL && resultCode == RESULT_OK) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String addressStr = data.getStringExtra("address");
            // The region values are stored for the post. localStr decides whether any location
            // fields are sent.
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            localTxt.setText(addressStr);
            localStr = addressStr;
        } else if (requestCode == GET_VISIBLE && resultCode == RESULT_OK) {
            ArrayList<String> data1 = data.getStringArrayListExtra("data");
            selectedVisible = data1;
            // A non-empty exclusion list makes the post partly visible ("0"). An empty or missing
            // list makes it public again.
            if (selectedVisible != null && selectedVisible.size() > 0) {
                is_pub = "0";
                publicTxt.setText("部分可见");
            } else {
                is_pub = "1";
                publicTxt.setText("公开");
            }
        }
    }

    /**
     * The type parameter is named String and hides java.lang.String inside this class, which is
     * why the body writes java.lang.String in full and casts list items.
     */
    class MyAdapter<String> extends RecyclerView.Adapter<SendGXActivity.MyAdapter.Vh> {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public SendGXActivity.MyAdapter.Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_menu, null);
            return new SendGXActivity.MyAdapter.Vh(view);
        }

        @Override
        public void onBindViewHolder(SendGXActivity.MyAdapter.Vh vh, final int i) {
            final java.lang.String s = (java.lang.String) picList.get(i);
            // The drag helper reads this tag to recognise the add tile.
            vh.itemView.setTag(s);
            if (s.equals("-1")) {
                vh.image_delete.setVisibility(View.GONE);
                ImgLoad.LoadImgpic(R.mipmap.addpic, vh.image_icon);
                vh.txtnum.setVisibility(View.VISIBLE);
                // Subtracts the tile itself. For example, 3 paths plus the tile give 4 entries and
                // show "3/9".
                vh.txtnum.setText((picList.size() - 1) + "/9");
            } else {
                vh.txtnum.setVisibility(View.GONE);
                vh.image_delete.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(s, vh.image_icon);
            }
            vh.image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time. The range refresh in remove
                    // and the rebind in clearView keep it current.
                    remove(i);
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (s.equals("-1")) {
                        // Offers only the free slots. For example, 4 paths plus the tile allow 9 -
                        // (5 - 1) = 5 more.
                        PicSelectDialogUtils.showDialog(SendGXActivity.this, picsize - (picList.size() - 1));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return picList.size();
        }

        public void remove(int i) {
            java.lang.String bean = (java.lang.String) picList.get(i);
            // Removing by value drops the first entry equal to that path, so if paths repeat, the
            // earliest copy goes.
            picList.remove(bean);
            notifyItemRemoved(i);//删除动画
            // A full list of 9 paths has no tile. Deleting one brings the tile back, giving 8
            // paths plus the tile.
            if (!picList.contains(addItemBean)) {
                picList.add(addItemBean);
                notifyItemInserted(picList.size() - 1);
            }
            // Rebinds from the removed position onward, so later rows get their new positions for
            // the delete listener and counter.
            notifyItemRangeChanged(i, picList.size());
        }

        class Vh extends RecyclerView.ViewHolder {
            public ImageView image_icon;
            public ImageView image_delete;
            public TextView txtnum;

            public Vh(View itemView) {
                super(itemView);
                image_icon = itemView.findViewById(R.id.app_store_img);
                image_delete = itemView.findViewById(R.id.iv_delete);
                txtnum = itemView.findViewById(R.id.txtnum);
            }
        }
    }

    /**
     * One slot per uploaded picture, in grid order. Each slot stays null until its URL arrives,
     * and the whole list is rebuilt on every send.
     */
    private List<String> picpathUrl = new ArrayList<>();

    /**
     * Runs on the main thread for each upload result. URLs are kept at their event's position, and
     * the post goes out once a URL has arrived for every local picture. Any failure stops with
     * a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent picUploadEvent) {

        hideAnalysis();

        if (picUploadEvent.isOK()) {

            // The event number counts from 1, so number 1 fills slot 0. For example, with 3
            // pictures arriving as 2, 1, 3, the list goes [null, u2, null], then [u1, u2, null],
            // then full, and Send is called with the JSON array.
            picpathUrl.set(picUploadEvent.getNum() - 1, picUploadEvent.getPic());
            if (!picpathUrl.contains(null)) {
                if (picpathUrl != null && picpathUrl.size() > 0) {
                    Send(GsonUtil.getJson(picpathUrl));
                } else {
                    Send(("[]"));
                }
            }

        } else {
            hideAnalysis();
            ToastUtils.s(mContext, "图片上传失败！");
            return;
        }

    }

    private void Supply_Pub(final String content, final boolean confirm, final String pics) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("field_ids", field_ids);

        // Address and region ids are sent only once a place has been chosen.
        if (localStr != null && !localStr.equals("")) {
            params.put("address", localStr);
            params.put("province_id", province);
            params.put("city_id", city);
            params.put("district_id", district);
        }
        // Sent only from the replace dialog below, to confirm replacing the existing post.
        if (confirm) {
            params.put("confirm", "1");
        }
        // A partly visible post sends the excluded entries as a JSON array.
        if (is_pub.equals("0")) {
            String json = GsonUtil.getJson(selectedVisible);
            Log.e("dev_codes", json);
            params.put("excludes", json);
        }
        params.put("pics", pics);
        params.put("is_pub", is_pub);
        params.put("type", "" + type);
        // Both success callbacks end by setting RESULT_OK and closing the screen after the toast
        // dialog, unless the reply is "800".
        OkHttpUtils.postParamsRequest(Urls.PUB_SUPPLY, params, new StringCallback() {
            @Override
            protected void onSuccessMsg(String result) {
                hideAnalysis();
                Logger.d("onSuccess1", result);
                DialogUtils.showDialogToast(mContext, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, "该条信息发布成功");
            }

            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                // A "800" reply asks whether to replace the existing post of this type. Accepting
                // repeats the same content and pictures with the confirm flag.
                if (result.equals("800")) {
                    String name = (type == 1 ? "供应" : "需求");
                    DialogUtils.showDialogSetTool(mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            Supply_Pub(content, true, pics);
                        }
                    }, "已有上线" + name + "，确认替换吗?");
                } else {
                    DialogUtils.showDialogToast(mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, "该条信息发布成功");
                }
            }

            // Failures and errors only hide progress and show the message, so the user can edit
            // and send again.
            @Override
            protected void onFailed(String result) {
                hideAnalysis();
                ToastUtils.s(mContext, result);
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
