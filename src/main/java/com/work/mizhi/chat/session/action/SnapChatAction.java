/*
 * Sends burn-after-reading custom messages holding either typed text or an image. onClick offers
 * two choices. Text opens an input dialog and sends type 1 right away. Image opens the gallery;
 * the chosen picture's compressed file is uploaded to OSS, and its public URL is sent as type 2.
 * Both paths go through send, which turns off history, roaming and self-sync for the message.
 */
package com.work.mizhi.chat.session.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.ThreadUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.work.mizhi.R;
import com.work.mizhi.chat.session.extension.SnapChatAttachment;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;

import java.io.File;
import java.util.List;

public class SnapChatAction extends BaseAction {
    public SnapChatAction() {
        super(R.drawable.yuedufen, R.string.input_panel_snapchat);
    }

    @Override
    public void onClick() {
        // The first listener handles the text choice and the second the image choice.
        DialogUtils.showDialogSnapChat(getActivity(), new DialogUtils.OnClickListener() {
            @Override
            public void onClick() {
                DialogUtils.showDialogInputTxt(getActivity(), new DialogUtils.OnEditClickListener() {
                    @Override
                    public void onClick(String inputTxt, View view) {
                        // The attachment gets type 1 with the typed text; uploadImg sends type 2
                        // with an image URL.
                        send(inputTxt, 1);
                        AppUtils.hideKeyboard(getActivity(), view);
                    }
                });
            }
        }, new DialogUtils.OnClickListener() {
            @Override
            public void onClick() {
                ImgLoad.getGalleryTailoring(getActivity(), false, true, makeRequestCode(4));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its compressed path is the file that gets
            // uploaded.
            String compressPath = selectList.get(0).getCompressPath();
            // This progress dialog is closed in both the success and failure callbacks of the
            // upload.
            DialogMaker.showProgressDialog(getActivity(), "");
            uploadImg(compressPath);
        }
    }

    private void send(String content, int type) {
        SnapChatAttachment snapChatAttachment = new SnapChatAttachment(content, type);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;//不存数据库
        config.enableRoaming = false;//不漫游
        config.enableSelfSync = false;//不发送消息给同一个云信账号的其他同步设备
        IMMessage imMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "阅后即焚消息", snapChatAttachment, config);
        sendMessage(imMessage);
    }

    private void uploadImg(String filePath) {
        File uploadFile = new File(filePath);
        // The object key is UPLOAD_FILE_PATH plus the local file name; the same key is later
        // passed to publicUrl to build the URL that is sent.
        final String filename = UploadFileMode.UPLOAD_FILE_PATH + uploadFile.getName();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zhimi-img", filename, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged; no progress is shown to the user.
                Logger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // 异步上传
        UploadFileMode.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                DialogMaker.dismissProgressDialog();
                //取图片的URL
                final String img = UploadFileMode.publicUrl(filename);
                // send is posted through ThreadUtil.runOnMain, so the message is built and sent on
                // the main thread whatever thread the upload callback runs on.
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        send(img, 2);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                DialogMaker.dismissProgressDialog();
                // The failure toast is also posted to the main thread, and no message is sent.
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.s(getActivity(), "图片发送失败！");
                    }
                });
            }
        });
    }
}
