/*
 * Shows a cast or crew person's credits in a tall bottom sheet built with Compose, and sends taps
 * to detail screens or a full-screen image gallery. newInstance fills the public fields, and
 * onCreateView passes them once to PersonBottomSheetScreen along with three callbacks: credit
 * click, gallery open and sheet-drag toggle. A credit click opens a library detail screen when one
 * is available and otherwise a Trakt detail activity, handing data over through ActivitiesBridge.
 * onStart restyles the dialog window's status bar each time the sheet starts.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.compose.ui.platform.ComposeView

import com.bumptech.glide.Glide
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryNavigation
import com.solvonix.nzb360.helpers.CustomViews.PosterOverlayView
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import com.uwetrottmann.tmdb2.entities.BasePersonCredit
import com.uwetrottmann.tmdb2.entities.CrewMember
import com.uwetrottmann.tmdb2.entities.Image
import com.uwetrottmann.tmdb2.enumerations.MediaType

import unnamed.ApiThirtyFiveInsetsController
import unnamed.ApiThirtyInsetsController
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.LegacyInsetsController
import com.stfalcon.imageviewer.StfalconImageViewer
import unnamed.TaggedWrapper
import com.stfalcon.imageviewer.viewer.builder.BuilderData

class PersonBottomSheetFragment : SuperBottomSheetFragment() {

    /**
     * Both is chosen only when newInstance gets switchCastCrew = true. Otherwise the type follows
     * whichever member was supplied.
     */
    enum class PersonType { Cast, Crew, Both }
    enum class CastCrewMediaType { Movie, TVShow }
    enum class SortMode { Title, Date, Rating }

    /**
     * These fields must be set before onCreateView runs, because the Compose screen reads them
     * only when the view is created.
     */
    var castMember: CastMember? = null
    var crewMember: CrewMember? = null
    var personType: PersonType = PersonType.Cast
    var personCreditId: Int = 0
    var mediaType: CastCrewMediaType = CastCrewMediaType.Movie

    /**
     * The same instance goes to the Compose screen and to the Radarr lookup in openCreditDetail.
     */
    val dashboardDataHelper = DashboardDataHelper()

    /**
     * Stops a second gallery opening while one is showing. The viewer's dismiss listener clears
     * it.
     */
    private var isViewingGallery: Boolean = false
    private var posterOverlayView: PosterOverlayView? = null
    /**
     * Kept so the page-change listener can read the viewer's current position.
     */
    private var posterView: StfalconImageViewer? = null

    private fun openCreditDetail(credit: BasePersonCredit) {
        val ctx = context ?: return
        val media = credit.media
        // Any media_type other than MOVIE is handled as a TV show.
        val libraryIntent = if (media.media_type == MediaType.MOVIE) {
            ArrLibraryNavigation.radarrDetailIntent(ctx, media.movie?.id)
        } else {
            ArrLibraryNavigation.sonarrDetailIntent(ctx, media.tvShow?.id)
        }
        // A non-null intent takes priority, and the Trakt fallback below is skipped.
        if (libraryIntent != null) {
            startActivity(libraryIntent)
            return
        }
        if (credit.media.media_type == MediaType.MOVIE) {
            val intent = Intent(ctx, TraktMovieDetailView::class.java)
            val tmdbId = credit.media.movie.id as Int
            // A null result means the movie is not in Radarr. That case gives existsInRadarr =
            // false and radarrMovieId = -1.
            val radarrMovie = dashboardDataHelper.GetMovieFromRadarr(tmdbId = tmdbId)
            intent.putExtra("existsInRadarr", radarrMovie != null)
            intent.putExtra("radarrMovieId", radarrMovie?.id ?: -1)
            // The object is stored in the bridge before startActivity so the detail activity can
            // read it.
            ActivitiesBridge.setObject(credit.media.movie)
            startActivity(intent)
        } else {
            val intent = Intent(ctx, TraktShowDetailView::class.java)
            ActivitiesBridge.setObject(credit.media.tvShow)
            // The second bridge slot carries the Sonarr library list for the show screen.
            ActivitiesBridge.setObjectTwo(ActivitiesBridge.getSonarrLibraryList())
            startActivity(intent)
        }
    }

    private fun openGallery(images: List<Image>, startIndex: Int) {
        // An empty image list, or a gallery already on screen, makes this call do nothing.
        if (!isViewingGallery && images.isNotEmpty()) {
            isViewingGallery = true

            posterOverlayView = PosterOverlayView(requireContext())

            val ctx = requireContext()
            // Loads the full-size TMDB image into the gallery page
            val viewerOptions = BuilderData(images) { view: ImageView, image: Image ->
                val request = Glide.with(requireContext())
                    .load("https://image.tmdb.org/t/p/original" + image.file_path)
                    .centerCrop()
                    .placeholder(ColorDrawable(Color.BLACK))
                    .transition(DrawableTransitionOptions.withCrossFade())
                request.into(view)
            }.apply {
                // Sets the page the viewer opens on. It uses the same 0-based index the overlay
                // shifts by one below.
                this.startPosition = startIndex
                this.onDismissListener = { isViewingGallery = false }
                this.overlayView = posterOverlayView
                this.imageChangeListener = { _: Int ->
                    posterOverlayView?.let { overlay ->
                        val position = posterView?.let { it.dialog.viewerView.currentPosition } ?: 0
                        overlay.update(position + 1, images.size)
                    }
                }
                this.hideStatusBar = false
            }

            posterView = StfalconImageViewer().apply {
                dialog = ImageViewerDialog(ctx, viewerOptions).also { viewer ->
                    if (images.isNotEmpty()) {
                        // The dialog is shown as soon as it is built, inside the also block.
                        viewer.animateOpen = true
                        viewer.dialog.show()
                    } else {
                        ctx.getString(2131951747)
                    }
                }
            }
            // Sets the first label directly, because the change listener covers only later page
            // changes. For example, startIndex 0 with 4 images shows 1 of 4.
            posterOverlayView?.update(startIndex + 1, images.size)
        }
    }

    /**
     * Peek height is 88% of the screen height. A 2000 px screen gives 1760.
     */
    override fun getPeekHeight(): Int = (resources.displayMetrics.heightPixels * 0.88f).toInt()
    override fun tintStatusBar(): Boolean = false
    /**
     * The hex literal is a Long, and toInt keeps its ARGB bits with full alpha.
     */
    override fun getBackgroundColor(): Int = (0xFF212329).toInt()
    override fun getCornerRadius(): Float = Helpers.ConvertDPtoPx(30, requireContext()).toFloat()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass view is discarded, and a ComposeView becomes the sheet's content instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).also { composeView ->
            composeView.setContent {
                PersonBottomSheetScreen(
                    castCreditData = castMember,
                    crewCreditData = crewMember,
                    type = personType,
                    castCrewMediaType = mediaType,
                    personCreditId = personCreditId,
                    helper = dashboardDataHelper,
                    onCreditClick = ::openCreditDetail,
                    onOpenGallery = ::openGallery,
                    onSheetDraggableChange = { draggable -> behavior?.isDraggable = draggable }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its window is null, the styling is skipped.
        dialog?.window?.let { window ->
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Together with the flags above, this makes the dialog draw a transparent status bar
            // background.
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.let { view ->
                val wrapper = TaggedWrapper(view)
                // Picks the controller by API level, checking the newest level first so each
                // device gets the most specific one.
                val controller = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> ApiThirtyFiveInsetsController(window, wrapper)
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> ApiThirtyInsetsController(window, wrapper)
                    else -> LegacyInsetsController(window, wrapper)
                }
                controller.setLightStatusBars(false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            castMember: CastMember? = null,
            crewMember: CrewMember? = null,
            type: CastCrewMediaType,
            switchCastCrew: Boolean = false
        ): PersonBottomSheetFragment {
            // A non-null castMember always wins. With both members null, the crew branch runs and
            // personCreditId ends up 0.
            return PersonBottomSheetFragment().also { f ->
                if (castMember != null) {
                    f.castMember = castMember
                    f.personType = if (switchCastCrew) PersonType.Both else PersonType.Cast
                    // For cast, the credit id is the person's TMDB id.
                    f.personCreditId = f.castMember?.personTmdbId ?: 0
                } else {
                    f.crewMember = crewMember
                    f.personType = if (switchCastCrew) PersonType.Both else PersonType.Crew
                    // For crew, the CrewMember's own id is used.
                    f.personCreditId = f.crewMember?.id ?: 0
                }
                f.mediaType = type
            }
        }
    }
}
