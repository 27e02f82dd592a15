// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is SwitchingLambda.kt.
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract
import com.solvonix.nzb360.overseerr.mainview.OverseerrView
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt
import com.solvonix.nzb360.popularmusic.ChartCountry
import com.solvonix.nzb360.popularmusic.PopularMusicChartView
import com.solvonix.nzb360.radarr2.MissingFilterOption
import com.solvonix.nzb360.radarr2.Radarr2ViewKt
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsContract
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract
import com.solvonix.nzb360.readarr.ReadarrBookDetailView
import com.solvonix.nzb360.readarr.apis.BookFile
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus
import com.solvonix.nzb360.sabnzbd2.api.SabQueue
import com.solvonix.nzb360.sabnzbd2.ui.SabServerTabKt
import com.solvonix.nzb360.settings.components.SettingsComponentsKt
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract
import com.solvonix.nzb360.tautulli.TautulliView
import com.solvonix.nzb360.tautulli.api.Session
import kotlin.jvm.internal.Ref.FloatRef

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
// Two-argument callback whose behaviour is selected by [tag]
class SwitchingLambdaMerged(val primary: Any?, val secondary: Any?, val tag: Byte) : Callback2 {

    /**
     * Dispatches on tag. primary and secondary are the values captured at construction, and first
     * and second are this call's arguments. Each branch casts them to the types its body needs, so
     * a tag that does not match the captured values fails with ClassCastException. Forwarding
     * branches return the called function's result, and the inline bodies return Unit. Tags 0 to
     * 28 each have a branch, and any other byte value, negative ones included, reaches the final
     * else.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (tag.toInt()) {
            0 -> {
                val content = this.primary as androidx.compose.runtime.internal.ComposableLambdaImpl
                val scope = this.secondary as ContentScope
                val changed = second as Int
                val composer = first as Composer
                // This skip check is shared by the inline composable bodies. The body is skipped
                // only when the low two bits of changed equal 2 and the composer reports skipping.
                // For example, changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to the
                // group end, while changed = 0 or 1 never gives 2 and always composes.
                if ((changed and 3) != 2 || !composer.skipping) {
                    content.invoke(scope, composer, 0)
                } else {
                    // When the body is not run, skipToGroupEnd keeps the composer's position in
                    // step with the previous composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The forwarding branches pass primary, secondary, first and second straight to one
            // function, in the order its parameters take them; only the casts differ from branch
            // to branch.
            1 -> Lidarr2ArtistDetailViewKt.renderQualityProfileChip(
                this.primary as Lidarr2QualityProfile,
                this.secondary as Lidarr2Artist,
                first as Composer,
                second as Int
            )

            2 -> Lidarr2ManualImportComposablesKt.drawImportFooter(
                this.primary as Lidarr2ManualImportContract.UIState,
                this.secondary as Function1<Any?, Unit>,
                first as Composer,
                second as Int
            )

            // Tag 3 lays out a box tagged "indicator", offset by a remembered lambda over holder,
            // with a background of style.color in the shape from rememberShape.
            3 -> {
                val holder = this.primary as FunctionHolder
                val style = this.secondary as IndicatorStyle
                val changed = second as Int
                val composer = first as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    val modifier = withTestTag(ModifierRoot.INSTANCE, "indicator")
                    val holderChanged = composer.changed(holder)
                    var cached = composer.rememberedValue()
                    // The offset lambda is rebuilt only when composer.changed(holder) reports a
                    // different holder or nothing has been remembered yet (SlotMarker.EMPTY).
                    // Otherwise the previous composition's instance is reused.
                    if (holderChanged || cached === SlotMarker.EMPTY) {
                        cached = StateLambda(holder, 7)
                        composer.updateRememberedValue(cached)
                    }
                    layoutBox(withBackground(withOffset(modifier, cached as Function1<Any?, Unit>), style.color, rememberShape(composer, 6)), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Tag 4 lays out an empty box tagged "indicatorRipple" and clipped to shape. Its
            // indication is a ripple built with the same shape and driven by the interactions
            // tracker.
            4 -> {
                val shape = this.primary as ShapeStyle
                val interactions = this.secondary as InteractionTracker
                val changed = second as Int
                val composer = first as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    layoutBox(
                        withIndication(
                            clipTo(withTestTag(ModifierRoot.INSTANCE, "indicatorRipple"), shape),
                            interactions,
                            createRipple(false, 0L, shape, 247)
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val coordinator = this.primary as LayoutCoordinator
                val block = this.secondary as LayerBlock
                val drawTarget = first as DrawTarget
                val layer = second as GraphicsLayerRef
                val node = coordinator.layoutNode
                // When node.L() returns true, the draw target and layer are stored on the
                // coordinator before observe runs block through the owner's snapshot observer with
                // LayoutCoordinator.updateCallback, and needsDraw is then cleared. When it returns
                // false, nothing is observed and needsDraw is set.
                if (node.L()) {
                    coordinator.pendingMeasure = drawTarget
                    coordinator.pendingLayout = layer
                    val snapshotObserver = requireOwner(node).snapshotObserver
                    val callback = LayoutCoordinator.updateCallback
                    snapshotObserver.observer.observe(callback, block, coordinator)
                    coordinator.needsDraw = false
                } else {
                    coordinator.needsDraw = true
                }
                Unit
            }

            // Tag 6 is the only composable branch whose content is primary and whose other value
            // is secondary; the last constructor builds it in that order. It runs without a skip
            // check and passes updateChangedFlags(7) instead of second.
            6 -> {
                val layout = this.secondary as TextContentLayout
                val content = this.primary as androidx.compose.runtime.internal.ComposableLambdaImpl
                layout.invoke(content, first as Composer, updateChangedFlags(7))
                Unit
            }

            7 -> OverseerrViewKt.overseerrActions(this.primary as MutableState<Any?>, this.secondary as OverseerrView, first as Composer, second as Int)
            8 -> OverseerrViewKt.appBarTitle(this.primary as String, this.secondary as Callback2, first as Composer, second as Int)
            // Tag 9 turns an absolute position into a delta; `as` binds tighter than minus, so
            // this is (first as Float) - ref.element. Only the consumed part is added back.
            // Example: ref.element = 10 and first = 25 give delta 15. If apply consumes 5,
            // ref.element becomes 15, and the unconsumed 10 is offered again on the next call.
            9 -> {
                val ref = this.primary as FloatRef
                val handler = this.secondary as ScrollHandler
                val delta = first as Float - ref.element
                val consumed = handler.scrollScope.apply(delta)
                ref.element += consumed
                Unit
            }
            10 -> PopularMusicChartView.chartScreenContent(this.primary as ChartCountry, this.secondary as PopularMusicChartView, first as Composer, second as Int)
            11 -> Radarr2CollectionsViewKt.collectionItemToggle(this.primary as Function1<Any?, Unit>, this.secondary as Radarr2CollectionUi, first as Boolean, second as Boolean)
            12 -> Radarr2CollectionsViewKt.collectionsBody(this.primary as Radarr2CollectionsContract.UIState, this.secondary as Function1<Any?, Unit>, first as Composer, second as Int)
            13 -> Radarr2ManualImportComposablesKt.buildLanguageHeader(this.primary as Radarr2ManualImportContract.UIState, this.secondary as Function1<Any?, Unit>, first as Composer, second as Int)
            14 -> Radarr2MovieDetailViewKt.qualityProfileQuickAction(this.primary as Radarr2QualityProfile, this.secondary as Radarr2Movie, first as Composer, second as Int)
            15 -> Radarr2ViewKt.missingFilterChip(this.primary as MissingFilterOption, this.secondary as MissingFilterOption, first as Composer, second as Int)
            16 -> ReadarrBookDetailView.onBookFileClicked(this.primary as RecyclerView, this.secondary as ReadarrBookDetailView, first as BookFile, second as View)
            17 -> SabServerTabKt.queueItemsSection(this.primary as SabQueue, this.secondary as SabFullStatus, first as Composer, second as Int)
            18 -> SabServerTabKt.statusSection(this.primary as Sabnzbd2Contract.UIState, this.secondary as SabFullStatus, first as Composer, second as Int)
            19 -> Sabnzbd2Fragment.renderComposeContent(this.primary as Sabnzbd2Fragment, this.secondary as ComposeView, first as Composer, second as Int)
            // Tag 20 and the else branch run the same body as tag 0. They cast secondary to
            // ItemScope or SlotScope and pass 6 instead of 0 to the content.
            20 -> {
                val content = this.primary as androidx.compose.runtime.internal.ComposableLambdaImpl
                val scope = this.secondary as ItemScope
                val changed = second as Int
                val composer = first as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    content.invoke(scope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Tag 21 keeps the same position bookkeeping as tag 9, written as consumed plus the
            // old position. With element 10, value 25 and a consumer returning 15, ref.element
            // becomes 25.
            21 -> {
                val ref = this.primary as FloatRef
                val consumer = this.secondary as ScrollConsumer
                val value = first as Float
                val element = ref.element
                ref.element = consumer.apply(value - element) + element
                Unit
            }
            22 -> {
                val shape = this.primary as ShapeStyle
                val colors = this.secondary as SurfaceColors
                val changed = second as Int
                val composer = first as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The content color is derived from this same container color through
                    // contentColorFor, so both colors of the surface come from the one colors
                    // value.
                    val containerColor = colors.containerColor
                    drawSurface(
                        null,
                        shape,
                        containerColor,
                        contentColorFor(containerColor, composer),
                        0.0f,
                        0.0f,
                        null,
                        SurfaceContent.DEFAULT,
                        composer,
                        12582912,
                        65
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> SettingsComponentsKt.recomposeMultiSelectItems(this.primary as List<*>, this.secondary as MutableState<Any?>, first as Composer, second as Int)
            24 -> Sonarr2ManualImportComposablesKt.submitBar(this.primary as Sonarr2ManualImportContract.UIState, this.secondary as Function1<Any?, Unit>, first as Composer, second as Int)
            25 -> Sonarr2SeriesDetailViewKt.showEditTagsSheet(this.primary as Sonarr2QualityProfile, this.secondary as Sonarr2Series, first as Composer, second as Int)
            // Tag 26 takes the new value as first and the velocity as second. The value is set on
            // the state cast from sheetState.j and copied into ref, and the velocity goes to
            // update on the float state cast from sheetState.k.
            26 -> {
                val sheetState = this.primary as com.skydoves.flexible.core.d
                val ref = this.secondary as FloatRef
                val value = first as Float
                val velocity = second as Float
                val mutableState = sheetState.j as MutableState<Any?>
                mutableState.setValue(value)
                ref.element = value
                (sheetState.k as MutableFloatState).update(velocity)
                Unit
            }

            // Tags 16 and 27 forward list clicks. first is the clicked item, second the clicked
            // View, and the RecyclerView is the captured primary.
            27 -> TautulliView.onSessionClicked(this.primary as RecyclerView, this.secondary as TautulliView, first as Session, second as View)
            28 -> {
                val holder = this.primary as ComposableHolder
                val drawable = this.secondary as Drawable
                // Like tag 6, this branch has no skip check and passes updateChangedFlags(49)
                // instead of second.
                holder.render(drawable, first as Composer, updateChangedFlags(49))
                Unit
            }
            else -> {
                val content = this.primary as androidx.compose.runtime.internal.ComposableLambdaImpl
                val scope = this.secondary as SlotScope
                val changed = second as Int
                val composer = first as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    content.invoke(scope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Builds tag 28 with the holder as primary and the drawable as secondary, which is what branch
     * 28 casts.
     */
    constructor(holder: ComposableHolder, drawable: Drawable, num: Int) : this(holder, drawable, 28.toByte())

    /**
     * Swaps the argument order so the content becomes primary and the layout secondary, which is
     * what branch 6 casts.
     */
    constructor(layout: TextContentLayout, content: androidx.compose.runtime.internal.ComposableLambdaImpl, num: Int) : this(content, layout, 6)
}
