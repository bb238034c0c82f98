package com.google.android.material.datepicker;

/**
 * The date picker whose input mode ClickHandler toggles.
 */
public interface l_2 {
    void P();
}
