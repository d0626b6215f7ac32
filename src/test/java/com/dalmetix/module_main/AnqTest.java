package com.dalmetix.module_main;

import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_login.activity.LoginActivity;
import com.dalmetix.module_login.activity.RegisterActivity;
import com.dalmetix.module_login.viewmodel.RegisterModel;
import com.dalmetix.module_main.activity.CommentActivity;
import com.dalmetix.module_main.activity.MainActivity;
import com.dalmetix.module_main.activity.PublishQestionActivity;
import com.dalmetix.module_main.activity.QnaDetailActivity;
import com.dalmetix.module_main.activity.UserActivity;
import com.dalmetix.module_main.fragment.anq.AnqPeopleFragment;
import com.dalmetix.module_main.fragment.anq.FollowListFragment;
import com.dalmetix.module_main.fragment.anq.HotAnqFragment;
import com.dalmetix.module_main.fragment.user.UserQuestionFrament;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlelix.dxbase.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The Q&A tab (J9-J13), used from the app's start by a newly registered user. */
@RunWith(RobolectricTestRunner.class)
public class AnqTest {
    private final List<ActivityController<?>> open = new ArrayList<>();

    // ---------------------------------------------------------------- J9
    @Test
    public void hotQuestionsRefreshLoadMoreAndPublish() {
        MainActivity main = signUpAndOpenQa("13955500009");
        RecyclerView list = list(main, HotAnqFragment.class);
        waitFor(main, "the first page", () -> list.getAdapter().getItemCount() == 10);
        pull(main, list, false);
        waitFor(main, "the second page", () -> list.getAdapter().getItemCount() > 10);

        tap(main.findViewById(R.id.fab));
        PublishQestionActivity publish = start(PublishQestionActivity.class);
        tap(text(publish, "发布"));
        assertEquals("问题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("J9 问题：如何练习头球？");
        tap(text(publish, "发布"));
        await("published", () -> "问题发布成功".equals(ShadowToast.getTextOfLatestToast()));
        close(publish);

        pull(main, list, true);
        waitFor(main, "the new question listed", () -> text(list, "J9 问题：如何练习头球？") != null);
    }

    // ---------------------------------------------------------------- J10
    @Test
    public void questionDetailLikeAnswersFollowAndAllAnswers() {
        String question = "冬季训练需要注意哪些事项？";
        MainActivity main = signUpAndOpenQa("13955500010");
        RecyclerView list = list(main, HotAnqFragment.class);
        waitFor(main, "the hot list", () -> text(list, question) != null);
        tap(text(list, question));
        QnaDetailActivity detail = start(QnaDetailActivity.class);
        assertEquals(question, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("答案3个", ((TextView) detail.findViewById(R.id.answer_num)).getText().toString());
        tap(detail.findViewById(R.id.iv_dianzan));
        await("liked", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView answers = detail.findViewById(R.id.recyclerView);
        waitFor(detail, "the answers", () -> answers.getAdapter().getItemCount() == 3);
        EditText input = find(detail.getWindow().getDecorView(), EditText.class::isInstance);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);   // nothing typed: the server refuses it
        await("refused", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("回答内容"));
        for (String answer : new String[] {"J10 第一个回答", "J10 第二个回答"}) {
            input.setText(answer);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            waitFor(detail, "the answer listed", () -> text(answers, answer) != null);
        }
        assertEquals(5, answers.getAdapter().getItemCount());
        View seeded = row(answers, 2);
        String likes = ((TextView) seeded.findViewById(R.id.like_count)).getText().toString();
        tap(seeded.findViewById(R.id.like));
        waitFor(detail, "the answer liked", () -> String.valueOf(Integer.parseInt(likes) + 1)
                .contentEquals(((TextView) row(answers, 2).findViewById(R.id.like_count)).getText()));
        tap(row(answers, 2).findViewById(R.id.follow));
        waitFor(detail, "its author followed", () -> "已关注".contentEquals(((TextView) row(answers, 2).findViewById(R.id.follow)).getText()));

        tap(find(detail.getWindow().getDecorView(), v -> "全部回答".contentEquals(String.valueOf(v.getContentDescription()))));
        CommentActivity all = start(CommentActivity.class);
        RecyclerView allAnswers = all.findViewById(R.id.recyclerView);
        waitFor(all, "all answers", () -> allAnswers.getAdapter().getItemCount() == 5);
        close(all);
        close(detail);

        // opened again from the refreshed list, the question is known as liked: a tap takes the like back
        pull(main, list, true);
        waitFor(main, "the refreshed list", () -> text(list, question) != null);
        tap(text(list, question));
        QnaDetailActivity again = start(QnaDetailActivity.class);
        tap(again.findViewById(R.id.iv_dianzan));
        await("like taken back", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- J11
    @Test
    public void expertsFollowAndUnfollow() {
        MainActivity main = signUpAndOpenQa("13955500011");
        tap(text(main, "问答达人"));
        RecyclerView experts = list(main, AnqPeopleFragment.class);
        waitFor(main, "the experts", () -> experts.getAdapter().getItemCount() == 5);
        View first = row(experts, 0);
        assertNotNull(text(first, "国家级足球教练"));
        assertNotNull(text(first, "执教青训二十年，擅长战术分析与青少年球员培养。"));
        assertTrue(((TextView) first.findViewById(R.id.zan_num)).getText().toString().matches("问答获赞\\d+个"));
        assertEquals(R.drawable.wendadaren_con_icon_jiahao, icon(first));
        tap(first.findViewById(R.id.ll_attention));
        waitFor(main, "followed", () -> icon(row(experts, 0)) == R.drawable.wendadaren_con_icon_duigou);
        tap(row(experts, 0).findViewById(R.id.ll_attention));
        waitFor(main, "unfollowed", () -> icon(row(experts, 0)) == R.drawable.wendadaren_con_icon_jiahao);
    }

    // ---------------------------------------------------------------- J12
    @Test
    public void theFollowingTabListsWhoIFollow() {
        MainActivity main = signUpAndOpenQa("13955500012");
        tap(text(main, "问答达人"));
        RecyclerView experts = list(main, AnqPeopleFragment.class);
        waitFor(main, "the experts", () -> experts.getAdapter().getItemCount() == 5);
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
        MainActivity main = signUpAndOpenQa("13955500013");
        tap(text(main, "问答达人"));
        RecyclerView experts = list(main, AnqPeopleFragment.class);
        waitFor(main, "the experts", () -> experts.getAdapter().getItemCount() == 5);
        tap(row(experts, 0).findViewById(R.id.name));
        UserActivity user = start(UserActivity.class);
        assertEquals("国家级足球教练", ((TextView) user.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) user.findViewById(R.id.follow)).getText().toString().matches("\\d+人关注"));
        assertTrue(((TextView) user.findViewById(R.id.like)).getText().toString().matches("\\d+个赞"));
        // the expert asked questions 1, 6 and 11 of the seed, and answered questions 3, 5, 9 and 10
        RecyclerView questions = list(user, UserQuestionFrament.class);
        waitFor(user, "their questions", () -> questions.getAdapter().getItemCount() == 3);
        assertNotNull(text(questions, "4-3-3阵型和4-4-2阵型各有什么优缺点？"));
        tap(text(user, "回答"));
        waitFor(user, "the answers page", () -> list(user, UserQuestionFrament.class) != questions);
        RecyclerView answered = list(user, UserQuestionFrament.class);
        waitFor(user, "their answers", () -> answered.getAdapter().getItemCount() == 4);
        assertNotNull(text(answered, "运动后肌肉酸痛应该热敷还是冷敷？"));

        tap(user.findViewById(R.id.add_follow));
        waitFor(user, "followed", () -> user.findViewById(R.id.add_follow).getVisibility() == View.INVISIBLE);
    }

    // ---------------------------------------------------------------- steps

    /** Registers a new user from the login screen; the main screen opens; then the Q&A tab is tapped. */
    private MainActivity signUpAndOpenQa(String mobile) {
        LoginActivity login = open(Robolectric.buildActivity(LoginActivity.class));
        tap(login.findViewById(com.dalmetix.module_login.R.id.tv_register));
        RegisterActivity register = start(RegisterActivity.class);
        RegisterModel model = new ViewModelProvider(register).get(RegisterModel.class);
        await("picture code", () -> model.verifyUrl.get() != null);
        String url = model.verifyUrl.get();
        type(register, com.dalmetix.module_login.R.id.et_phone, mobile);
        type(register, com.dalmetix.module_login.R.id.et_number, server.verifyCode(url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'))));
        type(register, com.dalmetix.module_login.R.id.et_psw, "secret1");
        type(register, com.dalmetix.module_login.R.id.et_confirm_psw, "secret1");
        tap(register.findViewById(com.dalmetix.module_login.R.id.ll_register_btn));
        await("registered", () -> !SPUtils.getInstance().getString("sp_token").isEmpty());
        MainActivity main = start(MainActivity.class);
        tap(text(main, "问答"));
        frame(main);
        return main;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The next screen the app started (the ones before it are skipped), opened and shown. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A start(Class<A> screen) {
        idle();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                A activity = open(Robolectric.buildActivity(screen, intent));
                frame(activity);
                return activity;
            }
        }
        fail(screen.getSimpleName() + " was not started");
        return null;
    }

    private <A extends Activity> A open(ActivityController<A> controller) {
        open.add(controller);
        return controller.setup().get();
    }

    /** Back to the screen below: this one is finished and destroyed. */
    private void close(Activity activity) {
        for (ActivityController<?> c : open) {
            if (c.get() == activity) {
                c.pause().stop().destroy();
            }
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One frame: the window is measured and laid out, so lists bind their rows. */
    private static void frame(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    private static void waitFor(Activity activity, String what, java.util.function.BooleanSupplier condition) {
        await(what, () -> {
            frame(activity);
            return condition.getAsBoolean();
        });
    }

    /** The list of the shown page of the given kind (a fragment of a tab). */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        frame(activity);
        Fragment found = page(activity.getSupportFragmentManager().getFragments(), page);
        assertNotNull(page.getSimpleName() + " shown", found);
        return found.requireView().findViewById(R.id.recyclerView);
    }

    private static Fragment page(List<Fragment> fragments, Class<? extends Fragment> page) {
        for (Fragment f : fragments) {
            if (page.isInstance(f) && f.isResumed()) {
                return f;
            }
            Fragment inner = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), page) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_attention)).getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Predicate<View> what) {
        if (view.isShown() && what.test(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** A finger tap on the view (or the part around it that takes taps). */
    private static void tap(View view) {
        assertNotNull("something to tap", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A finger drag on a list's refresh layout: down = pull to refresh, up (at the list's end) = load more. */
    private static void pull(Activity activity, RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        frame(activity);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent().getParent();
        long t = SystemClock.uptimeMillis();
        float from = down ? 100 : 600, step = down ? 50 : -50;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + i * step, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, from + 10 * step, 0));
        assertTrue(down ? refresh.isRefreshing() : refresh.isLoading());
        waitFor(activity, "the list's answer", () -> !(down ? refresh.isRefreshing() : refresh.isLoading()));
    }
}
