/*
 * It has one method, so ClickHandler can flip the mode without knowing the picker's type.
 */
package app.listener;

/**
 * The date picker whose input mode ClickHandler toggles.
 */
public interface DatePickerDelegate {
    void toggleInputMode();
}
