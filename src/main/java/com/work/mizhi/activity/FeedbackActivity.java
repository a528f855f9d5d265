/*
 * Collects a feedback type, a text with a live length counter and up to nine pictures, uploads the
 * pictures, and then saves the feedback. On success it shows a confirmation and closes the screen.
 * The picture grid is driven by picList, which holds local paths plus the "-1" entry for the add
 * tile at its end while there is room for more. MyAdapter binds from picList and the
 * ItemTouchHelper reorders it. FeedBackModel and UploadFileMode report back through EventBus
 * events handled on the main thread: feedBackTypeBack fills the spinner, getPic gathers uploaded
 * URLs and triggers the save, and saveFeedBackBack shows success or restores the add tile.
 * Registration happens in initView and is undone in onDestroy.
 */
package com.work.mizhi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.work.mizhi.R;
import com.work.mizhi.bean.FeedBackTypeBean;
import com.work.mizhi.dialog.PicSelectDialogUtils;
import com.work.mizhi.event.FeedBackSaveEvent;
import com.work.mizhi.event.FeedBackTypeEvent;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.model.FeedBackModel;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.widget.FeedBackSpinner;
import com.work.mizhi.widget.GridSpacingItemDecoration;
import com.work.mizhi.widget.OkGrayToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.sureBtn)
    Button sureBtn;
    @BindView(R.id.numTxt)
    TextView numTxt;
    @BindView(R.id.textEdit)
    EditText textEdit;

    @BindView(R.id.spview)
    LinearLayout spview;

    private FeedBackModel feedBackModel;
    //吐司对话框
    private OkGrayToast dialog;
    private FeedBackSpinner spinner;
    private List<FeedBackTypeBean> typeBeanList = new ArrayList<>();
    //图片添加标志
    private String addItemBean = "-1";
    private List<String> picList = new ArrayList<>();
    /**
     * The add tile's counter writes a literal 9, so changing this limit means changing that text
     * as well.
     */
    private final int picsize = 9;
    /**
     * Stays empty until a spinner item is picked; submitting is refused while it is empty.
     */
    private String curType = "";
    /**
     * Saved at submit time so that getPic can still send the text after the picture uploads
     * finish.
     */
    private String contentStr = "";

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.mine_yjfk));
        // Upload setup runs here so that it is ready before the first submit calls UploadImages.
        UploadFileMode.initOss();
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 20dp spacing, converted to pixels for this screen.
        recycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(20.0F), false));
        adapter = new MyAdapter(mContext);
        recycleView.setAdapter(adapter);
        helper.attachToRecyclerView(recycleView);
        // The grid starts with just the add tile.
        picList.add(addItemBean);
        textEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after typing 12 characters the counter reads "12/100".
                numTxt.setText(textEdit.getText().toString().length() + "/100");
            }
        });
        spinner = new FeedBackSpinner(mContext, "请选择反馈类型", typeBeanList);
        // -1, -1 are MATCH_PARENT, so the spinner fills the placeholder layout.
        spview.addView(spinner, new LinearLayout.LayoutParams(-1, -1));
        spinner.setOnCustomItemCheckedListener(position -> {
            // The position indexes typeBeanList, which is the list the spinner was built with.
            curType = typeBeanList.get(position).getId();
        });

        spinner.setShowPopWindowListener(v -> {
            if (v.getId() == R.id.custom_msg_tv) {
                // Types are fetched on the first tap only; feedBackTypeBack fills the list and
                // opens the popup, and later taps open it directly.
                if (typeBeanList != null && typeBeanList.size() > 0) {
                    spinner.showPopWindow();
                } else {
                    showAnalysis();
                    feedBackModel.getFeedBackTypes();
                }
            }
        });
    }

    @Override
    protected void initData() {
        feedBackModel = new FeedBackModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections return without RESULT_OK and leave picList as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Example: with [a, b, "-1"] and three new picks, removing the tile gives [a,
                    // b], adding them gives five paths, and 5 < 9 so the tile returns for six
                    // entries.
                    picList.remove(addItemBean);
                    for (LocalMedia localMedia : selectList) {
                        picList.add(localMedia.getPath());
                    }

                    if (picList.size() < picsize) {
                        picList.add(addItemBean);
                    }
                    adapter.notifyDataSetChanged();
                    break;

                // This request code keeps only the first selected item's path.
                case 909:

                    // 图片选择结果回调
                    List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);

                    picList.remove(addItemBean);
                    picList.add(selectLists.get(0).getPath());
                    if (picList.size() < picsize) {
                        picList.add(addItemBean);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    @OnClick({R.id.cancelBtn, R.id.sureBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.sureBtn:
                if (CommonUtils.isEmpty(curType)) {
                    showMsg("请选择反馈类型");
                    return;
                }
                contentStr = textEdit.getText().toString().trim();
                // The tile is removed so that picList holds only paths, whose count getPic
                // compares with the uploaded URLs; it comes back through putAddItemBack on
                // failure.
                if (picList.contains(addItemBean)) {
                    picList.remove(addItemBean);
                }
                if (picList.size() > 0) {
                    showAnalysis();
                    //如果有图片需要先上传图片
                    picpathUrl.clear();
                    UploadFileMode.UploadImages(mContext, picList);
                } else {
                    showAnalysis();
                    // With no pictures, an empty JSON array is sent in place of the URL list.
                    feedBackModel.saveFeedBack(curType, contentStr, "[]");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void feedBackTypeBack(FeedBackTypeEvent event) {
        hideAnalysis();
        // On a failed type fetch only the progress display is hidden, and no popup appears.
        if (event.isOK()) {
            typeBeanList.clear();
            typeBeanList.addAll(event.getTypeBeanList());
            spinner.showPopWindow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveFeedBackBack(FeedBackSaveEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            // Success closes the screen after the dialog's delay.
            showOkDialog();
        } else {
            putAddItemBack();
        }
    }


    /**
     * Filled in the order the upload events arrive, one URL per successful upload.
     */
    private List<String> picpathUrl = new ArrayList<>();

    /** Puts the add tile back after a failed upload or save, unless the pictures fill it. */
    private void putAddItemBack() {
        if (!picList.contains(addItemBean) && picList.size() < picsize) {
            picList.add(addItemBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each successful upload adds one URL. The save is sent once there is a URL for every entry of
     * picList, with the URLs as a JSON array. A failed upload hides the progress display,
     * sends nothing and puts the add tile back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent event) {
        if (event.isOK()) {
            picpathUrl.add(event.getPic());
            // Example: with three pictures, the third successful event makes both sizes 3 and
            // sends the save.
            if (picList.size() == picpathUrl.size()) {
                if (picpathUrl != null && picpathUrl.size() > 0) {
                    feedBackModel.saveFeedBack(curType, contentStr, GsonUtil.getJson(picpathUrl));
                } else {
                    feedBackModel.saveFeedBack(curType, contentStr, "[]");
                }
            }
        } else {
            hideAnalysis();
            ToastUtils.s(mContext, "图片上传失败！");
            putAddItemBack();
        }

    }

    /**
     * 显示提交成功提示
     */
    private void showOkDialog() {
        // The confirmation stays up for 1500 ms; then it is dismissed and the activity finishes.
        dialog = new OkGrayToast(this);
        dialog.setTitle("提交成功").show();
        //延时关闭页面
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                finish();
            }
        }, 1500);
    }


    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The tag is set in onBindViewHolder, so the add tile gets no movement flags and
            // cannot be dragged.
            if (((String) viewHolder.itemView.getTag()).equals("-1")) {
                return 0;
            }
            int dragFlags;
            // The grid layout used here allows dragging in all four directions.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //设置拖拽方向为上下左右
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                //设置拖拽方向为上下
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            //不支持侧滑
            int swipeFlags = 0;
            //将方向参数设置进去
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int start = source.getAdapterPosition();
            int end = target.getAdapterPosition();
            // A drop onto the add tile is refused, so pictures cannot be moved past it.
            if (picList.get(end).equals("-1")) {
                return false;
            }

            // Stepwise swaps shift the items in between by one place. Example: moving a from 0 to
            // 2 in [a, b, c] gives [b, a, c] and then [b, c, a], which matches notifyItemMoved.
            if (start < end) {
                for (int i = start; i < end; i++) {
                    Collections.swap(picList, i, i + 1);
                }
            } else {
                for (int i = start; i > end; i--) {
                    Collections.swap(picList, i, i - 1);
                }
            }
            //更新UI
            adapter.notifyItemMoved(start, end);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press starts a drag without any separate handle view.
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state, such as the start of a drag, triggers a 70 ms vibration.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(VIBRATOR_SERVICE);
                //震动70毫秒
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }


        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full rebind after the drop refreshes the positions captured by the click listeners
            // and the tile counter.
            adapter.notifyDataSetChanged();
        }
    });
    private MyAdapter adapter;

    /**
     * Binds each picList entry to a grid cell, either the add tile or a picture with a delete
     * button.
     */
    class MyAdapter<T> extends RecyclerView.Adapter<MyAdapter.Vh> {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            Vh holder = new Vh(LayoutInflater.from(context).inflate(R.layout.item_menu, null));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyAdapter.Vh holder, final int position) {
            String url = picList.get(position);
            // The tag is read by the drag callback to recognise the add tile.
            holder.itemView.setTag(url);
            if (url.equals("-1")) {
                holder.image_delete.setVisibility(View.GONE);
                ImgLoad.LoadImgpic(R.mipmap.addpic, holder.image_icon);
                holder.txtnum.setVisibility(View.VISIBLE);
                // Example: with [a, b, "-1"] the tile reads "2/9".
                holder.txtnum.setText((picList.size() - 1) + "/" + 9);
            } else {
                holder.txtnum.setVisibility(View.GONE);
                holder.image_delete.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(url, holder.image_icon);
            }
            holder.image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, which notifyItemRangeChanged in
                    // remove refreshes after a removal.
                    remove(position);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (url.equals("-1")) {
                        // Asks only for the remaining slots. Example: with two pictures, 9 - 2 = 7
                        // more may be chosen.
                        PicSelectDialogUtils.showDialog(FeedbackActivity.this, picsize - (picList.size() - 1));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return picList.size();
        }

        /**
         * 移除某项item
         *
         * @param pos
         */
        public void remove(int pos) {
            String value = picList.get(pos);
            // Removal is by value, so if two entries hold the same path, the first one goes.
            picList.remove(value);
            notifyItemRemoved(pos);
            // When the list was full it had no tile, so the tile is added back at the end.
            if (!picList.contains(addItemBean)) {
                picList.add(addItemBean);
                notifyItemInserted(picList.size() - 1);
            }
            //更新下标
            notifyItemRangeChanged(pos, picList.size());
        }

        class Vh extends RecyclerView.ViewHolder {
            public ImageView image_icon;
            public ImageView image_delete;
            public TextView txtnum;

            public Vh(View view) {
                super(view);
                image_icon = (ImageView) view.findViewById(R.id.app_store_img);
                image_delete = (ImageView) view.findViewById(R.id.iv_delete);
                txtnum = (TextView) view.findViewById(R.id.txtnum);
            }
        }
    }
}
