/*
 * Holds fixed integer view IDs used to look up views by name in the update dialog layout.
 */
package app.xupdate.res;

public final class IdRes {
	public static final int btn_background_update = 2131296346;
	public static final int btn_update = 2131296361;
	public static final int iv_close = 2131296521;
	public static final int iv_top = 2131296536;
	public static final int ll_close = 2131296560;
	public static final int ll_top = 2131296584;
	public static final int line = 2131296549;
	public static final int npb_progress = 2131296616;
	public static final int tv_title = 2131297143;
	public static final int tv_update_info = 2131297146;
	public static final int tv_ignore = 2131297102;
	/**
	 * These two are resource IDs from the same range as the others, not View visibility flag
	 * values.
	 */
	public static final int visible = 2131297173;
	public static final int invisible = 2131296516;
}
