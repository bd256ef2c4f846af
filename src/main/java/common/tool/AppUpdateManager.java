/*
 * Checks for a newer app build and leads the user from a prompt to installation. checkUpdate
 * fetches the version XML from mUrl and compares it with the local versionCode; a newer version
 * opens showUpdateDialog, whose download button calls downloadApk, which shows a progress dialog
 * while the file downloads and then hands the file to the system installer. isShow controls only
 * the messages for the up-to-date and failure cases; the prompt for a newer version appears either
 * way.
 */
package common.tool;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Xml;
import android.widget.ProgressBar;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okserver.download.DownloadListener;
import com.quavifen.letuzuche.config.FinalParameter;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.StringReader;

import common.base.operationHelper.OkGoDownloadHelper;
import es.dmoral.toasty.Toasty;

/**
 * 检查更新：读取服务器上的版本文件
 * &lt;update&gt;&lt;version&gt;版本号&lt;/version&gt;&lt;name&gt;版本名&lt;/name&gt;&lt;url&gt;apk地址&lt;/url&gt;&lt;/update&gt;，
 * version 大于本机 versionCode 时提示下载新版本。isShow 为 true 时，已是最新也提示一下。
 */
public class AppUpdateManager {
    private Activity mActivity;
    private String mUrl;
    private boolean isShow;

    public AppUpdateManager(Activity activity, String url, boolean isShow) {
        mActivity = activity;
        mUrl = url;
        this.isShow = isShow;
    }

    public void checkUpdate() {
        OkGo.<String>get(mUrl).tag(mActivity).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String version = null;
                String name = null;
                String apkUrl = null;
                int localVersion;
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(new StringReader(response.body()));
                    // Walks every event of the document and acts only on start tags, so the three
                    // tags may sit at any depth and in any order; if a tag repeats, the last one
                    // wins.
                    for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                        if (type != XmlPullParser.START_TAG) {
                            continue;
                        }
                        switch (parser.getName()) {
                            case "version":
                                version = parser.nextText().trim();
                                break;
                            case "name":
                                name = parser.nextText().trim();
                                break;
                            case "url":
                                apkUrl = parser.nextText().trim();
                                break;
                        }
                    }
                    // getVersionCode returns the number as a string, so it is parsed back here; a
                    // NameNotFoundException also lands in the catch below.
                    localVersion = Integer.parseInt(PUB.getVersionCode(mActivity));
                    // A missing version tag leaves version null and a non-numeric one fails to
                    // parse; both throw NumberFormatException into the catch, so a broken file
                    // counts as a failed check. Example: version 12 against a local 11 shows the
                    // dialog, 11 against 11 does not.
                    if (Integer.parseInt(version) > localVersion) {
                        showUpdateDialog(name, apkUrl);
                    } else if (isShow) {
                        Toasty.normal(mActivity, "已是最新版本").show();
                    }
                } catch (Exception e) {
                    // Parse and version errors are always logged but shown to the user only when
                    // isShow is set.
                    Loggers.e("检查更新失败：" + e);
                    if (isShow) {
                        Toasty.error(mActivity, "检查更新失败").show();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isShow) {
                    Toasty.error(mActivity, "检查更新失败").show();
                }
            }
        });
    }

    /**
     * 提示有新版本
     */
    private void showUpdateDialog(String name, final String apkUrl) {
        new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + name)
                .setMessage("是否下载更新？")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk(apkUrl);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * 下载 apk 到 FinalParameter.PATH_APK，并显示进度，下载完成后安装
     */
    private void downloadApk(String apkUrl) {
        final ProgressBar progressBar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        final AlertDialog progressDialog = new AlertDialog.Builder(mActivity)
                .setTitle("正在下载")
                .setView(progressBar)
                .setCancelable(false)
                .show();
        OkGoDownloadHelper.DownFile(apkUrl, FinalParameter.PATH_APK, new DownloadListener(apkUrl) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                // fraction runs from 0 to 1, so 0.425 becomes 42 on the 0 to 100 bar; the cast
                // truncates.
                progressBar.setProgress((int) (progress.fraction * 100));
            }

            @Override
            public void onError(Progress progress) {
                // The dialog is not cancelable, so without this dismiss it would stay on screen
                // after a failed download.
                progressDialog.dismiss();
                Toasty.error(mActivity, "下载失败").show();
            }

            @Override
            public void onFinish(File file, Progress progress) {
                progressDialog.dismiss();
                // 交给系统安装器安装
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // getUriForFile needs a FileProvider declared under the package name plus
                // .fileprovider that covers the download folder; otherwise it throws.
                intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file),
                        "application/vnd.android.package-archive");
                // The installer reads the file through the content URI, so it must be granted read
                // access.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        });
    }
}
