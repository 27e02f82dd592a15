/*
 * Shows transient messages by mapping the AppMsg library's alert, confirm and info styles onto
 * Material Snackbars with fixed colours and white text. The two short Show overloads share
 * showSnackbar and differ only in how an unmatched style is coloured. The overload with a bottom
 * margin instead shows a real library AppMsg pinned to the bottom of the screen.
 */
package com.solvonix.nzb360.helpers;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.solvonix.nzb360.R;

import com.google.android.material.snackbar.Snackbar;
import com.devspark.appmsg.AppMsg.Style;

public class AppMsg extends com.devspark.appmsg.AppMsg {

    public AppMsg(Activity spawnActivity) {
        super(spawnActivity);
    }

    /**
     * The Snackbar is attached to the activity's content root. Alerts last 5000 ms, while 0 is
     * Snackbar.LENGTH_LONG. Unknown styles keep the default Snackbar background.
     */
    public static void Show(Activity activity, String message, Style style) {
        View v = activity.findViewById(android.R.id.content);
        if (style.equals(com.devspark.appmsg.AppMsg.STYLE_ALERT)) {
            showSnackbar(v, message, R.color.error_color, 5000);
        } else if (style.equals(com.devspark.appmsg.AppMsg.STYLE_CONFIRM)) {
            showSnackbar(v, message, R.color.sabnzbd_color, 0);
        } else if (style.equals(com.devspark.appmsg.AppMsg.STYLE_INFO)) {
            showSnackbar(v, message, R.color.search_color, 0);
        } else {
            showSnackbar(v, message, null, 0);
        }
    }

    /**
     * Reaches the message TextView by casting the Snackbar view's first child to
     * SnackbarContentLayout, so this depends on that layout shape. A null colour leaves the
     * background as it is.
     */
    private static void showSnackbar(View v, String message, Integer backgroundColor, int duration) {
        final Snackbar snack = Snackbar.make(v, message, duration);
        int white = v.getContext().getColor(R.color.white);
        android.view.ViewGroup l = (android.view.ViewGroup) snack.getView();
        SnackbarContentLayout l1 = (SnackbarContentLayout) l.getChildAt(0);
        TextView tv = l1.getMessageView();
        tv.setTextColor(white);
        if (backgroundColor != null) {
            l.setBackgroundColor(v.getContext().getColor(backgroundColor));
        }
        snack.show();
    }

    public static void Show(View v, String message, Style style) {
        if (style.equals(com.devspark.appmsg.AppMsg.STYLE_ALERT)) {
            showSnackbar(v, message, R.color.error_color, 5000);
        } else if (style.equals(com.devspark.appmsg.AppMsg.STYLE_CONFIRM)) {
            showSnackbar(v, message, R.color.sabnzbd_color, 0);
        } else if (style.equals(com.devspark.appmsg.AppMsg.STYLE_INFO)) {
            showSnackbar(v, message, R.color.search_color, 0);
        } else {
            // Unlike the Activity overload, an unmatched style passes its getBackground() value,
            // which showSnackbar resolves with getColor.
            showSnackbar(v, message, style.getBackground(), 0);
        }
    }

    public static void Show(Activity activity, String message, Style style, int bottomMargin) {
        com.devspark.appmsg.AppMsg msg = com.devspark.appmsg.AppMsg.makeText(activity, message, style);
        msg.setLayoutGravity(Gravity.BOTTOM);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) msg.getLayoutParams();
        // bottomMargin is given in dp and converted to pixels. The cast requires the message's
        // layout params to be FrameLayout params.
        params.bottomMargin = Helpers.ConvertDPtoPx(bottomMargin, activity);
        msg.getView().setLayoutParams(params);
        msg.show();
    }

}
