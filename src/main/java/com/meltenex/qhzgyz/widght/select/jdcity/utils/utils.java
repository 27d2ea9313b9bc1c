package com.meltenex.qhzgyz.widght.select.jdcity.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading of the app's bundled data files.
 */
public class utils {

    /** The text of the asset file fileName, read as UTF-8. */
    public static String getJson(Context context, String fileName) throws IOException {
        // A missing asset throws IOException here, and JDCityPicker.init then falls back to an
        // empty list.
        InputStream in = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            // Decoding after all bytes are read keeps multi-byte characters whole when they are
            // split across buffers.
            return out.toString("UTF-8");
        } finally {
            // Closes the asset stream even when reading fails.
            in.close();
        }
    }
}
