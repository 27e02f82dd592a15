/*
 * Shows a Compose form for adding or editing a Newznab-style indexer and writes the result back to
 * the stored indexer list. onCreate reads the "editNum" extra (-1 means add) and the "type" extra,
 * loads the saved entry at that position if there is one, and builds an IndexerFormState. It then
 * installs a content lambda that passes back, save, delete and custom-headers callbacks to
 * AddIndexerScreen. save and delete each reread the indexer file, change a mutable copy, write it
 * back and replace Helpers.SearchIndexerList with a new list, so editNum must index the same order
 * as the file.
 */
package com.solvonix.nzb360;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeadersView;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.Strings;
import unnamed.EdgeToEdgeHelper;
import unnamed.ThemeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.FinishViewLambda;
import unnamed.IndexerActionLambda;
import unnamed.ComposeSupport;
import androidx.activity.ComponentActivity;
import unnamed.LegacyInsetsController;
import unnamed.Api30InsetsController;
import unnamed.Api35InsetsController;
import unnamed.StringTrimmer;
import unnamed.ActivityInit;
import androidx.compose.runtime.Composer;
import unnamed.EmptyMarker;
import unnamed.ComponentSetup;
import unnamed.SystemBarsController;
import unnamed.DecorViewHelper;
import kotlin.collections.CollectionsKt;

public final class AddNewIndexerView extends ComponentActivity {
    public static final int $stable = 8;

    /**
     * Appends a new indexer when i is negative; otherwise overwrites the entry at position i in
     * place. When i >= 0 it must be a valid index, because indexers.get(i) has no bounds guard.
     */
    private final void save(int i, IndexerFormState indexerFormState) {
        List<NewznabIndexer> savedIndexers = Helpers.GetIndexersFromFile(this);
        if (savedIndexers == null) {
            savedIndexers = (List) EmptyList.INSTANCE;
        }
        // The EmptyList fallback cannot be appended to, so the list is always turned into a
        // mutable copy before it is changed.
        ArrayList indexers = (java.util.ArrayList) CollectionsKt.toMutableList(savedIndexers);
        // The trimmed name is computed once and reused for the stored entry and for the toast
        // text.
        String name = StringTrimmer.trim(indexerFormState.getName()).toString();
        if (i < 0) {
            // A new entry takes every text field trimmed, the flags boxed as Boolean, and an empty
            // string as its last argument.
            indexers.add(new NewznabIndexer(
                    name,
                    StringTrimmer.trim(indexerFormState.getHostAddress()).toString(),
                    StringTrimmer.trim(indexerFormState.getApiKey()).toString(),
                    StringTrimmer.trim(indexerFormState.getDescription()).toString(),
                    indexerFormState.getIconId(),
                    Boolean.valueOf(indexerFormState.getSexyMovieLayout()),
                    Boolean.valueOf(indexerFormState.getDefaultToImdb()),
                    Boolean.valueOf(indexerFormState.getEnhancedSpotweb()),
                    Boolean.valueOf(indexerFormState.getEnhancedJackett()),
                    Boolean.valueOf(indexerFormState.getEnhancedProwlarr()),
                    ""
            ));
        } else {
            // In the edit path the object's fields are reassigned directly. The field set by the
            // constructor's last argument is left as it was.
            NewznabIndexer indexer = (NewznabIndexer) indexers.get(i);
            indexer.Name = name;
            indexer.Host = StringTrimmer.trim(indexerFormState.getHostAddress()).toString();
            indexer.APIKey = StringTrimmer.trim(indexerFormState.getApiKey()).toString();
            indexer.Description = StringTrimmer.trim(indexerFormState.getDescription()).toString();
            indexer.Icon = indexerFormState.getIconId();
            indexer.SexyMovieLayoutEnabled = indexerFormState.getSexyMovieLayout();
            indexer.DefaultToIMDB = indexerFormState.getDefaultToImdb();
            indexer.EnhancedSpotweb = indexerFormState.getEnhancedSpotweb();
            indexer.EnhancedJackett = indexerFormState.getEnhancedJackett();
            indexer.IsProwlarr = indexerFormState.getEnhancedProwlarr();
        }
        // The list is written to file first; the Prowlarr preferences and custom headers below are
        // stored after it.
        Helpers.SaveIndexersToFile(indexers, this);
        // The Prowlarr connection settings are written only when the Prowlarr flag is on. They use
        // the same trimmed host as the primary connection string. When the flag is off, the
        // existing preference values stay untouched.
        if (indexerFormState.getEnhancedProwlarr()) {
            ServerManager.GetCurrentSharedPreferences(this).edit()
                    .putString("prowlarr_server_primary_connectionstring_preference", StringTrimmer.trim(indexerFormState.getHostAddress()).toString())
                    .putBoolean("prowlarr_localconnectionswitch_preference", indexerFormState.getProwlarrLocalEnabled())
                    .putString("prowlarr_server_local_connectionstring_preference", StringTrimmer.trim(indexerFormState.getProwlarrLocalAddress()).toString())
                    .putString("prowlarr_server_SSID_preference", StringTrimmer.trim(indexerFormState.getProwlarrSsid()).toString())
                    .apply();
        }
        // Custom headers are attached only for a new indexer. They come from the object held by
        // ActivitiesBridge, if that object is a List, and go to the index of the entry just
        // appended. For example, with 3 saved indexers the new one sits at 3, which is size() - 1.
        if (i < 0) {
            Object object = ActivitiesBridge.getObject();
            if (object instanceof List) {
                Helpers.SaveCustomHeaderToIndexer(this, (List) object, indexers.size() - 1);
            }
        }
        Helpers.SearchIndexerList = new ArrayList<>(indexers);
        // For example, an indexer named "Foo" produces "Foo has been added!" or "Foo changes has
        // been saved!".
        Toast.makeText(this, Strings.concat(name, i < 0 ? " has been added!" : " changes has been saved!"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Negative positions and a missing indexer file both make this a no-op. getOrNull only
     * supplies the name for the toast, falling back to "Indexer". remove(i) still needs i to be
     * smaller than the list size.
     */
    private final void delete(int i) {
        if (i >= 0) {
            List<NewznabIndexer> savedIndexers = Helpers.GetIndexersFromFile(this);
            if (savedIndexers != null) {
                ArrayList indexers = new ArrayList(savedIndexers);
                NewznabIndexer indexer = (NewznabIndexer) CollectionsKt.getOrNull(indexers, i);
                String indexerName = indexer != null ? indexer.Name : null;
                if (indexerName == null) {
                    indexerName = "Indexer";
                }
                indexers.remove(i);
                Helpers.SaveIndexersToFile(indexers, this);
                Helpers.SearchIndexerList = new ArrayList<>(indexers);
                Toast.makeText(this, indexerName + " has been deleted.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Entry points used by the generated lambda classes.
    public static Unit content(int editNum, IndexerFormState state, AddNewIndexerView view, Composer composer, int changed) {
        return onCreate$lambda$1(editNum, state, view, composer, changed);
    }

    public static Unit back(AddNewIndexerView view) {
        return onCreate$lambda$1$0$0(view);
    }

    public static Unit deleteAndFinish(AddNewIndexerView view, int editNum) {
        return onCreate$lambda$1$2$0(view, editNum);
    }

    public static Unit saveAndFinish(AddNewIndexerView view, int editNum, IndexerFormState state) {
        return onCreate$lambda$1$1$0(view, editNum, state);
    }

    public static Unit openCustomHeaders(AddNewIndexerView view, int editNum) {
        return onCreate$lambda$1$3$0(view, editNum);
    }

    /**
     * Runs when the content lambda is composed. (changed & 3) != 2 is true when the caller forced
     * a recompose or did not report the arguments as unchanged. Otherwise the body runs only if
     * the composer is not skipping. The four rememberedValue calls read consecutive slots, so
     * their order must stay fixed.
     */
    private static final Unit onCreate$lambda$1(int editNum, IndexerFormState state, AddNewIndexerView view, Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            // isEdit is derived only from the sign of editNum and is passed to the screen.
            boolean isEdit = editNum >= 0;
            // Each callback is remembered and only rebuilt when its captured values change.
            boolean backChanged = composerImpl.changed(view);
            Object backValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that has never been filled, which happens
            // on the first composition.
            if (backChanged || backValue == empty) {
                backValue = new FinishViewLambda(view, (byte) 0);
                composerImpl.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            // The bitwise | makes sure both changed() calls run, so the composer records both
            // values even when the first one already reports a change.
            boolean saveChanged = composerImpl.changed(view) | composerImpl.changed(editNum);
            Object saveValue = composerImpl.rememberedValue();
            if (saveChanged || saveValue == empty) {
                saveValue = new SaveIndexerLambda(view, editNum);
                composerImpl.updateRememberedValue(saveValue);
            }
            Function1 onSave = (Function1) saveValue;
            boolean deleteChanged = composerImpl.changed(view) | composerImpl.changed(editNum);
            Object deleteValue = composerImpl.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new IndexerActionLambda(view, editNum, (byte) 0);
                composerImpl.updateRememberedValue(deleteValue);
            }
            Function0 onDelete = (Function0) deleteValue;
            boolean headersChanged = composerImpl.changed(view) | composerImpl.changed(editNum);
            Object headersValue = composerImpl.rememberedValue();
            if (headersChanged || headersValue == empty) {
                headersValue = new IndexerActionLambda(view, editNum, (byte) 1);
                composerImpl.updateRememberedValue(headersValue);
            }
            // The trailing 0 passes no changed bits, so the screen compares its arguments itself.
            AddNewIndexerViewKt.AddIndexerScreen(isEdit, state, onBack, onSave, onDelete, (Function0) headersValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$1$0$0(AddNewIndexerView view) {
        view.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$1$1$0(AddNewIndexerView view, int editNum, IndexerFormState state) {
        // save runs before finish, so the file and the search list are updated before the activity
        // closes.
        view.save(editNum, state);
        view.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$1$2$0(AddNewIndexerView view, int editNum) {
        view.delete(editNum);
        view.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$1$3$0(AddNewIndexerView view, int editNum) {
        // For a new indexer, indexerPos is -1. The activity stays open underneath the headers
        // screen.
        view.startActivity(new Intent(view, CustomHeadersView.class).putExtra("service", "indexer")
                .putExtra("indexerPos", editNum));
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bar colours are set before super.onCreate and the theme is applied.
        getWindow().setStatusBarColor(getColor(R.color.newBGColor));
        getWindow().setNavigationBarColor(getColor(R.color.newBGColor));

        ActivityInit.init();
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewHelper decorViewHelper = new DecorViewHelper(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarsController barsController;
        // Picks the insets controller by API level: 35 and up, 30 to 34, or older. Both calls
        // below then turn off light (dark-icon) status and navigation bars.
        if (sdkInt >= 35) {
            barsController = new Api35InsetsController(window, decorViewHelper);
        } else if (sdkInt >= 30) {
            barsController = new Api30InsetsController(window, decorViewHelper);
        } else {
            barsController = new LegacyInsetsController(window, decorViewHelper);
        }
        barsController.setLightStatusBars(false);
        barsController.setLightNavigationBars(false);
        // disableContrastEnforcement is only called on API 29 and newer.
        if (android.os.Build.VERSION.SDK_INT >= 29) EdgeToEdgeHelper.disableContrastEnforcement(getWindow());
        final int editNum = getIntent().getIntExtra("editNum", -1);
        final String serviceType = getIntent().getStringExtra("type");
        SharedPreferences servicePrefs = ServerManager.GetCurrentSharedPreferences(this);
        NewznabIndexer existing = null;
        // existing stays null in add mode, when the file cannot be read, or when editNum is past
        // the end of the list (getOrNull), so buildInitialState must handle null.
        if (editNum >= 0) {
            List<NewznabIndexer> savedIndexers = Helpers.GetIndexersFromFile(this);
            if (savedIndexers != null) {
                existing = (NewznabIndexer) CollectionsKt.getOrNull(savedIndexers, editNum);
            }
        }
        IndexerFormState formState = AddNewIndexerViewKt.buildInitialState(existing, serviceType, servicePrefs);

        AddNewIndexerContentLambda setContent = new AddNewIndexerContentLambda(this, editNum, formState);
        // Wraps the content lambda as a tracked composable lambda with a fixed key before handing
        // it to setContent.
        ComponentSetup.setContent(this, new androidx.compose.runtime.internal.ComposableLambdaImpl(-21769241, true, setContent));
    }

}
