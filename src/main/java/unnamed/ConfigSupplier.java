package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that returns one default value or callback for the dashboard, search and
 * Docker screens. Which one depends on selector.
 * Selector 27, the download history card's long-click no-op, is the only one a caller builds; the
 * other bodies R8 merged into this class are kept in ConfigSupplierMerged.java.
 */
public final class ConfigSupplier implements Function0 {
    public final byte selector;

    public ConfigSupplier(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        byte selector = this.selector;
        switch (selector) {
            case 27 -> {
                return DownloadHistoryCardKt.noOp();
            }
            default -> throw new IllegalArgumentException("ConfigSupplier: selector " + selector + " has no body");
        }
    }
}
