package com.meltenex.qhzgyz.utils.picture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry to the photo picker: Matisse.from(activity).choose(...)...forResult(requestCode) opens the
 * system's picker (and camera, with capture), and in onActivityResult obtainResult and
 * obtainPathResult give the chosen pictures as Uris and as file paths. A path is a readable copy
 * of the picture in the app's cache (or the photo just taken); a picture that cannot be copied
 * has a Uri but no path, so the two lists then differ in length.
 */
public final class Matisse {
    /**
     * These keys must match the ones MatisseActivity puts in its result.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        // A new instance per pick; it holds the activity only for the chain.
        return new Matisse(activity);
    }

    /**
     * The types to offer; with mediaTypeExclusive only one kind of media may be picked at once.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(mActivity, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        // A missing extra gives an empty list, never null.
        return uris == null ? new ArrayList<Uri>() : uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        // This list can be shorter than the Uri list, so the two must not be matched by index.
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<String>() : paths;
    }
}
