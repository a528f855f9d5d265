/*
 * Lets the user find someone to add as a friend by typed phone number, by a camera QR scan or by a
 * QR code in a chosen picture, or move on to a contacts list. A typed number goes to
 * FriendModel.findFriend, and the answer comes back on the main thread as a FindFriendEvent
 * through EventBus. An existing friend opens FriendInfoActivity; anyone else opens
 * ApplyFriendActiveActivity with the user code. Scan and picture results arrive in
 * onActivityResult and go straight to ApplyFriendActiveActivity, skipping the friend check. The
 * activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.work.mizhi.R;
import com.work.mizhi.event.FindFriendEvent;
import com.work.mizhi.model.FriendModel;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.ScanUtils;
import com.work.mizhi.utils.YxOpUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFriendActivity extends BaseActivity {

    @BindView(R.id.sysView)
    View saoysView;
    @BindView(R.id.txlView)
    View txlView;
    @BindView(R.id.realnameEdit)
    EditText realnameEdit;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.cancelTxt)
    TextView cancelTxt;
    @BindView(R.id.numTxt)
    TextView numTxt;

    /**
     * Set in initData. onViewClicked needs it to be set before the first search.
     */
    private FriendModel friendModel;

    private String inputPhoneNum;//输入的手机号


    @Override
    public int getContentView() {
        return R.layout.activity_addfriend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Without this registration searchFriendBack never receives FindFriendEvent. It is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.activitytit_addfriend));

        saoysView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Starts the ZXing scan in ScanActivity with orientation left unlocked. Request
               // code 10001 is the value onActivityResult matches to read the scanned text.
               IntentIntegrator integrator = new IntentIntegrator(AddFriendActivity.this);
               integrator.setOrientationLocked(false);
               integrator.setCaptureActivity(ScanActivity.class);
               integrator.setRequestCode(10001);
               integrator.initiateScan();
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the field and hides the keyboard, and it sends no request.
                realnameEdit.setText("");
                hideKeyboard(AddFriendActivity.this);
            }
        });
        txlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MaillistFriendActivity.class);
            }
        });
        realnameEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Reacts to the keyboard search action or to Enter (IME_NULL). Returning false keeps the
            // editor's default handling.
            if ((actionId == EditorInfo.IME_NULL && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN))
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyboard search therefore behaves exactly like tapping search_img.
                onViewClicked();
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        friendModel = new FriendModel();
    }

    @OnClick(R.id.search_img)
    public void onViewClicked() {
        // Only empty input is refused. Any other text goes to findFriend as typed, and the
        // progress view stays up until searchFriendBack hides it.
        inputPhoneNum = realnameEdit.getText().toString();
        if (!CommonUtils.isEmpty(inputPhoneNum)) {
            showAnalysis();
            friendModel.findFriend(inputPhoneNum);
        } else {
            showMsg("请输入手机号码");
        }
    }
    //查找好友返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchFriendBack(FindFriendEvent event) {
        // The progress view is hidden on success and on failure alike.
        hideAnalysis();
        if(event.isOK()){
            // The friend check uses the event's accid. The two targets get different extras:
            // FriendInfoActivity receives the account, while ApplyFriendActiveActivity receives
            // the user code.
            if(YxOpUtils.isFriend(event.getUserCodeBean().getAccid())){//判断是否是已经是好友
                Intent intent = new Intent(mContext, FriendInfoActivity.class);
                intent.putExtra("account",event.getUserCodeBean().getAccid());
                startActivity(intent);
            }else {
                Intent intent = new Intent(AddFriendActivity.this, ApplyFriendActiveActivity.class);
                intent.putExtra("USER_CODE", event.getUserCodeBean().getCode());
                startActivity(intent);
            }
        }else{
            // On failure the event's own message is shown unchanged.
            showMsg(event.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picture picker's result. The chosen image's compressed file is decoded and
                // read as a QR code, and its text goes on as the user code.
                case PictureConfig.CHOOSE_REQUEST://选择图片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is read, and its compressed path is used rather
                    // than its original path.
                    LocalMedia media = selectList.get(0);
                    String path = media.getCompressPath();
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // If the file can't be opened, the case ends without starting anything.
                        break;
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    try {
                        // The stream is closed as soon as decoding is done. A failed close is only
                        // printed.
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String result = ScanUtils.parseQRCode(bitmap);
                    Log.e("akuy_result", result);
                    Intent intent = new Intent(this, ApplyFriendActiveActivity.class);
                    intent.putExtra("USER_CODE",result);
                    startActivity(intent);
                    break;
                case 10001://扫码
                    Intent scan = new Intent(this, ApplyFriendActiveActivity.class);
                    // parseActivityResult turns the scanner's result intent into its text
                    // contents, and that text becomes the user code.
                    scan.putExtra("USER_CODE", IntentIntegrator.parseActivityResult(resultCode, data).getContents());
                    startActivity(scan);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the new-friend count in numTxt each time the screen returns to the front, for
        // example after coming back from the contacts list.
        AppUtils.getNewsFriend(numTxt);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // going away.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
