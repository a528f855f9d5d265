/*
 * Full-screen popup holding an emoticon keyboard with a chat input field and a send button; it
 * collects a short text and hands it back to a caller. The constructor wires the emoji grid. Page
 * views are built lazily from one page set of default emojis, and each cell's click either inserts
 * its emoji at the cursor or sends a delete key. An EmojiFilter replaces emoji characters in the
 * field with image spans sized to the font. Callers then call setPoiFill to set the hint, open the
 * soft keyboard and register the callback, and ShowPop to display the popup below an anchor. The
 * context must be an Activity, because the back-area click and isSoftShowing both cast it.
 */
package com.work.mizhi.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.sj.emoji.DefEmoticons;
import com.sj.emoji.EmojiBean;
import com.sj.emoji.EmojiDisplay;
import com.sj.emoji.EmojiSpan;
import com.work.mizhi.R;
import com.work.mizhi.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonPageView;

public class KeyboardPopWinView extends PopupWindow {
    private XhsEmoticonsKeyBoard ek_bar;
    private Context mContext;
    private View view;
    /**
     * Receives the trimmed text when send is pressed; setPoiFill sets it.
     */
    private OnclickContentListener listener;
    private View backView;
    /**
     * Callback that receives the text sent from the input field.
     */
    public interface OnclickContentListener {
        void setListener(String context);
    }


    public KeyboardPopWinView(final Context mContext) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_pop, null);
        ek_bar = view.findViewById(R.id.ek_bar);
        backView = view.findViewById(R.id.backView);
        // A click on the area behind the keyboard first closes the soft keyboard if it is open;
        // only a click while the keyboard is already down dismisses the popup.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSoftShowing()) {
                    AppUtils.hideKeyboard((Activity) mContext,backView);
                } else {
                    dismiss();
                }
            }
        });
        ArrayList<EmojiBean> emojiArray = new ArrayList<>();
        // Copies the library's default emoji table into a list for the page set builder.
        Collections.addAll(emojiArray, DefEmoticons.getDefEmojiArray());


        EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDel) {

                // The delete cell sends a DEL key press to the chat field, so the field's own key
                // handling removes the text before the cursor.
                if (isDel) {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    ek_bar.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
                } else {
                    if (o == null) {
                        return;
                    }
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    }


                    // Inserts at the selection start, so the emoji lands at the cursor rather than
                    // at the end of the text.
                    int index = ek_bar.getEtChat().getSelectionStart();
                    Editable editable = ek_bar.getEtChat().getText();
                    editable.insert(index, content);


                }
            }
        };


        final EmoticonDisplayListener emoticonDisplayListener = new EmoticonDisplayListener() {
            @Override
            public void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, Object object, final boolean isDelBtn) {
                final EmojiBean emojiBean = (EmojiBean) object;
                // A null bean is bound only for the delete button; any other empty cell returns
                // without being bound.
                if (emojiBean == null && !isDelBtn) {
                    return;
                }

                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);

                if (isDelBtn) {
                    viewHolder.iv_emoticon.setImageResource(R.mipmap.icon_del);
                } else {
                    viewHolder.iv_emoticon.setImageResource(emojiBean.icon);
                }

                // Every cell, the delete cell included, calls emoticonClickListener with its bean
                // and isDelBtn flag, so the insert and delete logic lives in one place.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        emoticonClickListener.onEmoticonClick(emojiBean, 0, isDelBtn);
                    }
                });
            }
        };


        PageViewInstantiateListener pageViewInstantiateListener = new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                // Each page view is built once and cached on its page entity; later calls for the
                // same page return the cached view.
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    // The page entity's row value, 7 from the builder below, is used as the grid's
                    // column count.
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);

                    // If building the adapter fails, the error is only printed and that page stays
                    // an empty grid.
                    try {
                        EmoticonsAdapter<EmojiBean> adapter = new EmoticonsAdapter<EmojiBean>(container.getContext(), pageEntity, null);
                        adapter.setOnDisPlayListener(emoticonDisplayListener);
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return pageEntity.getRootView();
            }
        };


        // One page set of the default emojis. Its row value becomes the column count in
        // instantiateItem, and the delete button is requested in the LAST position.
        EmoticonPageSetEntity<EmojiBean> emojiPageSetEntity

                = new EmoticonPageSetEntity.Builder<EmojiBean>()
                .setLine(4)
                .setRow(7)
                .setEmoticonList(emojiArray)
                .setIPageViewInstantiateItem(pageViewInstantiateListener)
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(R.mipmap.ic_launcher)
                .build();


        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        pageSetAdapter.add(emojiPageSetEntity);
        //显示表情
        ek_bar.setAdapter(pageSetAdapter);

        // Text-change filter that replaces emoji characters from the edit start onward with
        // EmojiSpan images sized to the field's font height.
        class EmojiFilter extends EmoticonFilter {
            /**
             * -1 means the font height has not been measured yet; it is measured on the first
             * filter call and then reused.
             */
            private int emojiSize = -1;

            @Override
            public void filter(EditText editText, CharSequence charSequence, int start, int before, int count) {
                if (emojiSize == -1) {
                    emojiSize = EmoticonsKeyboardUtils.getFontHeight(editText);
                }
                // Old spans from start to the end of the text are removed first, so edited text
                // does not keep stale images.
                clearSpan(editText.getText(), start, charSequence.toString().length());
                // Matching runs on the text from start onward, so match offsets are relative to
                // start and are shifted back by start when the span is set.
                String emojiStr = charSequence.toString().substring(start, charSequence.toString().length());
                Matcher matcher = EmojiDisplay.getMatcher(emojiStr);
                if (matcher == null) {
                    return;
                }
                while (matcher.find()) {

                    int code = Character.codePointAt(matcher.group(), 0);

                    // The drawable key is built from the match's first code point in hex; for
                    // example, a match starting with U+1F600 gives "emoji_0x1f600".
                    String key = "emoji_0x" + Integer.toHexString(code);

                    Drawable drawable = this.getDrawable(editText.getContext(), key);
                    // Characters with no matching drawable stay plain text.
                    if (drawable != null) {
                        if (emojiSize == -1) {
                            drawable.setBounds(0, 0, drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
                        } else {
                            drawable.setBounds(0, 0, emojiSize, emojiSize);
                        }
                        EmojiSpan span = new EmojiSpan(drawable);
                        editText.getText().setSpan(span, matcher.start() + start, matcher.end() + start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }


            }

            private void clearSpan(Spannable spannable, int start, int end) {
                if (start == end) {
                    return;
                }
                EmojiSpan[] spans = spannable.getSpans(start, end, EmojiSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    spannable.removeSpan(spans[i]);
                }
            }
        }


        //监听输入框输入变化
        ek_bar.getEtChat().addEmoticonFilter(new EmojiFilter());

        // A focusable popup is needed for the input field inside it to receive the soft keyboard.
        this.setFocusable(true);
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background leaves the screen behind visible around the keyboard layout.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    /**
     * Must be called before send can do anything: it sets the hint, opens the soft keyboard on the
     * input field and installs the send handler, which uses the listener passed here.
     */
    public void setPoiFill(String hint, OnclickContentListener listener) {
        this.listener = listener;
        ek_bar.getEtChat().setHint(hint);
        AppUtils.showInput(ek_bar.getEtChat());
        ek_bar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = ek_bar.getEtChat().getText().toString().trim();
                // Blank or whitespace-only text is ignored, and a null listener also does nothing,
                // leaving the popup open. Otherwise the text is delivered, the field cleared, the
                // keyboard hidden and the popup closed, in that order.
                if (!content.equals("")) {
                    if (listener != null) {
                        listener.setListener(content);
                        ek_bar.getEtChat().setText("");
                        AppUtils.hideKeyboard(mContext,ek_bar.getEtChat());
                        dismiss();
                    }
                }
            }
        });
    }

    public void ShowPop(View parent) {
        this.showAsDropDown(parent);
    }


    /**
     * Treats the soft keyboard as open when the visible frame's bottom sits above two thirds of
     * the decor view height. For a 1920-pixel decor view the cut-off is 1280, so a visible bottom
     * of 1100 counts as open.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = ((Activity) mContext).getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight * 2 / 3 > rect.bottom;
    }
}
