/*
 * Runs the Q&A tab's flows end to end under Robolectric. Each test signs up a new user with its
 * own phone number through Screens, opens the tab, and works its lists, question detail, answers,
 * follows and user pages against the test server. Server failures are set up in advance with
 * server.failNext for a path, and later checks poll with waitFor or await until list counts,
 * toasts, status layouts or icons change. The helpers at the end read a list's StatusViewLayout
 * status and a row's follow icon, and pull a SmartRefreshLayout and then wait until its refresh or
 * load more has ended.
 */
package com.dalmetix.module_main;

import static com.dalmetix.module_main.Screens.edit;
import static com.dalmetix.module_main.Screens.find;
import static com.dalmetix.module_main.Screens.list;
import static com.dalmetix.module_main.Screens.pull;
import static com.dalmetix.module_main.Screens.row;
import static com.dalmetix.module_main.Screens.tap;
import static com.dalmetix.module_main.Screens.text;
import static com.dalmetix.module_main.Screens.waitFor;
import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_main.activity.CommentActivity;
import com.dalmetix.module_main.activity.MainActivity;
import com.dalmetix.module_main.activity.PublishQestionActivity;
import com.dalmetix.module_main.activity.QnaDetailActivity;
import com.dalmetix.module_main.activity.UserActivity;
import com.dalmetix.module_main.fragment.anq.AnqPeopleFragment;
import com.dalmetix.module_main.fragment.anq.FollowListFragment;
import com.dalmetix.module_main.fragment.anq.HotAnqFragment;
import com.dalmetix.module_main.fragment.user.UserQuestionFrament;
import com.dalmetix.module_main.viewmodel.QnaDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlelix.dxbase.utils.SPUtils;
import com.zenlelix.dxbase.widget.StatusViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Q&A tab (J9-J13), used from the app's start by a newly registered user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class AnqTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so this Screens, and state on it
     * such as token, is never shared between tests.
     */
    private final Screens screens = new Screens();

    // ---------------------------------------------------------------- J9
    @Test
    public void hotQuestionsRefreshLoadMoreAndPublish() {
        // Set up before signUp so that it is already in place when the tab makes its first page
        // request.
        server.failNext("/api/bbs/list/1");   // the first load fails: it shows, and a pull down loads again
        MainActivity main = screens.signUp("13955500009", "问答");
        RecyclerView list = list(main, HotAnqFragment.class);
        waitFor(main, "the failure shown", () -> status(list) == StatusViewLayout.ERROR);
        // A pull down on the list in ERROR asks for page 1 again, and this time the server answers
        // it.
        pullAndWait(main, list, true);
        // A full first page holds 10 items; the load more below must add some, so the count goes
        // above 10.
        waitFor(main, "the first page", () -> list.getAdapter().getItemCount() == 10);
        pullAndWait(main, list, false);
        waitFor(main, "the second page", () -> list.getAdapter().getItemCount() > 10);

        tap(main.findViewById(R.id.fab));
        PublishQestionActivity publish = screens.start(PublishQestionActivity.class);
        tap(text(publish, "发布"));
        // The empty question is refused with a toast that is checked at once, with no wait; the
        // filled-in case is awaited because its toast comes with the server's answer.
        assertEquals("问题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("J9 问题：如何练习头球？");
        tap(text(publish, "发布"));
        await("published", () -> "问题发布成功".equals(ShadowToast.getTextOfLatestToast()));
        screens.back();

        // Back on the tab, a pull down reloads page 1, where the new question is looked for by its
        // exact text.
        pullAndWait(main, list, true);
        waitFor(main, "the new question listed", () -> text(list, "J9 问题：如何练习头球？") != null);
    }

    // ---------------------------------------------------------------- J10
    @Test
    public void questionDetailLikeAnswersFollowAndAllAnswers() {
        // This question and its 3 answers are expected to exist already on the server, before the
        // test adds anything.
        String question = "冬季训练需要注意哪些事项？";
        MainActivity main = screens.signUp("13955500010", "问答");
        RecyclerView list = list(main, HotAnqFragment.class);
        waitFor(main, "the hot list", () -> text(list, question) != null);
        tap(text(list, question));
        QnaDetailActivity detail = screens.start(QnaDetailActivity.class);
        // The path of the answers' first page is built from the detail model's id, so the failNext
        // calls below fail only this question's answers.
        String answersPage1 = "/api/bbs/comments/" + new ViewModelProvider(detail).get(QnaDetailViewModel.class).getId() + "/1";
        assertEquals(question, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The header's answer count and, below, the answer list's item count both expect the 3
        // existing answers.
        assertEquals("答案3个", ((TextView) detail.findViewById(R.id.answer_num)).getText().toString());
        tap(detail.findViewById(R.id.iv_dianzan));
        await("liked", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView answers = detail.findViewById(R.id.recyclerView);
        waitFor(detail, "the answers", () -> answers.getAdapter().getItemCount() == 3);
        EditText input = edit(detail);
        // Sending with an empty field must reach the server and come back as a refusal toast that
        // mentions the answer content.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);   // nothing typed: the server refuses it
        await("refused", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("回答内容"));
        // Each answer is waited for by its text before the next is sent, so afterwards the count
        // is the 3 earlier answers plus 2 new ones, which makes 5.
        for (String answer : new String[] {"J10 第一个回答", "J10 第二个回答"}) {
            input.setText(answer);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            waitFor(detail, "the answer listed", () -> text(answers, answer) != null);
        }
        assertEquals(5, answers.getAdapter().getItemCount());
        View seeded = row(answers, 2);
        // The like count is read as text before the tap and the wait expects that number plus one,
        // e.g. "7" then "8"; row 2 is looked up again inside each condition instead of reusing the
        // seeded view.
        String likes = ((TextView) seeded.findViewById(R.id.like_count)).getText().toString();
        tap(seeded.findViewById(R.id.like));
        waitFor(detail, "the answer liked", () -> String.valueOf(Integer.parseInt(likes) + 1)
                .contentEquals(((TextView) row(answers, 2).findViewById(R.id.like_count)).getText()));
        tap(row(answers, 2).findViewById(R.id.follow));
        waitFor(detail, "its author followed", () -> "已关注".contentEquals(((TextView) row(answers, 2).findViewById(R.id.follow)).getText()));

        // The all-answers control is found by its content description anywhere in the window.
        tap(find(detail.getWindow().getDecorView(), v -> "全部回答".contentEquals(String.valueOf(v.getContentDescription()))));
        CommentActivity all = screens.start(CommentActivity.class);
        RecyclerView allAnswers = all.findViewById(R.id.recyclerView);
        // The all-answers screen must list the same 5 answers, the 3 earlier ones and the 2 just
        // added.
        waitFor(all, "all answers", () -> allAnswers.getAdapter().getItemCount() == 5);
        screens.back();
        // opened while the answers can't be had, each screen shows the failure
        server.failNext(answersPage1);
        tap(find(detail.getWindow().getDecorView(), v -> "全部回答".contentEquals(String.valueOf(v.getContentDescription()))));
        CommentActivity failed = screens.start(CommentActivity.class);
        waitFor(failed, "the failure shown", () -> status(failed.findViewById(R.id.recyclerView)) == StatusViewLayout.ERROR);
        screens.back();
        // One back for each screen opened since the main tab: the failed all-answers screen, then
        // the detail.
        screens.back();

        // opened again from the refreshed list, the question is known as liked: a tap takes the like back
        pullAndWait(main, list, true);
        waitFor(main, "the refreshed list", () -> text(list, question) != null);
        // The answers fail again, so this detail's list is in ERROR while its like button still
        // works; the different toast shows that the tap took the earlier like back instead of
        // adding another.
        server.failNext(answersPage1);
        tap(text(list, question));
        QnaDetailActivity again = screens.start(QnaDetailActivity.class);
        waitFor(again, "the failure shown", () -> status(again.findViewById(R.id.recyclerView)) == StatusViewLayout.ERROR);
        tap(again.findViewById(R.id.iv_dianzan));
        await("like taken back", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- J11
    @Test
    public void expertsFollowAndUnfollow() {
        MainActivity main = screens.signUp("13955500011", "问答");
        tap(text(main, "问答达人"));
        RecyclerView experts = list(main, AnqPeopleFragment.class);
        // The experts page lists 5 people; row 0's title, description and like text come from the
        // data already on the server.
        waitFor(main, "the experts", () -> experts.getAdapter().getItemCount() == 5);
        View first = row(experts, 0);
        assertNotNull(text(first, "国家级足球教练"));
        assertNotNull(text(first, "执教青训二十年，擅长战术分析与青少年球员培养。"));
        assertTrue(((TextView) first.findViewById(R.id.zan_num)).getText().toString().matches("问答获赞\\d+个"));
        // The follow state is read from the drawable resource the icon was made from: the plus
        // icon before following, the tick after the first tap, the plus again after the second.
        assertEquals(R.drawable.wendadaren_con_icon_jiahao, icon(first));
        tap(first.findViewById(R.id.ll_attention));
        waitFor(main, "followed", () -> icon(row(experts, 0)) == R.drawable.wendadaren_con_icon_duigou);
        tap(row(experts, 0).findViewById(R.id.ll_attention));
        waitFor(main, "unfollowed", () -> icon(row(experts, 0)) == R.drawable.wendadaren_con_icon_jiahao);
    }

    // ---------------------------------------------------------------- J12
    @Test
    public void theFollowingTabListsWhoIFollow() {
        MainActivity main = screens.signUp("13955500012", "问答");
        tap(text(main, "问答达人"));
        RecyclerView experts = list(main, AnqPeopleFragment.class);
        waitFor(main, "the experts", () -> experts.getAdapter().getItemCount() == 5);
        // Only row 1 is followed by this new user, so the following list must hold exactly 1
        // entry, matched by that person's text.
        tap(row(experts, 1).findViewById(R.id.ll_attention));
        waitFor(main, "followed", () -> icon(row(experts, 1)) == R.drawable.wendadaren_con_icon_duigou);
        tap(text(main, "我的关注"));
        RecyclerView following = list(main, FollowListFragment.class);
        waitFor(main, "the people I follow", () -> following.getAdapter().getItemCount() == 1);
        assertNotNull(text(row(following, 0), "体育科学研究所"));
    }

    // ---------------------------------------------------------------- J13
    @Test
    public void aUsersPageShowsTheirQuestionsAndAnswers() {
        MainActivity main = screens.signUp("13955500013", "问答");
        tap(text(main, "问答达人"));
        RecyclerView experts = list(main, AnqPeopleFragment.class);
        waitFor(main, "the experts", () -> experts.getAdapter().getItemCount() == 5);
        // Tapping the name in row 0 opens that expert's user page, whose header must show the same
        // title.
        tap(row(experts, 0).findViewById(R.id.name));
        UserActivity user = screens.start(UserActivity.class);
        assertEquals("国家级足球教练", ((TextView) user.findViewById(R.id.name)).getText().toString());
        // The follower and like counts are only checked for their form, any number followed by the
        // fixed suffix.
        assertTrue(((TextView) user.findViewById(R.id.follow)).getText().toString().matches("\\d+人关注"));
        assertTrue(((TextView) user.findViewById(R.id.like)).getText().toString().matches("\\d+个赞"));
        // the expert asked questions 1, 6 and 11 of the seed, and answered questions 3, 5, 9 and 10
        RecyclerView questions = list(user, UserQuestionFrament.class);
        waitFor(user, "their questions", () -> questions.getAdapter().getItemCount() == 3);
        assertNotNull(text(questions, "4-3-3阵型和4-4-2阵型各有什么优缺点？"));
        tap(text(user, "回答"));
        // Switching to the answers tab puts a different UserQuestionFrament list in place; waiting
        // until list() returns another view keeps the old questions list from being counted.
        waitFor(user, "the answers page", () -> list(user, UserQuestionFrament.class) != questions);
        RecyclerView answered = list(user, UserQuestionFrament.class);
        // 4 answered questions, per the expert's answers named above, of which this one is checked
        // by its text.
        waitFor(user, "their answers", () -> answered.getAdapter().getItemCount() == 4);
        assertNotNull(text(answered, "运动后肌肉酸痛应该热敷还是冷敷？"));

        tap(user.findViewById(R.id.add_follow));
        // After following, the add button becomes INVISIBLE rather than GONE, which is the exact
        // state the condition checks.
        waitFor(user, "followed", () -> user.findViewById(R.id.add_follow).getVisibility() == View.INVISIBLE);

        // restored by the system after the app's process was ended in the background, the page keeps its user's lists
        ActivityController<UserActivity> remade = Screens.restored(UserActivity.class, user.getIntent());
        waitFor(remade.get(), "their questions again", () -> list(remade.get(), UserQuestionFrament.class).getAdapter().getItemCount() == 3);
        // The restored activity is taken down here so it is not left running for the rest of the
        // test.
        remade.pause().stop().destroy();
        screens.back();

        // someone I follow answered 11 questions: 10 show, and a next page that fails is asked for again
        Screens other = new Screens();
        // A second account with its own Screens and token answers questions 1 to 11 by direct API
        // calls, so its answers fill one page of 10 and 1 on page 2.
        other.token = other.register("13955500113", "secret1");
        for (int q = 1; q <= 11; q++) {
            other.call("POST", "/api/bbs/comment", "id=" + q + "&content=J13");
        }
        int uid = server.user("13955500113").id;
        // screens takes the signed-up user's saved token so its API follow call is made as that
        // user.
        screens.token = SPUtils.getInstance().getString("sp_token");
        screens.call("POST", "/api/user/followOrNot", "uid=" + uid);
        tap(text(main, "我的关注"));
        RecyclerView following = list(main, FollowListFragment.class);
        // 2 people: the expert followed from the user page above and the second account just
        // followed by API.
        waitFor(main, "the people I follow", () -> following.getAdapter().getItemCount() == 2);
        tap(text(following, "13955500113"));
        UserActivity theirs = screens.start(UserActivity.class);
        tap(text(theirs, "回答"));
        // The answers tab shows the first page, 10 of the 11 answers.
        waitFor(theirs, "the answers page", () -> list(theirs, UserQuestionFrament.class).getAdapter().getItemCount() == 10);
        RecyclerView theirAnswers = list(theirs, UserQuestionFrament.class);
        server.failNext("/api/bbs/answer/" + uid + "/2");
        // The hit count of page 2 is read before the pull, so the wait below can tell that the
        // failed request was actually made, not only that loading stopped.
        int asked = server.hits("/api/bbs/answer/" + uid + "/2");
        pullAndWait(theirs, theirAnswers, false);
        await("the failed page", () -> server.hits("/api/bbs/answer/" + uid + "/2") == asked + 1);
        // The next load more asks for page 2 again, and this time it succeeds, adding the 11th
        // answer.
        pullAndWait(theirs, theirAnswers, false);
        waitFor(theirs, "the 11th answered question", () -> theirAnswers.getAdapter().getItemCount() == 11);
    }

    // ---------------------------------------------------------------- steps

    /** A pull (Screens.pull), then the wait until the list has its answer: the refresh or load more has ended. */
    private static void pullAndWait(Activity activity, RecyclerView list, boolean down) {
        SmartRefreshLayout refresh = pull(activity, list, down);
        // down chooses which flag is polled: isRefreshing after a pull down, isLoading after a
        // load more.
        waitFor(activity, "the list's answer", () -> !(down ? refresh.isRefreshing() : refresh.isLoading()));
    }

    private static int status(View list) {
        // Requires the list to be a direct child of its StatusViewLayout; with any other parent
        // the cast throws ClassCastException.
        return ((StatusViewLayout) list.getParent()).getStatus();
    }

    private static int icon(View row) {
        // Robolectric's drawable shadow keeps the resource id the drawable was created from, so
        // icons are compared by resource, not by pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_attention)).getDrawable()).getCreatedFromResId();
    }
}
