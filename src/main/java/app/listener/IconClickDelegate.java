/*
 * It has one method, so a lambda can receive the click.
 */
package app.listener;

/**
 * The receiver of ClickHandler's icon click.
 */
public interface IconClickDelegate {
    void onIconClick();
}
