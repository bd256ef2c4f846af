/*
 * Stand-in for OkServer's DownloadTask (com.lzy.okserver.download.DownloadTask), written from
 * OkGoDownloadHelper: save() keeps the task in OkDownload under its tag, fileName names the file in
 * the folder, register adds a listener, start() sends the request through OkHttp on a thread of its
 * own and writes the body into folder/fileName. Listeners hear onStart, onProgress as bytes arrive,
 * then onFinish(file) or onError, on the main looper; a non-2xx answer is an error.
 */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadTask {
    private final String tag;
    private final Request<File, ? extends Request> request;
    private final String folder;
    private String fileName;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadTask(String tag, Request<File, ? extends Request> request, String folder) {
        this.tag = tag;
        this.request = request;
        this.folder = folder;
    }

    /**
     * Only puts the task in OkDownload's in-memory map, whereas OkServer also stores its progress
     * in a database so the task can be restored later.
     */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(tag, this);
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Each call starts a new thread and downloads from byte zero, whereas OkServer queues the task
     * on its pool and resumes partial files.
     */
    public void start() {
        final Progress progress = new Progress();
        post(new Event() {
            public void tell(DownloadListener listener) {
                listener.onStart(progress);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "DownloadTask-" + tag).start();
    }

    private void download() {
        final File file = new File(folder, fileName);
        try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient()
                .newCall(request.toOkHttpRequest()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message()
                        + " for " + response.request().url());
            }
            file.getParentFile().mkdirs();
            long total = response.body().contentLength();
            long done = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        final Progress progress = new Progress();
                        progress.fraction = (float) done / total;
                        post(new Event() {
                            public void tell(DownloadListener listener) {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            final Progress finished = new Progress();
            finished.fraction = 1f;
            post(new Event() {
                public void tell(DownloadListener listener) {
                    listener.onFinish(file, finished);
                }
            });
        } catch (IOException | RuntimeException e) {
            // Only a zero fraction reaches onError, whereas OkServer's Progress also carries the
            // exception.
            final Progress failed = new Progress();
            post(new Event() {
                public void tell(DownloadListener listener) {
                    listener.onError(failed);
                }
            });
        }
    }

    private interface Event {
        void tell(DownloadListener listener);
    }

    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners) {
                    event.tell(listener);
                }
            }
        });
    }
}
