package com.solvonix.nzb360.sabnzbd;

/**
 * The history row long-press that a row's menu actions belong to: it carries the pager adapter,
 * and through it the fragment, that the remove, delete, retry and password actions act on.
 */
class HistoryItemLongClickListener {
    final SABnzbdFragment.MyPagerAdapter adapter;

    HistoryItemLongClickListener(SABnzbdFragment.MyPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
