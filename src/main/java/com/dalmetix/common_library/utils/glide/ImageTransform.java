package com.dalmetix.common_library.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class ImageTransform extends BitmapTransformation {

    private BitmapProcessNode bitmapProcessNode;

    public ImageTransform(BitmapProcessNode bitmapProcessNode) {
        this.bitmapProcessNode = bitmapProcessNode;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A null input is passed through as null.
        if (toTransform == null) {
            return null;
        }

        // Without a node the bitmap is returned untouched. The pool and the requested size are
        // never used.
        if (bitmapProcessNode != null) {
            return bitmapProcessNode.processBitmap(toTransform);
        }

        return toTransform;
    }

    /**
     * Adds nothing to the disk cache key, so the key does not depend on which bitmapProcessNode is
     * set.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
