/*
 * Holds one untyped value and a tag and, as a one-argument function, forwards that value and the
 * argument to one of seven helpers. The tag decides both which helper runs and what types the
 * value and argument must have, ranging from a MissingSection with a group to a Function2 with a
 * UI state.
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.helpers.Result;

import java.util.Map;
import java.util.Set;

import unnamed.Function1;
import unnamed.Function2;
import unnamed.MutableState;

public final class ViewStateHandler implements Function1 {
    public final byte switching_field;
    public final Object value;

    public ViewStateHandler(Object obj, byte b) {
        this.switching_field = b;
        this.value = obj;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewKt.missingGroupPage((MissingSection) this.value, (Lidarr2MissingGroup) p0);
            case 1:
                return Lidarr2ViewKt$Lidarr2ArtistTabPage$5$1.setCurrentPageScrolled((MutableState) this.value, (Boolean) p0);
            case 2:
                return Lidarr2ViewModel$bulkDelete$2.removeDeletedArtists((Set) this.value, (Contract.UIState) p0);
            case 3:
                return Lidarr2ViewModel$bulkEditTags$2.tagLabel((Map) this.value, (Integer) p0);
            case 4:
                return Lidarr2ViewModel$createTag$1.addCreatedTagToState((Result.Success) this.value, (Contract.UIState) p0);
            case 5:
                return Lidarr2ViewModel$deleteView$1$1.isTabForCustomView((CustomView) this.value, (LibraryTab) p0);
            // Tag 6 and any tag outside 0 to 5 reach this branch, which expects value to be a
            // Function2 and p0 a UI state.
            default:
                return Lidarr2ViewModel$runServerCommand$2.clearBusy((Function2) this.value, (Contract.UIState) p0);
        }
    }
}
