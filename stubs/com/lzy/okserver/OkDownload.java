/*
 * Stand-in for OkServer's OkDownload (com.lzy.okserver.OkDownload), written from OkGoDownloadHelper:
 * one shared downloader whose folder (setFolder) is where the tasks made after it save their files,
 * request(tag, request) making the task for a request. Tasks kept by save() are held here by tag.
 */
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private String folder;
    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        return new DownloadTask(tag, request, INSTANCE.folder);
    }

    /** Keeps the task under its tag, in place of an earlier one with that tag. */
    public void addTask(String tag, DownloadTask task) {
        taskMap.put(tag, task);
    }
}
