/*
 * Builder collects the context, content layout id, size, focus and outside-touch flags. builder()
 * then inflates the content once and wraps it in a PopupWindow with a transparent background.
 * showAtLocation displays it, getItemView finds a child of the content so callers can wire its
 * controls, and dismiss hides it.
 */
package com.dalmetix.common_library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout id with a Builder. The context must be the activity that shows it (its window
 * gives the popup its token).
 */
public class CustomPopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;

    private CustomPopupWindow(Builder builder) {
        context = builder.context;
        // Inflated with no parent, so the layout root's own size attributes are ignored; the
        // popup's size comes from the Builder's width and height.
        contentView = LayoutInflater.from(context).inflate(builder.contentViewId, null);
        // Width and height stay 0 when their setters are not called. PopupWindow also accepts the
        // ViewGroup.LayoutParams values MATCH_PARENT (-1) and WRAP_CONTENT (-2).
        popupWindow = new PopupWindow(contentView, builder.width, builder.height, builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideCancel);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the popup in the activity's window; rootLayoutRes is the activity's layout, only used as the anchor. */
    public CustomPopupWindow showAtLocation(int rootLayoutRes, int gravity, int x, int y) {
        View root = LayoutInflater.from(context).inflate(rootLayoutRes, null);
        popupWindow.showAtLocation(root, gravity, x, y);
        return this;
    }

    public View getItemView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        /**
         * Must be set before builder(), since LayoutInflater.from needs it for inflating the
         * content.
         */
        private Context context;
        private int contentViewId;
        private int width;
        private int height;
        private boolean focusable;
        private boolean outsideCancel;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutSideCancel(boolean outsideCancel) {
            this.outsideCancel = outsideCancel;
            return this;
        }

        /**
         * Each call builds a new popup with a fresh copy of the content layout, so one Builder can
         * produce several independent popups.
         */
        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }
}
