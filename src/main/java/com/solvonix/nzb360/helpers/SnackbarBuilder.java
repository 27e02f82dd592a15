/*
 * Fluent builder that collects Snackbar settings through chained setters and applies them in
 * build. Colours are stored as boxed Integers, so null means the default styling is left alone.
 * The action is attached only when both its text and its listener are set.
 */
package com.solvonix.nzb360.helpers;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarBuilder {
    private View.OnClickListener actionClick;
    private String actionText;
    private Integer actionTextColor;
    private Integer backgroundColor;
    private Integer messageTextColor;
    private String text;
    /**
     * 0 matches Snackbar.LENGTH_LONG, which applies when setDuration is never called.
     */
    private int duration = 0;
    private final Activity activity;

    public SnackbarBuilder(Activity activity) {
        this.activity = activity;
    }

    public Snackbar build() {
        // The Snackbar is anchored to the activity's content view, so build must run after the
        // activity has set its content. The duration passed here is replaced on the next line.
        final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, 0);
        snackbar.setDuration(duration);
        if ((actionText != null) && (actionClick != null)) snackbar.setAction(actionText, actionClick);
        final View snackbarView = snackbar.getView();
        if (backgroundColor != null) {
            snackbarView.setBackgroundColor(backgroundColor);
        }
        // The message and action TextViews are looked up inside the Snackbar's own view by the
        // snackbar_text and snackbar_action ids, so the colouring depends on that layout.
        final TextView messageView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        if (messageTextColor != null) {
            messageView.setTextColor(messageTextColor);
        }
        final TextView actionView = (TextView) snackbarView.findViewById(R.id.snackbar_action);
        if (actionTextColor != null) {
            actionView.setTextColor(actionTextColor);
        }
        return snackbar;
    }

    public SnackbarBuilder setActionClickListener(View.OnClickListener actionClickListener) {
        actionClick = actionClickListener;
        return this;
    }

    public SnackbarBuilder setActionText(String action_text) {
        actionText = action_text;
        return this;
    }

    public SnackbarBuilder setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public SnackbarBuilder setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public SnackbarBuilder setDuration(int duration1) {
        duration = duration1;
        return this;
    }

    public SnackbarBuilder setMessageTextColor(int color) {
        messageTextColor = color;
        return this;
    }

    public SnackbarBuilder setText(String text1) {
        text = text1;
        return this;
    }
}
