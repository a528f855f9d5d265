/*
 * Shows the current user's business card with a QR code built from their code, and lets the QR be
 * shared or saved. initData reads the UserDataBean from the USER_INFO extra, fills the texts and
 * badge icons, and builds the QR into mBitamp. With no avatar the app logo is the centre icon;
 * otherwise returnBitMap downloads the avatar on a background thread, scales it and builds the QR
 * around it. The share and save buttons both read mBitamp when clicked.
 */
package com.work.mizhi.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ToastHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.work.mizhi.R;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.FileUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.WxShareUtils;
import com.work.mizhi.utils.net.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import rx.functions.Action1;

public class BusinessCardActivity extends BaseActivity{


    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.position_text)
    TextView positionText;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.share_btn)
    Button shareBtn;
    @BindView(R.id.save_gallery_btn)
    Button saveGalleryBtn;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.verifiedImg)
    ImageView verifiedImg;
    @BindView(R.id.vipImg)
    ImageView vipImg;
    @BindView(R.id.qiyeImg)
    ImageView qiyeImg;

    private UserDataBean userDataBean;

    /**
     * QR bitmap returned by createQRCodeBitmap, assigned on the UI thread either in initData or
     * after the avatar download, and used for sharing and saving.
     */
    private Bitmap mBitamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public int getContentView() {
        return R.layout.activity_businesscard;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr("名片二维码");
    }

    @Override
    protected void initData() {
        // Callers must pass a UserDataBean under USER_INFO; the following lines dereference it
        // without a null check.
        userDataBean = (UserDataBean) getIntent().getSerializableExtra("USER_INFO");

        ImgLoad.LoadImgCircle(userDataBean.getAvatar(),headerImg);
        positionText.setText(userDataBean.getPosition()+" | "+userDataBean.getCompany());
        userNameText.setText(userDataBean.getNickname());

        // getDimension returns the dp_200 dimension in pixels; the cast drops the fraction, and
        // the value is used as both the QR width and height.
        int qrSize = (int) getResources().getDimension(R.dimen.dp_200);

        // With an avatar, the progress view stays up until returnBitMap hides it on one of its
        // paths.
        if (!CommonUtils.isEmpty(userDataBean.getAvatar())){
            showAnalysis();
            returnBitMap(userDataBean.getAvatar(),qrSize);
        }else{
            mBitamp = FileUtils.createQRCodeBitmap(userDataBean.getCode(),qrImg,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.logo), qrSize, qrSize, 0);
        }

        // Only the value 1 picks the verified icon, and any other value picks the other icon; the
        // company flag below follows the same rule.
        if (userDataBean.getVerified()==1){
            verifiedImg.setImageResource(R.drawable.shiicon);
        }else{
            verifiedImg.setImageResource(R.drawable.renicon);
        }

        if (userDataBean.getCompany_verified()==1){
            qiyeImg.setImageResource(R.drawable.qiyeicon1);
        }else{
            qiyeImg.setImageResource(R.drawable.qiyeicon2);
        }

        if (userDataBean.getVip()!=null){
            // expire is treated as seconds: the 1000L multiply turns it into milliseconds in long
            // arithmetic, e.g. expire 100 gives 100000, compared with the current time. The VIP
            // icon shows only when the flag is set and that time is still ahead; a null vip counts
            // as non-VIP.
            if (userDataBean.getVip().isIs_vip()&&(userDataBean.getVip().getExpire()*1000L)>(System.currentTimeMillis())){
                vipImg.setImageResource(R.drawable.vipicon1);
            }else{
                vipImg.setImageResource(R.drawable.vipicon2);
            }
        }else{
            vipImg.setImageResource(R.drawable.vipicon2);
        }

    }

    @OnClick({R.id.share_btn, R.id.save_gallery_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                WxShareUtils.sharePic(mContext,mBitamp,0);
                break;
            case R.id.save_gallery_btn:
                // Saving needs WRITE_EXTERNAL_STORAGE. On grant it also needs NetworkUtils to
                // report a network, otherwise nothing happens; denial shows a toast.
                RxPermissions.getInstance(BusinessCardActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            if (NetworkUtils.IsNetWorkEnable(mContext)) {

                                // The timestamp keeps each saved file distinct, e.g. millis 123
                                // gives PIC_PARENT_PATH + "/123code.jpg".
                                String picPath = Constants.PIC_PARENT_PATH+"/"+System.currentTimeMillis()+"code.jpg";

                                FileUtils.saveBitmap(mBitamp,mContext,picPath);
                            }
                        } else {
                            ToastHelper.showToast(mContext, "同意权限后才可保存");
                        }
                    }


                });
                break;

        }
    }

    /**
     * 获取网落图片资源，并以其为中心图标生成二维码
     * @param url 图片地址
     * @param qrSize 二维码宽高
     */
    public void returnBitMap(final String url,final  int qrSize) {
        // The network I/O runs on its own thread, and every UI change made from it goes through
        // runOnUiThread.
        new Thread(new Runnable() {
            public void run() {
                URL myFileUrl = null;
                Bitmap bitmap = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL hides the progress view and stops without building a QR, so
                    // mBitamp is not assigned.
                    runOnUiThread(() -> hideAnalysis());
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();

                    // The avatar is scaled to a dp_50 square in pixels so it fits as the centre
                    // icon of the dp_200 QR.
                    int size = (int) getResources().getDimension(R.dimen.dp_50);

                    Bitmap bitmap1 =  BitmapFactory.decodeStream(is);//将拉流转换位图资源

                    bitmap = FileUtils.zoomImg(bitmap1,size, size);

                    final  Bitmap bitmaps = bitmap;
                    // Building the QR and hiding the progress view touch views, so they run on the
                    // UI thread; the stream is then closed on the worker thread.
                    runOnUiThread(() -> {
                        mBitamp = FileUtils.createQRCodeBitmap(userDataBean.getCode(),qrImg,
                                bitmaps, qrSize, qrSize, 0);
                        hideAnalysis();
                    });

                    is.close();
                } catch (IOException e) {
                    // An I/O failure hides the progress view and builds no QR.
                    e.printStackTrace();
                    runOnUiThread(() -> hideAnalysis());
                }
            }
        }).start();
    }
}
