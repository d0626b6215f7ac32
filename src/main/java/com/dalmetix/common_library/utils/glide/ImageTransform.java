/*
 * Glide transformation that passes each loaded bitmap through an optional BitmapProcessNode,
 * ignoring the pool and the requested width and height. Equality, hash and disk cache key all
 * derive from the node, which lets Glide reuse cached results for instances holding equal nodes.
 */
package com.dalmetix.common_library.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Objects;

public final class ImageTransform extends BitmapTransformation {

    private BitmapProcessNode bitmapProcessNode;

    public ImageTransform(BitmapProcessNode bitmapProcessNode) {
        this.bitmapProcessNode = bitmapProcessNode;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        if (bitmapProcessNode != null) {
            return bitmapProcessNode.processBitmap(toTransform);
        }

        return toTransform;
    }

    /**
     * The cache keys name the bitmapProcessNode, so images processed by different nodes are cached
     * apart.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ImageTransform.class.getName() + bitmapProcessNode).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Nodes that don't override equals match only when both transforms hold the same node
        // instance.
        return o instanceof ImageTransform && Objects.equals(bitmapProcessNode, ((ImageTransform) o).bitmapProcessNode);
    }

    @Override
    public int hashCode() {
        // The class name is constant, so equal nodes give equal hashes, keeping hashCode
        // consistent with equals.
        return Objects.hash(ImageTransform.class.getName(), bitmapProcessNode);
    }
}
