// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer.listener), which is not served
// here: written from this project's callers. Java, because Kotlin callers override its varargs both as
// `vararg objects: Any` and `vararg objects: Any?`. The player passes (url, title, player).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {}

    public void onAutoComplete(String url, Object... objects) {}

    public void onComplete(String url, Object... objects) {}

    public void onQuitFullscreen(String url, Object... objects) {}
}
