// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Rows of the built-in message types (text, picture, video, file, tip) and of custom ones without a registered holder. */
public class MsgViewHolderDefault extends MsgViewHolderThumbBase {
    private TextView text;
    private ImageView image;

    public MsgViewHolderDefault(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** One line describing a message, e.g. for the conversation list. */
    public static String summary(IMMessage m) {
        if (m == null) {
            return "";
        }
        switch (m.getMsgType()) {
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case file:
                FileAttachment f = (FileAttachment) m.getAttachment();
                return "[文件]" + (f == null || f.getDisplayName() == null ? "" : " " + f.getDisplayName());
            case custom:
                return m.getContent() == null || m.getContent().isEmpty() ? "[消息]" : m.getContent();
            default:
                return m.getContent() == null ? "" : m.getContent();
        }
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        int pad = ScreenUtil.dip2px(8);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        text = new TextView(context);
        text.setTextSize(16);
        text.setPadding(pad, pad, pad, pad);
        text.setMaxWidth(ScreenUtil.getDisplayWidth() * 3 / 5);
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(getImageMaxEdge());
        image.setMaxHeight(getImageMaxEdge());
        layout.addView(text);
        layout.addView(image);
        return layout;
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification;
    }

    @Override
    protected void inflateContentView() {
    }

    /**
     * A picture gets a plain Glide load and every other type shows only its summary text, whereas
     * the UIKit has a separate holder for each built-in type, such as text, picture, video, file
     * and tip.
     */
    @Override
    protected void bindContentView() {
        FileAttachment file = message.getAttachment() instanceof FileAttachment ? (FileAttachment) message.getAttachment() : null;
        boolean picture = message.getMsgType() == MsgTypeEnum.image && file != null;
        image.setVisibility(picture ? View.VISIBLE : View.GONE);
        text.setVisibility(picture ? View.GONE : View.VISIBLE);
        if (picture) {
            Glide.with(context.getApplicationContext()).load(file.getPath() != null ? file.getPath() : file.getUrl()).into(image);
        }
        text.setText(summary(message));
        text.setTextSize(isMiddleItem() ? 12 : 16);
        text.setTextColor(isMiddleItem() ? Color.GRAY : isReceivedMessage() ? Color.BLACK : Color.WHITE);
    }
}
