package com.solvonix.nzb360.helpers;

import com.solvonix.nzb360.R;

import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * The app's Crouton styles: failures in the error colour, successes in the SABnzbd colour,
 * information in the search colour (the colours AppMsg uses for the same three cases).
 */
public class CroutonHelper {
    public static final Style SABnzbd_FAILURE = new Style.Builder().setBackgroundColor(R.color.error_color).build();
    public static final Style SABnzbd_SUCCESS = new Style.Builder().setBackgroundColor(R.color.sabnzbd_color).build();
    public static final Style SABnzbd_INFO = new Style.Builder().setBackgroundColor(R.color.search_color).build();
}
