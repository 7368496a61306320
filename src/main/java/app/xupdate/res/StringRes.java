/*
 * Holds fixed integer IDs for the updater's string resources: error messages, button labels and
 * tips. Each value is a literal. It stays correct only while the packaged resource table gives
 * that string the same ID. A mismatch would show the wrong text, or fail to resolve.
 */
package app.xupdate.res;

public final class StringRes {
	public static final int xupdate_connecting_service = 2131624533;
	public static final int xupdate_download_complete = 2131624534;
	/**
	 * The error_check entries take the consecutive IDs 2131624535 through 2131624543, in the same
	 * order as their names.
	 */
	public static final int xupdate_error_check_apk_cache_dir_empty = 2131624535;
	public static final int xupdate_error_check_ignored_version = 2131624536;
	public static final int xupdate_error_check_json_empty = 2131624537;
	public static final int xupdate_error_check_net_request = 2131624538;
	public static final int xupdate_error_check_no_network = 2131624539;
	public static final int xupdate_error_check_no_new_version = 2131624540;
	public static final int xupdate_error_check_no_wifi = 2131624541;
	public static final int xupdate_error_check_parse = 2131624542;
	public static final int xupdate_error_check_updating = 2131624543;
	/**
	 * The download, install and prompt errors follow directly, 2131624544 through 2131624548.
	 */
	public static final int xupdate_error_download_failed = 2131624544;
	public static final int xupdate_error_download_permission_denied = 2131624545;
	public static final int xupdate_error_install_failed = 2131624546;
	public static final int xupdate_error_prompt_activity_destroy = 2131624547;
	public static final int xupdate_error_prompt_unknown = 2131624548;
	/**
	 * The label entries run from 2131624549 to 2131624555, then the start-download message and the
	 * two tips close the range.
	 */
	public static final int xupdate_lab_background_update = 2131624549;
	public static final int xupdate_lab_downloading = 2131624550;
	public static final int xupdate_lab_ignore = 2131624551;
	public static final int xupdate_lab_install = 2131624552;
	public static final int xupdate_lab_new_version_size = 2131624553;
	public static final int xupdate_lab_ready_update = 2131624554;
	public static final int xupdate_lab_update = 2131624555;
	public static final int xupdate_start_download = 2131624556;
	public static final int xupdate_tip_download_url_error = 2131624557;
	public static final int xupdate_tip_permissions_reject = 2131624558;
}
