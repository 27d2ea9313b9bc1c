/*
 * Round-trips text through QR image creation and decoding, and checks that decoding gives null
 * both for a picture with no code and for a file path that does not exist.
 */
package com.meltenex.qhzgyz.utils.qrlite.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The door's one-time code is shown as a QR picture that a scanner reads back; a picture without
 * a code reads as null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeUtilsTest {

    @Test
    public void qrPictureReadsBackToItsText() throws Exception {
        // The bitmap has the requested width 400 and a white corner pixel, outside the dark
        // modules.
        Bitmap bitmap = CodeUtils.createQRCode("pwd:83920175", 400);
        assertEquals(400, bitmap.getWidth());
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
        assertEquals("pwd:83920175", CodeUtils.parseCode(bitmap));
    }

    @Test
    public void pictureWithoutCodeOrMissingFileGivesNull() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // An all-white 200 by 200 picture holds no code, so decoding gives null.
        assertNull(CodeUtils.parseCode(blank));
        // A path that cannot be read also gives null instead of throwing.
        assertNull(CodeUtils.parseCode(new File("/nonexistent/none.png").getPath()));
    }
}
