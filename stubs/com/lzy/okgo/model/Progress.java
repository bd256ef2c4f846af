/*
 * Stand-in for OkGo 3's Progress (com.lzy.okgo.model.Progress): how far a download is, fraction from
 * 0 to 1 of the bytes announced by the server (0 until done when it announces none).
 */
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
}
