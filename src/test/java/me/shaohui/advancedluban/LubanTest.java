package me.shaohui.advancedluban;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pictures the upload screens send: scaled to fit the width and height limits with the
 * aspect kept, and a picked file that is gone left out of the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LubanTest {
    private List<File> result;

    @Test
    public void scalesIntoTheLimitsAndLeavesOutMissingFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "wide.png");
        Bitmap bitmap = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        Luban.compress(app, Arrays.asList(picture, new File(app.getCacheDir(), "gone.jpg")))
                .setMaxSize(500).setMaxHeight(1280).setMaxWidth(720).putGear(Luban.CUSTOM_GEAR)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        result = files;
                    }
                });
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }

        assertEquals(1, result.size());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.get(0).getPath(), bounds);
        assertEquals(720, bounds.outWidth);
        assertEquals(360, bounds.outHeight);
        assertTrue(result.get(0).length() <= 500 * 1024);
    }
}
