/*
 * Maps a torrent's state and numbers to what its card shows: the bar fraction, background fill,
 * status word and color, size and peers line, low-availability warning, label and tag icons, and a
 * color pair for each tracker host. Most functions switch on TorItem.getState() and take their
 * colors from TorColors and SabColors. Seeding items show share-ratio progress toward a goal of
 * 2.0 instead of download progress. A null return means there is nothing to show, such as no fill
 * or no warning. The static initializer builds the fixed palette that trackerColors indexes by
 * host hash.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.sabnzbd2.ui.SabColors;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.TorState;
import com.solvonix.nzb360.torrents2.TorTerms;

import java.util.List;

import unnamed.CardEventFactory;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ComposeNodeHelper;
import unnamed.ImageVector;
import unnamed.LabelIcons;
import unnamed.ListReader;
import unnamed.MathUtils;
import unnamed.ModifierNodeScheduler;
import unnamed.WhenBranches;

public final class TorThemeKt {
    /**
     * Share ratio at which a seeding bar counts as full. ratioProgress divides by the literal 2.0
     * rather than reading this constant, so change both together.
     */
    public static final double SEED_RATIO_GOAL = 2.0;
    private static final long FillGreyEdge;
    private static final List<TrackerColors> TrackerPalette;

    public static final float barProgress(TorItem $this$barProgress) {
        $this$barProgress.getClass();
        // A seeding item's bar fills as it shares toward the ratio goal; every other state shows
        // download progress.
        return $this$barProgress.getState() == TorState.SEEDING ? ratioProgress($this$barProgress) : $this$barProgress.getProgress();
    }

    public static final TorCardFill cardFill(TorItem $this$cardFill) {
        $this$cardFill.getClass();
        // Each fill spans the download progress and has two tints, a faint one and a stronger
        // wrapped one. SEEDING and FINISHED, and QUEUED with no progress, fall out of the switch
        // and get null, meaning no fill.
        switch ($this$cardFill.getState()) {
            case DOWNLOADING:
                // Downloading uses the accent at 0.22 and 0.4 alpha; stalled and error use 0.18
                // and 0.4 in orange or red, and checking, paused and started queued items use idle
                // grey at 0.15 with a fixed grey edge.
                return new TorCardFill($this$cardFill.getProgress(), ColorModifiers.withAlpha(0.22F, TorColors.INSTANCE.getAccent_0d7_KjU()), new ColorModifiers(ColorModifiers.withAlpha(0.4F, TorColors.INSTANCE.getAccent_0d7_KjU())), null);
            case STALLED:
                return new TorCardFill($this$cardFill.getProgress(), ColorModifiers.withAlpha(0.18F, TorColors.INSTANCE.getOrange_0d7_KjU()), new ColorModifiers(ColorModifiers.withAlpha(0.4F, TorColors.INSTANCE.getOrange_0d7_KjU())), null);
            case CHECKING:
            case PAUSED:
                return new TorCardFill($this$cardFill.getProgress(), ColorModifiers.withAlpha(0.15F, SabColors.INSTANCE.getBarIdle_0d7_KjU()), new ColorModifiers(FillGreyEdge), null);
            case QUEUED:
                // A queued item gets the idle fill only once it has some progress; at 0.0 it
                // breaks out and returns null.
                if ($this$cardFill.getProgress() > 0.0F) {
                    return new TorCardFill($this$cardFill.getProgress(), ColorModifiers.withAlpha(0.15F, SabColors.INSTANCE.getBarIdle_0d7_KjU()), new ColorModifiers(FillGreyEdge), null);
                }
                break;
            case SEEDING:
            case FINISHED:
                break;
            case ERROR:
                return new TorCardFill($this$cardFill.getProgress(), ColorModifiers.withAlpha(0.18F, TorColors.INSTANCE.getRed_0d7_KjU()), new ColorModifiers(ColorModifiers.withAlpha(0.4F, TorColors.INSTANCE.getRed_0d7_KjU())), null);
            default:
                WhenBranches.noWhenBranchMatched();
                return null;
        }

        return null;
    }

    public static final ImageVector getLabelIcon(TorTerms $this$labelIcon) {
        $this$labelIcon.getClass();
        // Only a term equal to CATEGORIES gets the categories icon; every other term gets the
        // generic label icon.
        return $this$labelIcon.equals(TorTerms.Companion.getCATEGORIES()) ? ComposeNodeHelper.categoriesIcon() : LabelIcons.labelIcon();
    }

    public static final boolean getShowsPercent(TorItem $this$showsPercent) {
        $this$showsPercent.getClass();
        // The percent is hidden for seeding and finished items and for queued items that have not
        // started; queued at 0.0 hides it, queued at 0.3 shows it.
        return $this$showsPercent.getState() != TorState.SEEDING && $this$showsPercent.getState() != TorState.FINISHED && ($this$showsPercent.getState() != TorState.QUEUED || $this$showsPercent.getProgress() > 0.0F);
    }

    public static final ImageVector getTagIcon(TorTerms $this$tagIcon) {
        $this$tagIcon.getClass();
        // The receiver is only null-checked, and every term gets the same tag icon.
        return ModifierNodeScheduler.tagIcon();
    }

    public static final Float lowAvailability(TorItem $this$lowAvailability) {
        $this$lowAvailability.getClass();
        Float availability = $this$lowAvailability.getAvailability();
        float value = availability.floatValue();
        // The availability is returned only while the item is downloading or stalled, not
        // complete, and the value lies in [0, 1). For example, 0.75 while downloading is returned,
        // while 1.0 or -1 gives null.
        if (($this$lowAvailability.getState() == TorState.DOWNLOADING || $this$lowAvailability.getState() == TorState.STALLED) && !$this$lowAvailability.isComplete() && value >= 0.0F && value < 1.0F) {
            return availability;
        }

        return null;
    }

    public static final String metaText(TorItem $this$metaText) {
        $this$metaText.getClass();
        // A complete or unstarted item shows its total size. Otherwise the done bytes are
        // estimated as size times progress, truncated to a long; for example, 1000 bytes at
        // progress 0.25 gives 250 done of 1000.
        String sizeText = $this$metaText.isComplete() || $this$metaText.getProgress() <= 0.0F ? TorFormat.INSTANCE.size($this$metaText.getSizeBytes()) : TorFormat.INSTANCE.sizeProgress((long)($this$metaText.getSizeBytes() * $this$metaText.getProgress()), $this$metaText.getSizeBytes());
        String peersText = null;
        switch ($this$metaText.getState()) {
            case DOWNLOADING:
            case STALLED: {
                // Only downloading and stalled items add a seeds-and-peers segment, with the
                // singular word for exactly one: 1 seed and 3 peers gives "1 seed · 3 peers".
                int seeds = $this$metaText.getSeeds();
                String seedWord = $this$metaText.getSeeds() == 1 ? "seed" : "seeds";
                int peers = $this$metaText.getPeers();
                String peerWord = $this$metaText.getPeers() == 1 ? "peer" : "peers";
                peersText = CardEventFactory.appendAndBuild((new StringBuilder()).append(seeds).append(" ").append(seedWord).append(" · ").append(peers), " ", peerWord);
                break;
            }
            case CHECKING:
            case QUEUED:
            case SEEDING:
            case PAUSED:
            case FINISHED:
            case ERROR:
                break;
            default:
                WhenBranches.noWhenBranchMatched();
                return null;
        }

        // Without a peers segment the size text stands alone; otherwise the two parts are joined
        // with " · ".
        return peersText != null ? ListReader.concatStrings(sizeText, " · ", peersText) : sizeText;
    }

    public static final float ratioProgress(TorItem $this$ratioProgress) {
        $this$ratioProgress.getClass();
        // Ratio 1.0 maps to 0.5, any ratio of 2.0 or more maps to 1.0, and negative ratios clamp
        // to 0.
        return MathUtils.clampFloat((float)($this$ratioProgress.getRatio() / (double)2.0F), 0.0F, 1.0F);
    }

    public static final TorStatusText statusText(TorItem $this$statusText) {
        $this$statusText.getClass();
        // Downloading shows the ETA text in the accent text color (infinity when the ETA is
        // negative or over a year); every other state shows a fixed word in its state color.
        switch ($this$statusText.getState()) {
            case DOWNLOADING:
                return new TorStatusText(TorFormat.INSTANCE.eta($this$statusText.getEtaSeconds()), TorColors.INSTANCE.getAccentText_0d7_KjU(), null);
            case STALLED:
                return new TorStatusText("Stalled", TorColors.INSTANCE.getOrange_0d7_KjU(), null);
            case CHECKING:
                return new TorStatusText("Checking", SabColors.INSTANCE.getTextMuted_0d7_KjU(), null);
            case QUEUED:
                return new TorStatusText("Queued", SabColors.INSTANCE.getTextMuted_0d7_KjU(), null);
            case SEEDING:
                return new TorStatusText("Seeding", TorColors.INSTANCE.getGreen_0d7_KjU(), null);
            case PAUSED:
                return new TorStatusText("Paused", TorColors.INSTANCE.getAmber_0d7_KjU(), null);
            case FINISHED:
                return new TorStatusText("Finished", TorColors.INSTANCE.getBlue_0d7_KjU(), null);
            case ERROR:
                return new TorStatusText("Error", TorColors.INSTANCE.getRed_0d7_KjU(), null);
            default:
                WhenBranches.noWhenBranchMatched();
                return null;
        }
    }

    public static final TrackerColors trackerColors(String host) {
        host.getClass();
        // floorMod keeps the index within 0..size-1 even when hashCode is negative.
        // String.hashCode is fixed by the language, so a host always maps to the same entry, but
        // with more than eight hosts some will share a color.
        return TrackerPalette.get(Math.floorMod(host.hashCode(), TrackerPalette.size()));
    }

    static {
        // Eight fixed color pairs; adding or reordering entries changes which color each existing
        // host gets.
        FillGreyEdge = -40973850564886528L;
        TrackerPalette = CollectionUtils.listOf(new TrackerColors[]{new TrackerColors(-12206451674054656L, -60203733409071104L, null), new TrackerColors(-50449536262340608L, -68921709566099456L, null), new TrackerColors(-46539140338024448L, -68924866367062016L, null), new TrackerColors(-25741770524459008L, -64719212915982336L, null), new TrackerColors(-7177964093440000L, -57684644895653888L, null), new TrackerColors(-52419526091866112L, -70327920513515520L, null), new TrackerColors(-4327291219869696L, -59083331060367360L, null), new TrackerColors(-8883598685896704L, -59095404213436416L, null)});
    }
}
