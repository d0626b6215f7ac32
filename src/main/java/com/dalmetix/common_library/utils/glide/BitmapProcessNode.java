package com.dalmetix.common_library.utils.glide;

import android.graphics.Bitmap;

/**
 * One step of processing a loaded bitmap (see ImageTransform).
 */
public interface BitmapProcessNode {
    Bitmap processBitmap(Bitmap bitmap);
}
