/*
 * Lets the user search a Readarr server for authors and books, and opens an add sheet for any
 * result not already in the library. onCreate reads a starting search string and the library's
 * authors from ActivitiesBridge and creates the API client. It then either searches at once or
 * forces the soft keyboard open for typing. Each search runs on an IO coroutine behind a progress
 * dialog, and its results are copied into the list the adapter shows and flagged against the
 * library authors. keyboardShown records whether the keyboard was forced open, so onPause can
 * toggle it.
 */
package com.solvonix.nzb360.readarr

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.ReadarrAddBookViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.readarr.adapters.SearchResultAdapter
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.afollestad.materialdialogs.MaterialDialog

class ReadarrAddBookView : NZB360Activity() {
    private lateinit var binding: ReadarrAddBookViewBinding
    private lateinit var searchResultsAdapter: SearchResultAdapter
    /**
     * The adapter holds this same list instance, so searches refill it in place and then call
     * notifyDataSetChanged.
     */
    private val searchResults = mutableListOf<SearchResult>()
    lateinit var readarrAPI: ReadarrAPI
    /**
     * Filled once in onCreate; if the bridge gives nothing, every result counts as not in the
     * library.
     */
    private var authorsInLibrary: MutableList<Author> = mutableListOf()
    var keyboardShown: Boolean = false
    var searchText: String = ""

    private fun InitializeAdapters() {
        searchResultsAdapter = SearchResultAdapter(searchResults)
        binding.nzbdroneAddshowResultslist.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchResultsAdapter
        }
        searchResultsAdapter.setOnItemClick {
            val searchResult = it as SearchResult
            // Book results carry no author of their own, so the book's author is used; either may
            // be null.
            val author = searchResult.author ?: searchResult.book?.author
            // Tapping a result already in the library does nothing.
            if (!searchResult.isInLibrary)  {
                val addMovieBottomSheetFragment = ReadarrAddItemBottomSheetFragment.newInstance(author, false)
                addMovieBottomSheetFragment.show(supportFragmentManager, "ReadarrAddMovieBottomSheet")
            }
        }
    }

    fun SearchForShow(searchString: String) {
        // searchText keeps the trimmed text for refilling the box, while the query below sends the
        // string as given.
        searchText = searchString.trim()
        // A Main launch is posted rather than run inline, so when onCreate calls this before
        // InitializeAdapters, the adapter exists by the time the results arrive.
        lifecycleScope.launch(Dispatchers.Main) {
            val pDialog = MaterialDialog.Builder(this@ReadarrAddBookView)
                .content("Searching for $searchString")
                .progress(true, 0)
                .show()
            // The network call runs on IO while the main thread keeps the dialog responsive.
            val result = async(Dispatchers.IO) {
                readarrAPI.searchForAuthorAndBooks(searchString)
            }.await()
            pDialog.dismiss()
            searchResults.clear()
            searchResults.addAll(result)
            // Authors are matched by foreign id, books by their author's name
            for (searchResult in searchResults) {
                val author = searchResult.author
                val book = searchResult.book
                if (author != null) {
                    searchResult.isInLibrary = authorsInLibrary.any { x -> x.foreignAuthorId == author.foreignAuthorId }
                } else if (book != null) {
                    // If the book has no author, this compares names against null.
                    searchResult.isInLibrary = authorsInLibrary.any { x -> x.authorName == book.author?.authorName }
                }
            }
            searchResultsAdapter.notifyDataSetChanged()
            // The list has already been cleared, so an empty search also wipes the earlier
            // results.
            if (result.isEmpty()) {
                AppMsg.Show(binding.nzbdroneAddshowSearchheadertext, "No results found for $searchString", com.devspark.appmsg.AppMsg.STYLE_CONFIRM)
            }
        }
    }

    fun SetUpSearchBox(showKeyboard: Boolean) {
        val searchbox = findViewById<EditText>(R.id.nzbdrone_addshow_searchtextbox)
        if (showKeyboard) searchbox.requestFocus()
        searchbox.setText(searchText)
        searchbox.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box shows a toast instead of searching.
                if (searchbox.text != null && searchbox.text.length > 0) SearchForShow(searchbox.text.toString()) else {
                    Toast.makeText(applicationContext, "Please enter an author or book title.", Toast.LENGTH_SHORT).show()
                }
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Toggling here hides the keyboard that was open for typing.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                keyboardShown = false
                return@setOnEditorActionListener true
            }
            false
        }
        // Puts the caret after any prefilled text.
        if (searchText.isNotEmpty()) searchbox.setSelection(searchText.length)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        return when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back closes the keyboard, so clearing the flag stops onPause from toggling it
                // open again.
                if (action == KeyEvent.ACTION_DOWN) { keyboardShown = false }
                super.dispatchKeyEvent(event)
            }
            KeyEvent.KEYCODE_ENTER -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    val searchbox = findViewById<EditText>(R.id.nzbdrone_addshow_searchtextbox)
                    if (searchbox.text != null && searchbox.text.length > 0) SearchForShow(searchbox.text.toString())
                    else Toast.makeText(applicationContext, "Please enter an author or book title.", Toast.LENGTH_SHORT).show()
                }
                // Enter is consumed on both down and up, so a single press starts exactly one
                // search, on key down.
                true
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReadarrAddBookViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels

        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Missing or wrongly typed bridge objects throw and are ignored, leaving the empty
        // defaults.
        try { searchText = ActivitiesBridge.getObject() as String } catch (ignored: Exception) {}
        try {
            val temp = ActivitiesBridge.getObjectTwo() as MutableList<Author>
            authorsInLibrary.addAll(temp)
        } catch (ignored: Exception) {}
        readarrAPI = ReadarrAPI()
        if (searchText.isNotEmpty()) {
            SearchForShow(searchText)
            SetUpSearchBox(false)
        } else {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is forced open because there is nothing to search yet.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            keyboardShown = true
            SetUpSearchBox(true)
        }
        InitializeAdapters()
    }

    override fun onPause() {
        super.onPause()
        // Only a keyboard that this screen marked as shown is toggled away when the screen pauses.
        if (keyboardShown) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }
}
