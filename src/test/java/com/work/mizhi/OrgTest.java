/*
 * Robolectric tests for the enterprise and club screens. Each test logs in a new user with me and
 * may seed server state by posting straight to the stub server's API with api and approve. It then
 * starts screens with TestEnv.start, follows each launched intent with waitStarted or next, and
 * finds views by their visible text because the lists are built from server data. Toast checks
 * pass through click or quiet, which first wait out the toast throttle. clubJoin and applyIntent
 * are shared flows across several screens; they stop where the caller checks the final outcome.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.text;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.work.mizhi.activity.ArticleDetailActivity;
import com.work.mizhi.activity.EnterpriseAddActivity;
import com.work.mizhi.activity.EnterpriseDetailsActivity;
import com.work.mizhi.activity.EnterpriseEmployeesListActivity;
import com.work.mizhi.activity.EnterpriseListActivity;
import com.work.mizhi.activity.EnterpriseMoreActivity;
import com.work.mizhi.activity.EnterpriseMoreQyActivity;
import com.work.mizhi.activity.EnterpriseMoreWzActivity;
import com.work.mizhi.activity.EnterpriseNumActivity;
import com.work.mizhi.activity.EnterpriseOrClubNumActivity;
import com.work.mizhi.activity.EnterpriseSearch2Activity;
import com.work.mizhi.activity.EnterpriseSearchActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.NewEnterpriseNumActivity;
import com.work.mizhi.activity.PayConfirmActivity;
import com.work.mizhi.bean.EnterpriseBean;
import com.work.mizhi.bean.FeedBackTypeBean;
import com.work.mizhi.constants.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** Enterprises and clubs: details, follow, content tabs, staff, joining, my memberships, search. */
@RunWith(RobolectricTestRunner.class)
public class OrgTest {
    static {
        TestEnv.server();
    }

    @Test
    public void b01FeedAvatarOpensClubDetails() {
        Store.User u = me("周一");
        // Following the club through the API puts its post into the home feed, which is what the
        // test taps.
        api(u, "enterprise/follow", "id", "101", "utype", "2");
        MainActivity main = TestEnv.start(MainActivity.class);
        View root = main.getWindow().getDecorView();
        waitFor("the club's post in the feed", () -> find(root, "商会七月电商沙龙火热报名中。") != null);
        // The avatar is found by climbing from the post's text to the nearest ancestor that holds
        // a headerImg.
        rowOf(find(root, "商会七月电商沙龙火热报名中。"), R.id.headerImg).findViewById(R.id.headerImg).performClick();
        Intent open = waitStarted(main);
        assertEquals(2, open.getIntExtra("utype", 0));
        // The intent built by the feed is reused to open the details, so the title and header
        // checks test what that intent carries.
        EnterpriseDetailsActivity d = TestEnv.start(EnterpriseDetailsActivity.class, open);
        assertEquals("商会信息", text(d.getWindow().getDecorView(), R.id.titleTxt));
        waitFor("the club's header", () -> "北京市互联网商会".equals(text(d.getWindow().getDecorView(), R.id.nameTxt)));
        assertEquals("所在行业：互联网", text(d.getWindow().getDecorView(), R.id.szlyTxt));
    }

    @Test
    public void b02FollowAndUnfollow() {
        Store.User u = me("周二");
        EnterpriseDetailsActivity d = details("2", 1);
        View root = d.getWindow().getDecorView();
        waitFor("the header", () -> "+关注".equals(text(root, R.id.guanzhuTxt)));
        // The follower count is a number plus the word 关注, e.g. 12关注; stripping the word and
        // parsing lets the test expect 13 after following.
        String before = text(root, R.id.followNumTxt);
        // click waits out the toast throttle, so the 关注成功 toast is not dropped.
        click(d.findViewById(R.id.guanzhuTxt));
        waitToast("关注成功");
        waitFor("已关注", () -> "已关注".equals(text(root, R.id.guanzhuTxt)));
        assertEquals(Integer.parseInt(before.replace("关注", "")) + 1, Integer.parseInt(text(root, R.id.followNumTxt).replace("关注", "")));
        // The server's follow list confirms that the follow was stored, not only shown.
        assertTrue(api(u, "follow/enterprises", "page", "1").contains("广州华南机械制造有限公司"));
        click(d.findViewById(R.id.guanzhuTxt));
        waitToast("已取消关注");
        waitFor("+关注", () -> "+关注".equals(text(root, R.id.guanzhuTxt)));
    }

    @Test
    public void b03ContentTabsOpenArticles() {
        me("周三");
        EnterpriseDetailsActivity d = details("1", 1);
        ViewPager vp = d.findViewById(R.id.viewpager);
        String[] expect = {"云图科技完成A轮融资", "云图开放日报名开启", "云图数据分析平台"};
        for (int i = 0; i < 3; i++) {
            // Each tab is selected and its expected title waited for before the next one; t is a
            // per-iteration copy for the lambda.
            vp.setCurrentItem(i);
            View page = page(vp, i);
            String t = expect[i];
            waitFor("tab " + i, () -> find(page, t) != null);
        }
        // item climbs from the title to its RecyclerView row, and that row is what gets clicked.
        item(find(page(vp, 2), "云图数据分析平台")).performClick();
        Intent open = waitStarted(d);
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
        // The club opens with utype 2, and its second tab lists events.
        EnterpriseDetailsActivity club = details("101", 2);
        ViewPager cvp = club.findViewById(R.id.viewpager);
        cvp.setCurrentItem(1);
        waitFor("the club's events", () -> find(page(cvp, 1), "电商沙龙：跨境出海新机遇") != null);
    }

    @Test
    public void b04Employees() {
        Store.User u = me("周四");
        // The application names department 4, and approve turns it into membership so that the
        // staff list shows this person.
        api(u, "enterprise/apply_join", "id", "2", "name", "王工", "phone", "13811112222", "department_id", "4", "position", "工程师");
        approve(u);
        EnterpriseDetailsActivity d = details("2", 1);
        waitFor("the staff count", () -> text(d.getWindow().getDecorView(), R.id.staffNumTxt).endsWith("位员工"));
        d.findViewById(R.id.staffNumTxt).performClick();
        EnterpriseEmployeesListActivity list = next(d, EnterpriseEmployeesListActivity.class);
        // Rows join the name and the position with four spaces.
        waitFor("the employee", () -> find(list.getWindow().getDecorView(), "王工    工程师") != null);
    }

    @Test
    public void b05EnterpriseJoinsClubWithLicence() throws Exception {
        me("周五");
        // With checks true, the flow also walks through the validation toasts before the upload.
        clubJoin("102", true);
        waitToast("申请成功");
    }

    @Test
    public void b05ClubWithFeeOpensPayment() throws Exception {
        me("周六");
        // Club 101 charges a fee, so submitting its form starts payment instead of showing a
        // toast.
        Intent pay = waitStarted(clubJoin("101", false));
        assertEquals(PayConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("100.00", pay.getStringExtra("money"));
        assertEquals(3, pay.getIntExtra("type", 0));
        // The order named by the code extra is already in the store, with status 0.
        assertEquals(0, TestEnv.store().order(pay.getStringExtra("code")).status);
    }

    @Test
    public void b01UnknownOrgShowsServerMessage() {
        me("周七");
        // quiet clears the toast window before the screen opens, since the error toast comes from
        // loading rather than from a click.
        quiet();
        // Id 999 has no organisation, so the server's message arrives as a toast.
        details("999", 1);
        waitToast("机构不存在");
    }

    @Test
    public void a26ApplyToJoin() {
        Store.User u = me("吴一");
        EnterpriseSearchActivity none = TestEnv.start(EnterpriseSearchActivity.class);
        ((EditText) none.findViewById(R.id.realnameEdit)).setText("无此机构");
        ((EditText) none.findViewById(R.id.realnameEdit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword that matches nothing shows the empty view.
        waitFor("nothing found", () -> none.findViewById(R.id.emptyView).isShown());
        // The form is reached through the search-and-confirm flow in applyIntent.
        EnterpriseAddActivity add = TestEnv.start(EnterpriseAddActivity.class, applyIntent("云图", "北京云图科技有限公司"));
        View root = add.getWindow().getDecorView();
        assertEquals("企业名称：北京云图科技有限公司", text(root, R.id.titleTxt));
        ((EditText) add.findViewById(R.id.nameEdit)).setText("吴一");
        ((EditText) add.findViewById(R.id.phoneEdit)).setText("13822223333");
        ((EditText) add.findViewById(R.id.positionEdit)).setText("工程师");
        // The department can only be chosen from the spinner popup.
        pick(root, "请选择您的所在部门", "技术部");
        click(add.findViewById(R.id.joinTxt));
        waitToast("申请已提交，请等待审核");
        assertTrue(add.isFinishing());
        // The new application appears on the server in the wait list, under enterprise 1.
        assertTrue(api(u, "staff/enterprises", "page", "1").contains("\"wait\":[{\"id\":\"1\""));
    }

    @Test
    public void a26EmptyFieldsAndSecondApplication() {
        Store.User u = me("吴二");
        // Applying to club 101 through the API first makes the form's final submit a duplicate.
        api(u, "club/apply_join", "id", "101", "name", "吴二", "phone", "1", "department_id", "11", "position", "x");
        EnterpriseAddActivity add = TestEnv.start(EnterpriseAddActivity.class, applyIntent("商会", "北京市互联网商会"));
        // A submit with fields missing reports only the first missing one, in the order name,
        // phone, department, position; each step fills one field and submits again.
        click(add.findViewById(R.id.joinTxt));
        waitToast("请输入姓名");
        ((EditText) add.findViewById(R.id.nameEdit)).setText("吴二");
        click(add.findViewById(R.id.joinTxt));
        waitToast("请输入联系方式");
        ((EditText) add.findViewById(R.id.phoneEdit)).setText("13822224444");
        click(add.findViewById(R.id.joinTxt));
        waitToast("请选择部门");
        pick(add.getWindow().getDecorView(), "请选择您的所在部门", "会员部");
        click(add.findViewById(R.id.joinTxt));
        waitToast("请输入岗位名称");
        ((EditText) add.findViewById(R.id.positionEdit)).setText("经理");
        click(add.findViewById(R.id.joinTxt));
        waitToast("您已申请加入该机构");
        // The duplicate leaves the form open, unlike the success in a26ApplyToJoin.
        assertFalse(add.isFinishing());
    }

    @Test
    public void b06FollowedClubsOpenDetails() {
        Store.User u = me("郑一");
        api(u, "enterprise/follow", "id", "102", "utype", "2");
        MainActivity main = TestEnv.start(MainActivity.class);
        // layout_shang exists only once the contacts header has been built, so the test waits for
        // it before tapping.
        waitFor("the contacts header", () -> main.findViewById(R.id.layout_shang) != null);
        main.findViewById(R.id.layout_shang).performClick();
        NewEnterpriseNumActivity list = next(main, NewEnterpriseNumActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor("the followed club", () -> find(root, "广东省机械行业协会") != null);
        rowOf(find(root, "广东省机械行业协会"), R.id.tv_title).performClick();
        Intent open = waitStarted(list);
        // The row opens the details with the club's id and utype 2.
        assertEquals("102", open.getStringExtra("id"));
        assertEquals(2, open.getIntExtra("utype", 0));
    }

    @Test
    public void b07SearchSuggestionsThenCombinedResults() {
        Store.User u = me("郑二");
        // Enterprise 1 is followed with utype 1, so the followed list shows it together with its
        // news.
        api(u, "enterprise/follow", "id", "1", "utype", "1");
        EnterpriseListActivity followed = TestEnv.start(EnterpriseListActivity.class);
        waitFor("the followed enterprise with its news", () -> find(followed.getWindow().getDecorView(), "北京云图科技有限公司") != null
                && find(followed.getWindow().getDecorView(), "云图开放日报名开启") != null);
        followed.findViewById(R.id.searchImg).performClick();
        EnterpriseSearch2Activity s = next(followed, EnterpriseSearch2Activity.class);
        click(s.findViewById(R.id.search_img));
        // Searching with an empty field is refused with a toast.
        waitToast("请输入查找内容");
        ((EditText) s.findViewById(R.id.realnameEdit)).setText("机械");
        // Typing alone brings up suggestions from both enterprises and clubs that contain the
        // keyword.
        waitFor("suggestions", () -> find(s.getWindow().getDecorView(), "广州华南机械制造有限公司") != null
                && find(s.getWindow().getDecorView(), "广东省机械行业协会") != null);
        ((EditText) s.findViewById(R.id.realnameEdit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action opens the combined results.
        EnterpriseMoreActivity more = next(s, EnterpriseMoreActivity.class);
        View root = more.getWindow().getDecorView();
        waitFor("enterprises with their intros, and articles", () -> find(root, "广东省机械行业协会") != null
                && find(root, "广东机械行业企业的交流平台。") != null && find(root, "华南机械参加广州机械展") != null);
        item(find(root, "广东省机械行业协会")).performClick();
        Intent open = waitStarted(more);
        // The club result opens its details as utype 2.
        assertEquals(2, open.getIntExtra("utype", 0));
    }

    @Test
    public void b08MoreEnterprises() {
        me("郑三");
        // Opened directly with the keyword extra instead of through search.
        EnterpriseMoreActivity more = TestEnv.start(EnterpriseMoreActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EnterpriseMoreActivity.class).putExtra("keyword", "北京"));
        waitFor("results", () -> find(more.getWindow().getDecorView(), "北京市互联网商会") != null);
        more.findViewById(R.id.morenQyTxt).performClick();
        EnterpriseMoreQyActivity qy = next(more, EnterpriseMoreQyActivity.class);
        View root = qy.getWindow().getDecorView();
        waitFor("both Beijing organisations", () -> find(root, "北京市互联网商会") != null && find(root, "北京云图科技有限公司") != null
                && find(root, "服务首都互联网企业的行业商会。") != null && find(root, "专注企业云服务与数据分析。") != null);
        // An organisation whose name lacks the keyword is left out of the full list.
        assertTrue(find(root, "广州华南机械制造有限公司") == null);
    }

    @Test
    public void b09MoreArticles() {
        me("郑四");
        EnterpriseMoreActivity more = TestEnv.start(EnterpriseMoreActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EnterpriseMoreActivity.class).putExtra("keyword", "云图"));
        waitFor("results", () -> find(more.getWindow().getDecorView(), "云图科技完成A轮融资") != null);
        more.findViewById(R.id.morenWzTxt).performClick();
        EnterpriseMoreWzActivity wz = next(more, EnterpriseMoreWzActivity.class);
        View root = wz.getWindow().getDecorView();
        waitFor("the three articles", () -> find(root, "云图数据分析平台") != null && find(root, "云图开放日报名开启") != null
                && find(root, "云图科技完成A轮融资") != null);
    }

    @Test
    public void b10MyEnterprisesPendingAndBound() {
        Store.User u = me("冯一");
        // Enterprise 1 is approved before enterprise 2 is applied for, so only the first becomes
        // bound and the second stays pending.
        api(u, "enterprise/apply_join", "id", "1", "name", "冯一", "phone", "1", "department_id", "1", "position", "x");
        approve(u);
        api(u, "enterprise/apply_join", "id", "2", "name", "冯一", "phone", "1", "department_id", "4", "position", "x");
        MainActivity main = TestEnv.start(MainActivity.class);
        main.findViewById(R.id.wdqyhView).performClick();
        EnterpriseNumActivity num = next(main, EnterpriseNumActivity.class);
        View root = num.getWindow().getDecorView();
        waitFor("both lists", () -> find(root, "北京云图科技有限公司") != null && find(root, "广州华南机械制造有限公司") != null);
        // A pending row shows its review mark.
        assertEquals(View.VISIBLE, rowOf(find(root, "广州华南机械制造有限公司"), R.id.shenheTxt).findViewById(R.id.shenheTxt).getVisibility());
        // A bound row that is not yet the default offers to become it.
        assertEquals("设为默认", text(rowOf(find(root, "北京云图科技有限公司"), R.id.morenTxt), R.id.morenTxt));
    }

    @Test
    public void b11SetDefaultAndB12Unbind() {
        Store.User u = me("冯二");
        for (String id : new String[]{"1", "2"})
            api(u, "enterprise/apply_join", "id", id, "name", "冯二", "phone", "1", "department_id", "1", "position", "x");
        // Both applications are approved together, so both rows are bound.
        approve(u);
        EnterpriseNumActivity num = TestEnv.start(EnterpriseNumActivity.class);
        View root = num.getWindow().getDecorView();
        waitFor("the bound list", () -> find(root, "广州华南机械制造有限公司") != null);
        click(rowOf(find(root, "广州华南机械制造有限公司"), R.id.morenTxt).findViewById(R.id.morenTxt));
        waitToast("设置成功");
        waitFor("默认", () -> "默认".equals(text(rowOf(find(root, "广州华南机械制造有限公司"), R.id.morenTxt), R.id.morenTxt)));
        // The store's record of the user now names the new default company.
        assertEquals("广州华南机械制造有限公司", u.company);
        // Unbinding the other row removes it from the list.
        click(rowOf(find(root, "北京云图科技有限公司"), R.id.jiebangTxt).findViewById(R.id.jiebangTxt));
        waitToast("解绑成功");
        waitFor("the row gone", () -> find(root, "北京云图科技有限公司") == null);
    }

    @Test
    public void b13FindAndApply() {
        me("陈一");
        // applyIntent's result carries the chosen enterprise as an EnterpriseBean under data.
        assertEquals("北京云图科技有限公司", ((EnterpriseBean) applyIntent("云图", "北京云图科技有限公司").getSerializableExtra("data")).getName());
    }

    @Test
    public void b14MyClubsDefaultAndUnbind() {
        Store.User u = me("陈二");
        // Club applications use department 11.
        for (String id : new String[]{"101", "102"})
            api(u, "club/apply_join", "id", id, "name", "陈二", "phone", "1", "department_id", "11", "position", "x");
        approve(u);
        MainActivity main = TestEnv.start(MainActivity.class);
        main.findViewById(R.id.llSh).performClick();
        EnterpriseOrClubNumActivity num = next(main, EnterpriseOrClubNumActivity.class);
        View root = num.getWindow().getDecorView();
        assertEquals("我加入的商会", text(root, R.id.tvCenterName));
        waitFor("my clubs", () -> find(root, "北京市互联网商会") != null && find(root, "广东省机械行业协会") != null);
        click(rowOf(find(root, "广东省机械行业协会"), R.id.morenTxt).findViewById(R.id.morenTxt));
        waitToast("设置成功");
        waitFor("默认", () -> "默认".equals(text(rowOf(find(root, "广东省机械行业协会"), R.id.morenTxt), R.id.morenTxt)));
        // For clubs the default is stored as cloudId, the club's id, rather than as company.
        assertEquals("102", u.cloudId);
        click(rowOf(find(root, "北京市互联网商会"), R.id.jiebangTxt).findViewById(R.id.jiebangTxt));
        waitToast("解绑成功");
        waitFor("the row gone", () -> find(root, "北京市互联网商会") == null);
    }

    // ---- helpers ----

    /** B05: a club's 加入商会 tab filled in (checking the toasts of the missing fields), the licence uploaded, submitted. */
    static EnterpriseDetailsActivity clubJoin(String club, boolean checks) throws Exception {
        TestEnv.start(MainActivity.class); // its 人脉 tab loads the regions, the app the OSS settings
        // Constants.cityList is filled by that load, and the form's address dialog is used below.
        waitFor("the regions", () -> !Constants.cityList.isEmpty());
        EnterpriseDetailsActivity d = details(club, 2);
        ViewPager vp = d.findViewById(R.id.viewpager);
        // Tab 2 is the join form; its page has no view until its fragment has built one, hence the
        // wait.
        vp.setCurrentItem(2);
        waitFor("the join form", () -> page(vp, 2) != null);
        View f = page(vp, 2);
        if (checks) {
            click(f.findViewById(R.id.tijiaoTxt));
            // With checks, an empty submit must first report that no enterprise matched.
            waitToast("未匹配到企业信息");
        }
        ((EditText) f.findViewById(R.id.enter_nameEdit)).setText("华南");
        // Typing the name opens the suggestion popup on its own, so pick gets no hint to tap.
        pick(null, null, "广州华南机械制造有限公司");
        // The industry branch depends on the club: 102 uses one branch, and any other club uses
        // the other.
        pick(f, "请选择企业的所在行业", club.equals("102") ? "工程机械分会" : "企业服务分会");
        ((EditText) f.findViewById(R.id.lianNameEdit)).setText("周五");
        ((EditText) f.findViewById(R.id.lianPhoneEdit)).setText("13833334444");
        f.findViewById(R.id.spviewDz).performClick();
        // The address dialog is accepted with its default selection, which the assertion expects
        // to be 北京市 朝阳区.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市 朝阳区", text(f, R.id.addressTxt));
        ((EditText) f.findViewById(R.id.lianAdressEdit)).setText("望京街1号");
        if (checks) {
            click(f.findViewById(R.id.tijiaoTxt));
            // With checks, a submit without a licence is refused.
            waitToast("请上传营业执照");
        }
        f.findViewById(R.id.AddImg).performClick();
        // The add button starts the image picker, and the test answers it directly.
        Intent gallery = waitStarted(d);
        // A small temp file with a .png name is the selected image, given as both its path and its
        // compressed path.
        java.io.File png = java.io.File.createTempFile("licence", ".png");
        java.nio.file.Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(png.getPath());
        m.setCompressPath(png.getPath());
        shadowOf(d).receiveResult(gallery, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(
                new java.util.ArrayList<>(java.util.Collections.singletonList(m))));
        // The upload must finish before submitting: the store has to hold a file key ending in the
        // temp file's name.
        waitFor("the uploaded licence", () -> TestEnv.store().files.keySet().stream().anyMatch(k -> k.endsWith(png.getName())));
        click(f.findViewById(R.id.tijiaoTxt));
        // The caller checks the outcome, either a toast or the started payment intent.
        return d;
    }

    /** B13: 我的企业号 → 搜索 → a result's 申请加入 → confirm; the Intent for the application form. */
    static Intent applyIntent(String keyword, String name) {
        EnterpriseNumActivity num = TestEnv.start(EnterpriseNumActivity.class);
        // rightView opens the enterprise search.
        num.findViewById(R.id.rightView).performClick();
        EnterpriseSearchActivity s = next(num, EnterpriseSearchActivity.class);
        ((EditText) s.findViewById(R.id.realnameEdit)).setText(keyword);
        ((EditText) s.findViewById(R.id.realnameEdit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = s.getWindow().getDecorView();
        waitFor("results", () -> find(root, name) != null);
        // Each result row has its own apply button, after which the confirmation dialog is
        // accepted.
        rowOf(find(root, name), R.id.shenqingTxt).findViewById(R.id.shenqingTxt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
        Intent open = waitStarted(s);
        assertEquals(EnterpriseAddActivity.class.getName(), open.getComponent().getClassName());
        // The intent is returned without being started, so callers can start it or inspect its
        // extras, as b13 does.
        return open;
    }

    /** A click whose answer is a toast: ToastUtils.s drops a toast within 1.5 s of the last one. */
    static void click(View v) {
        quiet();
        v.performClick();
    }

    /**
     * Sleeps 1.6 s, just past the 1.5 s toast window, then runs the main looper's pending work so
     * that the next toast is shown rather than dropped. An interrupt is rethrown unchecked.
     */
    static void quiet() {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The RecyclerView row that holds v. */
    static View item(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // v must sit inside a RecyclerView; the result is the RecyclerView's direct child that
        // contains v.
        return v;
    }

    /**
     * Makes a new user with the nickname and logs in as that user, so each test has its own state.
     */
    static Store.User me(String nick) {
        Store.User u = TestEnv.user(nick);
        TestEnv.loginAs(u);
        return u;
    }

    static EnterpriseDetailsActivity details(String id, int utype) {
        // id is a string extra and utype an int; the tests use 1 for enterprises and 2 for clubs.
        return TestEnv.start(EnterpriseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailsActivity.class)
                .putExtra("id", id).putExtra("utype", utype));
    }

    static View page(ViewPager vp, int i) {
        // Asks the adapter for page i's fragment and returns that fragment's view, which is null
        // until the fragment has built one.
        return ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
    }

    /** Opens a FeedBackSpinner (by its hint), waits for its items and picks one. */
    static void pick(View root, String hint, String item) {
        // A null hint means the popup is already open, as after typing in clubJoin.
        if (hint != null) find(root, hint).performClick();
        // One-slot array, so that the lambda can hand back the popup it found.
        PopupWindow[] w = new PopupWindow[1];
        waitFor("the popup", () -> (w[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && w[0].isShowing() && find(w[0].getContentView(), item) != null);
        ListView lv = w[0].getContentView().findViewById(R.id.popup_listview);
        // Clicks the position whose FeedBackTypeBean name matches; the position also serves as the
        // item id.
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (item.equals(((FeedBackTypeBean) lv.getAdapter().getItem(i)).getName())) lv.performItemClick(null, i, i);
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Asserts that the next launched intent targets cls, then starts it with that same intent
        // so its extras reach the new screen.
        Intent i = waitStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return TestEnv.start(cls, i);
    }

    /** The nearest ancestor of v that holds a view with the given id. */
    static View rowOf(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        // The search starts at v itself, since findViewById also matches a view's own id; some
        // ancestor must hold the id.
        return v;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text and which is itself
     * VISIBLE; parents' visibility is not checked. Returns null when nothing matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /**
     * Depth-first search for the first view, v included, that is an instance of cls; null if there
     * is none.
     */
    static View first(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) return r;
            }
        return null;
    }

    /** Test setup through the server's API (a step the job itself doesn't take). */
    static String api(Store.User u, String path, String... kv) {
        // kv alternates keys and values: path enterprise/follow with id, 101, utype, 2 posts
        // id=101 and utype=2 to baseUrl/api/index/enterprise/follow, with the user's token in
        // XX-Token.
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return http(new Request.Builder().url(TestEnv.server().baseUrl() + "/api/index/" + path).header("XX-Token", u.token).post(b.build()));
    }

    /** The server's administrator approves the user's join requests. */
    static void approve(Store.User u) {
        // Sends a GET to the debug endpoint with the user's code and requires the answer to
        // contain true.
        assertTrue(http(new Request.Builder().url(TestEnv.server().baseUrl() + "/debug/approve?user=" + u.code)).contains("true"));
    }

    private static String http(Request.Builder r) {
        // A new OkHttpClient is made for each call, separate from the app's client; the response
        // is closed on return, and an IOException is rethrown unchecked.
        try (Response res = new OkHttpClient().newCall(r.build()).execute()) {
            return res.body().string();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
