/*
 * Binding adapters that fill an ImageView from a URL through Glide with a placeholder, from a
 * drawable resource id, or from a Bitmap.
 */
package com.zenlelix.dxbase.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link ImageView}
 */

public final class ViewAdapter {

    /**
     * set image url
     */
    @BindingAdapter(value = {"imageUri", "placeholderRes"})
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // Both attributes are required here, since requireAll defaults to true. A null or empty
        // URL skips loading and leaves the view's current image as it is.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions().placeholder(placeholderRes);
            // The Glide request is tied to the view's context, and the placeholder shows until the
            // image from the URL arrives.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)//加载占位资源图
                    .into(imageView);
        }
    }

    /**
     * set resource image
     */
    @BindingAdapter({"imageRes"})
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * set bitmap image
     */
    @BindingAdapter({"imageBitmap"})
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
