/*
 * Holds fixed integer resource IDs for the updater's dialog and progress bar styles.
 */
package app.xupdate.res;

public final class StyleRes {
	public static final int XUpdate_Dialog = 2131690001;
	public static final int XUpdate_Fragment_Dialog = 2131690002;
	public static final int XUpdate_ProgressBar_Red = 2131690003;
}
