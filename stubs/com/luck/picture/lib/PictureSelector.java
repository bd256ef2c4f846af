/*
 * Stand-in for PictureSelector 2.x's PictureSelector (com.luck.picture.lib.PictureSelector), written
 * from the app's callers. The gallery is the device's: forResult (PictureSelectionModel) asks the
 * device for images with ACTION_GET_CONTENT, and obtainMultipleResult reads the picked images back
 * from the returned Intent as files (a content: image is copied into the app's cache dir). In a
 * multiple pick the images passed to selectionMedia stay selected and the new ones are added.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The selection whose pick is under way: its options shape the result read back. */
    static PictureSelectionModel sPending;

    final Activity mActivity;
    final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The images the device returned, after those passed to selectionMedia in a multiple pick. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel model = sPending;
        List<LocalMedia> result = new ArrayList<>();
        boolean compressed = model != null && model.mCompress;
        boolean cut = model != null && model.mEnableCrop;
        if (model != null && model.mSelectionMode == PictureConfig.MULTIPLE && model.mSelectionMedia != null) {
            result.addAll(model.mSelectionMedia);
        }
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toFilePath(model == null ? null : model.mContext, uri);
            if (path == null || contains(result, path)) {
                continue;
            }
            result.add(new LocalMedia(path, compressed, cut));
        }
        return result;
    }

    private static boolean contains(List<LocalMedia> list, String path) {
        for (LocalMedia media : list) {
            if (path.equals(media.getCompressPath())) {
                return true;
            }
        }
        return false;
    }

    /** file: gives its path; content: is copied into the cache dir (same image, same copy). */
    private static String toFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme()) || context == null) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, "pick_" + Integer.toHexString(uri.toString().hashCode())
                + "." + (extension == null || extension.isEmpty() ? "jpg" : extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
