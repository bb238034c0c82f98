package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MenuActionHandler;

/**
 * Stand-in for the BoomMenu library's ham button view (not served here): a row with an icon and a
 * text on a coloured background.
 */
public class HamButton extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    public HamButton(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(size, size));
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Stand-in for the ham button's builder: colour, icon, text and the action a click on the
     * built button runs.
     */
    public static class Builder {
        public int normalColor = 0xFFFFFFFF;
        public int imageRes;
        public String text;
        /** Run on a click of the built button. */
        public MenuActionHandler listener;

        public Builder normalColor(int color) {
            this.normalColor = color;
            return this;
        }

        public Builder normalImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder normalText(String text) {
            this.text = text;
            return this;
        }

        public HamButton build(Context context) {
            HamButton button = new HamButton(context);
            button.setBackgroundColor(normalColor);
            if (imageRes != 0) {
                button.getImageView().setImageResource(imageRes);
            }
            button.getTextView().setText(text);
            return button;
        }
    }
}
