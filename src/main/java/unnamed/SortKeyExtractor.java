package unnamed;

import com.solvonix.nzb360.torrents.Torrent;

import java.util.Locale;
import java.util.function.Function;

/**
 * The sort keys of the torrent list, one per kind, as Comparator.comparing takes them: 8 download
 * rate, 9 upload rate, 10 ETA, 11 status, 12 progress, 13 date added, 14 size, 15 ratio, 16 name
 * (case-insensitive), 17 label (null when unlabelled).
 */
@SuppressWarnings("rawtypes")
public final class SortKeyExtractor implements Function<Torrent, Comparable> {
    private final byte kind;

    public SortKeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Comparable apply(Torrent t) {
        switch (kind) {
            case 8:
                return t.getRateDownload();
            case 9:
                return t.getRateUpload();
            case 10:
                return t.getEta();
            case 11:
                return t.getStatusCode();
            case 12:
                return t.getPartDone();
            case 13:
                return t.getDateAdded();
            case 14:
                return t.getTotalSize();
            case 15:
                return t.getRatio();
            case 16:
                return t.getName() == null ? "" : t.getName().toLowerCase(Locale.ROOT);
            case 17:
                return t.getLabelName();
            default:
                throw new IllegalStateException("SortKeyExtractor: no key for kind " + kind);
        }
    }
}
