/*
 * Static helpers for downloading files with OkGo. Both DownFile overloads create the target
 * folder, point the shared OkDownload instance at it, then build, save and start a task named
 * after the url's last path segment that reports to the given listener; the newest task is kept in
 * task. down and downloadFile instead run GET requests tagged with the context and hand the result
 * to a FileCallback, and downloadFile records the saved file's absolute path in mBasePath.
 * customLocalStoragePath and subFileFullName build path and file name strings.
 */
package common.base.operationHelper;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

public class OkGoDownloadHelper {
    /**
     * Shared by every DownFile call; each call overwrites its folder before creating a task.
     */
    public  static OkDownload okDownload = OkDownload.getInstance();
    /**
     * Replaced by each DownFile call, so it refers only to the most recently started task.
     */
    public static  DownloadTask task;
    /**
     * Default download folder under the external storage root, ending in '/', so it can be used as
     * a folder prefix.
     */
    public static String path = Environment.getExternalStorageDirectory().getPath() + "/XQB/Download/";


    /**
     * 下载
     */
    public static void DownFile(String url,DownloadListener downloadListener) {
        File file = new File(path);
        //如果文件夹不存在就创建文件夹
        if (!file.exists()) {
            file.mkdirs();
        }
        okDownload.setFolder(path);
        // The file name is the text after the last '/' in url: "files/app.apk" gives "app.apk"; a
        // url with no '/' gives lastIndexOf -1, so the whole url is used.
        PostRequest<File> request = OkGo.<File>post(url);
        // Each address is its own task: the tag is the url.
        task = OkDownload.request(url, request)
                .save()
                .fileName(url.substring(url.lastIndexOf("/") + 1, url.length()))
                .register(downloadListener);
        task.start();

    }

    /**
     * 下载
     */
    public static void DownFile(String url,String path,DownloadListener downloadListener) {
        // The path parameter shadows the static default, so this overload creates and uses the
        // caller's folder.
        File file = new File(path);
        //如果文件夹不存在就创建文件夹
        if (!file.exists()) {
            file.mkdirs();
        }
        // Replaces whatever folder the previous DownFile call set on the shared okDownload.
        okDownload.setFolder(path);
        PostRequest<File> request = OkGo.<File>post(url);
        task = OkDownload.request(url, request)
                .save()
                .fileName(url.substring(url.lastIndexOf("/") + 1, url.length()))
                .register(downloadListener);
        task.start();

    }
    /**
     * Where the file is written is decided by the fileCallback passed in; this method only ensures
     * the default folder exists.
     */
    public static void down(Context context, String url, FileCallback fileCallback) {
        File file = new File(path);
        //如果文件夹不存在就创建文件夹
        if (!file.exists()) {
            file.mkdirs();
        }
        // Tagging with the context lets OkGo cancel all requests for that context together by tag.
        GetRequest<File> request = OkGo.<File>get(url).tag(context);
        request.execute(fileCallback);
    }

    // 下载文件保存的路径
    private static String mBasePath;
    // SD卡根路径
    private static final String mSDPath = Environment.getExternalStorageDirectory().getPath();
    // 完整路径
    private static String mClassifyPath = null;

    // 下载到sd卡
    public static void downloadFile(Context context, String url, final String downloadSavePath, String fileName, String baseFileName) {
        // Example: fileName "report" and baseFileName "old.pdf" give "report.pdf"; a baseFileName
        // without '.' adds nothing, leaving "report".
        fileName = subFileFullName(fileName, baseFileName);
        GetRequest<File> request = OkGo.<File>get(url).tag(context);
        request.execute(new FileCallback(downloadSavePath, fileName) {  //文件下载时，需要指定下载的文件目录和文件名
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<File> response) {
                // Written only on success, into a shared static that each later successful
                // download overwrites.
                mBasePath = response.body().getAbsolutePath();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                float number = progress.fraction;  //已下载文件的百分比

            }

        });
    }

    //自定义本地存储分类名
    public static String customLocalStoragePath(String classifyPath) {
        File filePath = new File(mSDPath);
        // Example: classifyPath "docs" yields mSDPath + "/docs/", which is both stored in
        // mClassifyPath and returned.
        mClassifyPath = mSDPath + "/" + classifyPath + "/";
        if (!filePath.exists()) {
            filePath.mkdirs();
            System.out.println("文件夹创建成功");
        }
        return mClassifyPath;
    }

    //生成拼后文件名
    public static String subFileFullName(String fileName, String localFileName) {
        // A localFileName without '.' has no extension to add.
        return fileName + localFileName.substring(localFileName.lastIndexOf(".") < 0 ? localFileName.length() : localFileName.lastIndexOf("."), localFileName.length());
    }
}
