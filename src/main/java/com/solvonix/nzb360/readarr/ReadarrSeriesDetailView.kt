/*
 * Shows one Readarr series: onCreate takes the series and an author-with-books pair from
 * ActivitiesBridge, keeps the books the series links to, sorts them by series position and binds
 * them to a list. Each onResume redraws that list, then fetches the author's book files off the
 * main thread and sets each book's status to its file's quality name or "Missing". Tapping a book
 * hands it to ActivitiesBridge and opens ReadarrBookDetailView.
 */
package com.solvonix.nzb360.readarr

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.ReadarrSeriesDetailViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.readarr.adapters.ListBookAdapter
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.Book
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Series

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadarrSeriesDetailView : NZB360Activity() {
    private lateinit var binding: ReadarrSeriesDetailViewBinding
    lateinit var readarrAPI: ReadarrAPI
    /**
     * Books of the series, in series order; SortBooks replaces this list with a new one.
     */
    private var bookList = mutableListOf<Book>()
    private lateinit var seriesBookAdapter: ListBookAdapter
    private lateinit var series: Series
    lateinit var author: Author

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        binding = ReadarrSeriesDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels
        readarrAPI = ReadarrAPI()
        val obj = ActivitiesBridge.getObject()
        // With no series there is nothing to show, so the activity closes before reading it.
        if (obj == null) {
            finish()
            return
        }
        series = obj as Series
        val pair = ActivitiesBridge.getObjectTwo() as Pair<Author, List<Book>>
        author = pair.first

        // Keeps only links whose book is in the author's list, in link order, and stores the link
        // on that book so SortBooks can read its position; a link with no matching book is
        // dropped.
        series.links.forEach { link ->
            val matchingBooks = pair.second.filter { it.id == link.bookId }
            if (matchingBooks.isNotEmpty()) {
                val matchingBook = pair.second.filter { it.id == link.bookId }
                bookList.add(matchingBook[0])
                bookList.last().seriesLinks = link
            }
        }

        // Must run before InitializeAdapter, which hands the current bookList to the adapter.
        SortBooks()
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val toolbarTitle = binding.toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = series.title
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val mainView = binding.mainmenu
        mainView.foreground.alpha = 0
        val overviewText = series.description
        // The description is rendered as HTML; a null or empty one gets a placeholder.
        if (overviewText != null && overviewText.isNotEmpty()) {
            val markup = Html.fromHtml(overviewText)
            binding.overview.text = markup
        } else binding.overview.text = "\nNo description found for this series.\n"
        InitializeAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The list is built once in onCreate, so each resume only redraws it; statuses arrive
        // later.
        LoadSeriesBooks()
        LoadBookFiles()
    }

    private fun InitializeAdapter() {
        seriesBookAdapter = ListBookAdapter(bookList)
        val listview = binding.nzbdroneShowSeasonDetailViewSeasonlist
        listview.layoutManager = LinearLayoutManager(listview.context)
        listview.isNestedScrollingEnabled = false
        listview.adapter = seriesBookAdapter
        seriesBookAdapter.setOnItemClick {
            openBookDetail(listview, this, it as Book)
        }
    }

    private fun openBookDetail(listview:RecyclerView, act: ReadarrSeriesDetailView, book: Book) {
        val intent = Intent(listview.context, ReadarrBookDetailView::class.java)
        ActivitiesBridge.setObject(book)
        act.startActivity(intent)
    }

    private fun LoadSeriesBooks() {
        seriesBookAdapter.notifyDataSetChanged()
        binding.nzbdroneShowSeasonDetailViewLoadingcircle.visibility = View.GONE
    }

    private fun LoadBookFiles() {
        // The fetch runs on the IO dispatcher and the results are applied back on the main thread;
        // author.id must be set.
        lifecycleScope.launch(Dispatchers.Main) {
            val bookFiles = withContext(Dispatchers.IO) {
                readarrAPI.getBookFilesForAuthor(author.id!!)
            }
            if (bookFiles != null) {
                for (book in bookList) {
                    // The first file with the same book id sets the status; a file without a
                    // quality gives an empty status.
                    val file = bookFiles.firstOrNull { bookFile -> bookFile.bookId == book.id }
                    if (file != null) book.status = file.quality.quality?.name ?: ""
                    else book.status = "Missing"
                }
                seriesBookAdapter.notifyDataSetChanged()
            } else toast(this@ReadarrSeriesDetailView, "Couldn't get book statuses")
        }
    }

    // Orders books by the numeric part of their series position (text before the first ';' or ',')
    private fun SortBooks(){
        // A position that is absent or not a number gives a null key, which sortedBy places first;
        // ties keep their order. For example, "2", "1;1.5" and "x" sort as "x", "1;1.5", "2".
        bookList = bookList.sortedBy { it.seriesLinks?.position?.split(";",",")?.get(0)?.toDoubleOrNull() }.toMutableList()
    }

    private fun toggleOverview(activity: ReadarrSeriesDetailView, view: View) { activity.binding.overview.toggle() }
    override fun onStart() {
        super.onStart()
        binding.overview.setOnClickListener { toggleOverview(this, it) }
    }
}
