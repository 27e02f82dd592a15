/*
 * Shows one Readarr book: its details and cover, the files already downloaded for it, and a bottom
 * sheet for searching and grabbing releases. Every server call goes through ReadarrAPI inside
 * withContext(Dispatchers.IO), and the result is applied back on the main thread in a
 * lifecycleScope coroutine. The book comes in through ActivitiesBridge as a Book object or an id.
 * LoadBookDetails re-renders from the shared book field each time edition, author or monitoring
 * data arrives. The files and releases lists are owned by their adapters and are changed in place,
 * followed by notifyDataSetChanged. Coroutines started in onCreate only touch bookFileAdapter
 * after their IO call returns, and by then InitializeAdapters, the last step of onCreate, has
 * assigned it.
 */
package com.solvonix.nzb360.readarr

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.ReadarrBookDetailViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.helpers.setTransparentStatusBar
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.readarr.adapters.BookFileAdapter
import com.solvonix.nzb360.readarr.adapters.BookSearchResultAdapter
import com.solvonix.nzb360.readarr.apis.Book
import com.solvonix.nzb360.readarr.apis.BookFile
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.SearchReleaseResult
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import unnamed.BlurTransformation
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import me.saket.cascade.CascadePopupMenu
import android.view.SubMenu as CascadeSubMenu
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import androidx.browser.customtabs.CustomTabsIntent

class ReadarrBookDetailView : NZB360Activity() {
    /**
     * Inflated in onCreate before any view is touched; every method here reads its views through
     * it.
     */
    lateinit var binding: ReadarrBookDetailViewBinding

    /**
     * Created in onCreate; each of its calls here runs on Dispatchers.IO.
     */
    lateinit var readarrAPI: ReadarrAPI
    /**
     * Set either straight from the bridge object or later by GetBookFromID, so code that can run
     * before that point checks ::book.isInitialized first.
     */
    lateinit var book: Book

    /**
     * Controls the release bottom sheet; BeginBookSearch and the close button switch it between
     * hideable and not hideable.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    /**
     * This same list instance is handed to releaseAdapter at construction, so it is only ever
     * cleared and refilled, never reassigned.
     */
    private val bookReleases: MutableList<SearchReleaseResult> =
        ArrayList<SearchReleaseResult>()
    /**
     * Backing list of bookFileAdapter; LoadBookFiles fills it only when the book has more than one
     * file and clears it when there is exactly one.
     */
    private var bookFiles: MutableList<BookFile> = ArrayList<BookFile>()
    /**
     * The single file, or the first of several; the delete button falls back to it when bookFiles
     * is empty.
     */
    private var bookFile: BookFile? = null
    /**
     * The overview's gravity from the layout, captured in onCreate so it can be restored after the
     * centered "no description" text was shown.
     */
    private var overviewGravity: Int = Gravity.NO_GRAVITY
    private lateinit var bookFileAdapter: BookFileAdapter
    internal val releaseAdapter: BookSearchResultAdapter =
        BookSearchResultAdapter(bookReleases)

    /**
     * Last sort applied to the releases; BeginBookSearch may replace it from the settings value.
     */
    private var sortMode: SortMode = SortMode.Rejections

    enum class SortMode {
        Age, Size, Rejections,
        Indexer, Quality
    }

    /**
     * Rotates the arrow from 0 to 180 degrees when the section has just expanded, and back when it
     * collapsed, around its own center over 300 ms; setFillAfter keeps the final angle once the
     * animation ends. v may be the arrow itself, because View.findViewById also matches the view
     * it is called on.
     */
    private fun AnimateArrow(v: View, isExpanded: Boolean) {
        val view: View = v.findViewById<View>(R.id.arrow)
        val start = if (isExpanded) 0 else 180
        val end = if (isExpanded) 180 else 0

        val rotate = RotateAnimation(
            start.toFloat(),
            end.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.setDuration(300)
        rotate.setInterpolator(DecelerateInterpolator())
        rotate.setFillAfter(true)
        view.startAnimation(rotate)
    }

    /**
     * Starts a release search: the sheet collapses to a 72 dp peek showing a spinner, the search
     * button is disabled, and the results fill the sheet when the IO call returns.
     */
    private fun BeginBookSearch() {
        binding.searchButton.setText("Searching")
        binding.searchButton.setEnabled(false)
        binding.releaseBottomSheet.radarrMoviedetailReleaselistSearchingTitle.setText("Searching for releases...")
        sheetBehavior.setPeekHeight(
            Helpers.ConvertDPtoPx(72, this),
            true
        )
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.releaseBottomSheet.radarrMoviedetailReleaselistSearchingTitle.setVisibility(View.VISIBLE)
        binding.releaseBottomSheet.radarrMoviedetailReleaselistSearchingProgressbar.setVisibility(View.VISIBLE)
        binding.releaseBottomSheet.radarrMoviedetailReleaselistLayout.setVisibility(View.GONE)
        // After 300 ms the sheet stops being hideable, so it can't be swiped away while results
        // are pending; only the close button or an empty result makes it hideable again.
        Handler().postDelayed(Runnable {
            sheetBehavior.setHideable(
                false
            )
        }, 300)
        lifecycleScope.launch(Dispatchers.Main) {
            val results = withContext(Dispatchers.IO) { readarrAPI.searchReleases(book) }
            if (results.size > 0) {
                binding.releaseBottomSheet.radarrMoviedetailReleaselistSearchingTitle.setVisibility(
                    View.GONE
                )
                binding.releaseBottomSheet.radarrMoviedetailReleaselistSearchingProgressbar.setVisibility(
                    View.GONE
                )
                binding.releaseBottomSheet.radarrMoviedetailReleaselistLayout.setVisibility(
                    View.VISIBLE
                )

                // Opens to the 0.37 half-expanded height unless the user has already dragged the
                // sheet fully open.
                if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) sheetBehavior.setState(
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                )

                binding.releaseBottomSheet.radarrMoviedetailReleaselistReleasesTitle
                    .setText(results.size.toString() + " releases found")

                bookReleases.clear()
                bookReleases.addAll(results)
                // "default" keeps the order the server returned; any other value picks a sort, and
                // an unrecognized one falls back to Rejections. For example "size" puts the
                // largest release first.
                if (GlobalSettings.READARR_SEARCHRESULTS_DEFAULT_SORT != "default") {
                    sortMode = when (GlobalSettings.READARR_SEARCHRESULTS_DEFAULT_SORT) {
                        "age" -> SortMode.Age
                        "size" -> SortMode.Size
                        "rejections" -> SortMode.Rejections
                        "indexer" -> SortMode.Indexer
                        "quality" -> SortMode.Quality
                        else -> SortMode.Rejections
                    }
                    SortReleases(sortMode)
                }

                // The layout manager and adapter are attached on every successful search, not once
                // in onCreate.
                binding.releaseBottomSheet.radarrMoviedetailReleasesList.setLayoutManager(
                    LinearLayoutManager(binding.releaseBottomSheet.radarrMoviedetailReleasesList.getContext())
                )
                binding.releaseBottomSheet.radarrMoviedetailReleasesList.setAdapter(releaseAdapter)
            } else {
                // The sheet has to be hideable again before it can be set to hidden.
                sheetBehavior.setHideable(true)
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                AppMsg.Show(
                    binding.searchButton,
                    "No releases found",
                    com.devspark.appmsg.AppMsg.STYLE_CONFIRM
                )
            }
            // Reached in both branches, so the button is re-enabled whether or not releases were
            // found.
            binding.searchButton.setEnabled(true)
            binding.searchButton.setText("Search")
        }
    }

    /**
     * Deletes every listed file in one call; a null or empty list returns without contacting the
     * server.
     */
    private fun DeleteAllFiles(bookFiles: List<BookFile>?) {
        if (bookFiles == null || bookFiles.isEmpty()) return
        lifecycleScope.launch(Dispatchers.Main) {
            val success =
                withContext(Dispatchers.IO) {
                    readarrAPI.deleteFiles(bookFiles)
                }
            if (success) {
                AppMsg.Show(binding.monitorButton, "Files have been deleted", com.devspark.appmsg.AppMsg.STYLE_INFO)
                // A reload from the server rebuilds the file views, and it happens only on
                // success.
                LoadBookFiles()
                ActivitiesBridge.needsUpdate = true
            } else {
                AppMsg.Show(
                    binding.monitorButton,
                    "Couldn't delete files.  Try again",
                    com.devspark.appmsg.AppMsg.STYLE_ALERT
                )
            }
        }
    }

    /**
     * Deletes one file. multipleFiles is true when the call comes from the per-file list, where
     * the local list is trimmed instead of always reloading.
     */
    private fun DeleteBookFile(bookFile: BookFile?, multipleFiles: Boolean) {
        if (bookFile == null) return
        lifecycleScope.launch(Dispatchers.Main) {
            val success =
                withContext(Dispatchers.IO) {
                    readarrAPI.deleteFile(bookFile)
                }
            if (success) {
                AppMsg.Show(binding.monitorButton, "File has been deleted", com.devspark.appmsg.AppMsg.STYLE_INFO)
                ActivitiesBridge.needsUpdate = true
            } else {
                AppMsg.Show(
                    binding.monitorButton,
                    "Couldn't delete file.  Try again",
                    com.devspark.appmsg.AppMsg.STYLE_ALERT
                )
            }

            // With several files the deleted entry leaves bookFiles; removing the last one
            // triggers a full reload, otherwise the header count is rewritten, e.g. three files
            // become "2 files have been downloaded".
            if (multipleFiles) {
                bookFiles.remove(bookFile)
                if (bookFiles.size == 0) LoadBookFiles()
                else {
                    bookFileAdapter.notifyDataSetChanged()
                    binding.radarrMoviedetailReleaseTitle.setText(bookFiles.size.toString() + " files have been downloaded")
                }
            } else LoadBookFiles()
        }
    }

    /**
     * When the Readarr license is locked, opens GoProView with service "Readarr" and returns
     * without downloading.
     */
    private fun DownloadRelease(result: SearchReleaseResult?) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Readarr)) {
            val intent = Intent(applicationContext, GoProView::class.java)
            intent.putExtra("service", "Readarr")
            startActivity(intent)
            return
        }

        // The release is flagged as downloading and redrawn before the call; the flag is cleared
        // afterwards whatever the outcome, and only a success reloads the files.
        result!!.setDownloading(true)
        releaseAdapter.notifyDataSetChanged()
        lifecycleScope.launch(Dispatchers.Main) {
            val success =
                withContext(Dispatchers.IO) { readarrAPI.downloadRelease(result) }
            if (success) LoadBookFiles()
            result.setDownloading(false)
            releaseAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the book's author, stores it on book and re-renders the details; a null result leaves
     * the screen unchanged.
     */
    private fun FetchAuthor() {
        lifecycleScope.launch(Dispatchers.Main) {
            val author =
                withContext(Dispatchers.IO) { readarrAPI.fetchAuthor(book) }
            if (author != null) {
                book.author = author
                LoadBookDetails()
            }
        }
    }

    /**
     * Looks for an overview among the book's editions and, when one is found, copies it onto book
     * before re-rendering. A null editions result skips the re-render entirely.
     */
    private fun FetchEdition() {
        lifecycleScope.launch(Dispatchers.Main) {
            val overview: String?
            val editions =
                withContext(Dispatchers.IO) {
                    readarrAPI.fetchEditions(book)
                }
            if (editions != null) {
                if (editions.size > 0) {
                    // Try to find the first monitored + has overview, otherwise just the first with an overview
                    val foundOverview =
                        editions.firstOrNull() { it.monitored!! && !it.overview.isNullOrBlank() }
                            ?: editions.firstOrNull() { !it.overview.isNullOrBlank() }

                    overview = foundOverview?.overview
                    // A blank overview never replaces what book already holds.
                    if (overview != null && overview.isNotBlank()) book.overview = overview
                }
                // Refresh the view whether or not an overview was found
                LoadBookDetails()
            }
        }
    }

    /**
     * Loads the book by id, replaces book, then starts the edition, file and author loads. Each of
     * these launches its own coroutine, so their results can arrive in any order. A null result
     * shows a toast and closes the screen.
     */
    private fun GetBookFromID(bookId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            val foundBook =
                withContext(Dispatchers.IO) {
                    readarrAPI.getBook(bookId)
                }
            if (foundBook != null) {
                book = foundBook

                FetchEdition()
                LoadBookDetails()
                LoadBookFiles()
                if (book.author == null) FetchAuthor()

                // Ends the pull-to-refresh spinner that triggers this method on refresh.
                binding.swipeContainer.isRefreshing = false
            } else {
                toast("Couldn't find book")
                finish()
            }
        }
    }

    /**
     * Sets up the downloaded-files list. Its per-item delete button opens a cascade popup that
     * goes straight into a Yes/Cancel confirmation submenu.
     */
    private fun InitializeAdapters() {
        bookFileAdapter = BookFileAdapter(bookFiles)
        binding.filelistRv.layoutManager = LinearLayoutManager(binding.filelistRv.context)
        // Turned off so the list scrolls as part of the surrounding scroll view rather than on its
        // own.
        binding.filelistRv.isNestedScrollingEnabled = false
        binding.filelistRv.adapter = bookFileAdapter

        bookFileAdapter.setOnDeleteItemClick { file, anchorView ->
            val popupContext = binding.filelistRv.context
            val wrapper = cascadeMenuStyler(binding.filelistRv.context)
            val popup = CascadePopupMenu(
                popupContext,
                anchorView as View,
                0,
                wrapper
            )
            val menu = popup.menu
            val deleteMenu = menu.addSubMenu(0, 0, 0, "Delete") as CascadeSubMenu
            deleteMenu.setIcon(R.drawable.delete_sweep_outline)
            deleteMenu.setHeaderTitle("Delete?")
            val confirm = deleteMenu.add(0, 0, 0, "Yes")
            confirm.setIcon(R.drawable.check)
            confirm.setOnMenuItemClickListener {
                // Passing true makes DeleteBookFile trim the local list instead of always
                // reloading.
                DeleteBookFile(file as BookFile?, true)
                false
            }
            val cancel = deleteMenu.add(0, 0, 0, "Cancel")
            cancel.setIcon(R.drawable.window_close)
            cancel.setOnMenuItemClickListener { false }
            popup.show(true)
            // Jumps straight into the Delete submenu so the user sees the confirmation at once
            // instead of a one-item menu.
            popup.navigateTo(menu.getItem(0).subMenu)
        }
    }

    /**
     * Renders every detail from the current book. It is safe to call repeatedly and is called
     * again whenever author, edition or monitoring data changes.
     */
    private fun LoadBookDetails() {
        binding.nzbdroneShowDetailViewTitle.setText(book.getTitle())
        binding.author.setText(book.author?.authorName ?: "Unknown author")
        binding.bookCount.setText(book.getPageCount().toString() + " Pages")
        // Joda formats the release date with the "MMM dd, YYYY" pattern, giving text like "Mar 05,
        // 2021".
        val momentReleaseDate: DateTime = DateTime(book.getReleaseDate())
        binding.bookReleasedate
            .setText(momentReleaseDate.toString(DateTimeFormat.forPattern("MMM dd, YYYY")))
        binding.authorRating.setText(book.getRatings()!!.getValue().round(1).toString())

        val overview: String? = book.getOverview()
        // A null or empty overview shows a centered placeholder; otherwise the original gravity
        // captured in onCreate is put back.
        if ((overview?.length ?: 0) > 0) {
            binding.bookOverview.setText(book.getOverview())
            binding.bookOverview.setGravity(overviewGravity)
        } else {
            binding.bookOverview.setText("No description was found for this book.")
            binding.bookOverview.setGravity(Gravity.CENTER)
        }

        binding.monitorButton.setIconResource(
            if (book.getMonitored()) R.drawable.ic_bookmark_white_18dp
            else if (!book.getMonitored()) R.drawable.ic_bookmark_outline_white_18dp
            else R.drawable.ic_bookmark_white_18dp
        )

        // Build the target URL string for Glide
        val glideUrl =
            GlobalSettings.READARR_IP_ADDRESS + "/api/v1/mediacover/book/" + book.getId() + "/cover.jpg"
        val imgSource = ImageHelper.GetReadarrGlideUrl(
            GlobalSettings.READARR_IP_ADDRESS,
            glideUrl
        )

        // The same cover is loaded twice: heavily blurred with a color placeholder as the
        // backdrop, and unblurred with a missing-book fallback as the poster.
        Glide.with(applicationContext)
            .load(imgSource)
            .placeholder(ColorDrawable(getColor(R.color.newCardColorBright)))
            .apply(RequestOptions.bitmapTransform(BlurTransformation(125, 3)))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.couchpotatoMoviedetailPagerDetailsPosterartBg)

        Glide.with(applicationContext)
            .load(imgSource)
            .error(R.drawable.missing_book)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.couchpotatoMoviedetailPagerDetailsPosterart)
    }

    /**
     * Fetches all files for the book's author and keeps those whose bookId matches this book. It
     * then shows one of three states: a single file, several files, or none.
     */
    private fun LoadBookFiles() {
        // Uses the loaded author's id when present, otherwise the authorId stored on the book.
        val authorId =
            if (book.author == null) book.authorId else book.author?.id!!

        lifecycleScope.launch(Dispatchers.Main) {
            binding.noReleaseTitle.text = "Loading..."
            val allFiles = withContext(Dispatchers.IO) {
                readarrAPI.getBookFiles(authorId)
            }
            if (allFiles != null) {
                // Filter to only files for THIS book
                val filtered = ArrayList<BookFile>()
                for (file in allFiles) {
                    if (file.bookId == book.id) filtered.add(file)
                }

                // One file: its path, size, quality and date fill the header, and bookFiles is
                // emptied so the per-file list stays hidden.
                if (filtered.size == 1) {
                    bookFile = filtered[0]
                    bookFiles.clear()
                    bookFileAdapter.notifyDataSetChanged()
                    binding.radarrMoviedetailFoundreleaseLayout.visibility = View.VISIBLE
                    binding.radarrMoviedetailNoreleaseLayout.visibility = View.GONE
                    binding.radarrMoviedetailReleaseTitle.text = bookFile!!.path
                    binding.radarrMoviedetailReleaseSize.text =
                        Helpers.GetStringSizeFromBytes(bookFile!!.size)
                    binding.radarrMoviedetailReleaseQuality.text =
                        bookFile!!.quality.quality?.name
                    val dateTimeDateAdded = DateTime(bookFile!!.dateAdded)
                    binding.radarrMoviedetailReleaseDateadded
                        .setText(
                            dateTimeDateAdded.toString(
                                DateTimeFormat.forPattern("MMM dd, YYYY")
                            )
                        )
                    binding.filelistRv.visibility = View.GONE
                } else if (filtered.size > 1) {
                    binding.filelistRv.visibility = View.VISIBLE
                    binding.radarrMoviedetailFoundreleaseLayout.visibility = View.VISIBLE
                    binding.radarrMoviedetailNoreleaseLayout.visibility = View.GONE
                    binding.radarrMoviedetailReleaseTitle.text =
                        filtered.size.toString() + " files have been downloaded"
                    binding.radarrMoviedetailReleaseSize.text =
                        Helpers.GetStringSizeFromBytes(filtered.sumOf { it.size })
                    binding.deleteFileButton.text = "Delete All Files"

                    // Show quality/date from the first file
                    bookFile = filtered.firstOrNull()
                    if (bookFile != null) {
                        binding.radarrMoviedetailReleaseQuality.text =
                            bookFile!!.quality.quality?.name
                        val dateTimeDateAdded = DateTime(bookFile!!.dateAdded)
                        binding.radarrMoviedetailReleaseDateadded
                            .setText(
                                dateTimeDateAdded.toString(
                                    DateTimeFormat.forPattern("MMM dd, YYYY")
                                )
                            )
                    }

                    bookFiles.clear()
                    bookFiles.addAll(filtered)
                    if (bookFiles.size > 1) {
                        // The list shows the smallest file first.
                        bookFiles.sortBy { it.size }
                    }
                    bookFileAdapter.notifyDataSetChanged()
                } else {
                    binding.radarrMoviedetailFoundreleaseLayout.visibility = View.GONE
                    binding.radarrMoviedetailNoreleaseLayout.visibility = View.VISIBLE
                    binding.noReleaseTitle.text = "No files have been downloaded yet."
                }
            } else {
                AppMsg.Show(
                    binding.monitorButton,
                    "Couldn't change monitoring status.  Try again",
                    com.devspark.appmsg.AppMsg.STYLE_ALERT
                )
            }
        }
    }

    /**
     * Opens the book's second link, index 1, in a viewer app. It needs an initialized book with
     * more than one link; otherwise a toast is shown.
     */
    private fun LoadGoodreadsView() {
        if (::book.isInitialized && book.getLinks() != null) {
            if (book.getLinks()!!.size > 1) {
                val uri: Uri = Uri.parse(
                    book.getLinks()!!
                        .get(1).url
                )
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return
            }
        }
        toast("Couldn't load Goodreads.  Try again?")
    }

    fun getReleaseAdapter(): BookSearchResultAdapter {
        return releaseAdapter
    }

    /**
     * Asks the server to change monitoring, updates book.monitored only on success, and always
     * re-renders so the bookmark icon matches the stored flag.
     */
    private fun SetMonitoring(monitor: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            val success =
                withContext(Dispatchers.IO) {
                    readarrAPI.setMonitored(book, monitor)
                }
            if (success) {
                book.monitored = monitor
                if (monitor) {
                    AppMsg.Show(
                        binding.monitorButton,
                        "Book is now being monitored",
                        com.devspark.appmsg.AppMsg.STYLE_INFO
                    )
                } else {
                    AppMsg.Show(
                        binding.monitorButton,
                        "Book is no longer being monitored",
                        com.devspark.appmsg.AppMsg.STYLE_INFO
                    )
                }
                ActivitiesBridge.needsUpdate = true
            } else {
                AppMsg.Show(
                    binding.monitorButton,
                    "Couldn't change monitoring status.  Try again",
                    com.devspark.appmsg.AppMsg.STYLE_ALERT
                )
            }
            LoadBookDetails()
        }
    }

    /**
     * Lists each rejection as a bullet with a blank line between entries and "[]" removed. Two
     * reasons "A" and "B" give " • A\n\n • B" under the title "Rejection Reasons"; a single reason
     * gets the singular title.
     */
    private fun ShowRejectionReasonDialog(result: SearchReleaseResult?) {
        val title = if (result!!.getRejections().size > 1) "Rejection Reasons" else "Rejection Reason"
        var message = ""
        for (i in 0..<result.getRejections().size) {
            if (i > 0) message += "\n\n"
            message += " \u2022 " + (result.getRejections().get(i) as String).replace("[]", "")
        }
        MaterialDialog.Builder(this).let {
            it.title(title)
            it.content(message)
            it.positiveText("Close")
            it.show()
        }
    }

    /**
     * Reorders bookReleases in place and redraws: age, rejection count and indexer id ascending,
     * size descending, and quality name alphabetically with null names first. Kotlin's sortBy is
     * stable, so ties keep their previous order.
     */
    private fun SortReleases(mode: SortMode) {
        when (mode) {
            SortMode.Age -> {
                if (bookReleases.size > 1) bookReleases.sortBy { it!!.getAge() }
                releaseAdapter.notifyDataSetChanged()
            }
            SortMode.Size -> {
                if (bookReleases.size > 1) bookReleases.sortByDescending { it!!.getSize() }
                releaseAdapter.notifyDataSetChanged()
            }
            SortMode.Rejections -> {
                if (bookReleases.size > 1) bookReleases.sortBy { it!!.getRejections().size }
                releaseAdapter.notifyDataSetChanged()
            }
            SortMode.Indexer -> {
                if (bookReleases.size > 1) bookReleases.sortBy { it!!.getIndexerId() }
                releaseAdapter.notifyDataSetChanged()
            }
            SortMode.Quality -> {
                if (bookReleases.size > 1) bookReleases.sortBy { it!!.quality.quality?.name }
                releaseAdapter.notifyDataSetChanged()
            }
        }
        sortMode = mode
    }

    fun bottomSheetClicked(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar(this)
        binding = ReadarrBookDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Read before LoadBookDetails can change the gravity.
        overviewGravity = binding.bookOverview.gravity
        // Kept in the inherited overlapping_panels field, which the download handler uses to open
        // the end panel.
        overlapping_panels = binding.overlappingPanels

        readarrAPI = ReadarrAPI()

        // A Book object is rendered at once, a Long id is fetched first, and anything else closes
        // the screen.
        val obj = ActivitiesBridge.getObject()
        if (obj is Book) {
            book = obj
            FetchEdition()
            LoadBookDetails()
            LoadBookFiles()
        } else if (obj is Long) {
            GetBookFromID(obj)
        } else finish()

        // When the screen was opened by id, book isn't set yet here; GetBookFromID fetches the
        // author itself in that case.
        if (::book.isInitialized && book.getAuthor() == null) FetchAuthor()

        setSupportActionBar(binding.toolbar)
        val supportActionBar = getSupportActionBar()!!
        supportActionBar.setDisplayShowTitleEnabled(false)
        supportActionBar.setDisplayHomeAsUpEnabled(true)

        // The sheet starts hidden. With fitToContents off it can rest at the 0.37 half-expanded
        // ratio, and the expanded offset keeps its top below the status bar.
        sheetBehavior = BottomSheetBehavior.from(binding.releaseBottomSheet.bottomSheet)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        sheetBehavior.setFitToContents(false)
        sheetBehavior.setHalfExpandedRatio(0.37f)
        sheetBehavior.setExpandedOffset(Helpers.getStatusBarHeight(this))

        sheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // The black overlay darkens as the sheet slides up, capped at 0.8 alpha.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.radarrMoviedetailBlackoverlay.setAlpha(
                    min(
                        slideOffset,
                        0.8f
                    )
                )
            }
        })

        binding.monitorButton.setOnClickListener(View.OnClickListener { SetMonitoring(!book.getMonitored()) })

        binding.goodreadsButton.setOnClickListener(View.OnClickListener { LoadGoodreadsView() })

        binding.searchButton.setOnClickListener(View.OnClickListener { BeginBookSearch() })

        // Closing makes the sheet hideable again, hides it and resets the search button.
        binding.releaseBottomSheet.radarrMoviedetailReleasesClosebutton
            .setOnClickListener(View.OnClickListener {
                sheetBehavior.setHideable(true)
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                binding.searchButton.isEnabled = true
                binding.searchButton.text = "Search"
            })

        // With more than one file in the adapter every file is deleted. Otherwise the first list
        // entry is used or, since the single-file state leaves the list empty, bookFile.
        binding.deleteFileButton.setOnClickListener { v: View? ->
            val popup = CascadePopupMenu(
                this,
                v!!,
                5,
                cascadeMenuStyler(this)
            )
            val popupMenu = popup.menu
            val deleteMenu = popupMenu.addSubMenu(0, 0, 0, "Delete") as CascadeSubMenu
            deleteMenu.setIcon(R.drawable.delete_sweep_outline)
            if (bookFileAdapter.itemCount > 1) deleteMenu.setHeaderTitle("Delete all files?")
            else deleteMenu.setHeaderTitle("Delete?")
            val confirm = deleteMenu.add(0, 0, 0, "Yes")
            confirm.setIcon(R.drawable.check)
            confirm.setOnMenuItemClickListener {
                if (bookFileAdapter.itemCount > 1) DeleteAllFiles(bookFiles)
                else DeleteBookFile(bookFiles.firstOrNull() ?: bookFile!!, false)
                false
            }
            val cancel = deleteMenu.add(0, 0, 0, "Cancel")
            cancel.setIcon(R.drawable.window_close)
            cancel.setOnMenuItemClickListener { false }
            popup.show(true)
            popup.navigateTo(popupMenu.getItem(0).subMenu)
        }

        // Expands or collapses the media info only while a downloaded file is shown, then turns
        // the arrow to match the new state.
        binding.radarrMoviedetailReleaselayout
            .setOnClickListener(View.OnClickListener {
                if (binding.radarrMoviedetailFoundreleaseLayout.getVisibility() == View.VISIBLE) {
                    binding.mediaInfoExpandableLayout.toggle()
                    val view: View = findViewById<View>(R.id.arrow)
                    AnimateArrow(view, binding.mediaInfoExpandableLayout.isExpanded())
                }
            })

        releaseAdapter.setOnRejectionsClicked {
            this.ShowRejectionReasonDialog(it as SearchReleaseResult)
        }

        releaseAdapter.setOnViewOnWebClicked {
            val intent = CustomTabsIntent.Builder().build()
            intent.launchUrl(this, Uri.parse((it as SearchReleaseResult).getInfoUrl()))
        }

        // A release already marked as fetched opens the end panel instead of downloading again.
        releaseAdapter.setOnDownloadClicked {
            if ((it as SearchReleaseResult).isFetched()) {
                overlapping_panels.openEndPanel(false)
            } else
                DownloadRelease(it)
        }

        // The author id travels through ActivitiesBridge; CLEAR_TOP brings back an author screen
        // already on the stack rather than stacking a new one.
        binding.author.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, ReadarrAuthorDetailView::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ActivitiesBridge.setObject(book.getAuthorId())
            startActivity(intent)
        })

        // Each sort option re-sorts the loaded releases and records the choice in sortMode.
        binding.releaseBottomSheet.nzbdroneShowDetailViewSort
            .setOnClickListener(View.OnClickListener { v: View? ->
                val wrapper = cascadeMenuStyler(this)
                val popup = CascadePopupMenu(
                    this,
                    v!!,
                    0,
                    wrapper
                )
                val popupMenu = popup.menu

                val ageMenu = popupMenu.add(0, 0, 0, "Sort by Age")
                ageMenu.setOnMenuItemClickListener {
                    SortReleases(SortMode.Age)
                    false
                }

                val sizeMenu = popupMenu.add(0, 0, 0, "Sort by Size")
                sizeMenu.setOnMenuItemClickListener {
                    SortReleases(SortMode.Size)
                    false
                }

                val indexerMenu = popupMenu.add(0, 0, 0, "Sort by Indexer")
                indexerMenu.setOnMenuItemClickListener {
                    SortReleases(SortMode.Indexer)
                    false
                }

                val rejectionMenu = popupMenu.add(0, 0, 0, "Sort by Rejections")
                rejectionMenu.setOnMenuItemClickListener {
                    SortReleases(SortMode.Rejections)
                    false
                }

                val qualityMenu = popupMenu.add(0, 0, 0, "Sort by Quality")
                qualityMenu.setOnMenuItemClickListener {
                    SortReleases(SortMode.Quality)
                    false
                }

                popup.show(true)
            })

        // Pull-to-refresh reloads the book by id and does nothing before book is set.
        binding.swipeContainer.setOnRefreshListener(OnRefreshListener {
            if (::book.isInitialized) GetBookFromID(book.getId())
        })

        // Pull-to-refresh is allowed only while the scroll view is at its very top.
        binding.scrollView
            .setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY == 0) binding.swipeContainer.setEnabled(true)
                else binding.swipeContainer.setEnabled(false)
            })

        // A second sheet callback: the navigation bar matches the background while the sheet is
        // hidden and the card color otherwise. Pull-to-refresh stays on only while the sheet is
        // hidden or collapsed.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        window.setNavigationBarColor(resources.getColor(R.color.newBGColor))
                        binding.swipeContainer.setEnabled(true)
                    }
                    else -> {
                        window.setNavigationBarColor(resources.getColor(R.color.newCardColor))
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            binding.swipeContainer.setEnabled(true)
                        } else {
                            binding.swipeContainer.setEnabled(false)
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Runs last, yet before any coroutine started above reaches the adapter, because their
        // results are delivered on the main thread after onCreate returns.
        InitializeAdapters()
    }

    /**
     * While the release sheet is open or half open, Back collapses it instead of leaving the
     * screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
                sheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // Tapping the overview toggles it between its collapsed and expanded text.
        binding.bookOverview.setOnClickListener { v: View? -> binding.bookOverview.toggle() }
    }
}
