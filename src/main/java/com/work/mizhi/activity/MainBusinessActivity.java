/*
 * Lets the user edit a main-business text, with a character count shown against 80, and up to
 * three pictures, then posts both to Urls.EDIT_MAINBUISS. picList is shared by the grid adapter,
 * the drag helper, the picker result handler and the submit button; it holds picture paths
 * followed by the "-1" placeholder, which is drawn as the add tile while fewer than three pictures
 * are present. On submit, the pictures are uploaded first and each PicUploadEvent fills its slot
 * in picpathUrl; once every slot is filled, editMainBusiness posts the text with the URL list as
 * JSON.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.work.mizhi.R;
import com.work.mizhi.dialog.PicSelectDialogUtils;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主营业务
 */
public class MainBusinessActivity extends BaseActivity {

    /**
     * When the intent's "type" extra equals this, the submit, delete and add-picture clicks return
     * early and the text field is disabled; dragging is not blocked.
     */
    public static final String TYPE_ONLY = "only";
    public static final String TYPE_EDIT = "edit";
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.sureBtn)
    Button sureBtn;
    @BindView(R.id.numTxt)
    TextView numTxt;
    @BindView(R.id.textEdit)
    EditText textEdit;

    private String type = "";
    private MyAdapter<String> adapter;
    /**
     * Placeholder entry that stands for the add tile; other code compares against the literal
     * "-1", so the two must stay equal.
     */
    private String addItemBean = "-1";
    private List<String> picList = new ArrayList<>();
    /**
     * Uploaded picture URLs, kept at the index given by each upload event's number minus one;
     * resized to match picList before every upload.
     */
    private List<String> picpathUrl = new ArrayList<>();
    /**
     * Maximum number of pictures; the literal 3 used elsewhere in this class must agree with it.
     */
    private final int picsize = 3;
    /**
     * Pictures supplied by the intent, kept unchanged so setEnable can tell whether the user
     * changed anything.
     */
    private List<String> main_business_pics;
    private String main_business = "";

    @Override
    public int getContentView() {
        return R.layout.activity_mainbuiss;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        RegisterEventBus();

        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.mine_zyyw));

        main_business = getIntent().getStringExtra("main_business");
        // The caller must supply this extra, because its size() is called without a null check
        // below.
        main_business_pics = (List<String>) getIntent().getSerializableExtra("main_business_pics");

        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }

        //OSS对象初始化
        UploadFileMode.initOss();
        // Four-column grid with 20dp spacing between the tiles.
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycleView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dip2px(20), false));
        adapter = new MyAdapter<>(mContext);
        recycleView.setAdapter(adapter);
        // Attaches the drag-to-reorder callback declared in the field below.
        helper.attachToRecyclerView(recycleView);

        // The placeholder is added first and the pictures are then inserted at index 0, so it ends
        // up last; for example, two pictures give [p1, p2, "-1"].
        if (main_business_pics.size() < 3) {
            picList.add(addItemBean);
        }
        picList.addAll(0, main_business_pics);


        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only mode: nothing is uploaded or posted.
                if (type.equals(TYPE_ONLY)) {
                    return;
                }
                // Only real paths are uploaded; once the placeholder is gone, the list size is the
                // number of pictures, which the upload events are checked against. The placeholder
                // is put back once the uploads or the request are started.
                if (picList.contains("-1")) {
                    picList.remove("-1");
                }
                // Each upload reports back through getPic, which submits only when no slot is left
                // null; for example, two pictures give [null, null].
                if (picList.size() > 0) {
                    showAnalysis();
                    picpathUrl.clear();
                    picpathUrl.addAll(Collections.nCopies(picList.size(), null));
                    UploadFileMode.UploadImages2(mContext, picList);
                } else {
                    //没有图片直接提交
                    editMainBusiness();
                }
                // Runs right after the uploads are started, not after they finish; with three
                // pictures no placeholder is added.
                if (picList.size() < picsize) {
                    picList.add(addItemBean);
                }
            }
        });

        textEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, untrimmed, while setEnable compares trimmed
                // text.
                numTxt.setText(textEdit.getText().toString().length() + "/80");
                setEnable();
            }
        });

        // Setting the text fires afterTextChanged, which updates the counter and the button state
        // for the first time.
        textEdit.setText(main_business);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Disables editing and submitting in read-only mode; the adapter's click handlers check
        // the same type.
        if (type.equals(TYPE_ONLY)) {
            textEdit.setEnabled(false);
            sureBtn.setEnabled(false);
        }
    }

    public void editMainBusiness() {
        // The progress view is shown before validation, so the empty-text branch has to hide it
        // again.
        showAnalysis();
        String text = textEdit.getText().toString().trim();
        if (text.equals("")) {
            ToastUtils.s(mContext, "请输入主营业务内容...");
            hideAnalysis();
            return;
        }
        HashMap<String, String> mBehindMap = new HashMap<>();
        mBehindMap.put("main_business", text);
        // picpathUrl is empty when no pictures were submitted, so an empty list is sent in that
        // case.
        mBehindMap.put("main_business_pics", GsonUtil.getJson(picpathUrl));

        OkHttpUtils.postParamsRequest(Urls.EDIT_MAINBUISS, mBehindMap, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                ToastUtils.s(mContext, msg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String response) {
                ToastUtils.s(mContext, "更新成功");
                hideAnalysis();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                ToastUtils.s(mContext, "更新成功");
                hideAnalysis();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent mPicUploadEvent) {
        // On success the URL goes into the slot for this event's number, so uploads may finish in
        // any order.
        if (mPicUploadEvent.isOK()) {
            // 获取到本地上传返回图片地址数据，继续上传应用信息
            picpathUrl.set(mPicUploadEvent.getNum() - 1, mPicUploadEvent.getPic());

            // Upload results are kept at their event's number; the submit happens once every
            // picture has its URL.
            if (!picpathUrl.contains(null)) {
                //所有图片已经上传完毕
                editMainBusiness();
            }
        } else {
            //图片上传失败，请重新上传
            showMsg("图片上传失败，请重新上传！");

        }
        // Hides the progress view when the event for the last slot arrives, whether it succeeded
        // or failed.
        if (picpathUrl.size() == mPicUploadEvent.getNum()) {
            hideAnalysis();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                // Request code 909 takes only the first returned picture.
                case 909:
                    // 拍照只取第一张
                    List<LocalMedia> imagePaths = PictureSelector.obtainMultipleResult(data);

                    // Removes the last entry, which is the placeholder, because adding a picture
                    // is possible only while it is shown.
                    picList.remove(picList.size() - 1);
                    picList.add(imagePaths.get(0).getPath());
                    // The placeholder is restored only while fewer than three pictures remain.
                    if (picList.size() < 3) {
                        picList.add(addItemBean);
                    }

                    adapter.notifyDataSetChanged();
                    setEnable();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // The dialog caps the selection at the number of free slots, so up to three
                    // pictures result; for example, [a, "-1"] plus two picks gives [a, b, c] with
                    // no placeholder.
                    List<LocalMedia> imagePathxs = PictureSelector.obtainMultipleResult(data);
                    picList.remove(picList.size() - 1);
                    for (LocalMedia imagePath : imagePathxs) {
                        picList.add(imagePath.getPath());
                    }
                    if (picList.size() < 3) {
                        picList.add(addItemBean);
                    }
                    adapter.notifyDataSetChanged();
                    setEnable();
                    break;

            }
    }

    private void setEnable() {
        // Disabled when both the trimmed text and the picture list match the intent's values, or
        // when the text is empty and picList holds only one entry. picList is compared with the
        // placeholder included.
        if ((textEdit.getText().toString().trim().equals(main_business.trim()) && isListEqual(picList, main_business_pics))
                ||
                (textEdit.getText().toString().trim().equals("") && picList.size() == 1)) {
            sureBtn.setEnabled(false);
        } else {
            sureBtn.setEnabled(true);
        }
    }

    /**
     * 用两个List来判断相等
     */
    private boolean isListEqual(List<String> list1, List<String> list2) {
        // Both lists are logged before any null check.
        Log.e("akuy_ssxx1", list1.toString());
        Log.e("akuy_ssxx2", list2.toString());
        //两个list都为null时，根据需求判定  
        if (list1 == null && list2 == null) {
            return true;
        }
        //都为空时判定相等
        if ((list1.size() == 0 && list2.size() == 0)) {
            return true;
        }
        //先判断长度  
        if (list1.size() != list2.size()) {
            return false;
        }
        //判断每一项是否相等  
        for (int i = 0; i < list1.size(); i++) {
            // Order counts, so reordering the pictures by drag changes the result.
            if (!list1.get(i).equals(list2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drag-only reordering of the picture tiles; the placeholder can neither be dragged nor used
     * as a drop target.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromIndex = viewHolder.getAdapterPosition();
            int toIndex = target.getAdapterPosition();
            // Refusing the placeholder as a target keeps it at the end of the list.
            if (picList.get(toIndex).equals("-1")) {
                return false;
            }
            // Adjacent swaps shift the items in between by one place; for example, moving index 0
            // to 2 in [a, b, c] gives [b, c, a].
            if (fromIndex < toIndex) {
                for (int i = fromIndex; i < toIndex; i++) {
                    Collections.swap(picList, i, i + 1);
                }
            } else {
                for (int i = fromIndex; i > toIndex; i--) {
                    Collections.swap(picList, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromIndex, toIndex);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // The tag is set to the item's value in onBindViewHolder, so the placeholder tile gets
            // no movement flags.
            if (viewHolder.itemView.getTag().equals("-1")) {
                return 0;
            }

            int dragFlags = 0;
            // In the grid, tiles can move in all four directions, and swiping is always off.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                // 支持拖动的方法
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // 不支持滑动
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // 非默认也就是选择了对应的item时才有点击状态
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //选中开始拖动震动一下
                Vibrator vibrator = (Vibrator) MainBusinessActivity.this.mContext.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 70 ms when a drag starts.
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // When the drag ends, the whole list is rebound so click listeners pick up the new
            // positions, and the button state is rechecked because order affects isListEqual.
            super.clearView(recyclerView, viewHolder);
            //排序结束后可以进行的操作
            //更新适配器中的对调顺序
            adapter.notifyDataSetChanged();
            setEnable();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 是否开启长按拖拽
            return true;
        }
    });

    /**
     * The type parameter named String hides java.lang.String inside this class, which is why the
     * code below writes the full name.
     */
    class MyAdapter<String> extends RecyclerView.Adapter<MyAdapter.Vh> {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(context).inflate(R.layout.item_menu, null));
        }

        @Override
        public void onBindViewHolder(final MyAdapter.Vh vh, final int position) {
            // Each item's value is stored as the view tag for getMovementFlags.
            final java.lang.String data = (java.lang.String) picList.get(position);
            vh.itemView.setTag(data);
            if (data.equals("-1")) {
                vh.image_delete.setVisibility(View.GONE);
                ImgLoad.LoadImgpic(R.mipmap.addpic, vh.image_icon);
                vh.txtnum.setVisibility(View.VISIBLE);
                // The counter excludes the placeholder; for example, [a, "-1"] shows "1/3".
                vh.txtnum.setText((picList.size() - 1) + "/" + "3");
            } else {
                vh.txtnum.setVisibility(View.GONE);
                vh.image_delete.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(data, vh.image_icon);
            }
            vh.image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals(TYPE_ONLY)) {
                        return;
                    }
                    // Uses the position captured at bind time, which is why remove rebinds the
                    // following items.
                    remove(position);
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals(TYPE_ONLY)) {
                        return;
                    }
                    // Only the add tile opens the picker, which is passed the number of free
                    // slots; for example, [a, "-1"] gives 3 - 1 = 2.
                    if (data.equals("-1")) {
                        //相机还是相册
                        PicSelectDialogUtils.showDialog(MainBusinessActivity.this, (picsize - (picList.size() - 1)));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return picList.size();
        }

        public void remove(int position) {
            java.lang.String data = (java.lang.String) picList.get(position);
            // Removes by value, so if two entries are equal the first one goes.
            picList.remove(data);
            notifyItemRemoved(position);
            // A full list of three has no placeholder, so removing a picture brings the add tile
            // back at the end.
            if (!picList.contains(addItemBean)) {
                picList.add(addItemBean);
                notifyItemInserted(picList.size() - 1);
            }
            // Rebinds the shifted items so their delete listeners capture their new positions.
            notifyItemRangeChanged(position, picList.size());
            setEnable();
        }

        /**
         * Holds the picture image, the delete icon and the counter text of one tile.
         */
        class Vh extends RecyclerView.ViewHolder {
            public ImageView image_icon;
            public ImageView image_delete;
            public TextView txtnum;

            public Vh(View view) {
                super(view);
                image_icon = (ImageView) view.findViewById(R.id.app_store_img);
                image_delete = (ImageView) view.findViewById(R.id.iv_delete);
                txtnum = view.findViewById(R.id.txtnum);
            }
        }

    }
}
