package com.zenlelix.dxbase.binding.viewadapter.textview;

import android.text.Html;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    /** Shows HTML as styled text; null (not loaded yet) shows nothing. */
    @BindingAdapter({"htmlText"})
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(html == null ? null : Html.fromHtml(html));
    }
}
