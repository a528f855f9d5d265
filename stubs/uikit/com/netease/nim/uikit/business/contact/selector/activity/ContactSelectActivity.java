// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.FriendDataCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the friends of the logged-in account. Single choice returns on tap, multi choice on "确定".
 * Result: the accounts under RESULT_DATA and their names under "result_name".
 */
public class ContactSelectActivity extends Activity {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY, TEAM_MEMBER
    }

    public static class Option implements Serializable {
        public String title = "联系人选择器";
        public ContactSelectType type = ContactSelectType.BUDDY;
        public boolean multi = true;
        public int maxSelectNum = 2000;
    }

    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private final List<String> accounts = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Option option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        // The friends of the logged-in account are always listed, whatever option.type says; in
        // the NIM UIKit, TEAM_MEMBER lists the members of the team named in the option instead.
        for (String account : FriendDataCache.getInstance().getMyFriendAccounts()) {
            accounts.add(account);
            names.add(FriendDataCache.getInstance().getDisplayName(account));
        }

        int pad = ScreenUtil.dip2px(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        bar.setPadding(pad, 0, pad, 0);
        TextView title = new TextView(this);
        title.setText(option.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(48)));

        final ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("暂无好友");
        empty.setGravity(Gravity.CENTER);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        list.setEmptyView(empty);
        list.setAdapter(new ArrayAdapter<>(this, option.multi ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, names));
        setContentView(root);

        if (!option.multi) {
            list.setOnItemClickListener((parent, view, position, id) -> finishWith(new int[]{position}));
            return;
        }
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > option.maxSelectNum) {
                list.setItemChecked(position, false);
                ToastHelper.showToast(this, "最多选择" + option.maxSelectNum + "人");
            }
        });
        TextView ok = new TextView(this);
        ok.setText("确定");
        ok.setTextColor(Color.WHITE);
        ok.setTextSize(16);
        ok.setOnClickListener(v -> {
            SparseBooleanArray checked = list.getCheckedItemPositions();
            List<Integer> chosen = new ArrayList<>();
            for (int i = 0; i < accounts.size(); i++) {
                if (checked.get(i)) {
                    chosen.add(i);
                }
            }
            int[] positions = new int[chosen.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = chosen.get(i);
            }
            finishWith(positions);
        });
        bar.addView(ok);
    }

    private void finishWith(int[] positions) {
        ArrayList<String> chosenAccounts = new ArrayList<>();
        ArrayList<String> chosenNames = new ArrayList<>();
        for (int p : positions) {
            chosenAccounts.add(accounts.get(p));
            chosenNames.add(names.get(p));
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(RESULT_DATA, chosenAccounts);
        data.putStringArrayListExtra("result_name", chosenNames);
        setResult(RESULT_OK, data);
        finish();
    }
}
