/*
 * Opens the given url in whatever app handles ACTION_VIEW for it, starting that activity as soon
 * as the object is built.
 */
package common.plugins.tbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开网页：把 url 交给系统的浏览器（ACTION_VIEW）。
 */
public class WebCoreAction {

    public WebCoreAction(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // 传入的可能是 ApplicationContext（如 HelpCenterActivity），需要新任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Without an app to handle the url, this throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
