/*
 * Connects the pause/resume-all dialog's buttons to background tasks. Each press creates a new
 * AsyncTask, because a task instance can be executed only once.
 */
package com.solvonix.nzb360.torrents;

import com.afollestad.materialdialogs.MaterialDialog;


class TorrentFragment$27 extends MaterialDialog.ButtonCallback
{
    final TorrentFragment fragment;

    public TorrentFragment$27(TorrentFragment torrentFragment)
    {
        super();
        this.fragment = torrentFragment;
    }

    // the negative button resumes all torrents, the positive one pauses them
    @Override
    public void onNegative(MaterialDialog dialog)
    {
        new TorrentFragment$27$2(this).execute(new Integer[0]);
    }

    @Override
    public void onPositive(MaterialDialog dialog)
    {
        // An empty Integer array is passed because the task's doInBackground ignores its
        // parameters.
        new TorrentFragment$27$1(this).execute(new Integer[0]);
    }
}
