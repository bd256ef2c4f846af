/*
 * Stand-in for PictureSelector 2.x's PictureSelectionModel (com.luck.picture.lib.PictureSelectionModel):
 * the options the app chains after openGallery, then forResult. The device's gallery has its own
 * screen, so the display and crop-frame options (span count, preview, camera button, zoom, gif,
 * aspect ratio, crop size, quality ...) change nothing; selection mode, the images already
 * selected, cropping and compression shape the pick and its result.
 */
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Only stores the mode, preselected images and crop and compress flags, which
 * PictureSelector.obtainMultipleResult reads back through sPending.
 */
public class PictureSelectionModel {
    private final PictureSelector mSelector;
    Context mContext;
    int mSelectionMode = PictureConfig.MULTIPLE;
    List<LocalMedia> mSelectionMedia;
    boolean mEnableCrop;
    boolean mCompress;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectionMedia = selectionMedia;
        return this;
    }

    /**
     * Both this flag and compress are only copied into each LocalMedia: no crop screen opens and
     * nothing is compressed, unlike the library.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean isZoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel cropWH(int cropWidth, int cropHeight) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    /** Asks the device's gallery for images; the answer comes to onActivityResult(requestCode). */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mSelectionMode == PictureConfig.MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.sPending = this;
        if (mSelector.mFragment != null) {
            mContext = mSelector.mFragment.getActivity().getApplicationContext();
            mSelector.mFragment.startActivityForResult(intent, requestCode);
        } else {
            mContext = mSelector.mActivity.getApplicationContext();
            mSelector.mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
