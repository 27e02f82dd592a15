// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is DispatchingSupplier.java.
package unnamed;

import kotlin.jvm.functions.Function0;
import com.solvonix.nzb360.dashboard2.composables.cards.TracearrStreamsCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;
import com.solvonix.nzb360.torrents.TorrentFragmentView;
import com.solvonix.nzb360.torrents2.Torrents2ViewModel;
import com.solvonix.nzb360.torrents2.ui.Torrents2Host;
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragment;
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;
import com.solvonix.nzb360.trakt.TraktShowDetailViewModel;

/**
 * One Invokable whose behaviour is fixed by the selector byte given at construction. Each value
 * maps to a single static call and returns that call's result. Selector values must stay in step
 * with the code that creates these instances.
 */
public final class DispatchingSupplierMerged implements Function0 {
    /**
     * This is final, so a given instance takes the same branch in invoke on every call.
     */
    public final byte selector;

    /**
     * Any byte is accepted without a check; values outside 0 to 28 only show up later, as the
     * fallback result of invoke.
     */
    public DispatchingSupplierMerged(byte b) {
        this.selector = b;
    }

    /**
     * Nothing is cached, so each call runs the selected static method again and can return a
     * different value each time, as selector 0 may.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int. Negative values match no branch and fall through to
        // Boolean.TRUE.
        int i = this.selector;
        // Selectors 0 to 8 are tested one by one as flat checks, and the first match returns.
        if (i == 0) {
            // Selector 0 returns a boxed Boolean.
            return Boolean.valueOf(TorrentFragmentView.isTorrentsEnabled());
        }
        if (i == 1) {
            return Torrents2Host.noOpAction();
        }
        if (i == 2) {
            return Torrents2Host.noOpActionFourth();
        }
        if (i == 3) {
            return Torrents2Host.noOpActionThird();
        }
        if (i == 4) {
            return Torrents2Host.alwaysTrue();
        }
        if (i == 5) {
            return Torrents2Host.noOpActionSecond();
        }
        if (i == 6) {
            // Selectors 6, 7 and 8 and the bottom case for 9 all call into Torrents2ViewModel.
            return Torrents2ViewModel.nothingFinishedEffect();
        }
        if (i == 7) {
            return Torrents2ViewModel.launchGoProForTorrents();
        }
        if (i == 8) {
            return Torrents2ViewModel.launchGoProForTags();
        }
        // Handles selectors 9 through 28. Because of the nesting, 9 resolves at the very bottom,
        // and 10 through 28 resolve from the innermost return outward.
        if (i != 9) {
            // Example: selector 10 fails this test, skips the whole nested block and returns
            // TracearrStreamsCardKt.doNothing(). Selector 28 passes every test down to the
            // innermost one, where it is caught.
            if (i != 10) {
                if (i != 11) {
                    if (i != 12) {
                        if (i != 13) {
                            if (i != 14) {
                                if (i != 15) {
                                    if (i != 16) {
                                        if (i != 17) {
                                            if (i != 18) {
                                                if (i != 19) {
                                                    if (i != 20) {
                                                        if (i != 21) {
                                                            if (i != 22) {
                                                                if (i != 23) {
                                                                    if (i != 24) {
                                                                        if (i != 25) {
                                                                            if (i != 26) {
                                                                                if (i != 27) {
                                                                                    // Only a value outside 0 to 28 gets past this test,
                                                                                    // because every smaller selector has already left an
                                                                                    // outer block.
                                                                                    if (i != 28) {
                                                                                        // Reached for any selector not handled above:
                                                                                        // negatives and values over 28.
                                                                                        return Boolean.TRUE;
                                                                                    }
                                                                                    // This is selector 28.
                                                                                    return TraktWatchingNowCardKt.noOpRetry();
                                                                                }
                                                                                // This is selector 27.
                                                                                return TraktWatchingNowCardKt.noOpPageAction();
                                                                            }
                                                                            // This is selector 26.
                                                                            return TraktWatchingNowCardKt.noOpEmptyAction();
                                                                        }
                                                                        // This is selector 25, the last of the four
                                                                        // TraktWatchingNowCardKt calls (25 to 28).
                                                                        return TraktWatchingNowCardKt.noOpAction();
                                                                    }
                                                                    // This is selector 24.
                                                                    return TraktShowDetailViewModel.createTraktApi();
                                                                }
                                                                // This is selector 23.
                                                                return TraktShowDetailViewKt.createPlayButtonIntroState();
                                                            }
                                                            // This is selector 22.
                                                            return TraktShowDetailViewKt.createHeroIntroState();
                                                        }
                                                        // This is selector 21; selectors 21 to 23 share
                                                        // TraktShowDetailViewKt.
                                                        return TraktShowDetailViewKt.noOpAction();
                                                    }
                                                    // This is selector 20.
                                                    return TraktShowDetailComposablesKt.createPosterIntroState();
                                                }
                                                // This is selector 19.
                                                return TraktMovieDetailViewKt.emptyAction();
                                            }
                                            // This is selector 18.
                                            return TraktMovieDetailViewKt.createContentVisibleState();
                                        }
                                        // This is selector 17; selectors 17 to 19 go to
                                        // TraktMovieDetailViewKt.
                                        return TraktMovieDetailViewKt.createHeroIntroState();
                                    }
                                    // This is selector 16.
                                    return TraktMovieDetailComposablesKt.traktRecommendedMoviesSectionEmpty();
                                }
                                // This is selector 15.
                                return TraktMovieDetailComposablesKt.castGridState();
                            }
                            // This is selector 14; selectors 14 to 16 go to
                            // TraktMovieDetailComposablesKt.
                            return TraktMovieDetailComposablesKt.overviewSectionHeader();
                        }
                        // This is selector 13.
                        return TracearrWatchedTracker.isWalkBlocked();
                    }
                    // This is selector 12.
                    return TracearrWatchHistorySyncBottomSheetFragment.recheckEndpoint();
                }
                // This is selector 11.
                return TracearrWatchHistoryCardKt.createExpandedState();
            }
            // This is selector 10, the first value the nested tests catch.
            return TracearrStreamsCardKt.doNothing();
        }
        // Reached only for selector 9.
        return Torrents2ViewModel.launchGoProForActions();
    }
}
