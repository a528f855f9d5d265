/*
 * Robolectric tests for the group list and its search, for the chat-record search within one
 * conversation, and for the place picker. team() creates a group straight through the IM service's
 * team route, with one member besides the owner, and returns its tid so that tests can set up
 * groups without the UI. The group and record tests log one user in with ChatTest.start and then
 * check which rows the screens render. The place test needs no login and reads the picker's result
 * intent directly.
 */
package com.work.mizhi;

import static com.work.mizhi.ChatTest.find;
import static com.work.mizhi.ChatTest.friendOf;
import static com.work.mizhi.ChatTest.send;
import static com.work.mizhi.ChatTest.start;
import static com.work.mizhi.ChatTest.tap;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.GroupListActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.RecordListActivity;
import com.work.mizhi.activity.SearchActivity;
import com.work.mizhi.chat.location.activity.SearchLocationMapActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Group chats (list, search), the chat records of one conversation, the place search. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupTest {
    static {
        TestEnv.server();
    }

    static String team(Store.User owner, String name, Store.User member) throws Exception {
        // The route answers with a JSON object whose tid field names the new team.
        return ((JSONObject) ImCore.post("/im/team/create", "owner", owner.accid, "name", name, "members", member.accid)).getString("tid");
    }

    @Test
    public void myGroupsListAndOneOpens() throws Exception {
        Store.User b = TestEnv.user("乙"), c = TestEnv.user("丙");
        Store.User a = friendOf(b, "甲");
        String tid = team(b, "项目组", a);
        // This group does not include the logged-in user, so the list must leave it out.
        team(b, "别人的群", c);
        start(a);
        GroupListActivity g = TestEnv.start(GroupListActivity.class);
        View root = g.getWindow().getDecorView();
        waitFor("my group", () -> find(root, "项目组") != null);
        assertEquals(null, find(root, "别人的群"));
        tap(find(root, "项目组"));
        // Tapping the group starts its chat with the tid in the account extra.
        assertEquals(tid, waitStarted(g).getStringExtra("account"));
    }

    @Test
    public void searchMyGroupsByName() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        team(b, "项目组", a);
        team(a, "销售群", b);
        start(a);
        GroupListActivity g = TestEnv.start(GroupListActivity.class);
        View root = g.getWindow().getDecorView();
        waitFor("both groups", () -> find(root, "项目组") != null && find(root, "销售群") != null);
        g.findViewById(R.id.search_img).performClick();
        // A search with an empty field only toasts.
        waitToast("请输入群昵称");
        ((EditText) g.findViewById(R.id.searchEdit)).setText("不存在");
        g.findViewById(R.id.search_img).performClick();
        // A search with no match toasts and leaves both groups listed instead of emptying the
        // list.
        waitToast("没有匹配到相关群聊");
        assertTrue(find(root, "项目组") != null && find(root, "销售群") != null);
        ((EditText) g.findViewById(R.id.searchEdit)).setText("销售");
        ((EditText) g.findViewById(R.id.searchEdit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("only 销售群", () -> find(root, "项目组") == null && find(root, "销售群") != null);
        // cancel_search brings back the full list.
        g.findViewById(R.id.cancel_search).performClick();
        waitFor("both again", () -> find(root, "项目组") != null && find(root, "销售群") != null);
    }

    @Test
    public void matchingChatRecordsOfOneConversation() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        // Three messages arrive from the friend and two contain the search word, so the
        // conversation shows a hit count of 2.
        send(b, a.accid, "text", "合同初稿", null);
        send(b, a.accid, "text", "合同终稿", null);
        send(b, a.accid, "text", "周末见", null);
        MainActivity main = start(a);
        main.findViewById(R.id.searchImg).performClick();
        Intent i = ChatTest.opened(main, SearchActivity.class);
        // The search screen opened from the main screen must carry type 1.
        assertEquals(1, i.getIntExtra("type", 0));
        SearchActivity search = TestEnv.start(SearchActivity.class, i);
        ((EditText) search.findViewById(R.id.realnameEdit)).setText("合同");
        search.findViewById(R.id.search_img).performClick();
        View root = search.getWindow().getDecorView();
        waitFor("the conversation's hits", () -> find(root, "2条相关的聊天记录") != null);
        tap(find(root, "2条相关的聊天记录"));
        Intent records = waitStarted(search);
        View list = TestEnv.start(RecordListActivity.class, records).getWindow().getDecorView();
        assertEquals("2条相关的聊天记录", TestEnv.text(list, R.id.titleTxt));
        // The record list holds only the matching messages; the third one, which lacks the word,
        // must be absent.
        assertTrue(find(list, "合同初稿") != null && find(list, "合同终稿") != null && find(list, "周末见") == null);
    }

    /** The place search (Amap search stand-in on stubs/server): tips while typing, the search bar's search button lists the places, a tap returns one. */
    @Test
    public void placeSearchListsPlacesAndReturnsThePickedOne() {
        SearchLocationMapActivity s = TestEnv.start(SearchLocationMapActivity.class);
        AutoCompleteTextView q = s.findViewById(R.id.edit_query);
        // The lookup is scoped to the query field's parent, so the back_layout of this search bar
        // is the one taken.
        View searchButton = ((View) q.getParent()).findViewById(R.id.back_layout);
        TestEnv.press(searchButton);
        waitToast("请输入搜索关键字");
        q.setText("天安门");
        // Typing alone fills the field's adapter with tips; two are expected.
        waitFor("tips", () -> q.getAdapter() != null && q.getAdapter().getCount() == 2);
        TestEnv.press(searchButton);
        RecyclerView rv = s.findViewById(R.id.mRecycler);
        waitFor("places", () -> rv.getAdapter().getItemCount() == 2);
        // Row 1 is the second place in the list.
        View row = FriendsKit.row(rv, 1);
        assertEquals("天安门广场", TestEnv.text(row, R.id.nameTxt));
        row.performClick();
        // Picking a place finishes the screen with a result that carries the address and
        // coordinates; latitude is compared within 1e-6.
        Intent r = shadowOf(s).getResultIntent();
        assertTrue(s.isFinishing());
        assertEquals("北京市北京市东城区东长安街天安门南侧", r.getStringExtra("addressInfo"));
        assertEquals(39.903179, r.getDoubleExtra("latitude", 0), 1e-6);
    }
}
