/*
 * Sends photos and videos picked from the gallery to the current session or chat room. Photos go
 * out from their compressed path. Videos are first compressed asynchronously into a cache file,
 * unless a cached copy already exists, and are sent once compression succeeds. sendVideoTotal
 * counts the compressions still pending, so the shared progress dialog closes after the last one
 * reports back. Both senders switch to ChatRoomMessageBuilder when the container is a chat room.
 */
package com.work.mizhi.chat.session.action;

import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vincent.videocompressor.VideoCompress;
import com.work.mizhi.R;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;

import java.io.File;
import java.util.List;

/**
 * 发送图片消息
 */
public class ImageAction extends BaseAction {

    /**
     * 获取待发送的视频总数
     */
    private int sendVideoTotal = 0;

    public ImageAction() {
        super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_photo);
    }

    /**
     * 点击事件响应处理
     */
    @Override
    public void onClick() {
        ImgLoad.getGalleryNoTailoring(getActivity(), false, 9, makeRequestCode(4));
    }

    /**
     * 从Activity中传入从相册或拍照得到的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() <= 0) {
                return;
            }

            // Reset for each new selection; it counts only videos that need compressing, so photos
            // and cached videos leave it unchanged. Picking two new videos and one cached video
            // sets it to 2.
            sendVideoTotal = 0;
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                // Entries without a mime type can't be sorted into photo or video, so they are
                // skipped.
                if (media == null || TextUtils.isEmpty(media.getMimeType())) {
                    continue;
                }

                //如果是视频
                if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    // The compressed copy is cached by source path, size and file name. A copy is
                    // only stored there once its compression has finished.
                    String destPath = Constants.VIDEO_COMPRESS_PATH + media.getRealPath().hashCode() + "_" + media.getSize() + "_" + media.getFileName();
                    // With a source path hashing to 12345, a size of 2048 and the file name a.mp4,
                    // destPath is VIDEO_COMPRESS_PATH followed by 12345_2048_a.mp4.
                    File destFile = new File(destPath);
                    if (destFile.exists()) {//已经有经过压缩的文件，直接发送
                        sendVideo(destFile, media.getDuration(), media.getWidth(), media.getHeight());
                        continue;
                    }

                    //经过压缩后再发送
                    sendVideoTotal++;
                    // The count is raised before compression starts, so the dialog stays open
                    // until every pending compression in this batch has called back.
                    compressVideo(media.getRealPath(), destPath, media.getDuration(), media.getWidth(), media.getHeight());
                } else {//如果是相片
                    String compressPath = media.getCompressPath();
                    // A photo without a compressed path is not sent.
                    if (!TextUtils.isEmpty(compressPath)) {
                        sendPic(new File(compressPath));
                    }
                }
            }
        }
    }

    /**
     * 发送图片
     */
    private void sendPic(File file) {
        IMMessage message;
        // When there is no container, or it is not a chat room, the ordinary builder is used with
        // getSessionType.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        sendMessage(message);
    }

    /**
     * 发送视频
     */
    private void sendVideo(File file, long duration, int width, int height) {
        IMMessage message;
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomVideoMessage(getAccount(), file, duration, width, height, file.getName());
        } else {
            message = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, file.getName());
        }
        sendMessage(message);
    }

    /**
     * 压缩视频
     */
    private void compressVideo(String srcPath, final String destPath, final long duration, final int width, final int height) {
        // Output goes to a .tmp name first, so destPath exists only after a compression has
        // succeeded; this is what makes the exists() check in onActivityResult a real cache hit.
        final String tmpPath = destPath + ".tmp";

        VideoCompress.compressVideoLow(srcPath, tmpPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                DialogMaker.showProgressDialog(getActivity(), "正在处理...");
                Logger.e("VideoCompress", "开始压缩");
            }

            @Override
            public void onSuccess() {
                Logger.e("VideoCompress", "压缩成功");

                // Every finished compression counts down, whether it succeeded or failed.
                sendVideoTotal--;
                // With two pending videos, the first callback brings the count to 1 and leaves the
                // dialog open; the second brings it to 0 and closes it.
                if (sendVideoTotal <= 0) {
                    DialogMaker.dismissProgressDialog();
                }

                File tmpFile = new File(tmpPath);
                File destFile = new File(destPath);
                // If the rename fails, the temp file is sent instead, so the video still goes out
                // but is not found as cached next time.
                sendVideo(tmpFile.renameTo(destFile) ? destFile : tmpFile, duration, width, height);
            }

            @Override
            public void onFail() {
                Logger.e("VideoCompress", "压缩失败");
                // The partial temp output is removed, and the video is not sent.
                new File(tmpPath).delete();
                sendVideoTotal--;
                if (sendVideoTotal <= 0) {
                    DialogMaker.dismissProgressDialog();
                }
            }

            @Override
            public void onProgress(float percent) {
            }

        });
    }
}
