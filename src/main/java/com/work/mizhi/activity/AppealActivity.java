/*
 * Lets the user write appeal text and attach screenshots in a three-column grid, then uploads them
 * and saves the appeal. picList holds the chosen local paths, followed by the "-1" add cell while
 * fewer than nine pictures are present; a long press drags pictures to reorder them. Submitting
 * removes the add cell and calls UploadImages. Each PicUploadEvent adds one URL to picpathUrl, and
 * once the counts match, saveFeedBack3 sends the text and URLs. The resulting FeedBackSaveEvent
 * either shows a timed success toast and closes the screen, or reports the error and restores the
 * add cell.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.work.mizhi.dialog.PicSelectDialogUtils;
import com.work.mizhi.event.FeedBackSaveEvent;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.model.FeedBackModel;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.widget.GridSpacingItemDecoration;
import com.work.mizhi.widget.OkGrayToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppealActivity extends BaseActivity {
    @BindView(R.id.sureBtn)
    Button sureBtn;
    @BindView(R.id.textEdit)
    EditText textEdit;

    /**
     * Shows the typed length out of 100 and is refreshed after every edit.
     */
    @BindView(R.id.numTxt)
    TextView numTxt;
    private FeedBackModel feedBackModel;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Sentinel entry for the add cell. The code finds it with equals or remove(Object), and it is
     * always kept as the last item.
     */
    private String addItemBean = "-1";
    /**
     * Chosen paths in display order, plus the add cell. The adapter, the drag callback and the
     * upload all read this one list.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Picture limit. Once picList holds this many paths, the add cell is not put back.
     */
    private final int picsize = 9;

    @Override
    public int getContentView() {
        return R.layout.activity_appeal;
    }

    /**
     * Trimmed appeal text, captured on submit and sent later when the uploads finish.
     */
    private String contentStr = "";


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.about_6));

        // Upload setup runs here once, before any submit can call UploadImages.
        UploadFileMode.initOss();

        recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(20), false));
        adapter = new MyAdapter(mContext);
        recycleView.setAdapter(adapter);
        // Attaches the drag callback defined in helper; without it, long-press reordering doesn't
        // happen.
        helper.attachToRecyclerView(recycleView);

        // The list starts with only the add cell, so the grid first shows a single tile reading
        // "0/9".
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
                numTxt.setText(textEdit.getText().toString().length() + "/100");
            }
        });
    }

    @Override
    protected void initData() {
        feedBackModel = new FeedBackModel();
    }

    private MyAdapter<String> adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择多张图片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The add cell is taken off first so that new paths land before it, then it is
                    // put back at the end if room remains. For example, 2 pictures plus the add
                    // cell, with 3 picked, become 5 paths and the add cell, and the tile shows
                    // "5/9".
                    picList.remove(addItemBean);
                    for (LocalMedia media : selectList) {
                        String path = media.getPath();
                        picList.add(path);
                    }
                    if (picList.size() < picsize) {
                        picList.add(addItemBean);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Request 909 carries a single picture. It is handled like the multiple-picture
                // case, but only the first entry is read.
                case 909://选择一张图片
                    List<LocalMedia> sList = PictureSelector.obtainMultipleResult(data);
                    picList.remove(addItemBean);
                    String path = sList.get(0).getPath();
                    picList.add(path);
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
                contentStr = textEdit.getText().toString().trim();
                // The add cell is removed before counting, so an empty list means no screenshot
                // was chosen and the submit stops with the add cell put back.
                if (picList.contains(addItemBean)) {
                    picList.remove(addItemBean);
                }
                if(picList.size()<=0){
                    picList.add(addItemBean);
                    showMsg("请上传截图");
                    return;
                }
                // At this point the list holds only real paths. picpathUrl is cleared so that URLs
                // from an earlier attempt don't count toward the match in getPic.
                if (picList.size() > 0) {
                    showAnalysis();
                    picpathUrl.clear();
                    UploadFileMode.UploadImages(mContext, picList);
                } else {
                    showAnalysis();
                    feedBackModel.saveFeedBack3(contentStr, "[]");
                }
                break;
        }
    }

    /**
     * Grid adapter over picList. The add cell and the pictures share one item layout and differ
     * only in which child views are shown.
     */
    class MyAdapter<T> extends RecyclerView.Adapter<MyAdapter.Vh> {

        private Context context;


        public MyAdapter(Context mContext) {
            this.context = mContext;
        }

        @NonNull
        @Override
        public MyAdapter.Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the layout params of the item layout's root are
            // not applied.
            return new MyAdapter.Vh(LayoutInflater.from(context).inflate(R.layout.item_menu, null));
        }


        @Override
        public void onBindViewHolder(final MyAdapter.Vh vh, final int position) {
            final String data = picList.get(position);
            // The tag lets the drag callback tell the add cell from a picture without knowing its
            // position.
            vh.itemView.setTag(data);
            if (data.equals(addItemBean)) {//数据源末尾一项作为添加按钮,并将删除按钮移除
                vh.image_delete.setVisibility(View.GONE);
                ImgLoad.LoadImgpic(R.mipmap.addpic, vh.image_icon);
                vh.txtnum.setVisibility(View.VISIBLE);
                // The counter leaves out the add cell itself. For example, 4 pictures plus the add
                // cell show "4/9".
                vh.txtnum.setText(picList.size() - 1 + "/" + picsize);
            } else {
                vh.txtnum.setVisibility(View.GONE);
                vh.image_delete.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(data, vh.image_icon);
            }
            //删除
            vh.image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time. The range change in remove
                    // rebinds the rows that follow, so their captured positions line up again.
                    remove(position);
                }
            });
            //添加
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.equals(addItemBean)) {
                        // Opens the picker for the remaining room. For example, 4 pictures leave 9
                        // - 4 = 5.
                        PicSelectDialogUtils.showDialog(AppealActivity.this, picsize - (picList.size() - 1));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return picList.size();
        }

        /**
         * Removes by value, so if two paths are equal the first one goes. The rows from position
         * onward are then rebound.
         */
        public void remove(int position) {
            String data = picList.get(position);
            picList.remove(data);
            notifyItemRemoved(position);
            // A full grid of nine had no add cell, so removing a picture makes room to add it back
            // at the end.
            if (!picList.contains(addItemBean)) {
                picList.add(addItemBean);
                notifyItemInserted(picList.size() - 1);
            }
            notifyItemRangeChanged(position, picList.size());
        }

        class Vh extends RecyclerView.ViewHolder {
            public ImageView image_icon, image_delete;
            public TextView txtnum;

            public Vh(@NonNull View itemView) {
                super(itemView);
                image_icon = itemView.findViewById(R.id.app_store_img);
                image_delete = itemView.findViewById(R.id.iv_delete);
                txtnum = itemView.findViewById(R.id.txtnum);
            }
        }

    }

    /**
     * Drag-only callback. The swipe flags are always zero, and onSwiped does nothing.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The add cell gets no movement flags, so it can't be picked up.
            if (((String) (viewHolder.itemView.getTag())).equals(addItemBean)) {
                return makeMovementFlags(0, 0);
            } else {
                //网格布局可上下左右拖动，线性布局只能上下拖动
                int dragFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // 得到拖动ViewHolder的position
            int fromPosition = viewHolder.getAdapterPosition();
            // 得到目标ViewHolder的position
            int toPosition = target.getAdapterPosition();
            // Refusing a drop onto the add cell keeps it last.
            if (picList.get(toPosition).equals(addItemBean)) return false;
            // Adjacent swaps shift every item between the two positions by one. For example,
            // moving 0 to 2 on [a,b,c] gives [b,c,a], which matches what notifyItemMoved reports.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(picList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(picList, i, i - 1);
                }
            }
            //刷新位置交换
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A 70 ms vibration marks the start of a drag. The idle state at the end of the drag
            // is skipped.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // 完成拖动后，刷新列表
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press is the only way to start a drag.
            return true;
        }


    });
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveFeedBackBack(FeedBackSaveEvent event) {
        // The progress view shown on submit is hidden whether the save worked or not.
        hideAnalysis();
        if (event.isOK()) {
            showOkDialog();
        } else {
            ToastUtils.s(mContext,event.getMsg());
            putAddItemBack();
        }
    }
    /**
     * URLs returned by the uploads, in arrival order. The list is cleared at each submit.
     */
    private List<String> picpathUrl = new ArrayList<>();
    /** Puts the add cell back after a failed upload or save, unless the pictures fill it. */
    private void putAddItemBack() {
        if (!picList.contains(addItemBean) && picList.size() < picsize) {
            picList.add(addItemBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent event) {
        if (event.isOK()) {
            // Each success adds one URL. picList has no add cell during an upload, so its size is
            // the number of pictures; for example, three pictures send the save after the third
            // URL.
            picpathUrl.add(event.getPic());
            // The save is sent only when every picture of picList has its URL. The uploaded
            // URLs go out as a JSON array.
            if (picList.size() == picpathUrl.size()) {
                if (picpathUrl != null && picpathUrl.size() > 0) {
                    feedBackModel.saveFeedBack3(contentStr, GsonUtil.getJson(picpathUrl));
                } else {
                    feedBackModel.saveFeedBack3(contentStr, "[]");
                }
            }
        } else {
            // A failed upload hides the progress view, reports the failure and puts the add cell
            // back.
            hideAnalysis();
            ToastUtils.s(mContext,"图片上传失败！");
            putAddItemBack();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops late upload or save events from reaching a
        // closing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Kept in a field so the delayed runnable can dismiss it.
     */
    private OkGrayToast dialog;

    private void showOkDialog() {
        dialog = new OkGrayToast(this);
        dialog.setTitle("提交成功").show();
        // The toast stays up for 1500 ms, then it is dismissed and the screen closes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
                AppealActivity.this.finish();
            }
        }, 1500);
    }
}
