/*
 * Four named constants, GALLERY, WALLPAPER, SHARE and NONE, with no fields or behavior of their
 * own.
 */
package app.ui;

public enum DetailAction {
  GALLERY,
  WALLPAPER,
  SHARE,
  NONE;

  DetailAction() {

  }
}
