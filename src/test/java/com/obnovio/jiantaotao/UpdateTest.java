/*
 * Tests the version-update flow. Starting MainActivity sends the app's versionCode to
 * default/upgrade.html. The server's "update" catalogue entry then decides whether there is no
 * prompt, an optional dialog or a forced one. Further tests cover the apk download with its
 * progress dialog, and UpgradeParser on its own.
 */
package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.update.UpgradeParser;

public class UpdateTest extends ShopTestBase {

    /**
     * Waits until the server has seen the upgrade request. The dialog appears only after the
     * answer is handled, so the helper then polls up to 50 rounds, running the looper each time.
     * It returns null if no dialog showed.
     */
    public AlertDialog prompt() throws Exception {
        startMain();
        waitFor(() -> server.lastParams.containsKey("default/upgrade.html"));
        for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            waitFor(() -> true);
            Thread.sleep(10);
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void noUpdateShowsNothing() throws Exception {
        // The server offers versionCode 1, and the check below shows the app sends "1" as well, so
        // equal versions give no prompt.
        server.catalogue.getAsJsonObject("update").addProperty("versionCode", 1);
        assertNull(prompt());
        assertEquals("1", server.lastParams.get("default/upgrade.html").get("versionCode"));
    }

    @Test
    public void optionalUpdateCanBePutOff() throws Exception {
        AlertDialog dialog = prompt();
        assertEquals("是否升级到最新版本？", shadowOf(dialog).getTitle().toString());
        assertEquals("1. 购物车体验优化\n2. 修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test
    public void forcedUpdateCannotBeCancelled() throws Exception {
        // With forceBelow at 2 and the app reporting version 1, the dialog must not be cancelable
        // and has no negative button.
        server.catalogue.getAsJsonObject("update").addProperty("forceBelow", 2);
        AlertDialog dialog = prompt();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void upgradeDownloadsTheApkWithProgress() throws Exception {
        // XUpdate.get() keeps lastDownloaded between tests, so it is cleared first. Otherwise the
        // wait could pass on an earlier test's file.
        XUpdate.get().lastDownloaded = null;
        AlertDialog dialog = prompt();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> XUpdate.get().lastDownloaded != null);
        File apk = XUpdate.get().lastDownloaded;
        // The apk is saved under a folder named by the entity's versionName. As the parser test
        // shows, that name is the expected string here, not the json's "1.1.0".
        assertEquals(new File(new File(XUpdate.getApkCacheDir(), "最新"), "jiantaotao-1.1.0.apk"), apk);
        assertEquals(4096, apk.length());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The download ends with progress at 100 and the progress dialog dismissed.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
    }

    @Test
    public void parserReadsNoneOptionalForcedAndBadAnswers() throws Exception {
        UpgradeParser parser = new UpgradeParser();
        // %d fills isUpgradeStatus: 0 means no update, 1 an optional update and 2 a forced one. A
        // null retval or text that is not json makes parseJson return null.
        String body = "{\"code\":200,\"msg\":\"ok\",\"retval\":{\"isUpgradeStatus\":%d,\"versionCode\":2,"
                + "\"versionName\":\"1.1.0\",\"upgradePoint\":\"p\",\"apkUrl\":\"http://a/b.apk\"}}";
        assertFalse(parser.parseJson(String.format(body, 0)).isHasUpdate());
        UpdateEntity optional = parser.parseJson(String.format(body, 1));
        assertTrue(optional.isHasUpdate());
        assertTrue(optional.isIgnorable());
        assertFalse(optional.isForce());
        assertEquals("最新", optional.getVersionName());
        assertEquals("http://a/b.apk", optional.getDownloadUrl());
        UpdateEntity forced = parser.parseJson(String.format(body, 2));
        assertTrue(forced.isForce());
        assertFalse(forced.isIgnorable());
        assertNull(parser.parseJson("{\"code\":200,\"msg\":\"ok\",\"retval\":null}"));
        assertNull(parser.parseJson("not json"));
    }
}
