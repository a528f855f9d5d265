// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * One message row: avatar plus a bubble holding the content layout getContentResId(). Subclasses
 * find their views in inflateContentView() and fill them in bindContentView(); both run on every bind.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    private LinearLayout row;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private FrameLayout bubble;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected boolean isReceivedMessage() {
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    /** Centered rows without avatar and bubble (tips). */
    protected boolean isMiddleItem() {
        return false;
    }

    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getContentResId(), parent, false);
    }

    /**
     * The row built here holds only the two avatars and the bubble, and the bubble reacts only to
     * a plain click; the UIKit message row also carries time, nickname and send-status views and
     * handles long clicks, none of which this stub creates.
     */
    public final View createItemView(ViewGroup parent) {
        context = parent.getContext();
        int pad = ScreenUtil.dip2px(8);
        int size = ScreenUtil.dip2px(40);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatarLeft = new HeadImageView(context);
        avatarRight = new HeadImageView(context);
        bubble = new FrameLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = pad;
        lp.rightMargin = pad;
        row.addView(avatarLeft, new LinearLayout.LayoutParams(size, size));
        row.addView(bubble, lp);
        row.addView(avatarRight, new LinearLayout.LayoutParams(size, size));
        bubble.addView(createContentView(bubble));
        bubble.setOnClickListener(v -> onItemClick());
        View.OnClickListener avatarClick = v -> {
            if (NimUIKitImpl.getContactEventListener() != null) {
                NimUIKitImpl.getContactEventListener().onAvatarClick(context, message.getFromAccount());
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        view = row;
        return row;
    }

    public final void convert(IMMessage m) {
        message = m;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        if (!middle) {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(m.getFromAccount());
            (received ? avatarLeft : avatarRight).loadAvatar(user == null ? null : user.getAvatar(), R.drawable.nim_avatar_default);
        }
        bubble.setBackgroundResource(middle ? 0 : received ? leftBackground() : rightBackground());
        inflateContentView();
        bindContentView();
    }
}
