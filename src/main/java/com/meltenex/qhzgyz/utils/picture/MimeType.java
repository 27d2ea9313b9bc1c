/*
 * Maps each offered picture type to its MIME string. toString returns that string, and
 * SelectionCreator.forResult sends it to the picker.
 */
package com.meltenex.qhzgyz.utils.picture;

import java.util.EnumSet;
import java.util.Set;

/**
 * File types the picker may offer.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    /**
     * Every image type.
     */
    public static Set<MimeType> ofImage() {
        // Returns a new EnumSet on each call, so callers may change it freely.
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
