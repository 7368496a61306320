/*
 * Holds the progress bar's styleable attribute ID array, plus named index constants for reading a
 * TypedArray obtained with that array.
 */
package app.xupdate.res;

public final class StyleableRes {
	/**
	 * The order of these ten attribute IDs fixes each index below. Reordering the array without
	 * changing the indices reads the wrong attribute.
	 */
	public static final int[] XUpdate_ProgressBar = new int[]{2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037,
			2130969038, 2130969039, 2130969040, 2130969041};
	/**
	 * Each index points into the array: for example progress_max = 1 selects 2130969033, and
	 * progress_unreached_color = 9 selects 2130969041.
	 */
	public static final int XUpdate_ProgressBar_progress_current = 0;
	public static final int XUpdate_ProgressBar_progress_max = 1;
	public static final int XUpdate_ProgressBar_progress_reached_bar_height = 2;
	public static final int XUpdate_ProgressBar_progress_reached_color = 3;
	public static final int XUpdate_ProgressBar_progress_text_color = 4;
	public static final int XUpdate_ProgressBar_progress_text_offset = 5;
	public static final int XUpdate_ProgressBar_progress_text_size = 6;
	public static final int XUpdate_ProgressBar_progress_text_visibility = 7;
	public static final int XUpdate_ProgressBar_progress_unreached_bar_height = 8;
	public static final int XUpdate_ProgressBar_progress_unreached_color = 9;
}
