package com.huawei.mycenter.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.activity.ImagePickerActivity;
import com.huawei.mycenter.imagepicker.activity.ImagePreviewAcivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * C10: ImagePicker opens "/imagepicker", whose grid lists the phone's pictures under "All image"; checked pictures
 * open in the gallery preview, and "/imagepreview" pages through given pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity host;

    private ActivityController<ImagePickerActivity> pickerController;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pickerListsThePicturesOfTheMediaStoreAndACheckedOneOpensInThePreview() throws Exception {
        ImagePickerActivity picker = openPicker(false, "a.jpg", "b.jpg");
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("All image", ((TextView) picker.findViewById(R.id.text_folder_name)).getText().toString());

        // Pages the picker started while opening (the app's own start) are not the preview.
        while (shadowOf(picker).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        grid.getChildAt(1).findViewById(R.id.checkboxClickArea)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        picker.findViewById(R.id.txt_preview).performClick();

        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(GalleryPreviewActivity.class.getName(), preview.getComponent().getClassName());
        GalleryPreviewActivity page = Robolectric.buildActivity(GalleryPreviewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) page.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void previewRouteShowsThePicturesFromTheGivenOne() throws Exception {
        ArrayList<FileItem> pictures = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            FileItem picture = new FileItem();
            picture.setFilePath(folder.newFile(name).getPath());
            picture.setType(FileItem.Type.IMAGE);
            pictures.add(picture);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("priview_datas", pictures);
        extras.putInt("cuttent_position", 1);
        InternalJump.startUriRouter(host, "/imagepreview", extras, 1);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ImagePreviewAcivity.class.getName(), started.getComponent().getClassName());

        ImagePreviewAcivity page = Robolectric.buildActivity(ImagePreviewAcivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = page.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) page.findViewById(R.id.txt_indicator)).getText().toString());
    }

    @Test
    public void confirmTurnsOffAgainWhenTheOnlyCheckedPictureIsUnchecked() throws Exception {
        ImagePickerActivity picker = openPicker(true, "a.jpg", "b.jpg");
        View checkBox = ((RecyclerView) picker.findViewById(R.id.picker_list)).getChildAt(1)
                .findViewById(R.id.checkboxClickArea);
        checkBox.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        View confirm = picker.findViewById(R.id.txt_ok);
        assertTrue(confirm.isEnabled());

        checkBox.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse("nothing is checked, so there is nothing to confirm", confirm.isEnabled());
    }

    @Test
    public void pickerListsAPictureWhoseNameHasQuotes() throws Exception {
        ImagePickerActivity picker = openPicker(false, "a.jpg", "say \"hi\".jpg");
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("say \"hi\".jpg", grid.getChildAt(1).getContentDescription().toString());
    }

    @Test
    public void backClosesTheFolderListOfAPickerRecreatedOnRotation() throws Exception {
        openPicker(false, "a.jpg", "b.jpg");
        ImagePickerActivity picker = pickerController.recreate().get();
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        Screens.waitFor(() -> grid.getAdapter().getItemCount() >= 2);
        picker.findViewById(R.id.view_select_folder).performClick();
        View folders = picker.findViewById(R.id.folder_recycler);
        assertTrue(folders.isShown());

        picker.onBackPressed();
        assertFalse("back closes the folder list", folders.isShown());
        assertTrue(grid.isShown());
        assertFalse("the picker stays open", picker.isFinishing());
    }

    private ImagePickerActivity openPicker(boolean picturesAndVideos, String... names) throws Exception {
        File camera = folder.newFolder("Camera");
        File[] pictures = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            pictures[i] = new File(camera, names[i]);
        }
        MediaProvider provider = new MediaProvider(pictures);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", provider);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        ImagePicker.from(host).setSelectImage(true).setMaxCount(9).setCallback((code, images, videos) -> { })
                .setImageTypes(Collections.singletonList("image/jpeg")).setCanChooseImageAndVideo(picturesAndVideos)
                .launch();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), started.getComponent().getClassName());

        pickerController = Robolectric.buildActivity(ImagePickerActivity.class, started).setup();
        ImagePickerActivity picker = pickerController.get();
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        Screens.waitFor(() -> grid.getAdapter().getItemCount() >= 2);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return picker;
    }

    @Test
    public void pickerStaysClosedWithoutStoragePermission() {
        ImagePicker.from(host).setSelectImage(true).setMaxCount(9).setCallback((code, images, videos) -> { })
                .launch();
        // Only the system's permission request starts; the picker does not.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** The phone's media store: one row per picture file. */
    public static class MediaProvider extends ContentProvider {
        private final File[] files;

        public MediaProvider(File... files) {
            this.files = files;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                return cursor;
            }
            for (File file : files) {
                try {
                    file.createNewFile();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Images.ImageColumns.DATA:
                            row[i] = file.getAbsolutePath();
                            break;
                        case MediaStore.Images.ImageColumns.DISPLAY_NAME:
                            row[i] = file.getName();
                            break;
                        default:
                            row[i] = 100;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
