/*
 * Drives the news flow: the All and Hot lists with refresh and paging, the detail screen with its
 * like and comments, and the all-comments screen. The helpers call the server directly through
 * screens.call to get the true values the screens are checked against. liked reads the like flag,
 * comment posts numbered comments, firstTitle reads the first title on page 1, and commentsOn adds
 * up every comment page. Comments are posted before a screen opens, so that paging has more than
 * one page to show. server.hits and server.failNext make one page request fail, so the test can
 * check that the list asks for that page again.
 */
package com.dalmetix.module_main.home;

import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static com.dalmetix.module_main.Screens.encode;
import static com.dalmetix.module_main.Screens.labelled;
import static com.dalmetix.module_main.Screens.list;
import static com.dalmetix.module_main.Screens.pull;
import static com.dalmetix.module_main.Screens.row;
import static com.dalmetix.module_main.Screens.tap;
import static com.dalmetix.module_main.Screens.text;
import static com.dalmetix.module_main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.common_library.adapter.CommonRecyclerAdapter;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.Screens;
import com.dalmetix.module_main.activity.DetailActivity;
import com.dalmetix.module_main.activity.MainActivity;
import com.dalmetix.module_main.activity.NewsCommentActivity;
import com.dalmetix.module_main.bean.MatchBean;
import com.dalmetix.module_main.fragment.MatchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The news of the Home tab (J5), a news item (J6) and all its comments (J7). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class NewsTest {
    private final Screens screens = new Screens();

    @SuppressWarnings("unchecked")
    private static MatchBean news(RecyclerView list, int position) {
        // The cast assumes the list's adapter is a CommonRecyclerAdapter of MatchBean. getList
        // gives the data behind the rows, whether or not a row is bound.
        return ((CommonRecyclerAdapter<MatchBean>) list.getAdapter()).getList().get(position);
    }

    private boolean liked(String newsId) {
        // The like flag is read from the data.isLike field of the item's info response.
        return screens.call("GET", "/api/news/info/" + newsId, null).getAsJsonObject("data").get("isLike").getAsBoolean();
    }

    private void comment(String newsId, int count) {
        for (int i = 0; i < count; i++) {
            // The text is encoded because it has spaces and non-Latin letters. The number i marks
            // the order: 0 is the oldest comment posted in a call.
            screens.call("POST", "/api/news/comment", "newsId=" + newsId + "&content=" + encode("早先的评论 " + i));
        }
    }

    private String firstTitle(String list) {
        // The title of the first entry in the data array of the given list's page 1.
        return screens.call("GET", list + "?page=1", null).getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString();
    }

    /** How many comments the server has on the item (all pages). */
    private int commentsOn(String newsId) {
        // Pages are fetched until one comes back with fewer than 10 comments. For example, with 12
        // comments, page 1 gives 10 and page 2 gives 2, so the result is 12. If the count is a
        // multiple of 10, one more empty page is read and adds 0.
        int n = 0, page = 1, got;
        do {
            got = screens.call("GET", "/api/news/comments/" + page++ + "/" + newsId + "/0", null).getAsJsonArray("data").size();
            n += got;
        } while (got == 10);
        return n;
    }

    @Test
    public void allAndHotListsRefreshLoadMoreAndOpenTheDetail() {
        MainActivity main = screens.logIn("13966600011");
        RecyclerView all = list(main, MatchFragment.class);
        waitFor(main, "the first page", () -> all.getAdapter().getItemCount() == 10);
        assertEquals(news(all, 0).getTitle(), text(row(all, 0), R.id.tv_title));
        // The content cell must show plain text, with the markup tags taken out.
        assertFalse(text(row(all, 0), R.id.tv_content).contains("<"));
        // A pull with false loads the next page and a pull with true refreshes, as the counts
        // show: 10, then 20, then 25, then back to 10. The last page therefore holds 5 items.
        pull(main, all, false);
        waitFor(main, "the second page", () -> all.getAdapter().getItemCount() == 20);
        pull(main, all, false);
        waitFor(main, "the last page", () -> all.getAdapter().getItemCount() == 25);
        pull(main, all, true);
        waitFor(main, "the first page again", () -> all.getAdapter().getItemCount() == 10);
        // After the refresh, the first row is the server's current page 1 again.
        assertEquals(firstTitle("/api/news/list"), news(all, 0).getTitle());

        tap(labelled(main, "热门"));
        RecyclerView hot = list(main, MatchFragment.class);
        // hot is read once, before the wait. Requiring it to differ from all makes sure list found
        // the Hot tab's own list and not the old one.
        waitFor(main, "the hot list", () -> hot != all && hot.getAdapter().getItemCount() == 10);
        assertEquals(firstTitle("/api/news/hotList"), news(hot, 0).getTitle());
        pull(main, hot, false);
        waitFor(main, "the hot list's second page", () -> hot.getAdapter().getItemCount() == 20);

        // The list is scrolled back to the top and a frame is run, so that row 0 is bound before
        // its title is read.
        hot.scrollToPosition(0);
        Screens.frame(main);
        String title = text(row(hot, 0), R.id.tv_title);
        tap(row(hot, 0).findViewById(R.id.tv_title));
        DetailActivity detail = screens.start(DetailActivity.class);
        waitFor(detail, "the news item", () -> title.equals(text(detail.getWindow().getDecorView(), R.id.title)));
    }

    @Test
    public void detailShowsTheItemTogglesTheLikeAndTakesAComment() {
        MainActivity main = screens.logIn("13966600021");
        RecyclerView all = list(main, MatchFragment.class);
        waitFor(main, "the news", () -> all.getAdapter().getItemCount() == 10);
        MatchBean item = news(all, 1);
        // Twelve more comments make sure the detail's comments span at least two pages of 10.
        // total is what the server actually holds.
        comment(item.getNewsId(), 12);
        int total = commentsOn(item.getNewsId());
        String page2 = "/api/news/comments/2/" + item.getNewsId() + "/0";
        int asked = server.hits(page2);
        // Only the next request for page 2 fails. asked records how often page 2 was requested
        // before, so that the failed request can be recognized.
        server.failNext(page2);

        tap(row(all, 1).findViewById(R.id.tv_content));
        DetailActivity detail = screens.start(DetailActivity.class);
        waitFor(detail, "the news item", () -> item.getTitle().equals(text(detail.getWindow().getDecorView(), R.id.title)));
        assertEquals(item.getNewsCreator(), text(detail.getWindow().getDecorView(), R.id.name));
        assertEquals(item.getCreatedAt(), text(detail.getWindow().getDecorView(), R.id.create_time));
        WebView page = detail.findViewById(R.id.webview);
        assertEquals(item.getContent(), shadowOf(page).getLastLoadDataWithBaseURL().data);
        // the first page, and at once the next one (the list asks for it while the first loads), which fails this
        // once; a pull up asks for it again
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // One more hit on page 2 shows that the failed request has happened.
        await("the failed page", () -> server.hits(page2) == asked + 1);
        waitFor(detail, "the first page", () -> comments.getAdapter().getItemCount() == 10);
        // The pull up asks for page 2 again, and this time it succeeds, so the count reaches
        // total.
        pull(detail, comments, false);
        waitFor(detail, "all the comments", () -> comments.getAdapter().getItemCount() == total);
        comments.scrollToPosition(total - 1);
        // The last row has to be bound before rows near the end can be read.
        waitFor(detail, "the last comment shown", () -> comments.findViewHolderForAdapterPosition(total - 1) != null);
        // Comments are listed newest first. The row 11 check assumes the item has only these
        // twelve comments, numbered 11 at row 0 down to 0 at row 11.
        assertEquals("早先的评论 0", text(row(comments, 11), R.id.content));

        tap(detail.findViewById(R.id.iv_dianzan));
        await("liked", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server, not just the toast, must now have the item as liked.
        assertTrue(liked(item.getNewsId()));

        EditText input = Screens.edit(detail);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);   // nothing typed yet: the server refuses it
        await("the refusal shown", () -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        input.setText("J6 看完很激动");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        comments.scrollToPosition(0);
        // The new comment has to show at the top of the list.
        waitFor(detail, "the new comment listed", () -> "J6 看完很激动".equals(text(row(comments, 0), R.id.content)));
        // After the send, the list holds only its first page again. Loading the rest brings it to
        // the earlier total plus the new comment.
        pull(detail, comments, false);
        waitFor(detail, "the older comments again", () -> comments.getAdapter().getItemCount() == total + 1);
        screens.back();

        // the like state comes from the list row: after a refresh the item is liked, so a tap takes the like back
        pull(main, all, true);
        // The detail takes its like state from the list's item, so the refreshed list must first
        // carry isLike as true.
        waitFor(main, "the refreshed list", () -> news(all, 1).isLike());
        tap(row(all, 1).findViewById(R.id.tv_title));
        DetailActivity again = screens.start(DetailActivity.class);
        tap(again.findViewById(R.id.iv_dianzan));
        // This tap now takes the like back, and the server must report the item as not liked.
        await("like taken back", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(liked(item.getNewsId()));
    }

    @Test
    public void allCommentsRefreshAndLoadMore() {
        MainActivity main = screens.logIn("13966600031");
        RecyclerView all = list(main, MatchFragment.class);
        waitFor(main, "the news", () -> all.getAdapter().getItemCount() == 10);
        MatchBean item = news(all, 2);
        comment(item.getNewsId(), 12);
        tap(row(all, 2).findViewById(R.id.tv_title));
        DetailActivity detail = screens.start(DetailActivity.class);

        tap(labelled(detail, detail.getString(R.string.main_all_comments)));
        NewsCommentActivity comments = screens.start(NewsCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        waitFor(comments, "the first page", () -> list.getAdapter().getItemCount() == 10);
        // Newest first: the twelve seeded comments put comment 11 at the top.
        assertEquals("早先的评论 11", text(row(list, 0), R.id.content));
        pull(comments, list, false);
        waitFor(comments, "the next page", () -> list.getAdapter().getItemCount() > 10);

        // This posts another comment numbered 0, which becomes the newest one.
        comment(item.getNewsId(), 1);
        pull(comments, list, true);
        // The refresh goes back to the first page of 10 rows, with the just-posted comment at the
        // top.
        waitFor(comments, "the refreshed first page", () -> list.getAdapter().getItemCount() == 10
                && "早先的评论 0".equals(text(row(list, 0), R.id.content)));
        tap(comments.findViewById(R.id.iv_back));
        assertTrue(comments.isFinishing());
    }
}
