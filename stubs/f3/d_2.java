package f3;

import android.content.Context;

import app.ui.MenuActionHandler;

/**
 * Stand-in for the BoomMenu library's ham button builder (not served here): colour, icon, text
 * and the action a click on the built button runs.
 */
public class d_2 {
    public int normalColor = 0xFFFFFFFF;
    public int imageRes;
    public String text;
    /** Run on a click of the built button. */
    public MenuActionHandler d;

    public d_2 b(int color) {
        this.normalColor = color;
        return this;
    }

    public d_2 c(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public d_2 d(String text) {
        this.text = text;
        return this;
    }

    public a_2 build(Context context) {
        a_2 button = new a_2(context);
        button.setBackgroundColor(normalColor);
        if (imageRes != 0) {
            button.getImageView().setImageResource(imageRes);
        }
        button.getTextView().setText(text);
        return button;
    }
}
