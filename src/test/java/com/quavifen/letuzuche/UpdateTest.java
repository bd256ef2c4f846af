package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.config.Urls;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import common.tool.AppUpdateManager;

/** The update check against the update server (version.xml names version 4; the app is versionCode 3). */
public class UpdateTest extends AppHarness {
    private static final String VERSION_XML = "https://www.app.example/appupdate/version.xml";

    /** MainActivity checks a second after it opens: the newer version is offered, downloaded and installed. */
    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        MainActivity main = open(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.0.1", ((TextView) offer.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the permission requests MainActivity starts are there already; the install comes once the download is in
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(FinalParameter.PATH_APK, install.getData().getLastPathSegment());
        assertTrue(apk.getName().endsWith(".apk") && apk.length() > 0);
        assertEquals(FileProvider.getUriForFile(main, "com.quavifen.letuzuche.fileprovider", apk), install.getData());
    }

    /** The installed version already is the server's: nothing offered (and said so when asked). */
    @Test
    public void sameVersionIsNotOffered() {
        MainActivity main = open(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(main.getPackageName()).versionCode = 4;
        new AppUpdateManager(main, VERSION_XML, true).checkUpdate();
        waitFor(() -> toast() != null);
        assertEquals("已是最新版本", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A version file the server doesn't have: the check fails and says so. */
    @Test
    public void missingVersionFileFails() {
        MainActivity main = open(MainActivity.class);
        new AppUpdateManager(main, Urls.Domain + "/appupdate/none.xml", true).checkUpdate();
        waitFor(() -> toast() != null);
        assertEquals("检查更新失败", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
