/*
 * Collects a complaint made of a type picked from a spinner, a free text and one to nine
 * screenshots, then submits it. Pictures live in picList, shared by the grid adapter, the drag
 * helper and the picker result handler, with a "-1" add cell kept at the end while there is room.
 * On submit, the add cell is dropped and the pictures are uploaded. Each PicUploadEvent adds a
 * URL, and once the counts match saveFeedBack2 is called. Replies arrive as EventBus events on the
 * main thread, so registration in initView and unregistration in onDestroy frame every call.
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

/**
 * @描述 投诉
 */
public class ComplaintActivity extends BaseActivity {

    /**
     * Views below are filled when ButterKnife.bind runs in initView and are null before that.
     */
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
    /**
     * Renders picList directly, so each change to picList is followed by a notify call on it.
     */
    private MyAdapter<String> adapter;

    private FeedBackSpinner spinner;
    /**
     * The spinner holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<FeedBackTypeBean> typeBeanList = new ArrayList<>();
    /**
     * Marks the add-picture cell; the adapter, drag callback and submit checks also compare
     * against the literal "-1".
     */
    private String addItemBean = "-1";
    /**
     * Local paths in display order, plus at most one add cell at the end.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * Once picList holds this many paths no add cell is kept.
     */
    private final int picsize = 9;//图片张数
    /**
     * Type id sent on save; starts from the "curType" extra and is replaced when the user picks a
     * spinner item.
     */
    private String curType = "";
    private String contentStr = "";
    /**
     * Passed through unchanged to saveFeedBack2.
     */
    private String tsId;
    private FeedBackModel feedBackModel;
    /**
     * URLs from PicUploadEvent; cleared before each upload batch and compared in size with picList
     * to decide when to save.
     */
    private List<String> picpathUrl = new ArrayList<>();
    private OkGrayToast dialog;

    @Override
    public int getContentView() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.mine_ts));

        tsId = getIntent().getStringExtra("tsId");
        curType = getIntent().getStringExtra("curType");

        // Upload client is set up before the submit button can start any upload.
        UploadFileMode.initOss();
        // Three columns with 20dp gaps; the grid manager is also what lets getMovementFlags allow
        // dragging in all four directions.
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(20), false));
        adapter = new MyAdapter<String>(mContext);
        recycleView.setAdapter(adapter);
        helper.attachToRecyclerView(recycleView);
        // The grid starts with only the add cell, so its counter reads 0/9.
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
                // Shows the current length against 100, e.g. "12/100"; only the counter is updated
                // here.
                numTxt.setText(textEdit.getText().toString().length() + "/100");
            }
        });

        // Sharing typeBeanList lets items added later by feedBackTypeBack show without rebuilding
        // the spinner.
        spinner = new FeedBackSpinner(mContext, "请选择投诉类型", typeBeanList);
        spview.addView(spinner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // position indexes typeBeanList, which the spinner displays.
        spinner.setOnCustomItemCheckedListener(position -> {
            // 切换类型的时候
            curType = typeBeanList.get(position).getId();
        });

        // With no types loaded yet, a tap shows the loader and requests them; feedBackTypeBack
        // then opens the popup.
        spinner.setShowPopWindowListener(view -> {
            if (view.getId() == R.id.custom_msg_tv) {
                // 如果没请求到数据，不让它展示popwindow
                if (typeBeanList != null && typeBeanList.size() > 0) {
                    spinner.showPopWindow();
                } else {
                    showAnalysis();
                    feedBackModel.getFeedBackTypes2();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Used later by the spinner tap and submit handlers.
        feedBackModel = new FeedBackModel();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving picList unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The add cell (if the list still holds it) is replaced with the picked
                // path. The add cell is re-added only while under picsize, e.g. 8 pictures plus
                // the add cell become 9 pictures with no add cell.
                case 909:
                    //单图的获取路径
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    picList.remove(addItemBean);
                    picList.add(selectList.get(0).getPath());
                    if (picList.size() < picsize)
                        picList.add(addItemBean);
                    adapter.notifyDataSetChanged();
                    break;
                // All returned paths are appended after the existing ones; the picker was opened
                // with the free slot count, e.g. 3 pictures leave room for 6.
                case PictureConfig.CHOOSE_REQUEST:
                    //多图的获取路径
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    picList.remove(addItemBean);
                    for (LocalMedia localMedia : selectList2) {
                        picList.add(localMedia.getPath());
                    }
                    // E.g. 3 + 6 = 9 pictures leave no add cell, while 3 + 2 = 5 get it back at
                    // the end.
                    if (picList.size() < picsize)
                        picList.add(addItemBean);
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

                // Type is checked before pictures; the text may be empty and is sent as is.
                if (CommonUtils.isEmpty(curType)) {
                    showMsg("请选择反馈类型");
                    return;
                }

                contentStr = textEdit.getText().toString().trim();
                // At least one screenshot is required before submitting; the add cell alone is none.
                if (picList.size() == 1 && picList.contains("-1")) {
                    showMsg("请上传截图");
                    return;
                }

                // Dropping the add cell leaves only real paths, so picList's size equals the URL
                // count getPic waits for; putAddItemBack restores it on failure.
                if (picList.contains("-1")) {
                    picList.remove("-1");
                }

                if (picList.size() > 0) {
                    showAnalysis();
                    picpathUrl.clear();
                    // Each finished upload arrives as a PicUploadEvent in getPic; the loader stays
                    // up until the save reply or an upload failure.
                    UploadFileMode.UploadImages(mContext, picList);
                } else {
                    showAnalysis();
                    feedBackModel.saveFeedBack2(curType, tsId, contentStr, "[]");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reply to getFeedBackTypes2; on failure only the loader is hidden and the list stays empty,
     * so the next tap requests again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void feedBackTypeBack(FeedBackTypeEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            typeBeanList.clear();
            typeBeanList.addAll(event.getTypeBeanList());
            spinner.showPopWindow();
        }
    }

    /**
     * Reply to saveFeedBack2; on failure the server message is shown, with "参数错误" replaced by a
     * type hint, and the add cell returns so the user can edit and resubmit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveFeedBackBack(FeedBackSaveEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            showOkDialog();
        } else {
            if (event.getMsg().equals("参数错误")) {
                ToastUtils.s(mContext, "投诉类型选择错误");
            } else {
                ToastUtils.s(mContext, event.getMsg());
            }
            putAddItemBack();
        }
    }

    /** Puts the add cell back after a failed upload or save, unless the pictures fill it. */
    private void putAddItemBack() {
        if (!picList.contains(addItemBean) && picList.size() < picsize) {
            picList.add(addItemBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Events are counted rather than matched to paths, so the URLs in picpathUrl follow arrival
     * order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent event) {

        if (event.isOK()) {
            picpathUrl.add(event.getPic());
            // The report is saved once every picture has its URL. A failed
            // upload hides the loader, saves nothing and puts the add cell back.
            if (picList.size() == picpathUrl.size()) {
                if (picpathUrl != null && picpathUrl.size() > 0) {
                    // GsonUtil.getJson sends the URLs as a JSON array, e.g. three uploads give
                    // three elements.
                    feedBackModel.saveFeedBack2(curType, tsId, contentStr, GsonUtil.getJson(picpathUrl));
                } else {
                    feedBackModel.saveFeedBack2(curType, tsId, contentStr, "[]");
                }
            }
        } else {
            hideAnalysis();
            ToastUtils.s(mContext, "图片上传失败！");
            putAddItemBack();
        }
    }

    /**
     * After 1500 ms the toast is dismissed and the activity closes.
     */
    private void showOkDialog() {
        dialog = new OkGrayToast(this);
        dialog.setTitle("提交成功").show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                finish();
            }
        }, 1500);
    }

    /**
     * Long press drags pictures; the add cell never moves and swiping is off.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The tag is the picList entry set in onBindViewHolder; flags of 0 keep the add cell
            // from being dragged.
            String tag = (String) viewHolder.itemView.getTag();
            if (tag.equals("-1")) {
                return 0;
            }
            int dragFlag = 0;
            int swipeFlag = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlag, swipeFlag);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //得到拖动ViewHolder的position
            int fromPosition = viewHolder.getAdapterPosition();
            //得到目标ViewHolder的position
            int toPosition = target.getAdapterPosition();

            // Refusing a drop onto the add cell keeps it last.
            if (picList.get(toPosition).equals("-1")) {
                return false;
            }

            // Adjacent swaps shift the items in between by one, e.g. moving 0 to 2 turns [a,b,c]
            // into [b,c,a], matching notifyItemMoved.
            if (fromPosition < toPosition) {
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
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A 70 ms vibration marks the start of a drag.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //震动提示
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The full rebind after a drop refreshes each cell's captured position and tag, which
            // delete clicks rely on.
            super.clearView(recyclerView, viewHolder);
            //完成拖动后刷新适配器，这样拖动后删除就不会错乱
            adapter.notifyDataSetChanged();
        }
    });


    class MyAdapter<T> extends RecyclerView.Adapter<MyAdapter.Vh> {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the item root's layout params are not applied.
            return new Vh(LayoutInflater.from(context).inflate(R.layout.item_menu, null));
        }


        @Override
        public void onBindViewHolder(MyAdapter.Vh vh, final int position) {
            final String data = picList.get(position);
            vh.itemView.setTag(data);
            if (data.equals("-1")) {
                //判断是否为添加图片的按钮
                vh.image_delete.setVisibility(View.GONE);
                ImgLoad.LoadImgpic(R.mipmap.addpic, vh.image_icon);
                vh.txtnum.setVisibility(View.VISIBLE);
                // The count leaves out the add cell, e.g. [a,b,-1] shows "2/9".
                vh.txtnum.setText(picList.size() - 1 + "/" + picsize);
            } else {
                vh.txtnum.setVisibility(View.GONE);
                vh.image_delete.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(data, vh.image_icon);
            }
            vh.image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at the last bind of this cell.
                    remove(position);
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.equals("-1")) {
                        // Offers only the free slots: with 4 pictures plus the add cell, 9 - (5 -
                        // 1) = 5.
                        PicSelectDialogUtils.showDialog(ComplaintActivity.this, picsize - (picList.size() - 1));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return picList.size();
        }

        /**
         * Removes by the value found at that position, then re-adds the add cell at the end if a
         * full grid had none, e.g. 9 pictures become 8 plus the add cell.
         */
        public void remove(int Position) {
            String data = picList.get(Position);
            picList.remove(data);//删除刚点的那个item
            notifyItemRemoved(Position);
            if (!picList.contains(addItemBean)) {
                picList.add(addItemBean);//添加最后一个bean
                notifyItemInserted(picList.size() - 1);
            }
            // Rebinds from the removed position on, so later cells pick up their new positions and
            // the counter updates.
            notifyItemRangeChanged(Position, picList.size());
        }

        /**
         * Holds the icon, delete badge and counter views of one cell.
         */
        class Vh extends RecyclerView.ViewHolder {
            public ImageView image_icon, image_delete;
            public TextView txtnum;

            public Vh(View v) {
                super(v);
                image_icon = (ImageView) v.findViewById(R.id.app_store_img);
                image_delete = (ImageView) v.findViewById(R.id.iv_delete);
                txtnum = (TextView) v.findViewById(R.id.txtnum);
            }
        }

    }
}
