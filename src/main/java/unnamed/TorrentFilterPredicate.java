package unnamed;

import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentFragment;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * The torrent list's filter as removeIf takes it: true for a torrent that does not match the
 * fragment's filter text, case-insensitively, in its name (kind 0) or in its label (kind 1).
 */
public final class TorrentFilterPredicate implements Predicate<Torrent> {
    private final TorrentFragment fragment;
    private final byte kind;

    public TorrentFilterPredicate(TorrentFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean test(Torrent torrent) {
        String filter = fragment.getFilterText().toLowerCase(Locale.ROOT);
        String value = kind == 0 ? torrent.getName() : torrent.getLabelName();
        return value == null || !value.toLowerCase(Locale.ROOT).contains(filter);
    }
}
