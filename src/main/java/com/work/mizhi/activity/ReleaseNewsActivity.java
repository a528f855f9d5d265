/*
 * Composes and publishes a post made of text, up to nine images or one video, a location, a
 * visibility choice and an optional share card. The grid shows picList, where an entry whose data
 * is "-1" is the add tile. Send collects the local paths, asks for confirmation and starts the
 * upload. getPic fills getpathUrl from each PicUploadEvent, and once no slot is null it calls
 * Supply_Pub, which posts everything to Urls.SEND_PUB. content, sendType and getpathUrl carry
 * state from Send to the later steps. OpitShot and Opitalbum drop the last list entry on the
 * assumption that it is the add tile, so picList.add(addItemBean) in initView must run before
 * them.
 */
package com.work.mizhi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.work.mizhi.R;
import com.work.mizhi.bean.MediaBean;
import com.work.mizhi.chat.location.activity.LocationAmapActivity;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.dialog.PicSelectDialogUtils;
import com.work.mizhi.event.DynamicEvent;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.ToolUtils;
import com.work.mizhi.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseNewsActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rightViews)
    View rightViews;
    @BindView(R.id.localView)
    View localView;
    @BindView(R.id.seeView)
    View seeView;
    @BindView(R.id.back_layout1)
    View backView;

    @BindView(R.id.numTxt)
    TextView numTxt;
    @BindView(R.id.localTxt)
    TextView localTxt;
    @BindView(R.id.publicTxt)
    TextView publicTxt;
    @BindView(R.id.textEdit)
    EditText textEdit;

    @BindView(R.id.shareView)
    View shareView;
    @BindView(R.id.shareImg)
    ImageView shareImg;
    @BindView(R.id.shareTitleTxt)
    TextView shareTitleTxt;

    /**
     * Grid items in display order, holding local media entries plus at most one addItemBean, which
     * is kept last.
     */
    private List<MediaBean> picList = new ArrayList<>();
    /**
     * Local paths of every non-tile entry, rebuilt on each Send in grid order; upload slot i of
     * getpathUrl matches path i.
     */
    private List<String> picpathUrl = new ArrayList<>();
    /**
     * Remote URLs from each successful PicUploadEvent, kept at the event's position and sent as
     * "pics" or "video".
     */
    private List<String> getpathUrl = new ArrayList<>();
    /**
     * The add tile. remove checks for it with contains on this exact instance, so it must be
     * reused rather than recreated.
     */
    private MediaBean addItemBean = new MediaBean("-1");

    /**
     * Maximum media count: 9 for images, 1 once a video is chosen. It returns to 9 when only the
     * tile is left.
     */
    private int picsize = 9;

    @Override
    protected void initView() {
        // Must run before the listeners below, because the bound view fields are null until then.
        ButterKnife.bind(this);
        setTitleVisible(View.GONE);
        UploadFileMode.initOss();
        // Registered so that getPic receives upload results; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Send();
            }
        });
        localView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, LocationAmapActivity.class);
                startActivityForResult(intent1, GET_LOCAL);
            }
        });
        seeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, SendGxVisibleActivity.class);
                startActivityForResult(intent1, GET_VISIBLE);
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
                // Shows the trimmed-free length against 100; for example "hello" displays "5/100".
                numTxt.setText(textEdit.getText().toString().length() + "/100");
            }
        });
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        //设置间距
        recycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(20), false));
        adapter = new MyAdapter(mContext);
        recycleView.setAdapter(adapter);
        // Enables long-press drag reordering through the helper defined below.
        helper.attachToRecyclerView(recycleView);
        // Starts with the tile as the only item, so the counter reads "0/9".
        picList.add(addItemBean);
    }

    private void Send() {
        // Stored in a field because Supply_Pub may run later from getPic, after the uploads
        // finish.
        content = textEdit.getText().toString().trim();
        picpathUrl.clear();
        getpathUrl.clear();
        for (MediaBean mb : picList) {
            // Skips the add tile, so only real media paths are uploaded.
            if (!mb.getData().equals("-1")) {
                picpathUrl.add(mb.getData());
            }
        }
        // Refuses a post that has neither text nor media.
        if (CommonUtils.isEmpty(content) && picpathUrl.size() == 0) {
            ToastUtils.s(mContext, "请输入...");
            return;
        }
        DialogUtils.showDialogBottom(mContext, getResources().getString(R.string.gx_text2), new DialogUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Shows the progress dialog; it is hidden by the Supply_Pub callbacks or by a
                // failed upload in getPic.
                showAnalysis();
                if (picpathUrl.size() > 0) {
                    // A single path ending in "mp4" is sent as a video (type 2); any other media
                    // set is sent as images (1); text alone is type 0.
                    if (picpathUrl.size() == 1 && picpathUrl.get(0).endsWith("mp4")) {
                        sendType = 2;
                    } else {
                        sendType = 1;
                    }
                    // Presizes the result list with nulls so each upload can be placed by index
                    // and completion detected; for example, 3 paths give [null, null, null].
                    getpathUrl.addAll(Collections.nCopies(picpathUrl.size(), null));
                    UploadFileMode.UploadImages(mContext, picpathUrl);
                } else {
                    sendType = 0;
                    Supply_Pub(content);
                }
            }
        });
    }

    /**
     * "1" means public; onActivityResult sets "0" when the visibility screen returns a non-empty
     * exclusion list.
     */
    String is_pub = "1";
    public static int GET_LOCAL = 101;
    public static int GET_VISIBLE = 102;
    String localStr, province, city, district;
    private ArrayList<String> selectedVisible = null;
    private int sendType = 0;
    /**
     * Launch mode from the intent: 1 takes a shot through MainActivity.inData, 2 an album result,
     * 3 hides the grid for text only, 4 shows a share card.
     */
    int type = 1;
    @Override
    protected void initData() {
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 1);
        }
        if (type == 3) {
            recycleView.setVisibility(View.GONE);
        } else if (type == 4) {
            recycleView.setVisibility(View.GONE);
            shareView.setVisibility(View.VISIBLE);
            sharePicUrl = getIntent().getStringExtra("share_picurl");
            shareTxt = getIntent().getStringExtra("share_txt");
            shareUrl = getIntent().getStringExtra("share_url");
            ImgLoad.LoadImg(sharePicUrl,shareImg);
            shareTitleTxt.setText(shareTxt);
        } else if (type == 1) {
            OpitShot(MainActivity.inData);
        } else if (type == 2) {
            Opitalbum(MainActivity.inData);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the static hand-off so a later screen does not reuse this launch's media.
        MainActivity.inData = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_LOCAL && resultCode == RESULT_OK) {
            double mLatitude = data.getDoubleExtra("latitude", 0);
            double mLongitude = data.getDoubleExtra("longitude", 0);
            String mAddress = data.getStringExtra("address");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            localTxt.setText(mAddress);
            // A non-empty localStr is what makes Supply_Pub add the address and region fields.
            localStr = mAddress;
        } else if (requestCode == GET_VISIBLE && resultCode == RESULT_OK) {
            selectedVisible = data.getStringArrayListExtra("data");
            // A null or empty selection falls back to public.
            if (selectedVisible != null && selectedVisible.size() > 0) {
                is_pub = "0";
                publicTxt.setText("部分可见");
            } else {
                is_pub = "1";
                publicTxt.setText("公开");
            }
        } else if (resultCode == RESULT_OK && requestCode == 909) {
            OpitShot(data);
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            Opitalbum(data);
        }
    }

    private String content;

    private void Supply_Pub(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        // Location fields are sent only when a place was picked.
        if (localStr != null && !localStr.equals("")) {
            params.put("address", localStr);
            params.put("province_id", province);
            params.put("city_id", city);
            params.put("district_id", district);
        }
        // The excluded contacts are sent as a JSON array only when the post is not public.
        if (is_pub.equals("0")) {
            String selectedVisibler = GsonUtil.getJson(selectedVisible);
            Log.e("akuy_codes", selectedVisibler);
            params.put("excludes", selectedVisibler);
        }
        params.put("is_pub", is_pub);
        // Media fields follow sendType: text only sends an empty pics array, images send the
        // uploaded URL list as JSON, and a video sends its one URL.
        if (sendType == 0) {
            params.put("pics", "[]");
            params.put("video", "");
        } else if (sendType == 1) {
            params.put("pics", GsonUtil.getJson(getpathUrl));
            params.put("video", "");
        } else if (sendType == 2) {
            params.put("pics", "[]");
            params.put("video", getpathUrl.get(0));
        }
        // Share fields are always sent; they stay "" unless type 4 filled them from the intent.
        params.put("share_title", shareTxt);
        params.put("share_url", shareUrl);
        params.put("share_img", sharePicUrl);
        OkHttpUtils
                .postParamsRequest(Urls.SEND_PUB, params, new StringCallback() {
                    @Override
                    protected void onSuccess(String result) {
                        // On success the screen closes and DynamicEvent(1) tells subscribers that
                        // a new post exists.
                        hideAnalysis();
                        finish();
                        ToastUtils.s(mContext, "发布成功");
                        EventBus.getDefault().post(new DynamicEvent(1));
                    }

                    @Override
                    protected void onSuccessMsg(String result) {
                        // Only hides the dialog and logs, leaving the screen open.
                        hideAnalysis();
                        Logger.d("onSuccess1", result);
                    }

                    @Override
                    protected void onFailed(String msg) {
                        hideAnalysis();
                        ToastUtils.s(mContext, msg);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideAnalysis();
                        e.printStackTrace();
                        ToastUtils.s(mContext, e.getMessage());
                    }
                });
    }

    private MyAdapter adapter;

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.Vh> {

        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(context).inflate(
                    R.layout.item_menu1, null));
        }

        @Override
        public void onBindViewHolder(final Vh holder, final int position) {
            // The item's data is also stored as the view tag so the drag helper can recognise the
            // add tile.
            final MediaBean mediaBean = picList.get(position);
            final String data = mediaBean.getData();
            holder.itemView.setTag(data);
            if (data.equals("-1")) {
                holder.image_delete.setVisibility(View.GONE);
                ImgLoad.LoadImgpic(R.mipmap.addpic, holder.image_icon);
                holder.txtnum.setVisibility(View.VISIBLE);
                // The count excludes the tile; for example 3 images plus the tile shows "3/9".
                holder.txtnum.setText((picList.size() - 1) + "/" + picsize);
            } else {
                holder.txtnum.setVisibility(View.GONE);
                holder.image_delete.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(data, holder.image_icon);
            }
            // Type 2 marks a video entry, which gets the play overlay.
            if (mediaBean.getType() == 2) {
                holder.videoiconImg.setVisibility(View.VISIBLE);
            } else {
                holder.videoiconImg.setVisibility(View.GONE);
            }
            holder.image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; remove rebinds the shifted items so
                    // these captures stay current.
                    remove(position);
                    if (picList.size() == 1) {
                        // Only the tile remains, so the image limit is restored, for example after
                        // the single video is deleted.
                        picsize = 9;
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.equals("-1")) {
                        if (picList.size() == 1) {
                            // Passes the free slots, picsize minus the media count; the last
                            // argument differs when nothing has been chosen yet.
                            PicSelectDialogUtils.showDialog2(ReleaseNewsActivity.this, picsize - (picList.size() - 1), 3);
                        } else {
                            PicSelectDialogUtils.showDialog2(ReleaseNewsActivity.this, picsize - (picList.size() - 1), 1);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return picList.size();
        }

        /**
         * Deletes by position and re-adds the tile if it was absent; for example, one video with
         * no tile becomes just the tile.
         */
        public void remove(int position) {
            MediaBean bean = picList.get(position);
            picList.remove(bean);
            notifyItemRemoved(position);
            if (!picList.contains(addItemBean)) {
                picList.add(addItemBean);
                notifyItemInserted(picList.size() - 1);
            }
            // Rebinds from the removed slot onward so the click listeners capture the new
            // positions.
            notifyItemRangeChanged(position, picList.size());
        }

        class Vh extends RecyclerView.ViewHolder {
            public ImageView image_icon, image_delete, videoiconImg;
            public TextView txtnum;

            public Vh(View view) {
                super(view);
                image_icon = view.findViewById(R.id.app_store_img);
                videoiconImg = view.findViewById(R.id.videoiconImg);
                image_delete = view.findViewById(R.id.iv_delete);
                txtnum = view.findViewById(R.id.txtnum);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_release;
    }

    private void Opitalbum(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Drops the add tile before appending, since it must stay last.
        picList.remove(picList.size() - 1);
        // A lone video switches to single-video mode with no tile, so nothing more can be added.
        if (selectList.size() == 1 && PictureMimeType.isHasVideo(selectList.get(0).getMimeType())) {
            picsize = 1;
            picList.add(new MediaBean(selectList.get(0).getPath(), 2));
        } else {
            for (LocalMedia l : selectList) {
                picList.add(new MediaBean(l.getPath()));
            }
            // The tile returns only below the limit; 9 images leave no tile.
            if (picList.size() < picsize) {
                picList.add(addItemBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void OpitShot(Intent data) {
        String path = data.getStringExtra("path");
        String type = data.getStringExtra("type");
        Log.e("akuy_path", path);
        // A content URI is resolved to a file path so it can be loaded and uploaded like other
        // paths.
        if (path.contains("content://")) {
            path = ToolUtils.getRealPathFromUri(mContext, Uri.parse(path));
        }
        picList.remove(picList.size() - 1);
        if (type.equals("2")) {
            picsize = 1;
            picList.add(new MediaBean(path, 2));
        } else {
            // A photo resets the limit to 9 and keeps the tile for further picks.
            picsize = 9;
            picList.add(new MediaBean(path));
            if (picList.size() < picsize) {
                picList.add(addItemBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            String tag = (String) viewHolder.itemView.getTag();
            // The add tile cannot be dragged.
            if (tag.equals("-1")) {
                return 0;
            }
            int drag = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // Swiping is disabled; only drag reordering is allowed.
            int swipe = 0;
            //构建动作标识
            return makeMovementFlags(drag, swipe);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            MediaBean yItemBean = picList.get(toPosition);
            // Refuses a drop onto the tile, which keeps it last.
            if (yItemBean.getData().equals("-1")) {
                return false;
            }
            // Adjacent swaps shift the items in between; for example, moving 0 to 2 in [A,B,C]
            // gives [B,A,C] and then [B,C,A].
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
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
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        //开启长按拖拽
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Gives a 70 ms vibration when a drag starts.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rebinds every item after a drag, because click listeners hold positions captured
            // before the move.
            adapter.notifyDataSetChanged();
        }
    });

    /**
     * Delivered on the main thread so the dialog and toast can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent event) {
        if (event.isOK()) {
            // The event number is 1-based; number 1 fills slot 0.
            getpathUrl.set(event.getNum() - 1, event.getPic());
            // The publish request is sent once every path queued in Send has reported its URL. A
            // single failure hides the progress dialog and reports an error.
            if (!getpathUrl.contains(null)) {
                Supply_Pub(content);
            }
        } else {
            hideAnalysis();
            ToastUtils.s(mContext, "图片上传失败！");
        }
    }

    /**
     * Empty by default, so non-share posts still send blank share fields.
     */
    private String sharePicUrl = "", shareTxt = "", shareUrl = "";
}
