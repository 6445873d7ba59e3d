package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.dialog.CommunityCommentDialog;
import com.huawei.mycenter.community.view.MatchSupportProgressBar;
import com.huawei.mycenter.community.view.dialog.ReportReasonDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * C2: "/mcjump/community/postdetail" shows the server's post (author, text, circle; a video post in its player layout,
 * whose video SDK starts without a crash and where a tap on the video toggles its control bar, and which plays on
 * when its surface comes back from the background; a text or picture
 * vote with its options, where a tap votes for the option and a text vote's count goes up and its titles start
 * centred as the result slides in, and once a vote is cancelled the options being chosen afresh keep centred
 * titles) with
 * its comments; a comment sent from the bar is published and the list reloads (a like answered after that reload
 * changes no other comment); a reply to a comment is published
 * and shows; a report chosen from the more menu
 * reaches the server with the reason picked in the report dialog; the author's own post is deleted after a confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private static final String VIDEO_POST = "{\"resultCode\":\"0\",\"postInfo\":{\"commentFlag\":1,\"profile\":"
            + "{\"postID\":\"p5\",\"type\":\"5\",\"status\":1,\"postContent\":{\"description\":\"Waves\","
            + "\"videoList\":[{\"previewVideoFile\":{\"downloadURL\":\"http://127.0.0.1:1/v.mp4\"}}]}}},"
            + "\"userGradeInfo\":{\"nickName\":\"Carol\",\"userID\":\"u3\"}}";

    private static final String OWN_POST = "{\"resultCode\":\"0\",\"postInfo\":{\"commentFlag\":1,\"profile\":"
            + "{\"postID\":\"p7\",\"type\":\"1\",\"status\":1,\"postContent\":{\"description\":\"Mine\"}}},"
            + "\"userGradeInfo\":{\"nickName\":\"Me\",\"userID\":\"u1\",\"selfFlag\":1}}";

    private static final String TEXT_VOTE_PROFILE = "{\"voteID\":\"v2\",\"title\":\"Best season\",\"status\":1,"
            + "\"multiSelect\":{\"maxVoteCount\":1},\"optionProfileList\":["
            + "{\"optionID\":\"o1\",\"title\":\"Spring\",\"voterCount\":%d},"
            + "{\"optionID\":\"o2\",\"title\":\"Autumn\",\"voterCount\":%d}],\"hasVoted\":%d,\"votersCount\":%d}";

    private static final String TEXT_VOTE_POST = "{\"resultCode\":\"0\",\"postInfo\":{\"commentFlag\":1,\"profile\":"
            + "{\"postID\":\"p9\",\"type\":\"7\",\"status\":1,\"postContent\":{\"voteInfo\":{\"voteProfile\":"
            + String.format(TEXT_VOTE_PROFILE, 3, 2, 0, 5) + "}}}},\"userGradeInfo\":{\"nickName\":\"Eve\",\"userID\":\"u5\"}}";

    private static final String TEXT_VOTED = "{\"resultCode\":\"0\",\"voteInfo\":{\"voteProfile\":"
            + String.format(TEXT_VOTE_PROFILE, 3, 3, 1, 6).replace("}],",
            "},{\"optionID\":\"o3\",\"title\":\"Winter\",\"voterCount\":0}],") + "}}";

    private static final String MULTI_VOTED_POST = TEXT_VOTE_POST.replace("p9", "p6")
            .replace("\"hasVoted\":0", "\"hasVoted\":1").replace("\"maxVoteCount\":1", "\"maxVoteCount\":2");

    private static final String VOTE_CANCELLED = "{\"resultCode\":\"0\",\"voteInfo\":{\"voteProfile\":{\"voteID\":\"v2\","
            + "\"title\":\"Best season\",\"status\":1,\"multiSelect\":{\"maxVoteCount\":2},\"hasVoted\":0,\"votersCount\":4}}}";

    private static final String COMMENTS_AFTER_REPLY = "{\"resultCode\":\"0\",\"latestCommentInfos\":{\"cursor\":\"\","
            + "\"data\":[{\"commentID\":\"m2\",\"userID\":\"u1\",\"nickname\":\"Me\",\"comment\":\"Thanks Bob\","
            + "\"mentionComment\":\"Lovely view\",\"mentionNickName\":\"Bob\",\"likesCount\":\"7\",\"likeStatus\":0},"
            + "{\"commentID\":\"m1\",\"userID\":\"u5\",\"nickname\":\"Bob\",\"comment\":\"Lovely view\","
            + "\"likesCount\":\"4\",\"likeStatus\":1}]}}";

    private final Map<String, String> requests = new ConcurrentHashMap<>();

    private final Map<String, Integer> requestCounts = new ConcurrentHashMap<>();

    /** When set, the server answers a reload of the comments only once it opens. */
    private volatile CountDownLatch reloadGate;

    /** When set, the server answers a like only once this holds. */
    private volatile BooleanSupplier likeAnsweredWhen;

    @Before
    public void setUp() {
        reply("/community/v1/postDetail", "{\"resultCode\":\"0\",\"postInfo\":{\"commentFlag\":0,\"profile\":"
                + "{\"postID\":\"p1\",\"type\":\"1\",\"status\":1,\"createTime\":\"2024-05-01 10:00:00\","
                + "\"postContent\":{\"description\":\"A day at the sea\"},"
                + "\"circle\":{\"circleID\":\"c1\",\"name\":\"Travel\",\"joinStatus\":1}}},"
                + "\"userGradeInfo\":{\"nickName\":\"Alice\",\"userID\":\"u2\",\"selfFlag\":0}}");
        reply("/community/v1/commentList", "{\"resultCode\":\"0\",\"latestCommentInfos\":{\"cursor\":\"\",\"data\":["
                + "{\"commentID\":\"m1\",\"userID\":\"u5\",\"nickname\":\"Bob\",\"comment\":\"Lovely view\","
                + "\"mentionComment\":\"A day at the sea\",\"mentionNickName\":\"Alice\",\"likesCount\":\"3\","
                + "\"likeStatus\":0}]}}");
        reply("/community/v1/reportReasonList", "{\"resultCode\":\"0\",\"reportReasons\":[\"Spam\",\"Abuse\"]}");
        reply("/community/v1/reportComment", "{\"resultCode\":\"0\"}");
        reply("/community/v1/publishComment", "{\"resultCode\":\"0\",\"commentID\":\"m2\"}");
        reply("/community/v1/deletePost", "{\"resultCode\":\"0\"}");
        reply("/community/v1/circleDetail", "{\"resultCode\":\"0\",\"circle\":{\"profile\":"
                + "{\"circleID\":\"c1\",\"name\":\"Travel\",\"joinStatus\":1}}}");
        reply("/community/v1/vote", "{\"resultCode\":\"0\"}");
        reply("/community/v1/like", "{\"resultCode\":\"0\"}");
        server.signIn();
    }

    private void reply(String path, String body) {
        server.reply(path, request -> {
            requests.put(path, request);
            requestCounts.merge(path, 1, Integer::sum);
            if (path.endsWith("commentList") && requests.containsKey("/community/v1/publishComment")) {
                hold(reloadGate, 10_000);
                return COMMENTS_AFTER_REPLY;
            }
            if (request.contains("p6")) {
                return path.endsWith("vote") ? VOTE_CANCELLED : MULTI_VOTED_POST;
            }
            for (int i = 0; path.endsWith("/like") && likeAnsweredWhen != null && !likeAnsweredWhen.getAsBoolean()
                    && i < 200; i++) {
                hold(new CountDownLatch(1), 50);
            }
            if (request.contains("p9")) {
                return path.endsWith("vote") ? TEXT_VOTED : TEXT_VOTE_POST;
            }
            return request.contains("p5") ? VIDEO_POST : request.contains("p7") ? OWN_POST : body;
        });
    }

    private static void hold(CountDownLatch gate, long millis) {
        try {
            if (gate != null) {
                gate.await(millis, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static PostDetailActivity open(String postId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("postId", postId);
        InternalJump.startUriRouter(host, "/mcjump/community/postdetail", extras, -1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        PostDetailActivity page = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_nickname)).getText().length() > 0);
        return page;
    }

    @Test
    public void showsThePostAndItsCommentsWhichCanBeLiked() throws Exception {
        PostDetailActivity page = open("p1");
        assertEquals("Alice", ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.txt_content)).getText().toString().contains("A day at the sea"));
        assertTrue(requests.get("/community/v1/postDetail").contains("p1"));
        assertEquals("Travel", ((TextView) page.findViewById(R.id.txt_circle_name)).getText().toString());

        ViewGroup presenter = (ViewGroup) ((ViewGroup) page.findViewById(R.id.community_post_comment_List_container))
                .getChildAt(0);
        RecyclerView list = (RecyclerView) presenter.getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.community_detail_nickname)).getText().toString());
        assertEquals("Lovely view", ((TextView) row.findViewById(R.id.community_detail_comment_content))
                .getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.community_detail_comment_content_reply)).getText().toString()
                .endsWith("A day at the sea"));
        assertTrue(requests.get("/community/v1/commentList").contains("p1"));

        row.findViewById(R.id.ll_community_detail_like).performClick();
        waitFor(() -> requests.containsKey("/community/v1/like"));
        assertTrue("a tap on the heart likes the comment", requests.get("/community/v1/like").contains("m1"));
        waitFor(() -> "4".equals(((TextView) row.findViewById(R.id.txt_community_detail_like)).getText().toString()));
        assertEquals("4", ((TextView) row.findViewById(R.id.txt_community_detail_like)).getText().toString());
    }

    @Test
    public void aLikeAnsweredAfterTheListReloadsChangesNoOtherComment() throws Exception {
        PostDetailActivity page = open("p1");
        ViewGroup presenter = (ViewGroup) ((ViewGroup) page.findViewById(R.id.community_post_comment_List_container))
                .getChildAt(0);
        RecyclerView list = (RecyclerView) presenter.getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        View row = list.getChildAt(0);

        // A comment sent from the bar reloads the list; the server answers that reload only after Bob's comment
        // is liked, and the like once the reloaded list shows.
        reloadGate = new CountDownLatch(1);
        likeAnsweredWhen = () -> list.getAdapter().getItemCount() == 2;
        page.findViewById(R.id.edit_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommunityCommentDialog dialog = (CommunityCommentDialog) page.getSupportFragmentManager()
                .findFragmentByTag("CommentBarController");
        ((TextView) dialog.getDialog().findViewById(R.id.community_comment_content)).setText("Thanks Bob");
        dialog.getDialog().findViewById(R.id.community_comment_send).performClick();
        waitFor(() -> requestCounts.getOrDefault("/community/v1/commentList", 0) > 1);
        row.findViewById(R.id.ll_community_detail_like).performClick();
        reloadGate.countDown();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        assertEquals(2, list.getAdapter().getItemCount());
        View reply = list.getChildAt(0);
        assertEquals("Thanks Bob", ((TextView) reply.findViewById(R.id.community_detail_comment_content))
                .getText().toString());
        assertEquals("the reply that now sits in the tapped row keeps its own likes", "7",
                ((TextView) reply.findViewById(R.id.txt_community_detail_like)).getText().toString());
        assertEquals("4", ((TextView) list.getChildAt(1).findViewById(R.id.txt_community_detail_like))
                .getText().toString());
    }

    @Test
    public void reportingThePostSendsTheChosenReason() throws Exception {
        PostDetailActivity page = open("p1");
        page.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(R.id.community_post_offence_report));
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ReportReasonDialog") != null);
        ReportReasonDialog dialog = (ReportReasonDialog) page.getSupportFragmentManager()
                .findFragmentByTag("ReportReasonDialog");
        assertNotNull("the report menu asks the server for reasons and shows them", dialog);

        RecyclerView reasons = dialog.getDialog().findViewById(R.id.rv_report_reason);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 400);
        assertEquals(2, reasons.getAdapter().getItemCount());
        TextView abuse = reasons.getChildAt(1).findViewById(com.huawei.mycenter.common.R.id.tv_reason);
        assertEquals("Abuse", abuse.getText().toString());
        abuse.performClick();
        dialog.getDialog().findViewById(R.id.tv_report_submit).performClick();
        waitFor(() -> requests.containsKey("/community/v1/reportComment"));
        String report = requests.get("/community/v1/reportComment");
        assertNotNull(report);
        assertTrue(report, report.contains("p1") && report.contains("Abuse"));
    }

    @Test
    public void aVideoPostShowsItsPlayerWithoutComments() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        PostDetailActivity page = open("p5");
        // the video SDK starts with the post's player and checks for a newer core on its worker thread
        CountDownLatch sdkStarted = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(sdkStarted::countDown);
        assertTrue(sdkStarted.await(10, TimeUnit.SECONDS));
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        assertTrue("the video SDK's start crashes nothing: " + crashes, crashes.isEmpty());
        assertNotNull("a video post gets the player layout", page.findViewById(R.id.surface_view_post_detail));
        assertEquals("Carol", ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Waves", ((TextView) page.findViewById(R.id.txt_content)).getText().toString());
        assertEquals("comments are off for this post", android.view.View.GONE,
                page.findViewById(R.id.community_post_comment_List_container).getVisibility());
    }

    @Test
    public void aTapOnAVideoPostsPlayerTogglesItsControlBar() throws Exception {
        // the post's video plays, so the player shows its control bar rather than the error image
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:1/v.mp4"),
                new ShadowMediaPlayer.MediaInfo());
        PostDetailActivity page = open("p5");
        View video = page.findViewById(R.id.surface_layout);
        View controls = page.findViewById(R.id.video_control_layout);
        boolean controlsShown = controls.isShown();
        int[] at = new int[2];
        video.getLocationInWindow(at);
        float x = at[0] + video.getWidth() / 2f;
        float y = at[1] + video.getHeight() / 2f;
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a tap on the video toggles its control bar", !controlsShown, controls.isShown());
    }

    @Test
    public void aPlayingVideoPlaysOnWhenItsSurfaceComesBack() throws Exception {
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo();
        media.scheduleInfoAtOffset(10, 207, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:1/v.mp4"), media);
        PostDetailActivity page = open("p5");
        TextureView video = page.findViewById(R.id.surface_view_post_detail);
        View loading = page.findViewById(R.id.progress_bar_video);
        SurfaceTexture surface = new SurfaceTexture(0);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 600);
        waitFor(() -> !loading.isShown());
        assertFalse("the video renders", loading.isShown());
        // the app goes to the background, which takes the video's surface, and comes back
        video.getSurfaceTextureListener().onSurfaceTextureDestroyed(surface);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("the prepared video plays on rather than loading for ever", loading.isShown());
    }

    @Test
    public void aCommentSentFromTheBarIsPublishedAndTheListReloads() throws Exception {
        PostDetailActivity page = open("p1");
        waitFor(() -> requestCounts.containsKey("/community/v1/commentList"));
        int listRequests = requestCounts.get("/community/v1/commentList");
        page.findViewById(R.id.edit_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommunityCommentDialog dialog = (CommunityCommentDialog) page.getSupportFragmentManager()
                .findFragmentByTag("CommentBarController");
        assertNotNull("the bar opens the comment dialog", dialog);
        ((TextView) dialog.getDialog().findViewById(R.id.community_comment_content)).setText("Great photo");
        dialog.getDialog().findViewById(R.id.community_comment_send).performClick();
        waitFor(() -> requestCounts.get("/community/v1/commentList") > listRequests);
        assertTrue(requests.get("/community/v1/publishComment").contains("Great photo"));
        assertTrue("the list is asked again after the comment is published",
                requestCounts.get("/community/v1/commentList") > listRequests);
    }

    @Test
    public void aReplyToACommentIsPublishedAndShown() throws Exception {
        PostDetailActivity page = open("p1");
        ViewGroup presenter = (ViewGroup) ((ViewGroup) page.findViewById(R.id.community_post_comment_List_container))
                .getChildAt(0);
        RecyclerView list = (RecyclerView) presenter.getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);

        list.getChildAt(0).findViewById(R.id.community_detail_comment_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommunityCommentDialog dialog = (CommunityCommentDialog) page.getSupportFragmentManager()
                .findFragmentByTag("communityComment");
        assertNotNull("a tap on a comment opens the reply box", dialog);
        ((TextView) dialog.getDialog().findViewById(R.id.community_comment_content)).setText("Thanks Bob");
        dialog.getDialog().findViewById(R.id.community_comment_send).performClick();
        waitFor(() -> requests.containsKey("/community/v1/publishComment"));
        String reply = requests.get("/community/v1/publishComment");
        assertTrue(reply, reply.contains("Thanks Bob") && reply.contains("m1") && reply.contains("u5"));

        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        assertEquals("the reply shows in the list", "Thanks Bob",
                ((TextView) list.getChildAt(0).findViewById(R.id.community_detail_comment_content)).getText().toString());
    }

    @Test
    public void deletingOwnPostAsksFirstThenClosesThePage() throws Exception {
        PostDetailActivity page = open("p7");
        page.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(com.huawei.mycenter.commonkit.R.id.delete_post));
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("PostDetailView_DELETE_POST");
        assertNotNull("deleting asks first", dialog);
        assertTrue(!requests.containsKey("/community/v1/deletePost"));
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        waitFor(page::isFinishing);
        assertTrue(requests.get("/community/v1/deletePost").contains("p7"));
        assertTrue("a deleted post's page closes", page.isFinishing());
    }

    @Test
    public void aPictureVoteSendsTheTappedOption() throws Exception {
        // A post handed over in the intent, as the post lists open one: its circle is asked first.
        String post = "{\"commentFlag\":1,\"profile\":{\"postID\":\"p8\",\"type\":\"8\",\"status\":1,"
                + "\"circleId\":\"c1\",\"postContent\":{\"voteInfo\":{\"voteProfile\":{\"voteID\":\"v1\","
                + "\"title\":\"Best beach\",\"hasVoted\":0,\"status\":1,\"optionProfileList\":["
                + "{\"optionID\":\"o1\",\"title\":\"North\"},{\"optionID\":\"o2\",\"title\":\"South\"}]}}}},"
                + "\"userGradeInfo\":{\"nickName\":\"Dan\",\"userID\":\"u4\"}}";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("post", post);
        InternalJump.startUriRouter(host, "/mcjump/community/postdetail", extras, -1);
        PostDetailActivity page = Robolectric.buildActivity(PostDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> page.findViewById(R.id.rv_vote_pic) != null);
        RecyclerView options = page.findViewById(R.id.rv_vote_pic);
        assertNotNull("a picture vote post shows its options", options);
        assertEquals("Travel", ((TextView) page.findViewById(R.id.txt_circle_name)).getText().toString());
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1200);
        assertEquals("South", ((TextView) options.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());

        options.getChildAt(1).findViewById(R.id.progress_vote).performClick();
        waitFor(() -> requests.containsKey("/community/v1/vote"));
        String vote = requests.get("/community/v1/vote");
        assertNotNull("a tap on an option votes", vote);
        assertTrue(vote, vote.contains("p8") && vote.contains("v1") && vote.contains("o2") && !vote.contains("o1"));
    }

    @Test
    public void aTextVotePostShowsItsOptionsAndCountAndAVoteCountsUp() throws Exception {
        PostDetailActivity page = open("p9");
        MatchSupportProgressBar options = page.findViewById(R.id.vote_progressbar);
        assertNotNull("a text vote post shows its options", options);
        assertEquals("Best season", ((TextView) page.findViewById(R.id.tips_title)).getText().toString());
        TextView count = page.findViewById(R.id.tv_vote_count);
        assertTrue(count.getText().toString(), count.getText().toString().startsWith("5 "));

        // a tap on the second option (one choice allowed) votes at once
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        options.layout(0, 0, 1000, options.getMeasuredHeight());
        // the middle of the second bar: each row is a bar and an 8 dp gap
        float row = options.getMeasuredHeight() / 2f;
        float y = row + (row - 8 * page.getResources().getDisplayMetrics().density) / 2;
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, y, 0));
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, y, 0));
        waitFor(() -> count.getText().toString().startsWith("6 "));
        String vote = requests.get("/community/v1/vote");
        assertNotNull("a tap on an option votes", vote);
        assertTrue(vote, vote.contains("p9") && vote.contains("v2") && vote.contains("o2") && !vote.contains("o1"));
        assertTrue("the count goes up: " + count.getText(), count.getText().toString().startsWith("6 "));
        // the answer lists a third option, and the bars make room for it
        waitFor(() -> options.getHeight() == (int) (3 * row));
        assertEquals("three rows", (int) (3 * row), options.getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextVotesTitlesStartCentredWhenItsResultSlidesIn() throws Exception {
        PostDetailActivity page = open("p9");
        MatchSupportProgressBar options = page.findViewById(R.id.vote_progressbar);
        TextView count = page.findViewById(R.id.tv_vote_count);
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        options.layout(0, 0, 1000, options.getMeasuredHeight());
        float row = options.getMeasuredHeight() / 2f;
        float y = row + (row - 8 * page.getResources().getDisplayMetrics().density) / 2;
        // frames wait for the clock, which stands still, so the result's slide is drawn at its start
        ShadowChoreographer.setPaused(true);
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, y, 0));
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, y, 0));
        Screens.waitFor(() -> count.getText().toString().startsWith("6 "));
        Map<String, Float> middles = titleMiddles(options);
        float middle = (1000 - options.getPaddingLeft() - options.getPaddingRight()) / 2f;
        for (String title : new String[] {"Spring", "Autumn", "Winter"}) {
            assertEquals(title + " starts centred", middle, middles.get(title), 1.5f);
        }
    }

    @Test
    public void afterACancelledVoteTheOptionsBeingChosenKeepTheirTitlesCentred() throws Exception {
        PostDetailActivity page = open("p6");
        MatchSupportProgressBar options = page.findViewById(R.id.vote_progressbar);
        TextView count = page.findViewById(R.id.tv_vote_count);
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        options.layout(0, 0, 1000, options.getMeasuredHeight());
        titleMiddles(options);
        float row = options.getMeasuredHeight() / 2f;
        float y = row + (row - 8 * page.getResources().getDisplayMetrics().density) / 2;
        // a tap on a vote the user has voted in offers to cancel the vote
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, y, 0));
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CUSTOM_DIALOG");
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        waitFor(() -> count.getText().toString().startsWith("4 "));
        assertTrue(requests.get("/community/v1/vote").contains("p6"));

        // a tap now chooses the second option afresh: the options show centred titles, the chosen one with a tick
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, y, 0));
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Float> middles = titleMiddles(options);
        float middle = (1000 - options.getPaddingLeft() - options.getPaddingRight()) / 2f;
        assertEquals("the option not chosen keeps its title centred", middle, middles.get("Spring"), 1.5f);
    }

    /** Lays the options out 1000 px wide, draws them as the screen does and gives the middle of each text drawn. */
    private static Map<String, Float> titleMiddles(MatchSupportProgressBar options) {
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        options.layout(0, 0, 1000, options.getMeasuredHeight());
        Map<String, Float> middles = new HashMap<>();
        Bitmap screen = Bitmap.createBitmap(options.getWidth(), options.getHeight(), Bitmap.Config.ARGB_8888);
        options.draw(new Canvas(screen) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                float width = paint.measureText(text);
                float left = paint.getTextAlign() == Paint.Align.RIGHT ? x - width
                        : paint.getTextAlign() == Paint.Align.CENTER ? x - width / 2 : x;
                middles.put(text, left + width / 2);
            }
        });
        return middles;
    }
}
