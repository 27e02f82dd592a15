/*
 * Configures one instance of an upcoming-media home-screen widget before it is placed. onCreate
 * reads the widget id from the launching intent, refreshes GlobalSettings, fills the views through
 * loadSettings and only then attaches listeners, so the initial fill does not itself trigger a
 * save. Each listener updates a GlobalSettings field or a checkbox and then calls saveSettings.
 * saveSettings writes colours and display flags under global keys that carry no widget id, and
 * writes the include flags, server and look-ahead days under keys scoped to this widget id. The
 * add button calls updateAppWidget and returns RESULT_OK with the same id.
 */
package com.solvonix.nzb360.widgets.universal_widget

import android.app.Activity
import android.content.Context
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner

import androidx.cardview.widget.CardView

import com.flask.colorpicker.ColorPickerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.UniversalMediaWidgetConfigureBinding
import com.solvonix.nzb360.helpers.ServerManager

import unnamed.AlertParams
import unnamed.ColorPickerDialogBuilder
import unnamed.ColorPickerOkListener
import com.flask.colorpicker.builder.ColorWheelRendererBuilder

class UniversalMediaWidgetConfigureActivity : Activity() {
    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries EXTRA_APPWIDGET_ID. In that
     * case onCreate finishes at once, before any views are wired.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var appWidgetText: EditText
    /**
     * Runs when the add button is tapped. It calls updateAppWidget for this id, then replaces the
     * RESULT_CANCELED set in onCreate with RESULT_OK carrying the id, and closes the screen.
     */
    private var onClickListener: View.OnClickListener = View.OnClickListener {
        val context = this@UniversalMediaWidgetConfigureActivity

        val appWidgetManager = AppWidgetManager.getInstance(context)
        updateAppWidget(context, appWidgetManager, appWidgetId)

        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(RESULT_OK, resultValue)
        finish()
    }

    /**
     * Gates spinner-driven saves. Only the look-ahead spinner's first onItemSelected sets it, so
     * selections made while the views are being filled are not written back. The server spinner
     * saves only after that point.
     */
    var alreadyLoaded = false

    /**
     * Full server entries as returned by ServerManager.GetServerNames. The server spinner lists
     * each one passed through GetNameWithoutID, so a spinner position indexes straight into this
     * list.
     */
    var servers: ArrayList<String>? = null

    /**
     * Copies stored values into the views. Colours and display flags come from GlobalSettings
     * fields, while the include flags, server and look-ahead days come from this widget's own
     * preferences. It is called once from onCreate and again after every colour pick to repaint
     * the preview swatches.
     */
    fun loadSettings() {
        run {
            val vwSettingTextColor = findViewById<View>(R.id.widget_config_textcolor_preview)
            val _textColor = GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR
            vwSettingTextColor.setBackgroundColor(_textColor)
            val vwSettingRowBGColor = findViewById<View>(R.id.widget_config_rowbgcolor_preview)
            val _rowBGColor = GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR
            vwSettingRowBGColor.setBackgroundColor(_rowBGColor)
            val vwSettingWidgetBGColor =
                findViewById<View>(R.id.widget_config_widgetbgcolor_preview)
            val _widgetBGColor = GlobalSettings.SONARR_UPCOMING_WIDGET_WIDGETBGCOLOR
            vwSettingWidgetBGColor.setBackgroundColor(_widgetBGColor)
            val cbShowNetwork = findViewById<CheckBox>(R.id.widget_config_shownetwork_cb)
            val _showNetwork = GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWNETWORK
            cbShowNetwork.isChecked = _showNetwork
            val cbShowEpisodeName =
                findViewById<CheckBox>(R.id.widget_config_showepisodename_cb)
            val _showEpisodeName = GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWEPISODENAME
            cbShowEpisodeName.isChecked = _showEpisodeName
            val cbShowUnmonitoredEpisodes =
                findViewById<CheckBox>(R.id.widget_config_showunmonitoredshows_cb)
            val _showUnmonitoredEpisodes =
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWUNMONITOREDSHOWS
            cbShowUnmonitoredEpisodes.isChecked = _showUnmonitoredEpisodes
            val cbShowTime = findViewById<CheckBox>(R.id.widget_config_showtime_cb)
            val _showTime = GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWTIME
            cbShowTime.isChecked = _showTime

            val cbShowRefreshButton =
                findViewById<CheckBox>(R.id.widget_config_showrefreshbutton_cb)
            val _showRefreshButton = GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWREFRESHBUTTON
            cbShowRefreshButton.isChecked = _showRefreshButton

            val cbMakeSettingsButtonInvisible =
                findViewById<CheckBox>(R.id.widget_config_makesettingsbuttoninvisible_cb)
            val _makeSettingsButtonInvisible =
                GlobalSettings.SONARR_UPCOMING_WIDGET_MAKE_SETTINGS_BUTTON_INVISIBLE
            cbMakeSettingsButtonInvisible.isChecked = _makeSettingsButtonInvisible

            val cbShowDownloadedCheckmark =
                findViewById<CheckBox>(R.id.widget_config_showdownloaded_cb)
            val _showDownloadedCheckmark = GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK
            cbShowDownloadedCheckmark.isChecked = _showDownloadedCheckmark

            val cbShowRadarrPhysicalReleases =
                findViewById<CheckBox>(R.id.widget_config_showradarrphysicalreleases_cb)
            val _showRadarrPhysicalReleases = GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWRADARR_PHYSICAL_RELEASES
            cbShowRadarrPhysicalReleases.isChecked = _showRadarrPhysicalReleases

            // Every source defaults to included when this widget id has no stored value yet.
            findViewById<CheckBox>(R.id.widget_config_includesonarr_cb).isChecked =
                loadBooleanPref(this, appWidgetId, "includeSonarr", true)
            findViewById<CheckBox>(R.id.widget_config_includeradarr_cb).isChecked =
                loadBooleanPref(this, appWidgetId, "includeRadarr", true)
            findViewById<CheckBox>(R.id.widget_config_includelidarr_cb).isChecked =
                loadBooleanPref(this, appWidgetId, "includeLidarr", true)
            findViewById<CheckBox>(R.id.widget_config_includereadarr_cb).isChecked =
                loadBooleanPref(this, appWidgetId, "includeReadarr", true)

            val full_source_list = ServerManager.GetServerNames(this)
            // The server card is shown only when more than one server exists; with zero or one
            // server it is hidden and the spinner is left without an adapter.
            if (full_source_list.size > 1) {
                findViewById<CardView>(R.id.sonarr_widget_server_layout).visibility = View.VISIBLE
                val serverList = ArrayList<String>()
                for (s in servers!!) {
                    serverList.add(ServerManager.GetNameWithoutID(s))
                }
                binding.sonarrWidgetServerlist.adapter =
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, serverList)
                // The stored value is the full entry, so it is compared with servers rather than
                // with the displayed names. If nothing matches, the spinner keeps its default
                // position 0.
                val serverSetting = loadServerPref(this, appWidgetId)
                servers?.let {
                    for ((idx, server) in it.withIndex()) {
                        if (server == serverSetting) binding.sonarrWidgetServerlist.setSelection(idx)
                    }
                }
            } else {
                findViewById<CardView>(R.id.sonarr_widget_server_layout).visibility = View.GONE
            }
        }

        // Builds labels for 1 to 31 days: position 0 is "1 Day", position 1 is "2 Days", up to
        // position 30, "31 Days". Each position is therefore the day count minus one.
        val lookAheadList = ArrayList<String>()
        for (days in 1..31) {
            if (days == 1) lookAheadList.add(days.toString() + " Day")
            else lookAheadList.add("$days Days")
        }
        binding.sonarrWidgetLookaheadlist.adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, lookAheadList)
        val lastLookahead = loadStringPref(this, appWidgetId, "lookAheadDays")
        // With nothing stored, the default is 7, so the code selects position 6, "7 Days". A
        // stored "14" selects position 13, "14 Days".
        var lookAheadSelectedIndex = 7
        if (lastLookahead.isNotEmpty()) {
            lookAheadSelectedIndex = lastLookahead.toInt()
        }
        binding.sonarrWidgetLookaheadlist.setSelection(lookAheadSelectedIndex - 1)
    }

    private lateinit var binding: UniversalMediaWidgetConfigureBinding
    /**
     * The order matters here: the result is set to canceled, the id is read, and settings are
     * loaded before any listener is attached.
     */
    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        servers = ServerManager.GetServerNames(this)
        // Marks the result as canceled up front, so backing out of this screen without pressing
        // add leaves the widget unplaced.
        setResult(RESULT_CANCELED)
        binding = UniversalMediaWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appWidgetText = findViewById<View>(R.id.appwidget_text) as EditText
        findViewById<View>(R.id.add_button).setOnClickListener(onClickListener)

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
        // The event is logged on every launch, including launches that are about to finish because
        // of an invalid id.
        FirebaseAnalytics.getInstance(this).logEvent("In_Sonarr_Upcoming_Widget_Configure", null)
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // Called before loadSettings so that the GlobalSettings fields it reads hold the stored
        // values.
        GlobalSettings.RefreshSettings(this)
        loadSettings()
        // The three colour rows share one pattern. Each opens a flower-wheel picker that starts at
        // the current GlobalSettings colour. On "Choose" the picker stores the new colour,
        // persists everything, and reloads the views so the preview swatch shows the choice.
        findViewById<View>(R.id.widget_config_textcolor).setOnClickListener {
            val builder = ColorPickerDialogBuilder.create(this)
            builder.initialColors[0] = GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR
            (builder.dialog.params as AlertParams).title = "Choose color"
            builder.colorPicker.setRenderer(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER))
            builder.colorPicker.setDensity(8)

            builder.dialog.setPositiveButton(
                "Choose",
                ColorPickerOkListener(builder) { _, selectedColor, _ ->
                    GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR = selectedColor
                    saveSettings()
                    loadSettings()
                }
            )
            builder.build().show()
        }
        findViewById<View>(R.id.widget_config_rowbgcolor).setOnClickListener {
            val builder = ColorPickerDialogBuilder.create(this)
            builder.initialColors[0] = GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR
            (builder.dialog.params as AlertParams).title = "Choose color"
            builder.colorPicker.setRenderer(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER))
            builder.colorPicker.setDensity(8)

            builder.dialog.setPositiveButton(
                "Choose",
                ColorPickerOkListener(builder) { _, selectedColor, _ ->
                    GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR = selectedColor
                    saveSettings()
                    loadSettings()
                }
            )
            builder.build().show()
        }
        findViewById<View>(R.id.widget_config_widgetbgcolor).setOnClickListener {
            val builder = ColorPickerDialogBuilder.create(this)
            builder.initialColors[0] = GlobalSettings.SONARR_UPCOMING_WIDGET_WIDGETBGCOLOR
            (builder.dialog.params as AlertParams).title = "Choose color"
            builder.colorPicker.setRenderer(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER))
            builder.colorPicker.setDensity(8)

            builder.dialog.setPositiveButton(
                "Choose",
                ColorPickerOkListener(builder) { _, selectedColor, _ ->
                    GlobalSettings.SONARR_UPCOMING_WIDGET_WIDGETBGCOLOR = selectedColor
                    saveSettings()
                    loadSettings()
                }
            )
            builder.build().show()
        }
        // Tapping the whole row flips its checkbox. The checkbox's own change listener then does
        // the saving, so row taps and direct checkbox taps follow the same path.
        findViewById<View>(R.id.widget_config_shownetwork).setOnClickListener {
            val cbShowNetwork = findViewById<CheckBox>(R.id.widget_config_shownetwork_cb)
            cbShowNetwork.isChecked = !cbShowNetwork.isChecked
        }
        // The listener is attached after loadSettings has set the initial state, so only user
        // changes reach saveSettings.
        findViewById<CheckBox>(R.id.widget_config_shownetwork_cb).setOnCheckedChangeListener { _, isChecked ->
            GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWNETWORK =
                isChecked
            saveSettings()
        }
        findViewById<View>(R.id.widget_config_showepisodename).setOnClickListener {
            val cbShowEpisodeName = findViewById<CheckBox>(R.id.widget_config_showepisodename_cb)
            cbShowEpisodeName.isChecked = !cbShowEpisodeName.isChecked
        }
        findViewById<CheckBox>(R.id.widget_config_showepisodename_cb).setOnCheckedChangeListener { _, isChecked ->
            GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWEPISODENAME = isChecked
            saveSettings()
        }
        findViewById<View>(R.id.widget_config_showtime).setOnClickListener {
            val cbShowTime = findViewById<CheckBox>(R.id.widget_config_showtime_cb)
            cbShowTime.isChecked = !cbShowTime.isChecked
        }
        findViewById<CheckBox>(R.id.widget_config_showtime_cb).setOnCheckedChangeListener { _, isChecked ->
            GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWTIME = isChecked
            saveSettings()
        }
        findViewById<View>(R.id.widget_config_showunmonitoredshows).setOnClickListener {
            val cbShowUnmonitoredEpisodes =
                findViewById<CheckBox>(R.id.widget_config_showunmonitoredshows_cb)
            cbShowUnmonitoredEpisodes.isChecked = !cbShowUnmonitoredEpisodes.isChecked
        }
        findViewById<CheckBox>(R.id.widget_config_showunmonitoredshows_cb).setOnCheckedChangeListener { _, isChecked ->
            GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWUNMONITOREDSHOWS =
                isChecked
            saveSettings()
        }
        findViewById<View>(R.id.widget_config_showrefreshbutton).setOnClickListener {
            val cbShowRefreshButton =
                findViewById<CheckBox>(R.id.widget_config_showrefreshbutton_cb)
            cbShowRefreshButton.isChecked = !cbShowRefreshButton.isChecked
        }
        findViewById<CheckBox>(R.id.widget_config_showrefreshbutton_cb)
            .setOnCheckedChangeListener { _, isChecked ->
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWREFRESHBUTTON =
                    isChecked
                saveSettings()
            }

        findViewById<View>(R.id.widget_config_makesettingsbuttoninvisible).setOnClickListener {
            val cbMakeSettingsButtonInvisible =
                findViewById<CheckBox>(R.id.widget_config_makesettingsbuttoninvisible_cb)
            cbMakeSettingsButtonInvisible.isChecked = !cbMakeSettingsButtonInvisible.isChecked
        }
        findViewById<CheckBox>(R.id.widget_config_makesettingsbuttoninvisible_cb)
            .setOnCheckedChangeListener { _, isChecked ->
                GlobalSettings.SONARR_UPCOMING_WIDGET_MAKE_SETTINGS_BUTTON_INVISIBLE =
                    isChecked
                saveSettings()
            }

        findViewById<View>(R.id.widget_config_showdownloaded).setOnClickListener {
            val cbShowDownloadedCheckmark =
                findViewById<CheckBox>(R.id.widget_config_showdownloaded_cb)
            cbShowDownloadedCheckmark.isChecked = !cbShowDownloadedCheckmark.isChecked
        }
        findViewById<CheckBox>(R.id.widget_config_showdownloaded_cb)
            .setOnCheckedChangeListener { _, isChecked ->
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK =
                    isChecked
                saveSettings()
            }

        // This checkbox has no row-level toggle; only its change listener stores the flag.
        findViewById<CheckBox>(R.id.widget_config_showradarrphysicalreleases_cb)
            .setOnCheckedChangeListener { _, isChecked ->
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWRADARR_PHYSICAL_RELEASES =
                    isChecked
                saveSettings()
            }
        // Persists a new server choice, but only once alreadyLoaded is true. A selection fired
        // while the spinner is first filled is therefore not saved.
        findViewById<Spinner>(R.id.sonarr_widget_serverlist).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int,
                    id: Long
                ) {
                    if (alreadyLoaded) saveSettings()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // The four include listeners ignore their arguments, because saveSettings reads every
        // include checkbox's current state directly.
        findViewById<CheckBox>(R.id.widget_config_includesonarr_cb).setOnCheckedChangeListener { _, _ ->
            saveSettings()
        }
        findViewById<CheckBox>(R.id.widget_config_includeradarr_cb).setOnCheckedChangeListener { _, _ ->
            saveSettings()
        }
        findViewById<CheckBox>(R.id.widget_config_includelidarr_cb).setOnCheckedChangeListener { _, _ ->
            saveSettings()
        }
        findViewById<CheckBox>(R.id.widget_config_includereadarr_cb).setOnCheckedChangeListener { _, _ ->
            saveSettings()
        }

        binding.sonarrWidgetLookaheadlist.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int,
                id: Long
            ) {
                // The first selection comes from the initial setup, so it only marks loading as done
                if(alreadyLoaded)
                    saveSettings()
                else
                    alreadyLoaded = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Writes every setting in one pass, whichever control changed. Global display values go to the
     * shared preferences, followed by this widget's include flags, server and look-ahead days.
     */
    fun saveSettings() {
        // Inside the apply scope each put is followed by commit, which writes synchronously. Each
        // of these global values is therefore on disk before the next one is added.
        ServerManager.GetGlobalSharedPreferences(applicationContext).edit().apply {
            putInt("sonarr_upcoming_widget_text_color", GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR)
                .commit()

            putInt(
                "sonarr_upcoming_widget_rowbg_color",
                GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR
            ).commit()

            putInt(
                "sonarr_upcoming_widget_widgetbg_color",
                GlobalSettings.SONARR_UPCOMING_WIDGET_WIDGETBGCOLOR
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_shownetwork",
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWNETWORK
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_showepisodename",
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWEPISODENAME
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_showunmonitoredshows",
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWUNMONITOREDSHOWS
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_showtime",
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWTIME
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_showrefreshbutton",
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWREFRESHBUTTON
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_make_settings_button_invisible",
                GlobalSettings.SONARR_UPCOMING_WIDGET_MAKE_SETTINGS_BUTTON_INVISIBLE
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_showdownloadedcheckmark",
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK
            ).commit()

            putBoolean(
                "sonarr_upcoming_widget_showradarrphysicalreleases",
                GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWRADARR_PHYSICAL_RELEASES
            ).commit()
        }

        // These keys are scoped by appWidgetId through widgetKey, so two widget instances can
        // include different sources.
        saveBooleanPref(
            this,
            appWidgetId,
            "includeSonarr",
            binding.widgetConfigIncludesonarrCb.isChecked
        )
        saveBooleanPref(
            this,
            appWidgetId,
            "includeRadarr",
            binding.widgetConfigIncluderadarrCb.isChecked
        )
        saveBooleanPref(
            this,
            appWidgetId,
            "includeLidarr",
            binding.widgetConfigIncludelidarrCb.isChecked
        )
        saveBooleanPref(
            this,
            appWidgetId,
            "includeReadarr",
            binding.widgetConfigIncludereadarrCb.isChecked
        )

        // A spinner with no selection reports position -1, so that case skips the server save.
        // Otherwise the full entry at the selected position is stored, not the name that was
        // displayed.
        if (servers != null && binding.sonarrWidgetServerlist.selectedItemPosition <= (servers?.size ?: 0) && binding.sonarrWidgetServerlist.selectedItemPosition >= 0) {
            val desiredServer = servers!![binding.sonarrWidgetServerlist.selectedItemPosition]
            saveServerPref(this, appWidgetId, desiredServer)
        }

        // Recovers the number from the label: "7 Days" splits into ["7", "Days"] and stores "7". A
        // label that does not split into two parts falls back to "7".
        var value = "7"
        val sVal =
            binding.sonarrWidgetLookaheadlist.selectedItem.toString().split(" ")
        if (sVal.size == 2) value = sVal[0]
        saveStringPref(this, appWidgetId, "lookAheadDays", value)
    }

}

// Each widget's own settings, stored per widget id.
private const val WIDGET_PREFS = "com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidget"

/**
 * Builds the per-widget key. For example, id 42 with key "includeSonarr" gives
 * "appwidget_42_includeSonarr" in the WIDGET_PREFS file.
 */
private fun widgetKey(appWidgetId: Int, key: String) = "appwidget_${appWidgetId}_$key"

/**
 * Uses apply, so the in-memory value changes at once and the disk write happens asynchronously,
 * unlike the commit calls in saveSettings.
 */
fun saveBooleanPref(context: Context, appWidgetId: Int, key: String, value: Boolean) =
    context.getSharedPreferences(WIDGET_PREFS, 0).edit().putBoolean(widgetKey(appWidgetId, key), value).apply()

fun loadBooleanPref(context: Context, appWidgetId: Int, key: String, default: Boolean): Boolean =
    context.getSharedPreferences(WIDGET_PREFS, 0).getBoolean(widgetKey(appWidgetId, key), default)

fun saveStringPref(context: Context, appWidgetId: Int, key: String, value: String) =
    context.getSharedPreferences(WIDGET_PREFS, 0).edit().putString(widgetKey(appWidgetId, key), value).apply()

/**
 * The default is returned both when the key is absent and when getString yields null. This is why
 * loadSettings treats an empty result as "never saved".
 */
fun loadStringPref(context: Context, appWidgetId: Int, key: String, default: String = ""): String =
    context.getSharedPreferences(WIDGET_PREFS, 0).getString(widgetKey(appWidgetId, key), default) ?: default

/** The profile (server entry with its id) the widget shows. */
fun saveServerPref(context: Context, appWidgetId: Int, server: String) = saveStringPref(context, appWidgetId, "server", server)

/**
 * Returns the full server entry saved by saveServerPref, or an empty string when this widget id
 * has none.
 */
fun loadServerPref(context: Context, appWidgetId: Int): String = loadStringPref(context, appWidgetId, "server")
