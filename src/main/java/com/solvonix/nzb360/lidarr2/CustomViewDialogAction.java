/*
 * Bundles four stored objects with a kind byte so that one zero-argument callback can run any of
 * five actions later. Kinds 0 to 3 pass a callback, a rule state, a picked item and a state holder
 * to the CustomViewDialogKt apply method for a tag, a metadata profile, an operator or a quality
 * profile. Any other kind reads the same four slots as two integer sets, a view-state handler and
 * an integer list. It passes them to the bulk tag edit's success effect.
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.lidarr2.api.Lidarr2MetadataProfile;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag;

import java.util.List;
import java.util.Set;

import unnamed.OneArgFunction;
import unnamed.StateHolder;
import unnamed.ZeroArgFunction;

public final class CustomViewDialogAction implements ZeroArgFunction {
    public final byte kind;
    /**
     * The field names fit kinds 0 to 3 only. The caller must store objects whose types match the
     * chosen kind, or the casts in invoke throw ClassCastException.
     */
    public final Object callback, ruleState, item, continuation;

    public CustomViewDialogAction(Object callback, Object ruleState, Object item, Object continuation, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.ruleState = ruleState;
        this.item = item;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CustomViewDialogKt.applyTagSelection(
                    (OneArgFunction) callback,
                    (RuleState) ruleState,
                    (Lidarr2Tag) item,
                    (StateHolder) continuation);
            case 1:
                return CustomViewDialogKt.applyMetadataProfile(
                    (OneArgFunction) callback,
                    (RuleState) ruleState,
                    (Lidarr2MetadataProfile) item,
                    (StateHolder) continuation);
            case 2:
                return CustomViewDialogKt.applyOperator(
                    (OneArgFunction) callback,
                    (RuleState) ruleState,
                    (FilterOperator) item,
                    (StateHolder) continuation);
            case 3:
                return CustomViewDialogKt.applyQualityProfile(
                    (OneArgFunction) callback,
                    (RuleState) ruleState,
                    (Lidarr2QualityProfile) item,
                    (StateHolder) continuation);
            default:
                return Lidarr2ViewModel$bulkEditTags$2.tagsSuccessEffect(
                    (Set<Integer>) callback,
                    (ViewStateHandler) ruleState,
                    (Set<Integer>) item,
                    (List<Integer>) continuation);
        }
    }
}
