package unnamed;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The add-service sheet's "already set up?" checks (an R8 lambda class, one kind per service): each
 * answers from the loaded settings whether the service is enabled in the current profile, so the
 * sheet offers only the ones that are not. Prowlarr counts as set up once a Prowlarr indexer exists;
 * web interfaces can always be added.
 */
public final class EnabledCheck implements Function0<Boolean> {
    private final byte kind;

    public EnabledCheck(byte kind) {
        this.kind = kind;
    }

    private static boolean on(Boolean flag) {
        return Boolean.TRUE.equals(flag);
    }

    private static boolean hasProwlarrIndexer() {
        List<NewznabIndexer> indexers = Helpers.SearchIndexerList;
        if (indexers == null) return false;
        for (NewznabIndexer indexer : indexers) {
            if (Boolean.TRUE.equals(indexer.IsProwlarr)) return true;
        }
        return false;
    }

    @Override
    public Boolean invoke() {
        switch (kind) {
            case 6: return on(GlobalSettings.SABNZBD_ENABLED);
            case 7: return on(GlobalSettings.NZBGET_ENABLED);
            case 8: return on(GlobalSettings.TORRENT_ENABLED);
            case 9: return on(GlobalSettings.NZBDRONE_ENABLED);
            case 10: return on(GlobalSettings.RADARR_ENABLED);
            case 11: return on(GlobalSettings.LIDARR_ENABLED);
            case 12: return on(GlobalSettings.READARR_ENABLED);
            case 13: return on(GlobalSettings.BAZARR_ENABLED);
            case 14: return on(GlobalSettings.TAUTULLI_ENABLED);
            case 15: return on(GlobalSettings.DASHBOARD_ENABLED);
            case 16: return on(GlobalSettings.OVERSEERR_ENABLED);
            case 17: return on(GlobalSettings.SICKBEARD_ENABLED);
            case 18: return on(GlobalSettings.UNRAID_ENABLED);
            case 19: return on(GlobalSettings.TRACEARR_ENABLED);
            case 20: return hasProwlarrIndexer();
            case 21: return false;
            default: throw new IllegalStateException("unknown service check " + kind);
        }
    }
}
