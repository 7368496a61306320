/*
 * Holds the fixed integer resource ID of the update dialog's theme color.
 */
package app.xupdate.res;

public final class ColorRes {
	public static final int xupdate_default_theme_color = 2131099899;
}
