/*
 * Maps a numeric indexer tag to one of the drawable resources indexer_0 through indexer_23 so each
 * indexer gets a distinct icon. There is no other state or logic.
 */
package com.solvonix.nzb360.helpers;

import com.solvonix.nzb360.R;

public class NewznabIconHelper {
    /**
     * Returns the drawable whose number equals id for ids 0 to 23. For example, 7 returns
     * indexer_7.
     */
    public static int GetIconByTag(int id) {
        // Any id outside 0 to 23, including negatives, falls through every branch and keeps this
        // default, so 24 or -1 both return indexer_0.
        int thisIcon = R.drawable.indexer_0;
        if (id == 0) thisIcon = R.drawable.indexer_0;
        else if (id == 1) thisIcon = R.drawable.indexer_1;
        else if (id == 2) thisIcon = R.drawable.indexer_2;
        else if (id == 3) thisIcon = R.drawable.indexer_3;
        else if (id == 4) thisIcon = R.drawable.indexer_4;
        else if (id == 5) thisIcon = R.drawable.indexer_5;
        else if (id == 6) thisIcon = R.drawable.indexer_6;
        else if (id == 7) thisIcon = R.drawable.indexer_7;
        else if (id == 8) thisIcon = R.drawable.indexer_8;
        else if (id == 9) thisIcon = R.drawable.indexer_9;
        else if (id == 10) thisIcon = R.drawable.indexer_10;
        else if (id == 11) thisIcon = R.drawable.indexer_11;
        else if (id == 12) thisIcon = R.drawable.indexer_12;
        else if (id == 13) thisIcon = R.drawable.indexer_13;
        else if (id == 14) thisIcon = R.drawable.indexer_14;
        else if (id == 15) thisIcon = R.drawable.indexer_15;
        else if (id == 16) thisIcon = R.drawable.indexer_16;
        else if (id == 17) thisIcon = R.drawable.indexer_17;
        else if (id == 18) thisIcon = R.drawable.indexer_18;
        else if (id == 19) thisIcon = R.drawable.indexer_19;
        else if (id == 20) thisIcon = R.drawable.indexer_20;
        else if (id == 21) thisIcon = R.drawable.indexer_21;
        else if (id == 22) thisIcon = R.drawable.indexer_22;
        else if (id == 23) thisIcon = R.drawable.indexer_23;
        return thisIcon;
    }
}
