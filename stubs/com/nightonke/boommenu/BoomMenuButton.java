package com.nightonke.boommenu;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import buttonplaces.ButtonPlaceAlignment;
import buttonplaces.ButtonPlacement;
import buttontypes.ButtonType;

import java.util.ArrayList;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

/**
 * Stand-in for the BoomMenu library's menu button (not served here). A tap on the closed menu
 * opens a column with one button per builder (one per slot of the place enum); a tap on a
 * button closes the menu and runs that builder's action.
 */
public class BoomMenuButton extends LinearLayout {
    /** The builders of the buttons, in slot order. */
    public final ArrayList<HamButton.Builder> builders = new ArrayList<>();
    private final ArrayList<HamButton> boomButtons = new ArrayList<>();
    private final View menuFace;
    private final LinearLayout buttonColumn;
    private ButtonType buttonEnum = ButtonType.Ham;
    private ButtonPlacement buttonPlaceEnum = ButtonPlacement.HAM_3;
    private PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.HAM_3;
    private final ButtonPlaceAlignment buttonPlaceAlignmentEnum = ButtonPlaceAlignment.Center;
    private final ArrayList<PointF> customButtonPlacePositions = new ArrayList<>();
    private final float buttonHorizontalMargin;
    private final float buttonVerticalMargin;
    private final float buttonInclinedMargin;
    private final float buttonTopMargin;
    private final float buttonBottomMargin;
    private final float buttonLeftMargin;
    private final float buttonRightMargin;
    private final float bottomHamButtonTopMargin;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        buttonHorizontalMargin = 12 * density;
        buttonVerticalMargin = 12 * density;
        buttonInclinedMargin = 12 * density;
        buttonTopMargin = 8 * density;
        buttonBottomMargin = 8 * density;
        buttonLeftMargin = 8 * density;
        buttonRightMargin = 8 * density;
        bottomHamButtonTopMargin = 0;
        setOrientation(VERTICAL);
        int size = Math.round(48 * density);
        menuFace = new View(context);
        addView(menuFace, new LayoutParams(size, size));
        buttonColumn = new LinearLayout(context);
        buttonColumn.setOrientation(VERTICAL);
        buttonColumn.setPadding(Math.round(buttonLeftMargin), Math.round(buttonTopMargin),
                Math.round(buttonRightMargin), Math.round(buttonBottomMargin));
        buttonColumn.setVisibility(GONE);
        addView(buttonColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Opens in place below the face with no animation or dimmed layer, unlike BoomMenu, which
        // booms the buttons out over a dim background.
        setOnClickListener(v -> setOpen(buttonColumn.getVisibility() != VISIBLE));
    }

    private void setOpen(boolean open) {
        buttonColumn.setVisibility(open ? VISIBLE : GONE);
    }

    /** Builds the button views again from the builders. */
    public void createButtons() {
        buttonColumn.removeAllViews();
        boomButtons.clear();
        for (final HamButton.Builder builder : builders) {
            HamButton button = builder.build(getContext());
            button.setOnClickListener(v -> {
                setOpen(false);
                builder.listener.performAction();
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (!boomButtons.isEmpty()) {
                params.topMargin = Math.round(buttonVerticalMargin);
            }
            boomButtons.add(button);
            buttonColumn.addView(button, params);
        }
    }

    public ArrayList<HamButton> getBoomButtons() {
        return boomButtons;
    }

    public void setNormalColor(int color) {
        menuFace.setBackgroundColor(color);
    }

    public ButtonType getButtonEnum() {
        return buttonEnum;
    }

    public void setButtonEnum(ButtonType buttonEnum) {
        this.buttonEnum = buttonEnum;
    }

    public ButtonPlacement getButtonPlaceEnum() {
        return buttonPlaceEnum;
    }

    /**
     * Only stored: the column layout never reads the place enums, whereas BoomMenu positions the
     * buttons by them.
     */
    public void setButtonPlaceEnum(ButtonPlacement buttonPlaceEnum) {
        this.buttonPlaceEnum = buttonPlaceEnum;
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
    }

    public ButtonPlaceAlignment getButtonPlaceAlignmentEnum() {
        return buttonPlaceAlignmentEnum;
    }

    public ArrayList<PointF> getCustomButtonPlacePositions() {
        return customButtonPlacePositions;
    }

    public float getButtonHorizontalMargin() {
        return buttonHorizontalMargin;
    }

    public float getButtonVerticalMargin() {
        return buttonVerticalMargin;
    }

    public float getButtonInclinedMargin() {
        return buttonInclinedMargin;
    }

    public float getButtonTopMargin() {
        return buttonTopMargin;
    }

    public float getButtonBottomMargin() {
        return buttonBottomMargin;
    }

    public float getButtonLeftMargin() {
        return buttonLeftMargin;
    }

    public float getButtonRightMargin() {
        return buttonRightMargin;
    }

    public float getBottomHamButtonTopMargin() {
        return bottomHamButtonTopMargin;
    }
}
