/*
 * Holds the fixed integer resource ID of the update dialog layout.
 */
package app.xupdate.res;

public final class LayoutRes {
	public static final int xupdate_dialog_app = 2131493126;
}
