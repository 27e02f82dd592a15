/*
 * Binds a Context to one of 24 context-only actions, chosen by the id byte, so the action can be
 * stored now and run later through invoke. Ids 0 and 3 to 22 forward the Context to a single
 * helper and return whatever it returns. Ids 1 and 2 instead build data store files. Any other id,
 * 23 and negative bytes included, runs the personal user banner dismissal. Nothing is cached, so
 * each invoke repeats the chosen call and its side effects.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.ComposableSingletons$StartupLauncherKt;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.common.SettingsSectionsConfigKt;
import com.solvonix.nzb360.tracearr.composables.TracearrPersonalUserBannerKt;
import com.solvonix.nzb360.upgradecenter.screens.ProMigrationView;

import java.io.File;

public final class ContextSupplier implements Invokable {
    public final byte id;
    public final Context context;

    public ContextSupplier(Context context, byte b) {
        this.id = b;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Context context = this.context;
        // The switch is exhaustive only through default. A new action added as case 23 would stop
        // reaching dismissPersonalUserBanner, so existing callers that pass 23 would change
        // behaviour.
        switch (id) {
            case 0:
                return ComposableSingletons$StartupLauncherKt.removeWorkInfosByIdInternal(context);
            case 1:
                // Resolves the file "firebaseSessions/sessionConfigsDataStore.data" under the
                // Context. It passes the file to FileHelpers.ensureParentDirectory before
                // returning it, so the caller gets the File object itself, not its contents.
                File dataStoreFile = DividerComposable.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                FileHelpers.ensureParentDirectory(dataStoreFile);
                return dataStoreFile;
            case 2:
                // Same steps as id 1 for "firebaseSessions/sessionDataStore.data". The two ids
                // differ only in the relative path.
                File dataStoreFile2 = DividerComposable.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                FileHelpers.ensureParentDirectory(dataStoreFile2);
                return dataStoreFile2;
            case 3:
                return KotlineHelpersKt.openKotlineHelper(context);
            case 4:
                return ProMigrationView.sendFeedback(context);
            case 5:
                return SettingsLauncherScreenKt.openLauncherHelp(context);
            case 6:
                return SettingsLauncherScreenKt.openSettingsActivity(context);
            case 7:
                return SettingsLauncherScreenKt.openHelpIntent(context);
            case 8:
                return SettingsLauncherScreenKt.launcherBannerAction(context);
            case 9:
                return SettingsLauncherScreenKt.handleContextAction(context);
            case 10:
                return SettingsLauncherScreenKt.openSupportIntent(context);
            case 11:
                return SettingsLauncherScreenKt.openLinkIntent(context);
            case 12:
                return SettingsLauncherScreenKt.launcherCardClick(context);
            case 13:
                return SettingsLauncherScreenKt.launcherSearchAction(context);
            case 14:
                return SettingsLauncherScreenKt.handleContextThree(context);
            case 15:
                return SettingsLauncherScreenKt.handleContextFour(context);
            case 16:
                return SettingsLauncherScreenKt.launcherFooterAction(context);
            case 17:
                return SettingsLauncherScreenKt.bottomLinks(context);
            case 18:
                return SettingsLauncherScreenKt.openBottomLinkIntent(context);
            case 19:
                return SettingsLauncherScreenKt.openPrivacyPolicy(context);
            case 20:
                return SettingsSectionsConfigKt.clearLibraryCacheForResult(context);
            case 21:
                return SettingsSectionsConfigKt.clearImageCacheForResult(context);
            case 22:
                return TracearrPersonalUserBannerKt.openPersonalUserBanner(context);
            default:
                return TracearrPersonalUserBannerKt.dismissPersonalUserBanner(context);
        }
    }
}
