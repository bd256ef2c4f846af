/*
 * Stand-in for Toasty (es.dmoral.toasty), which no registry serves in a form this app can use:
 * each kind of message is a plain android.widget.Toast with the text; the kinds differ in style only.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message) {
        return normal(context, message);
    }

    public static Toast warning(Context context, CharSequence message) {
        return normal(context, message);
    }

    public static Toast info(Context context, CharSequence message) {
        return normal(context, message);
    }
}
