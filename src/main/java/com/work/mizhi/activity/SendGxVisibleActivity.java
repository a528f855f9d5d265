/*
 * Lets the user choose between two options and, for the second, pick friends through the NIM
 * contact selector, then returns the choice to the calling screen. The two radio buttons are kept
 * mutually exclusive by hand, and only the second option enables the entry that opens the
 * selector. Picked account ids are kept in selected and their names are shown joined by commas.
 * The confirm button returns selected under "data" only when btn1 is not checked, otherwise null.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.work.mizhi.R;
import com.work.mizhi.widget.MyRadioButton;

import java.util.ArrayList;

public class SendGxVisibleActivity extends BaseActivity {


    @BindView(R.id.layoutView1)
    View layoutView1;
    @BindView(R.id.layoutView2)
    View layoutView2;
    @BindView(R.id.btn1)
    MyRadioButton btn1;
    @BindView(R.id.btn2)
    MyRadioButton btn2;
    @BindView(R.id.editTxt)
    TextView editTxt;
    @BindView(R.id.namesTxt)
    TextView namesTxt;
    @BindView(R.id.sureTxt)
    TextView sureTxt;
    @BindView(R.id.back_layout1)
    View back_layout1;

    /**
     * Account ids from the last contact selection; it stays null until a selection returns, so
     * confirming the second option before picking anyone also returns null.
     */
    private ArrayList<String> selected=null;

    @Override
    protected void initView() {
        // Binding must come first, since every listener below uses the bound fields.
        ButterKnife.bind(this);
        setTitleVisible(View.GONE);

        back_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The row and its radio button do the same thing, so a tap on either selects the first
        // option; editTxt is disabled so the selector cannot be opened.
        layoutView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1.setChecked(true);
                btn2.setChecked(false);
                editTxt.setEnabled(false);
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1.setChecked(true);
                btn2.setChecked(false);
                editTxt.setEnabled(false);
            }
        });
        // Selecting the second option enables editTxt, which is the only way to open the contact
        // selector.
        layoutView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1.setChecked(false);
                btn2.setChecked(true);
                editTxt.setEnabled(true);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1.setChecked(false);
                btn2.setChecked(true);
                editTxt.setEnabled(true);
            }
        });
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                // When btn1 is checked the extra is null, so the caller gets no list even if
                // contacts were picked earlier.
                intent.putExtra("data",btn1.isChecked()?null:selected);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        editTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-select over buddies, capped at 500; the result comes back in
                // onActivityResult under request code 1.
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "好友列表";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = true;
                option.maxSelectNum = 500;
                NimUIKit.startContactSelector(mContext, option, 1); // 1为requestCode
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_sendkejian;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled selector leave selected and the shown names
        // unchanged.
        if (resultCode == RESULT_OK  && requestCode==1) {
            // The new ids replace any earlier selection rather than adding to it.
            selected = data.getStringArrayListExtra("RESULT_DATA");
            ArrayList<String> result_name = data.getStringArrayListExtra("result_name");
            String name="";
            // Each name gets a leading comma and the first one is cut off, e.g. ["A","B"] gives
            // ",A,B" and then "A,B"; an empty list leaves "".
            for(String s:result_name){
                name+=","+s;
            }
            if(name.length()>0){
                name=name.substring(1,name.length());
            }
            // The names line only shows when at least one contact was picked.
            if(result_name.size()>0){
                namesTxt.setVisibility(View.VISIBLE);
            }else{
                namesTxt.setVisibility(View.GONE);
            }
            namesTxt.setText(name);
        }
    }
}
