package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.AddImagesAdapter;
import com.huawei.mycenter.community.dialog.PicAddLabelDialog;
import com.huawei.mycenter.imagepicker.activity.ImagePickerActivity;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * C3: "/mcjump/community/publishpost" opened from a circle sends a text post with a picture: the picked picture is
 * uploaded to the address the server names, its tags arrive, and the post goes out with the circle, the text and the
 * uploaded file; the page then closes. A post left unsent is kept as a draft that the page offers when opened again;
 * tags the user adds, and a vote written in the vote editor, go out with the post.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPostActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public final LocalServer server = new LocalServer();

    private final Map<String, String> requests = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        String base = System.getProperty("grs.url");
        reply("/community/v1/publishPermission", body -> "{\"resultCode\":\"0\"}");
        reply("/community/v1/topicList", body -> "{\"resultCode\":\"0\"}");
        reply("/community/v1/getUploadInfo", body -> "{\"resultCode\":\"0\",\"fileUploadInfoList\":[{\"fileID\":\"f1\","
                + "\"fileName\":\"" + fileName(body) + "\",\"fileSize\":200,\"headers\":{},"
                + "\"uploadURL\":\"" + base + "upload\"}]}");
        reply("/upload", body -> "");
        reply("/community/v1/autoSetLabels", body -> "{\"resultCode\":\"0\",\"tags\":{\"" + fileName(body)
                + "\":[\"a-b-Sea-0.9\"]}}");
        reply("/community/v1/publishPost", body -> "{\"resultCode\":\"0\"}");
        server.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The picture's name as the page gave it in the request. */
    private static String fileName(String body) {
        Matcher matcher = Pattern.compile("(\\d+mcImage\\.jpg)").matcher(body);
        return matcher.find() ? matcher.group(1) : "";
    }

    private void reply(String path, Function<String, String> answer) {
        server.reply(path, request -> {
            requests.put(path, request);
            return answer.apply(request);
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static PublishPostActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CircleProfile circle = new CircleProfile();
        circle.setCircleId("c1");
        circle.setName("Travel");
        circle.setJoinStatus(CircleProfile.JOIN_STATUS);
        Bundle extras = new Bundle();
        extras.putString("scene", "CircleActivity");
        extras.putParcelable("circleInfo", circle);
        InternalJump.startUriRouter(host, "/mcjump/community/publishpost", extras, 260);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PublishPostActivity.class.getName(), intent.getComponent().getClassName());
        PublishPostActivity page = Robolectric.buildActivity(PublishPostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Taps closer than 600 ms apart are ignored. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(700);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(PublishPostActivity page) {
        CommonDialogFragment dialog = (CommonDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CUSTOM_DIALOG");
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks new pictures of these names together in the image picker that the page's add button opens. */
    private void pick(PublishPostActivity page, String... names) throws Exception {
        tap(page.findViewById(R.id.iv_add_img_icon));
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        List<FileItem> items = new ArrayList<>();
        for (String name : names) {
            File picture = folder.newFile(name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            FileItem item = new FileItem();
            item.setFilePath(picture.getPath());
            item.setType(FileItem.Type.IMAGE);
            item.setId("m" + (items.size() + 1));
            items.add(item);
        }
        Robolectric.buildActivity(ImagePickerActivity.class, picker).setup().get().getCurrentCallback()
                .onActivityResult(0, items, Collections.emptyList());
    }

    @Test
    public void aTextPostWithAPictureIsSentToTheCircle() throws Exception {
        PublishPostActivity page = open();
        assertEquals("Travel", ((TextView) page.findViewById(R.id.tv_selected_circle)).getText().toString());

        ((EditText) page.findViewById(R.id.post_content_edittext)).setText("Sunset at the harbour");
        pick(page, "sea.jpg");
        AddImagesAdapter grid = (AddImagesAdapter) ((RecyclerView) page.findViewById(R.id.images)).getAdapter();
        waitFor(() -> grid.getImageItems().get(0).isHasUploadSuccess()
                && page.findViewById(R.id.publish_ok).isEnabled());
        assertTrue("uploaded and tagged, the post can be sent", page.findViewById(R.id.publish_ok).isEnabled());

        tap(page.findViewById(R.id.publish_ok));
        waitFor(page::isFinishing);
        String sent = requests.get("/community/v1/publishPost");
        assertTrue(sent, sent.contains("\"circleID\":\"c1\""));
        assertTrue(sent, sent.contains("Sunset at the harbour"));
        assertTrue(sent, sent.contains("\"fileID\":\"f1\""));
        assertTrue(page.isFinishing());
        assertEquals(260, shadowOf(page).getResultCode());
    }

    @Test
    public void aPostLeftUnsentIsKeptAsADraftAndOfferedNextTime() throws Exception {
        PublishPostActivity page = open();
        ((EditText) page.findViewById(R.id.post_content_edittext)).setText("Half written note");
        tap(page.findViewById(R.id.publish_back));
        confirm(page);
        assertTrue("keeping the draft closes the page", page.isFinishing());

        PublishPostActivity again = open();
        assertEquals("", ((EditText) again.findViewById(R.id.post_content_edittext)).getText().toString());
        confirm(again);
        assertEquals("Half written note",
                ((EditText) again.findViewById(R.id.post_content_edittext)).getText().toString());
        assertEquals("Travel", ((TextView) again.findViewById(R.id.tv_selected_circle)).getText().toString());
    }

    @Test
    public void tagsTheUserAddsGoOutWithTheTextPost() throws Exception {
        PublishPostActivity page = open();
        ((EditText) page.findViewById(R.id.post_content_edittext)).setText("Quiet morning");
        tap(page.findViewById(R.id.tv_add_label_more));
        PicAddLabelDialog tags = (PicAddLabelDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PicAddLabelDialog).findFirst().get();
        EditText input = tags.getDialog().findViewById(R.id.edit_label_content);
        input.setText("Beach");
        input.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        tags.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.pic_label)).getAdapter().getItemCount());

        tap(page.findViewById(R.id.publish_ok));
        waitFor(page::isFinishing);
        String sent = requests.get("/community/v1/publishPost");
        assertTrue(sent, sent.contains("Quiet morning"));
        assertTrue(sent, sent.contains("userinfo") && sent.contains("Beach"));
    }

    @Test
    public void aVoteWrittenInTheEditorGoesOutWithThePost() throws Exception {
        PublishPostActivity page = open();
        ((EditText) page.findViewById(R.id.post_content_edittext)).setText("Where shall we swim");
        tap(page.findViewById(R.id.iv_vote_icon));
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(VotePostActivity.class.getName(), editor.getComponent().getClassName());
        VotePostActivity vote = Robolectric.buildActivity(VotePostActivity.class, editor).setup().get();
        ((EditText) vote.findViewById(R.id.et_vote_title)).setText("Best beach");
        ViewGroup options = vote.findViewById(R.id.rv_text_vote_options);
        ((EditText) options.getChildAt(0).findViewById(R.id.et_option_content)).setText("North");
        ((EditText) options.getChildAt(1).findViewById(R.id.et_option_content)).setText("South");
        tap(vote.findViewById(R.id.publish_ok));
        shadowOf(page).receiveResult(editor, shadowOf(vote).getResultCode(), shadowOf(vote).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Best beach", ((TextView) page.findViewById(R.id.tv_vote_content)).getText().toString());

        tap(page.findViewById(R.id.publish_ok));
        waitFor(page::isFinishing);
        String sent = requests.get("/community/v1/publishPost");
        assertTrue(sent, sent.contains("\"title\":\"Best beach\""));
        assertTrue(sent, sent.contains("North") && sent.contains("South"));
    }

    @Test
    public void picturesAddedTogetherToAKeptDraftAreSentUnderNamesOfTheirOwn() throws Exception {
        PublishPostActivity page = open();
        ((EditText) page.findViewById(R.id.post_content_edittext)).setText("Roses in June");
        pick(page, "rose.jpg");
        AddImagesAdapter grid = (AddImagesAdapter) ((RecyclerView) page.findViewById(R.id.images)).getAdapter();
        waitFor(() -> grid.getImageItems().get(0).isHasUploadSuccess());
        tap(page.findViewById(R.id.publish_back));
        confirm(page);

        PublishPostActivity again = open();
        confirm(again);
        requests.remove("/community/v1/getUploadInfo");
        pick(again, "tulip.jpg", "lily.jpg");
        waitFor(() -> requests.containsKey("/community/v1/getUploadInfo"));
        String asked = requests.get("/community/v1/getUploadInfo");
        Matcher name = Pattern.compile("\\d+mcImage\\.jpg").matcher(asked);
        Set<String> names = new HashSet<>();
        while (name.find()) {
            names.add(name.group());
        }
        assertEquals(asked, 2, names.size());
    }
}
