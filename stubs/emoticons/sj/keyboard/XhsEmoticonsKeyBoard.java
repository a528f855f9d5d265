// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * Its layout children fill it; at the bottom it adds an input bar (emoticon toggle, EmoticonsEditText,
 * 发送 button) above a pager of emoticon pages that the toggle shows or hides.
 */
public class XhsEmoticonsKeyBoard extends FrameLayout {
    private final LinearLayout panel;
    private final EmoticonsEditText etChat;
    private final Button btnSend;
    private final ViewPager pager;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    /**
     * The bar is built in code and no layout attributes are read; the library's keyboard also has
     * voice and extra-function buttons and a toolbar of set tabs, which this stub does not have.
     */
    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#F5F5F5"));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView face = new TextView(context);
        face.setText(new String(Character.toChars(0x1F600)));
        face.setTextSize(24);
        face.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
        etChat = new EmoticonsEditText(context);
        btnSend = new Button(context);
        btnSend.setText("发送");
        bar.addView(face);
        bar.addView(etChat, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSend);
        pager = new ViewPager(context);
        pager.setVisibility(GONE);
        panel.addView(bar);
        panel.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * dp)));
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        face.setOnClickListener(v -> {
            boolean show = pager.getVisibility() != VISIBLE;
            if (show) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etChat.getWindowToken(), 0);
            }
            pager.setVisibility(show ? VISIBLE : GONE);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the layout's children were added after the panel: keep the panel on top
        panel.bringToFront();
    }

    public void setAdapter(PageSetAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }
}
