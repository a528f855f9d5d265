/*
 * Builds a list of the phone's contacts once READ_CONTACTS is granted, with one row per normalized
 * number. It sends all the numbers to the server in one request and attaches each returned account
 * to the row whose number matches. rows holds every contact in display-name order and is what
 * event positions refer to. shown is the filtered subset the adapter draws, and filter rebuilds it
 * on every search edit and after every outcome of the request.
 */
package com.work.mizhi.activity;

import android.Manifest;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.TxlFriendBean;
import com.work.mizhi.event.MaillistFriendEvent;
import com.work.mizhi.model.FriendRelationModel;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.YxOpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 通讯录好友: the phone's contacts, matched with accounts by phone number (address_book/friends).
 * A contact with an account can be added (YxOpUtils.Addfriend), one without can be invited
 * (FriendRelationModel.InvitePhone); both answer with a MaillistFriendEvent for the row.
 */
public class MaillistFriendActivity extends BaseActivity {

    /**
     * Search text, matched against contact name, phone number and account nickname.
     */
    private EditText realnameEdit;
    /**
     * All contacts; event positions index this list.
     */
    private List<Row> rows = new ArrayList<>();
    /**
     * Backing list of the adapter; filter clears and refills it but never replaces it, so the
     * adapter keeps the same reference.
     */
    private List<Row> shown = new ArrayList<>();

    private static class Row {
        String name;
        String phone;
        /**
         * Stays null until the server returns an account with the same number.
         */
        TxlFriendBean user;
        /**
         * 1 invited, 3 friend request sent (the MaillistFriendEvent types).
         */
        int state;
    }

    private QuickAdapter adapter = new QuickAdapter<Row>(shown) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_txl_friend;
        }

        @Override
        public void convert(VH holder, final Row row, int position) {
            ImageView ivHeader = holder.getView(R.id.iv_header);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvNickname = holder.getView(R.id.tv_nickname);
            TextView tvOper = holder.getView(R.id.tv_oper);
            // The index is looked up in rows, not taken from the adapter position, because
            // filtering moves rows around. For example, with rows [A, B, C] and a filter that
            // shows only C, C is drawn at position 0, but 2 is what the click sends and what the
            // event brings back.
            final int index = rows.indexOf(row);
            tvName.setText(row.name);
            tvNickname.setText(row.user != null ? row.user.getNickname() : row.phone);
            ImgLoad.LoadImgCircle(row.user != null ? row.user.getAvatar() : null, ivHeader);
            // Holders are recycled, so the listener and enabled state are reset before the
            // branches below set them again; otherwise a row could keep the previous row's
            // handler.
            tvOper.setOnClickListener(null);
            tvOper.setEnabled(false);
            // Checks run in order: friend, then request sent (3), then invited (1), then add when
            // an account exists, and otherwise invite; only the last two leave the button active.
            if (row.user != null && "1".equals(row.user.getIs_friend())) {
                tvOper.setText("已添加");
            } else if (row.state == 3) {
                tvOper.setText("已申请");
            } else if (row.state == 1) {
                tvOper.setText("已邀请");
            } else if (row.user != null) {
                tvOper.setText("添加");
                tvOper.setEnabled(true);
                tvOper.setOnClickListener(v -> YxOpUtils.Addfriend(mContext, row.user.getCode(), index));
            } else {
                tvOper.setText("邀请");
                tvOper.setEnabled(true);
                tvOper.setOnClickListener(v -> new FriendRelationModel().InvitePhone(mContext, row.phone, index));
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_maillistfriend;
    }

    @Override
    protected void initView() {
        RegisterEventBus();
        setTitleVisible(View.VISIBLE);
        setTitleStr("通讯录好友");
        realnameEdit = findViewById(R.id.realnameEdit);
        RecyclerView rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(mContext));
        rvMain.setAdapter(adapter);
        findViewById(R.id.cancelTxt).setOnClickListener(v -> {
            // With search text present, cancel clears it; with an empty field, it closes the
            // screen.
            if (realnameEdit.getText().toString().equals("")) {
                finish();
            } else {
                realnameEdit.setText("");
            }
        });
        realnameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
    }

    @Override
    protected void initData() {
        // Contacts are read only after the permission is granted; a refusal just shows a message
        // and leaves the list empty.
        RxPermissions.getInstance(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
            if (granted) {
                readContacts();
            } else {
                showMsg("请允许读取通讯录后再查找好友");
            }
        });
    }

    private void readContacts() {
        Map<String, String> contacts = new LinkedHashMap<>();
        // Sorted by display name, one cursor row per phone number entry, so a contact with several
        // numbers gives several rows.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Keeps digits only and then drops a leading 86 from 13-digit results. For
                // example, "+86 138 0000 0000" becomes "8613800000000" and then "13800000000".
                String phone = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("\\D", "");
                if (phone.length() == 13 && phone.startsWith("86")) phone = phone.substring(2);
                // Empty numbers are skipped, and for a duplicate number the first name seen is
                // kept; LinkedHashMap keeps the cursor's name order.
                if (!phone.isEmpty() && !contacts.containsKey(phone)) contacts.put(phone, cursor.getString(0));
            }
            cursor.close();
        }
        rows.clear();
        for (Map.Entry<String, String> e : contacts.entrySet()) {
            Row row = new Row();
            row.phone = e.getKey();
            // A contact with no name shows its number as the name.
            row.name = TextUtils.isEmpty(e.getValue()) ? e.getKey() : e.getValue();
            rows.add(row);
        }
        if (rows.isEmpty()) {
            showMsg("通讯录中没有联系人");
            // Nothing to look up, but filter still runs so the displayed list is cleared.
            filter();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // All numbers go in one comma-separated parameter.
        params.put("phones", TextUtils.join(",", contacts.keySet()));
        showAnalysis();
        OkHttpUtils.postParamsRequest(Urls.TXL_FRIRNDLIST, params, new StringCallback() {
            @Override
            protected void onSuccess(String json) {
                hideAnalysis();
                List<TxlFriendBean> users = GsonUtil.jsonToArrayList(json, new TypeToken<ArrayList<TxlFriendBean>>() {
                }.getType());
                if (users != null) {
                    for (TxlFriendBean user : users) {
                        for (Row row : rows) {
                            // Matching is exact string equality with the normalized number, and
                            // every row with that number gets the account.
                            if (row.phone.equals(user.getPhone())) row.user = user;
                        }
                    }
                    YxOpUtils.synTxlFriendInfo(users);
                }
                // filter runs on every outcome, so contacts are listed even when no account data
                // came back.
                filter();
            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                filter();
            }

            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                showMsg(msg);
                filter();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                showMsg("请求失败");
                filter();
            }
        });
    }

    private void filter() {
        String key = realnameEdit.getText().toString().trim();
        shown.clear();
        for (Row row : rows) {
            if (key.isEmpty() || row.name.contains(key) || row.phone.contains(key)
                    || (row.user != null && row.user.getNickname() != null && row.user.getNickname().contains(key))) {
                shown.add(row);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MaillistFriendEvent event) {
        // The position is bounds-checked against rows; the event type becomes the row state, which
        // convert turns into the requested or invited label.
        if (event.isOK() && event.getPosition() >= 0 && event.getPosition() < rows.size()) {
            rows.get(event.getPosition()).state = event.getType();
            adapter.notifyDataSetChanged();
        }
    }
}
