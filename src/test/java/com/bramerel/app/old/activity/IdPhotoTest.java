/*
 * Walks the ID-photo flow end to end under Robolectric one screen at a time: each test drives real
 * views by clicks and touches, then next() takes the activity the current screen started and
 * builds it from that intent. Test pictures are drawn in code by photo() so that the detector
 * shadow finds exactly as many skin areas as people drawn. Camera pictures are bytes the test puts
 * in ShadowPictureCamera's static field. Pixel checks go through assertNear so JPEG loss doesn't
 * fail them.
 */
package com.bramerel.app.old.activity;

import static com.jaldalin.album.StandInTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.graphics.Paint;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.app.old.fragment.AlbumIDPhotoFragment;
import com.bramerel.app.old.idphoto.IDPhotoSize;
import com.galbedex.photo.base.UserDataManager;
import com.jaldalin.app.wrather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.jaldalin.album.StandInTests;


/**
 * ID photos from the tools tab: the first size's row, a photo picked from the gallery, the editor
 * (face found), a background colour and the output saved to the gallery; a photo without a face
 * gets the no-face dialog, one with several a warning; the beauty panel; the camera screen. Real
 * pixels (native graphics); the face detector's native part is {@link ShadowFaceDetector}, the
 * camera's picture {@link ShadowPictureCamera}, the gallery Robolectric's content resolver.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {IdPhotoTest.ShadowFaceDetector.class, IdPhotoTest.ShadowPictureCamera.class})
public class IdPhotoTest extends StandInTests {
    // Light grey with equal channels, so skin() rejects it (red minus green is 0) and only the
    // drawn faces count as skin.
    private static final int BACKDROP = Color.rgb(238, 238, 238);
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstSize_photoWithAFace_editedWithABackground_isSavedAtTheSizesPixels() throws Exception {
        SelectPhotoActivity select = openFirstSize();
        IDPhotoSize size = IDPhotoSize.Companion.getSelected();
        assertEquals(size.getName(), ((TextView) select.findViewById(R.id.tvGuige)).getText().toString());

        IDPhotoEditActivity edit = pick(select, photo(1));
        // One face is drawn, so the detector finds one and no face dialog opens.
        assertNull(edit.getFaceDialog());
        edit.findViewById(R.id.tvAction).performClick();

        IDPhotoEditBgActivity bg = next(edit, IDPhotoEditBgActivity.class);
        RecyclerView colours = bg.findViewById(R.id.rvBgColor);
        // measure(0, 0) is an UNSPECIFIED spec; after a 1000×200 layout the list has created
        // holders, so position 1, the second colour, exists to click.
        colours.measure(0, 0);
        colours.layout(0, 0, 1000, 200);
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getSColor gives a colour resource; resolving it yields the ARGB value the saved corners
        // are compared with.
        int chosen = app.getColor(bg.getChosen().getSColor());
        bg.findViewById(R.id.btn_reply).performClick();

        IDPhotoOutputActivity output = next(bg, IDPhotoOutputActivity.class);
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        // With the insert counter at 0, the first gallery insert gets id 1, the Uri registered
        // next, so the encoded bytes land in saved.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        output.findViewById(R.id.btnSave).performClick();

        assertTrue(output.getSaveDialog().isShowing());
        ContentValues values = gallery.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap file = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(size.getPxWidth(), file.getWidth());
        assertEquals(size.getPxHeight(), file.getHeight());
        // The top corners lie outside the person, so they show the chosen background.
        assertNear(chosen, file.getPixel(0, 0));
        assertNear(chosen, file.getPixel(file.getWidth() - 1, 0));
    }

    @Test
    public void photoWithoutAFace_showsTheNoFaceDialog() throws Exception {
        // photo(0) is sky (110,170,230) over grass (60,150,60); neither passes skin(), because the
        // sky's red is below its green and the grass's red is 60, so no face is found.
        IDPhotoEditActivity edit = pick(openFirstSize(), photo(0));

        AlertDialog dialog = (AlertDialog) edit.getFaceDialog();
        assertTrue(dialog.isShowing());
        // its one way out is back to choosing a photo
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void photoWithSeveralFaces_warns_andTheUserMayGoOn() throws Exception {
        // Two people give ovals at x 50–250 and 350–550, two separate skin areas of about 40,000
        // px each, well over 1% of 480,000.
        IDPhotoEditActivity edit = pick(openFirstSize(), photo(2));

        Dialog dialog = edit.getFaceDialog();
        assertTrue(dialog.isShowing());
        // tvRight closes the warning and leaves the editor open, so the flow can go on.
        dialog.findViewById(R.id.tvRight).performClick();
        assertFalse(dialog.isShowing());
        edit.findViewById(R.id.tvAction).performClick();
        next(edit, IDPhotoEditBgActivity.class);
    }

    @Test
    public void beautyPanel_whitensThePhoto_reviewShowsTheCut_resetUndoes() throws Exception {
        IDPhotoEditActivity edit = pick(openFirstSize(), photo(1));
        ImageView review = edit.findViewById(R.id.ivReview);
        // The shown bitmap's bottom-middle pixel, read again after each step.
        int before = pixelAtBottom(review);

        // whitening (the first effect) dragged to the far end of its bar
        SeekBar bar = edit.findViewById(R.id.verticalSeekBar);
        // The bar needs a size before touches map to progress: at 400 px wide, x 399 is its far
        // end.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, 400, bar.getMeasuredHeight());
        touch(bar, MotionEvent.ACTION_DOWN, 399);
        touch(bar, MotionEvent.ACTION_UP, 399);
        assertEquals("100", ((TextView) edit.findViewById(R.id.tvNum)).getText().toString());
        int whitened = pixelAtBottom(review);
        assertTrue(Color.red(whitened) > Color.red(before) + 40);

        View compare = edit.findViewById(R.id.tvReview);
        // Holding tvReview shows the raw photo; releasing it brings back the edited one.
        touch(compare, MotionEvent.ACTION_DOWN, 1);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ivRaw).getVisibility());
        touch(compare, MotionEvent.ACTION_UP, 1);
        assertEquals(View.VISIBLE, review.getVisibility());

        edit.findViewById(R.id.tvReset).performClick();
        assertEquals(before, pixelAtBottom(review));
    }

    private static int pixelAtBottom(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() - 1);
    }

    private static void touch(View view, int action, float x) {
        // Both times and the meta state are 0; y is the view's vertical middle, so only x varies.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        // The event came from the pool through obtain, so it goes back once dispatched.
        event.recycle();
    }

    @Test
    public void camera_previewsTheFrontCamera_andItsUprightPictureGoesToTheEditor() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // The front camera gets id 1, which equals CAMERA_FACING_FRONT; that is why the opened id
        // is compared with that constant below.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the sensor's picture is landscape: the portrait turned by the front camera's orientation
        Bitmap portrait = BitmapFactory.decodeFile(photo(1).getPath());
        Matrix sensor = new Matrix();
        // Rotating by −270°, the same as 90° clockwise, turns the 600×800 portrait into an 800×600
        // picture; a further 270° clockwise turn brings it back upright.
        sensor.postRotate(-270);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(portrait, 0, 0, portrait.getWidth(), portrait.getHeight(), sensor, true)
                .compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        ShadowPictureCamera.picture = jpeg.toByteArray();

        SelectPhotoActivity select = openFirstSize();
        select.findViewById(R.id.btnCamera).performClick();
        CameraActivity camera = next(select, CameraActivity.class);
        // the preview surface comes up as on a device
        TextureView preview = camera.findViewById(R.id.textureView2);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        // The listener is called directly with 480×640, a portrait-shaped preview size.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 480, 640);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        // the front camera's preview turned to the portrait screen
        assertEquals(90, ShadowPictureCamera.displayDegrees);

        camera.findViewById(R.id.btnOK).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.ivResult).getVisibility());
        // The first OK takes the picture and shows it in ivResult; the second moves on to the
        // editor.
        camera.findViewById(R.id.btnOK).performClick();
        IDPhotoEditActivity edit = next(camera, IDPhotoEditActivity.class);
        Bitmap taken = IDPhotoSize.Companion.getRawPhoto();
        assertEquals(portrait.getWidth(), taken.getWidth());
        assertEquals(portrait.getHeight(), taken.getHeight());
        // upright: the face above the shirt
        assertNear(portrait.getPixel(300, 250), taken.getPixel(300, 250));
        assertNear(portrait.getPixel(300, 750), taken.getPixel(300, 750));
        // The upright picture still yields exactly one face, so no dialog opens.
        assertNull(edit.getFaceDialog());
    }

    @Test
    public void camera_permissionDenied_isNotAskedAgainWhenTheScreenResumes() throws Exception {
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity camera = controller.get();
        TextureView preview = camera.findViewById(R.id.textureView2);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        // No CAMERA permission was granted here, so the surface coming up makes the screen ask for
        // it.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 480, 640);
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertNotNull(asked);
        // the user denies in the system's dialog, which resumes the screen as it closes
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        // The same request object must still be the last one, meaning the resume asked for nothing
        // new.
        assertSame(asked, shadowOf(camera).getLastRequestedPermission());
    }

    /** The main screen's tools tab, and a click on the first size there. */
    private SelectPhotoActivity openFirstSize() throws Exception {
        UserDataManager.getInstance().getUserSetting(app).setReadPrivacy(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tabs answer a second after the screen is up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.findViewById(R.id.main_view_rg5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlbumIDPhotoFragment tools = (AlbumIDPhotoFragment) main.getCurrentFragment();
        RecyclerView hot = tools.getMBinding().hotRecyclerView;
        // The first row's holder may not exist yet, so the test waits for it before reading the
        // row.
        await(() -> hot.findViewHolderForAdapterPosition(0) != null);
        View first = hot.findViewHolderForAdapterPosition(0).itemView;
        String name = ((TextView) first.findViewById(R.id.tvText)).getText().toString();
        first.performClick();
        // The click must have made that row's size the selected one, which the later screens read.
        assertEquals(name, IDPhotoSize.Companion.getSelected().getName());
        return next(main, SelectPhotoActivity.class);
    }

    /** The gallery button, and the gallery returning the file. */
    private IDPhotoEditActivity pick(SelectPhotoActivity select, File file) throws Exception {
        select.findViewById(R.id.btnAlbum).performClick();
        // The gallery is never opened: the test takes the ACTION_PICK intent and answers it with
        // the file's Uri as the picked image.
        Intent gallery = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return next(select, IDPhotoEditActivity.class);
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Idling first lets starts posted by the click run.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes a started intent, so a later call doesn't see it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the started intent so its extras reach the new screen; setup runs it through
        // to resumed.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // 100 ms lets the new screen's delayed posts run before the test touches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    /**
     * People on a light backdrop, each a skin-coloured face with eyes over a dark shirt, side by
     * side; with none, a landscape.
     */
    private File photo(int people) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (people == 0) {
            canvas.drawColor(Color.rgb(110, 170, 230));
            paint.setColor(Color.rgb(60, 150, 60));
            canvas.drawRect(0, 500, 600, 800, paint);
        } else {
            canvas.drawColor(BACKDROP);
        }
        // max(1, people) keeps the width finite for the landscape, where the loop doesn't run.
        float width = 600f / Math.max(1, people);
        for (int i = 0; i < people; i++) {
            float mid = width * i + width / 2;
            // The face half-width is 100 for one or two people (columns 600 and 300 wide) and
            // shrinks to a third of the column for more.
            float face = Math.min(100, width / 3);
            paint.setColor(Color.rgb(30, 40, 70));
            // The shirt runs past the 800-px bottom, so it is clipped and reaches the lower edge.
            canvas.drawRoundRect(mid - face * 1.8f, 560, mid + face * 1.8f, 900, 80, 80, paint);
            paint.setColor(Color.rgb(225, 172, 140));
            // The oval spans y 200–460; its colour (225,172,140) passes skin() with red minus
            // green at 53.
            canvas.drawOval(mid - face, 200, mid + face, 460, paint);
            paint.setColor(Color.rgb(40, 30, 30));
            canvas.drawCircle(mid - face * 0.45f, 310, 12, paint);
            canvas.drawCircle(mid + face * 0.45f, 310, 12, paint);
        }
        // One file per people count in the cache dir; PNG keeps the pixels exact.
        File file = new File(app.getCacheDir(), "people" + people + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void assertNear(int expected, int actual) {
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        // Sums the red, green and blue differences, ignoring alpha; anything below 24 passes.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), d < 24);
    }


    /**
     * Robolectric's camera, whose picture is the one the test gives it (Robolectric's own is empty),
     * and whose display orientation leaves CameraInfo.orientation (the sensor's) as a device does.
     */
    @Implements(Camera.class)
    public static class ShadowPictureCamera extends ShadowCamera {
        /**
         * Static so the test and the shadow instance share them; picture must be set before the
         * camera screen takes a picture.
         */
        static byte[] picture;
        static int displayDegrees;

        @Implementation
        @Override
        protected void setDisplayOrientation(int degrees) {
            displayDegrees = degrees;
        }

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback runs, with the test's bytes and a null camera; the shutter
            // and raw callbacks are skipped.
            jpeg.onPictureTaken(picture, null);
        }
    }

    /**
     * The platform detector's native part (Robolectric has none): each skin-coloured area of at
     * least 1% of the picture is a face, its middle the area's centre, its eye distance 40% of its
     * width. The Java part (argument checks, Face objects) is the platform's own.
     */
    @Implements(FaceDetector.class)
    public static class ShadowFaceDetector {
        /**
         * Holds the areas of the last fft_detect, which fft_get_face indexes into.
         */
        private final List<int[]> found = new ArrayList<>();

        @Implementation
        protected int fft_initialize(int width, int height, int maxFaces) {
            return 0;
        }

        @Implementation
        protected int fft_detect(Bitmap bitmap) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            boolean[] seen = new boolean[pixels.length];
            found.clear();
            // Each unseen skin pixel starts a flood fill that marks its whole 4-connected area as
            // seen, so every area is counted once.
            for (int start = 0; start < pixels.length; start++) {
                if (seen[start] || !skin(pixels[start])) {
                    continue;
                }
                // {area, min x, max x, sum y}
                int[] blob = {0, w, 0, 0};
                ArrayList<Integer> stack = new ArrayList<>();
                stack.add(start);
                seen[start] = true;
                while (!stack.isEmpty()) {
                    int i = stack.remove(stack.size() - 1);
                    int x = i % w;
                    blob[0]++;
                    blob[1] = Math.min(blob[1], x);
                    blob[2] = Math.max(blob[2], x);
                    blob[3] += i / w;
                    // Left, right, up and down; −1 stands for a sideways step that would wrap onto
                    // another row, and the range check drops steps above the first row or below
                    // the last.
                    for (int j : new int[]{x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w}) {
                        if (j >= 0 && j < pixels.length && !seen[j] && skin(pixels[j])) {
                            seen[j] = true;
                            stack.add(j);
                        }
                    }
                }
                // For a 600×800 picture the threshold is 4,800 px, so small skin-coloured specks
                // don't count as faces.
                if (blob[0] * 100 >= pixels.length) {
                    found.add(blob);
                }
            }
            return found.size();
        }

        @Implementation
        protected void fft_get_face(FaceDetector.Face face, int i) {
            int[] blob = found.get(i);
            ReflectionHelpers.setField(face, "mConfidence", 0.6f);
            // For a one-person photo the area spans about x 200–400, giving a midpoint x of 300, a
            // mean y near 330 and an eye distance near 80.
            ReflectionHelpers.setField(face, "mMidPointX", (blob[1] + blob[2]) / 2f);
            ReflectionHelpers.setField(face, "mMidPointY", blob[3] / (float) blob[0]);
            ReflectionHelpers.setField(face, "mEyesDist", (blob[2] - blob[1]) * 0.4f);
        }

        @Implementation
        protected void fft_destroy() {
        }

        private static boolean skin(int c) {
            int r = Color.red(c);
            int g = Color.green(c);
            int b = Color.blue(c);
            // Red over 95 and above blue, green over 40, blue over 20, and red at least 16 above
            // green.
            return r > 95 && g > 40 && b > 20 && r - g > 15 && r > b;
        }
    }
}
