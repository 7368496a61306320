/*
 * Holds fixed integer resource IDs for four drawables, so code can refer to them by name.
 */
package app.xupdate.res;

public final class DrawableRes {
	public static final int xupdate_bg_app_info = 2131231607;
	public static final int xupdate_bg_app_top = 2131231608;
	public static final int xupdate_icon_app_close = 2131231609;
	public static final int xupdate_icon_app_update = 2131231610;
}
