package com.solvonix.nzb360.helpers;

import android.view.View;

import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.radarrapi.Movie;

import java.util.List;

import com.devspark.appmsg.AppMsg.Style;

/**
 * Hands objects and flags from one screen to the next one it starts (the Intent carries no
 * objects): each getObject() takes the object and clears it, so a screen never reads a stale one.
 */
public class ActivitiesBridge {
    private static Object object;
    private static Object objectTwo;

    /** The library changed: the screen showing it reloads on resume. */
    public static boolean needsUpdate = false;
    public static boolean reloadNavBar = false;
    public static boolean moduleUnlocked = false;
    /** The dashboard settings saved a new layout: the dashboard reloads it on resume. */
    public static boolean reloadDashboard = false;
    public static boolean showGoTo = false;
    public static boolean reloadGestureSafeArea = false;
    public static boolean reloadGestureSettings = false;
    public static String imdbItem;
    /** Height of the navigation bar inset, stored by the launcher. */
    public static int bottomBarHeight = 0;

    public static List<Series> sonarrLibraryList;
    private static List<Movie> radarrLibraryList;

    private static String pendingMessage;
    private static Style pendingStyle;

    public static void setObject(Object o) {
        object = o;
    }

    public static Object getObject() {
        Object o = object;
        object = null;
        return o;
    }

    /** Reads the object; it is cleared only when nonClear is false. */
    public static Object getObjectOneNonClear(boolean nonClear) {
        Object o = object;
        if (!nonClear) object = null;
        return o;
    }

    public static void setObjectTwo(Object o) {
        objectTwo = o;
    }

    public static Object getObjectTwo() {
        Object o = objectTwo;
        objectTwo = null;
        return o;
    }

    public static int getBottomBarHeight() {
        return bottomBarHeight;
    }

    public static List<Series> getSonarrLibraryList() {
        return sonarrLibraryList;
    }

    public static void setSonarrLibraryList(List<Series> list) {
        sonarrLibraryList = list;
    }

    public static List<Movie> getRadarrLibraryList() {
        return radarrLibraryList;
    }

    public static void setRadarrLibraryList(List<Movie> list) {
        radarrLibraryList = list;
    }

    public static void clearRadarrLibraryList() {
        radarrLibraryList = null;
    }

    /** Keeps a message for the next screen, which shows it with showNotification. */
    public static void queueNotification(String message, Style style) {
        pendingMessage = message;
        pendingStyle = style;
    }

    /** Shows the queued message, if any, on the given view, once. */
    public static void showNotification(View view) {
        if (pendingMessage == null || view == null) return;
        AppMsg.Show(view, pendingMessage, pendingStyle);
        pendingMessage = null;
        pendingStyle = null;
    }
}
