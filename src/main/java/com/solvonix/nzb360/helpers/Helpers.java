/*
 * Collects static helpers for the rest of the app. They convert display units and size grid
 * columns, parse settings strings and URLs, format sizes and durations, and animate views. They
 * also store data in SharedPreferences, a private file and a lazily created event bus. The indexer
 * list is saved with Java serialization to the private file "indexers.bin": GetIndexersFromFile
 * reads it, SaveIndexersToFile writes it, and SaveCustomHeaderToIndexer reads, edits and rewrites
 * it. Custom header lists are stored as JSON, with an empty list saved as "", and
 * getCustomHeadersList reads that back and sanitizes every header. ConvertConnectionStrings builds
 * URLs from the older address, port and SSL settings and writes them back as connection-string
 * preferences.
 */
package com.solvonix.nzb360.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.settings.WebInterface;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.material.snackbar.Snackbar;
import org.greenrobot.eventbus.EventBus;
import unnamed.OutlinedThrows;
import com.google.gson.Gson;

public class Helpers {
	
	/**
	 * Process-wide mutable values; nothing in this class resets them, so whatever was last
	 * assigned elsewhere stays visible to every reader.
	 */
	public static Long NzbGetDownloadRate = 0L;
	
	public static String NavDrawerServerStatus = "Refreshing server info";
	public static String NavDrawerServerDescription = "...";

	public static ArrayList<NewznabIndexer> SearchIndexerList;

	public static float DashboardColumnWidth = 109;

	/**
	 * Milliseconds per unit; GetSexyUpdateTimeString multiplies its seconds argument by 1000
	 * before comparing against these.
	 */
	private static final int SECOND = 1000;
	private static final int MINUTE = 60000;
	private static final int HOUR = 3600000;
	private static final int DAY = 86400000;
	
	/**
	 * Adds 0.5 before truncating to round to the nearest pixel, e.g. 3dp at density 1.5 gives 4.5
	 * + 0.5 = 5.0, so 5px rather than 4px.
	 */
	static public int ConvertDPtoPx(int dp, Context context)
	{
		float scale = context.getResources().getDisplayMetrics().density;
	    int pixels = (int) (dp * scale + 0.5f);
	    
	    return pixels;
	}
    /**
     * Returns a new empty mutable list each call, so callers can add to it without affecting each
     * other.
     */
    public static List<Rect> GetEmptyGestureSafeRects() {
        return new ArrayList<>();
    }

    /**
     * Builds a rectangle inset 40dp from both side edges and lifted above the bottom swipe zone,
     * using the full display metrics of the activity's window manager.
     */
    public static Rect GetGestureSafeRect(Activity activity){

        // Excludes the side edges and the bottom swipe area from system gestures.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int SCREEN_HEIGHT = dm.heightPixels;
        int SCREEN_WIDTH = dm.widthPixels;

        // The bottom bar height is added before the dp conversion below, so it is scaled by
        // density together with the extra margin.
        int EDGE_SIZE_bottom = ActivitiesBridge.getBottomBarHeight();
        // The default branch is written first but only runs when the setting is neither "short"
        // nor "tall", giving an extra 80dp.
        switch (GlobalSettings.GESTURE_NAV_BOTTOMSWIPE_SIZE){
            default: EDGE_SIZE_bottom += 80;
                break;
            case "short": EDGE_SIZE_bottom += 40;
                break;
            case "tall": EDGE_SIZE_bottom += 120;
                break;
        }

        int EDGE_SIZE_side = 40;

        // Left and right are mirrored insets; top stays at 0, so only the sides and the bottom are
        // kept out of the rectangle.
        Rect Gesture_Exclusion_Rect = new Rect(ConvertDPtoPx(EDGE_SIZE_side, activity),
                0,
                SCREEN_WIDTH-ConvertDPtoPx(EDGE_SIZE_side, activity),
                SCREEN_HEIGHT-ConvertDPtoPx(EDGE_SIZE_bottom, activity));

        return Gesture_Exclusion_Rect;
    }

	/**
	 * Returns null when the file is absent, unreadable or holds an incompatible object, because
	 * every exception is swallowed; callers must handle null.
	 */
	public static List<NewznabIndexer> GetIndexersFromFile(Context context) {
		List<NewznabIndexer> indexers = null;
		try (FileInputStream is = context.openFileInput("indexers.bin")) {
			ObjectInputStream ois = new ObjectInputStream(is);
			// Unchecked cast: the stored object is assumed to be the list written by
			// SaveIndexersToFile.
			indexers = (List<NewznabIndexer>) ois.readObject();
			ois.close();
		}
		catch (Exception e) {
		}	
		return indexers;
	}

	/**
	 * Splits "local, remote" on the first comma, e.g. "lanhost, wanhost" gives Local "lanhost" and
	 * Remote "wanhost"; further parts are ignored, and a null or empty input leaves both fields at
	 * their defaults.
	 */
	public static LocalAndRemoteAddress GetLocalAndRemoteAddress(String raw) {
		LocalAndRemoteAddress homer = new LocalAndRemoteAddress();
		if(raw!=null && raw.length()>0)
		{
			String[] parts = raw.split(",");
			if(parts.length>1)
			{
				homer.Local = parts[0].trim();
				homer.Remote = parts[1].trim();
			} 
			else
				homer.Local = parts[0].trim();
		}
		return homer;
	}

	/**
	 * Same comma rule as GetLocalAndRemoteAddress, applied to ports, e.g. "8080, 9090" gives Local
	 * "8080" and Remote "9090".
	 */
	public static LocalAndRemotePort GetLocalAndRemotePort(String raw) {
		LocalAndRemotePort homer = new LocalAndRemotePort();
		if(raw!=null && raw.length()>0)
		{
			String[] parts = raw.split(",");
			if(parts.length>1)
			{
				homer.Local = parts[0].trim();
				homer.Remote = parts[1].trim();
			} 
			else
				homer.Local = parts[0].trim();
		}
		return homer;
	}

	// Looks up the "min-max" range stored for the category under the given filter type
	public static FilterMinMax GetMinMaxForCategoryID(String categoryID, NewznabFilterType filterType) {
		// Settings hold "id:min-max" entries separated by commas; for category "2000" and
		// "2000:100-5000,3000:0-50" the result is (100, 5000). With no match, or an unknown filter
		// type, both stay 0. On a malformed entry the exception is swallowed and the values parsed
		// so far are kept, so a bad max after a good min yields (min, 0).
		Integer min = 0;
		Integer max = 0;
		try {
			if(filterType == NewznabFilterType.Size) {
				String[] vals =  GlobalSettings.NEWZNAB_FILTER_SIZES.split(",");
				for(int partIter=0; partIter< vals.length; partIter++) {
					String part = vals[partIter];
					String[] shirt = part.split(":");
					String id = shirt[0];
					String yLimits = shirt[1];
					if(categoryID.equals(id)) {
						String[] trousers = yLimits.split("-");
						String maxLimit = trousers[1];
						min = Integer.parseInt(trousers[0]);
						max = Integer.parseInt(maxLimit);
						break;
					}
				}
			}
			else if(filterType == NewznabFilterType.Grabs) {
				String[] vals =  GlobalSettings.NEWZNAB_FILTER_GRABS.split(",");
				for(int partIter=0; partIter< vals.length; partIter++) {
					String part = vals[partIter];
					String[] shirt = part.split(":");
					String id = shirt[0];
					String yLimits = shirt[1];
					if(categoryID.equals(id)) {
						String[] trousers = yLimits.split("-");
						String maxLimit = trousers[1];
						min = Integer.parseInt(trousers[0]);
						max = Integer.parseInt(maxLimit);
						break;
					}
				}
			}
			else if(filterType == NewznabFilterType.Rating) {
				String[] vals =  GlobalSettings.NEWZNAB_FILTER_RATING.split(",");
				for(int partIter=0; partIter< vals.length; partIter++) {
					String part = vals[partIter];
					String[] shirt = part.split(":");
					String id = shirt[0];
					String yLimits = shirt[1];
					if(categoryID.equals(id)) {
						String[] trousers = yLimits.split("-");
						String maxLimit = trousers[1];
						min = Integer.parseInt(trousers[0]);
						max = Integer.parseInt(maxLimit);
						break;
					}
				}
			}
		}
		catch(Exception e) { }
		return new FilterMinMax(min, max);
	}

	/**
	 * Uses the last path segment as the title id; String.split drops trailing empty strings, so
	 * both ".../title/tt0111161" and ".../title/tt0111161/" give "tt0111161".
	 */
	public static String GetMobileIMDbURLFromFull(String inputFullUrl) {
		String[] parts = inputFullUrl.split("/");
		String tt = "";
		tt = parts[parts.length-1]; //ttXXXXXXX
		return "http://m.imdb.com/title/"+tt;
	}
	
	/**
	 * Accepts three shapes: "tt"-prefixed ids pass through, ids longer than seven characters that
	 * start with "0" lose one leading zero, and any other value is parsed as an integer and
	 * zero-padded to seven digits.
	 */
	public static String GetMobileIMDbURLFromID(String inputID)
	{
		if (inputID.startsWith("tt")) 
		{
			return "http://m.imdb.com/title/"+inputID;
		}
		if(inputID.length() > 7 && inputID.startsWith("0")) {
			String also_fine = inputID.substring(1);
			return "http://m.imdb.com/title/tt"+also_fine;
		}

		// For example "111161" becomes "0111161"; a non-numeric id throws NumberFormatException to
		// the caller.
		inputID = String.format("%07d", Integer.parseInt(inputID));
		return "http://m.imdb.com/title/tt"+inputID;
	}

	/**
	 * Uses the deprecated Display width and height of the default display, in pixels, for the
	 * current orientation.
	 */
	@SuppressWarnings("deprecation")
	public static Point GetScreenSize(Context context) {
		Point size = null;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		size = new Point(display.getWidth(), display.getHeight());
		return size;
	}
	
	/**
	 * Settings hold "id:tab" entries separated by commas; the tab number of the first entry
	 * matching categoryID is returned, or 0 when none matches.
	 */
	public static int GetSelectedTabForQualityWithCategoryID(String categoryID, QualityFilterType filterType)
	{
		int selectedTab = 0;
		String[] vals =  new String[0];
		if(filterType == QualityFilterType.BluRay)
			vals = GlobalSettings.NEWZNAB_FILTER_BLURAY.split(",");
		else if(filterType == QualityFilterType.FOUR_K)
			vals = GlobalSettings.NEWZNAB_FILTER_4K.split(",");
		else if(filterType == QualityFilterType.HDR)
			vals = GlobalSettings.NEWZNAB_FILTER_HDR.split(",");
		if(vals==null || vals.length == 0)
			return 0;
		// Splitting an empty setting yields a single empty string, which is treated as "no
		// entries".
		if(vals.length==1 && vals[0].length() == 0)
			return 0;
		for(int partIter=0; partIter< vals.length; partIter++) { 
			String part = vals[partIter];
			// An entry without a colon makes shirt[1] throw, and nothing here catches it.
			String[] shirt = part.split(":");
			String id = shirt[0];
			String tab = shirt[1];
			if(categoryID.equals(id)) {						
				selectedTab = Integer.parseInt(tab);
				break;
			}
		}
		return selectedTab;
	}
	
	/**
	 * Maps the stored icon tag 0 to 23 to a drawable; any other value falls back to the same icon
	 * as tag 6.
	 */
	public static int GetWebInterfaceIconByTag(int iconTag) {
		if(iconTag==0)
			return R.drawable.webview_icon_0;
		if (iconTag == 1)
			return R.drawable.webview_icon_1;
		else if (iconTag == 2)
			return R.drawable.webview_icon_2;
		else if (iconTag == 3)
			return R.drawable.webview_icon_3;
		else if (iconTag == 4)
			return R.drawable.webview_icon_4;
		else if(iconTag == 5)
			return R.drawable.webview_icon_5;
		else if(iconTag == 6)
			return R.drawable.webview_icon_6;
		else if(iconTag == 7)
			return R.drawable.radarr_logo;
		else if (iconTag == 8)
			return R.drawable.nzbdrone_icon;
		else if (iconTag == 9)
			return R.drawable.sab2_128;
		else if (iconTag == 10)
			return R.drawable.nzbget_icon;
		else if (iconTag == 11)
			return R.drawable.lidarr_logo;
		else if (iconTag == 12)
			return R.drawable.bazarr_logo;
		else if (iconTag == 13)
			return R.drawable.indexer_22;
		else if (iconTag == 14)
			return R.drawable.indexer_19;
		else if(iconTag == 15)
			return R.drawable.readarr_icon;
		else if(iconTag == 16)
			return R.drawable.swizzin_logo;
		else if(iconTag == 17)
			return R.drawable.overseerr_logo;
		else if(iconTag == 18)
			return R.drawable.pyload_icon;
		else if(iconTag == 19)
			return R.drawable.flood_logo;
		else if(iconTag == 20)
			return R.drawable.portainer_icon;
		else if(iconTag == 21)
			return R.drawable.homeassistant_logo;
		else if(iconTag == 22)
			return R.drawable.unraid_icon;
		else if(iconTag == 23)
			return R.drawable.webview_icon_7;

		return R.drawable.webview_icon_6;
	}
	
	/**
	 * Height over width, so portrait screens give values above 1, e.g. 2400 / 1080 ≈ 2.22.
	 */
	public static float GetAspectRatio(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		return (float) screenHeight / screenWidth;
	}
	
	/**
	 * Relies on getPackageInfo throwing NameNotFoundException for a package that is absent.
	 */
	public static boolean IsPackageInstalled(String packagename, PackageManager pm) {
	    try {
	        pm.getPackageInfo(packagename, 0);
	        return true;
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}

	/**
	 * Plain substring tests on the lowercased title; tokens must be followed by a space, so "movie
	 * 4k hdr" matches but "movie.4k.hdr" does not.
	 */
	public static Boolean IsSearchItem4K(String title) {
		if (title == null)
			return false;
		String lowerTitle = title.toLowerCase();
		return lowerTitle.contains(" 2160p ") || lowerTitle.contains("2160p ") || lowerTitle.contains(" 4k ") || lowerTitle.contains("4k ");
	}

	/**
	 * Category "2050" always counts; otherwise the title needs "blu" together with "remux",
	 * "complete" or " avc ", or contains "bd25" or "bd50".
	 */
	public static Boolean IsSearchItemBluRay(String title, Double size, String category) {
		if (title == null || category == null)
			return false;
		String lowerTitle = title.toLowerCase();
		if (category.equals("2050"))
			return true;
		if (lowerTitle.contains("blu") && (lowerTitle.contains("remux") || lowerTitle.contains("complete") || lowerTitle.contains(" avc ")))
			return true;
		return lowerTitle.contains("bd25") || lowerTitle.contains("bd50");
	}

	/**
	 * " hdr" must be preceded by a space, and any "hdrip" in the title rejects it, so "movie
	 * hdr10" matches and "movie hdrip" does not.
	 */
	public static Boolean IsSearchItemHDR(String title) {
		if (title == null)
			return false;
		String lowerTitle = title.toLowerCase();
		return lowerTitle.contains(" hdr") && !lowerTitle.contains("hdrip");
	}
	
	public static String GetStringSizeFromBytes(long bytes) {
		return readableFileSize(bytes);
	}
	
	private static final long KILOBYTE = 1024;
	private static final long MEGABYTE = 1048576;
	private static final long GIGABYTE = 1073741824;
	private static final long TERABYTE = 1099511627776L;
	/**
	 * Divides as longs, so the fraction is lost before formatting: 1536 bytes over 1024 gives "1
	 * KB", not "1.5 KB".
	 */
	private static String format(long value, long divider, String unit) {
		long result = divider > 1 ? value / divider : value;        
		return new DecimalFormat("#,##0.#").format(result) + " " + unit;
	}

	/**
	 * Divides as doubles, so one decimal survives the "#,##0.#" pattern, e.g. 1536 over 1024 gives
	 * "1.5 KB".
	 */
	private static String format(double value, long divider, String unit) {
		double result = divider > 1 ? value / divider : value;
		return new DecimalFormat("#,##0.#").format(result) + " " + unit;
	}
	
	public static String GetStringSizeFromBytes(double value) {
		return readableFileSize(value);
	}

	/**
	 * Picks the unit by the base-1024 logarithm, computed as log10(size) divided by log10(1024).
	 * For 1536 that is 3.186 / 3.010 ≈ 1.06, truncated to 1, giving "1.5 KB". Zero and negative
	 * sizes return "0 KB", and the index is capped at 5 so huge values stay in PB.
	 */
	public static String readableFileSize(long size) {
		if (size <= 0)
			return "0 KB";
		final String[] units = new String[] { "B", "KB", "MB", "GB", "TB", "PB" };
		double value = size;
		int digitGroups = (int) (Math.log10(value) / 3.010299956639812); // log10(1024)
		if (digitGroups > 5)
			digitGroups = 5;
		return new DecimalFormat("#,##0.#").format(value / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}

	/**
	 * Same computation as the long overload. A positive size below 1 gives a small negative log
	 * that truncates toward zero to 0, so it prints in bytes.
	 */
	public static String readableFileSize(double size) {
		if (size <= 0)
			return "0 KB";
		final String[] units = new String[] { "B", "KB", "MB", "GB", "TB", "PB" };
		int digitGroups = (int) (Math.log10(size) / 3.010299956639812); // log10(1024)
		if (digitGroups > 5)
			digitGroups = 5;
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
	
	/**
	 * Scales, rounds half up via Math.round and scales back, e.g. 3.14159 with 2 places gives
	 * 314.159, then 314, then 3.14; the factor is an int, so very large place counts overflow it.
	 */
	public static Double round(double value, int places) {
		int factor = (int) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}
	
	/**
	 * Only a quantity of exactly 1 picks the singular, so 0 and negatives take the plural.
	 */
	public static String pluralize(int qty, String singular, String plural) {
		return (qty == 1) ? singular : plural;
	}

	public static String pluralize(int qty, String none, String singular, String plural) {
		return (qty == 0) ? none : (qty == 1) ? singular : plural;
	}
	
	/**
	 * Plain holder for the range returned by GetMinMaxForCategoryID; both bounds are 0 when no
	 * range was found.
	 */
	public static class FilterMinMax
    {
    	public Integer Min;
    	public Integer Max;
    	
    	public FilterMinMax(Integer _min, Integer _max) {
    		Max = _max;
    		Min = _min;
    	}
    }
	
	/**
	 * Selects which quality-filter setting GetSelectedTabForQualityWithCategoryID reads.
	 */
	public enum QualityFilterType {
	    BluRay,
	    FOUR_K,
	    HDR
	}

	/**
	 * Selects which numeric-range setting GetMinMaxForCategoryID reads.
	 */
	public enum NewznabFilterType {
		Size,
		Grabs,
		Rating
	}

	/**
	 * Cuts at a word boundary and appends "...", measuring width with textWidth rather than the
	 * character count. It starts from the last space that leaves room for the ellipsis, then adds
	 * whole words while the result stays under maxWidth. With no space before the cut point, it
	 * cuts mid-word.
	 */
	public static String ellipsize(String input, int maxWidth) {
		if (textWidth(input) <= maxWidth) {
			return input;
		} else {
			String ellipsis = "...";
			int end = maxWidth - ellipsis.length();
			int pos = input.lastIndexOf(' ', end);
			if (pos == -1) {
				return input.substring(0, end).concat(ellipsis);
			}
			// The loop always ends: once q reaches the end of the input, s2 is the whole input
			// plus "...", whose width already exceeds maxWidth, so the else branch returns.
			while (true) {
				// add words until width is at least maxWidth
				int q = input.indexOf(' ', pos + 1);
				if (q == -1) {
					q = input.length();
				}
				String s2 = input.substring(0, q).concat(ellipsis);
				if (textWidth(s2) < maxWidth) {
					pos = q;
				} else { return input.substring(0, pos).concat(ellipsis); }
			}
		}
	}

	/**
	 * Character class matching everything except the narrow glyphs i, I, l, 1, period, comma and
	 * apostrophe.
	 */
	private static final String NON_THIN = "[^iIl1\\.,\']";
	/**
	 * Approximates display width by counting narrow glyphs as half a character: removing all
	 * non-narrow characters leaves only the narrow ones, and half of their count (integer
	 * division) is subtracted, so "ill" scores 3 - 1 = 2.
	 */
	private static int textWidth(String str) {
		return str.length() -
				(str.replaceAll(NON_THIN, "").length() / 2);
	}

	/**
	 * Converts "HH:mm" to a 12-hour string such as "14:05" to "2:05pm", "00:30" to "12:30am" and
	 * "12:00" to "12:00pm". Input already containing "am" or "pm" is returned unchanged, anything
	 * without exactly one colon gives null, and non-numeric parts throw NumberFormatException.
	 */
	public static String getSonarr12HourTime(String time) {
		if(time == null)
			return null;
		if(time.contains("am") || time.contains("pm"))
			return time;
		String[] shirt = time.split(":");
		if(shirt == null || shirt.length != 2)
			return null;
		int hour = Integer.parseInt(shirt[0]);
		int minutes = Integer.parseInt(shirt[1]);
		String amOrPM = "am";
		if(hour >= 12) {
			amOrPM = "pm";
			if(hour > 12) {
				hour = hour - 12;
			}
		}
		else if(hour == 0) {
			hour = 12;
		}
		// Pads single-digit minutes so 5 prints as "05".
		String minPlaceholder = minutes < 10 ? "0" : "";
		return hour + ":" + minPlaceholder + minutes + amOrPM;
	}

	/**
	 * Floors the usable width in dp divided by the column width, and never returns fewer than 1
	 * column once the inputs pass the check. For example, 1080px at density 2.75 with no padding
	 * is ≈ 392.7dp, and 392.7 / 109 ≈ 3.6 gives 3. Invalid input is logged and returns 0.
	 */
	public static int calculateNoOfColumns(Context context, float columnWidthDp, int leftRightPadding) {

		if(context == null || columnWidthDp <= 0) {
			OutlinedThrows.logError("Context cannot be null and column width must be greater than 0.");
			return 0;
		}

		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

		// The padding is in pixels and applies to both sides, hence doubling it with a shift.
		int paddingPx = leftRightPadding << 1;
		float screenWidthDp = (displayMetrics.widthPixels - paddingPx) / displayMetrics.density;
		Double noOfColumns = Math.floor((screenWidthDp) / columnWidthDp);

		return (int) Math.max(1, noOfColumns);
	}

	/**
	 * Rounds to the nearest whole column instead of flooring, and has no minimum: the same 392.7dp
	 * over 109 gives 3.6 + 0.5 = 4.1, so 4, and a very narrow screen can give 0.
	 */
	public static int calculateNoOfColumns(Context context, float columnWidthDp) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
		return (int) (screenWidthDp / columnWidthDp + 0.5);
	}

	/**
	 * Hex-encodes the MD5 digest of the string's default-charset bytes; returns null only if the
	 * platform lacks MD5.
	 */
	public static String MD5(String md5) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] array = md.digest(md5.getBytes());
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < array.length; ++i) {
				// OR-ing with 0x100 forces three hex digits so the leading zero survives: byte
				// 0x0A becomes "10a", and substring(1,3) keeps "0a".
				sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
		}
		return null;
	}

	/**
	 * Measures the view at its parent's exact width with unbounded height to learn its natural
	 * height, then animates the height from 0 up to that value. The parent must already be laid
	 * out, because its current width is used.
	 */
	public static void animateExpandView(final View v) {
		v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int targetHeight = v.getMeasuredHeight();

		// Height is set to 0 before the view is made visible, so it does not flash at full size
		// before the first animation frame.
		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);
		Animation a = new Animation()
		{
			@Override
			public void applyTransformation(float interpolatedTime, Transformation t) {
				// On the final frame the height switches to WRAP_CONTENT instead of the measured
				// pixel value, so later content changes can still resize the view.
				v.getLayoutParams().height = interpolatedTime == 1
						? ViewGroup.LayoutParams.WRAP_CONTENT
						: (int)(targetHeight * interpolatedTime);
				v.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		// Duration is 2ms per dp of height, e.g. 200dp of content animates over 400ms.
		a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density) << 1);
		a.setInterpolator(new DecelerateInterpolator());
		v.startAnimation(a);
	}
	/**
	 * Shrinks the view from its last measured height to nothing, then marks it GONE. The reduced
	 * layout height is left in place; animateExpandView resets it before expanding again.
	 */
	public static void animateCollapseView(final View v, boolean instantly) {
		final int initialHeight = v.getMeasuredHeight();

		Animation a = new Animation()
		{
			@Override
			public void applyTransformation(float interpolatedTime, Transformation t) {
				// The last frame hides the view instead of setting height 0, so it also stops
				// taking part in layout.
				if(interpolatedTime == 1){
					v.setVisibility(View.GONE);
				}else{
					v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		// Same 2ms-per-dp timing as the expand animation; instantly uses zero duration, so the
		// view is hidden on the first frame.
		if (!instantly)
			a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) << 1);
		else
			a.setDuration(0);
		a.setInterpolator(new DecelerateInterpolator());
		v.startAnimation(a);
	}

	/**
	 * Reuses the BadgeDrawable already in the ic_badge layer when there is one, otherwise creates
	 * a new one, then installs it with the new count.
	 */
	public static void setBadgeCount(Context context, LayerDrawable icon, String count) {

		Drawable mBadge = icon.findDrawableByLayerId(com.solvonix.nzb360.R.id.ic_badge);

		BadgeDrawable mBadgeIcon = null;

		if (mBadge != null && mBadge instanceof BadgeDrawable) {
			mBadgeIcon = (BadgeDrawable) mBadge;
		} else {
			mBadgeIcon = new BadgeDrawable(context);
		}

		mBadgeIcon.setCount(count);

		// mutate() is called before replacing the layer so that the change does not leak into
		// other drawables sharing the same constant state.
		icon.mutate();
		icon.setDrawableByLayerId(com.solvonix.nzb360.R.id.ic_badge, mBadgeIcon);

	}

	/**
	 * Convenience overload that shows the number as its decimal text.
	 */
	public static void setBadgeCount(Context context, LayerDrawable icon, int count) {
		setBadgeCount(context, icon, Integer.toString(count));
	}

	/**
	 * Shows a Snackbar anchored to the activity's content view, lifted by bottomMarginDp converted
	 * to pixels.
	 */
	public static void showElevatedSnackbar(Activity activity, String message, String actionText, View.OnClickListener listener, int bottomMarginDp, int duration) {
		Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, duration);
		snackbar.setAction(actionText, listener);

		View view = snackbar.getView();

		// Requires the Snackbar view to contain a TextView with id close_bar; a tap on it
		// dismisses the Snackbar independently of the action button.
		TextView closeBar = ((TextView) view.findViewById(com.solvonix.nzb360.R.id.close_bar));
		closeBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				snackbar.dismiss();
			}
		});

		view.setTranslationY(-(bottomMarginDp*activity.getResources().getDisplayMetrics().density));
		snackbar.show();
	}

	/**
	 * Recursively applies the enabled state to every descendant; the container passed in keeps its
	 * own state.
	 */
	public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
		int childCount = viewGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = viewGroup.getChildAt(i);
			view.setEnabled(enabled);
			if (view instanceof ViewGroup) {
				enableDisableViewGroup((ViewGroup) view, enabled);
			}
		}
	}

	/**
	 * Returns a connection URL with any user and password URL-encoded, or only the host part when
	 * skipBasicAuth is set. Empty input, or input still containing the "IP_ADDRESS" or "PORT"
	 * placeholders, falls back to the fixed local address.
	 */
	public static String GetURLEncodedConnectionString(String URL, boolean skipBasicAuth) {

		if(URL == null || URL.length() == 0 ||
				URL.contains("IP_ADDRESS") ||
				URL.contains("PORT"))
			return "http://127.0.0.1:8084/";

		String theAuth = "";
		// Spaces are stripped from the whole string first, including from credentials, so "p w"
		// becomes "pw".
		URL = URL.replace(" ", "");
		String[] candidates = URL.split("@");
		// Without an "@", the string is returned as-is. With exactly one, it is split around it;
		// more than one "@" leaves theAuth empty, which leads to the fallback.
		if (candidates.length == 1)
			theAuth = candidates[0];
		else if (candidates.length == 2) {

			String auth = candidates[0].replace("https://", "");
			auth = auth.replace("http://", "");

			String[] credentials = auth.split(":");
			// The credential part must split into exactly two pieces on ":"; a password containing
			// ":" fails this test and also ends in the fallback.
			if(credentials.length==2) {
				if(URL.startsWith("http://"))
					theAuth += "http://";
				else if (URL.startsWith("https://"))
					theAuth += "https://";
				if (skipBasicAuth)
					theAuth += candidates[1];
				else
					theAuth += URLEncoder.encode(credentials[0]) + ":" + URLEncoder.encode(credentials[1]) + "@" + candidates[1];
			}
		}

		if(theAuth.length() == 0)
			return "http://127.0.0.1:8084/";

		return theAuth;
	}

	/**
	 * Sets a fixed height of 340dp, and only when an adapter is attached; the layout request makes
	 * the new height take effect.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// Get list adapter of the listview
		if (listView.getAdapter() == null)
			return;

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = ConvertDPtoPx(340, listView.getContext());

		listView.setLayoutParams(params);

		listView.requestLayout();
	}

	/**
	 * Height is item count times dpSize, e.g. 5 items at 56dp give 280dp, converted to pixels.
	 */
	public static void setSettingsListViewHeightBasedOnChildren(ListView listView, int dpSize) {
		// Get list adapter of the listview
		if (listView.getAdapter() == null)
			return;

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = ConvertDPtoPx((listView.getCount()*dpSize), listView.getContext());

		// Set listview height based on items
		listView.setLayoutParams(params);

		listView.requestLayout();
	}

	public static UrlAndAuth GetUrlAndAuth(String potentialURL) {
		UrlAndAuth homer = new UrlAndAuth();
		if(potentialURL!=null && potentialURL.length()>0)
		{

			String[] candidates = potentialURL.split("@");
			if (candidates.length == 1)
				homer.URL = candidates[0];
			if (candidates.length == 2) {
				String auth = candidates[0].replace("https://", "");
				auth = auth.replace("http://", "");
				String[] credentials = auth.split(":");
				if(credentials.length>0)
					homer.User = credentials[0];
				if(credentials.length>1)
					homer.Pass = credentials[1];

				homer.URL = candidates[1];
			}
		}
		return homer;
	}

	public static boolean IsURLValid(String url) {
		try {
			new URL(url).toURI();
		}
		catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Builds local and optional remote URLs for one service from its older address, port and SSL
	 * settings, then stores them as that service's connection-string preferences. Both URLs use
	 * the same SSL flag.
	 */
	public static void ConvertConnectionStrings(Context context, String app_name) {
		String ip_address = "";
		String port = "";
		boolean ssl = false;

		if(app_name.equals(GlobalSettings.NAME_SABNZBD)) {
			ip_address = GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS;
			port = GlobalSettings.SABNZBD_PORT_SETTINGS;
			ssl = GlobalSettings.SABNZBD_USE_SSL;
		}
		else if(app_name.equals(GlobalSettings.NAME_NZBGET)) {
			ip_address = GlobalSettings.NZBGET_IP_ADDRESS_SETTINGS;
			port = GlobalSettings.NZBGET_PORT_SETTINGS;
			ssl = GlobalSettings.NZBGET_USE_SSL;
		}
		else if(app_name.equals(GlobalSettings.NAME_SICKBEARD)) {
			ip_address = GlobalSettings.SICKBEARD_IP_ADDRESS_SETTINGS;
			port = GlobalSettings.SICKBEARD_PORT_SETTINGS;
			ssl = GlobalSettings.SICKBEARD_USE_SSL;
		}
		else if(app_name.equals(GlobalSettings.NAME_NZBDRONE)) {
			ip_address = GlobalSettings.NZBDRONE_IP_ADDRESS_SETTINGS;
			port = GlobalSettings.NZBDRONE_PORT_SETTINGS;
			ssl = GlobalSettings.NZBDRONE_USE_SSL;
		}
		else if(app_name.equals(GlobalSettings.NAME_RADARR)) {
			ip_address = GlobalSettings.RADARR_IP_ADDRESS_SETTINGS;
			port = GlobalSettings.RADARR_PORT_SETTINGS;
			ssl = GlobalSettings.RADARR_USE_SSL;
		}

		LocalAndRemoteAddress theAddress = GetLocalAndRemoteAddress(ip_address);
		LocalAndRemotePort thePort = GetLocalAndRemotePort(port);

		String theResultLocal = "";
		String theResultRemote= "";

		String proto = "http://";
		if(ssl)
			proto = "https://";

		theResultLocal = proto + theAddress.Local;
		if(thePort.Local.startsWith("80/"))
			theResultLocal += thePort.Local.substring(2);
		else if(thePort.Local.startsWith("443/"))
			theResultLocal += thePort.Local.substring(3);
		else if(!thePort.Local.startsWith("80/"))
			theResultLocal += ":" + thePort.Local;

		// A remote URL is built only when a remote address exists; without its own remote port it
		// reuses the local port with the same "80/" and "443/" rules.
		if(theAddress.Remote!=null && theAddress.Remote.length() > 0) {

			proto = "http://";
			if (ssl)
				proto = "https://";
			theResultRemote = proto + theAddress.Remote;

			if(thePort.Remote!=null && thePort.Remote.length() > 0) {
				if(thePort.Remote.startsWith("80/"))
					theResultRemote += thePort.Remote.substring(2);
				else if(thePort.Remote.startsWith("443/"))
					theResultRemote += thePort.Remote.substring(3);
				else
					theResultRemote += ":" + thePort.Remote;
			}
			else {
				if(thePort.Local.startsWith("80/"))
					theResultRemote += thePort.Local.substring(2);
				else if(thePort.Local.startsWith("443/"))
					theResultRemote += thePort.Local.substring(3);
				else if(!thePort.Local.startsWith("80/"))
					theResultRemote += ":" + thePort.Local;
			}
		}

		// When a remote URL exists, it becomes the primary connection string, the local one is
		// stored separately and the local-connection switch is turned on; otherwise the local URL
		// becomes primary. commit() writes synchronously before RefreshSettings reloads the
		// globals.
		SharedPreferences settings = ServerManager.GetCurrentSharedPreferences(context);
		if(app_name.equals(GlobalSettings.NAME_SABNZBD)) {
			SharedPreferences.Editor editor = settings.edit();
			if(theResultRemote.length() > 0) {
				editor.putString("sabnzbd_server_primary_connectionstring_preference", theResultRemote);
				editor.putString("sabnzbd_server_local_connectionstring_preference", theResultLocal);
				editor.putBoolean("sabnzbd_localconnectionswitch_preference", true);
			}
			else
				editor.putString("sabnzbd_server_primary_connectionstring_preference", theResultLocal);
			editor.commit();
		}
		else if(app_name.equals(GlobalSettings.NAME_NZBGET)) {
			SharedPreferences.Editor editor = settings.edit();
			if(theResultRemote.length() > 0) {
				editor.putString("nzbget_server_primary_connectionstring_preference", theResultRemote);
				editor.putString("nzbget_server_local_connectionstring_preference", theResultLocal);
				editor.putBoolean("nzbget_localconnectionswitch_preference", true);
			}
			else
				editor.putString("nzbget_server_primary_connectionstring_preference", theResultLocal);
			editor.commit();
		}
		else if(app_name.equals(GlobalSettings.NAME_SICKBEARD)) {
			SharedPreferences.Editor editor = settings.edit();
			if(theResultRemote.length() > 0) {
				editor.putString("sickbeard_server_primary_connectionstring_preference", theResultRemote);
				editor.putString("sickbeard_server_local_connectionstring_preference", theResultLocal);
				editor.putBoolean("sickbeard_localconnectionswitch_preference", true);
			}
			else
				editor.putString("sickbeard_server_primary_connectionstring_preference", theResultLocal);
			editor.commit();
		}
		else if(app_name.equals(GlobalSettings.NAME_NZBDRONE)) {
			SharedPreferences.Editor editor = settings.edit();
			if(theResultRemote.length() > 0) {
				editor.putString("nzbdrone_server_primary_connectionstring_preference", theResultRemote);
				editor.putString("nzbdrone_server_local_connectionstring_preference", theResultLocal);
				editor.putBoolean("nzbdrone_localconnectionswitch_preference", true);
			}
			else
				editor.putString("nzbdrone_server_primary_connectionstring_preference", theResultLocal);

			editor.commit();
		}
		else if(app_name.equals(GlobalSettings.NAME_RADARR)) {
			SharedPreferences.Editor editor = settings.edit();
			if(theResultRemote.length() > 0) {
				editor.putString("radarr_server_primary_connectionstring_preference", theResultRemote);
				editor.putString("radarr_server_local_connectionstring_preference", theResultLocal);
				editor.putBoolean("radarr_localconnectionswitch_preference", true);
			}
			else
				editor.putString("radarr_server_primary_connectionstring_preference", theResultLocal);

			editor.commit();
		}
		GlobalSettings.RefreshSettings(context);
	}

	/**
	 * Splits "port/dir/sub" on "/", e.g. "8081/sickbeard/home" gives port "8081" and dir
	 * "sickbeard/home"; the dir pieces are appended to the field's existing value and rejoined
	 * with "/".
	 */
	public static SickbeardPortDirResult GetSickbeardPortAndDir(String potentialDir) {

		SickbeardPortDirResult theRes = new SickbeardPortDirResult();
		if(potentialDir!=null && potentialDir.length()>0)
		{

			String[] candidates = potentialDir.split("/");
			if (candidates.length > 0)
				theRes.port = candidates[0];
			if (candidates.length > 1) {
				for (int iter = 1; iter < candidates.length; iter++) {
					theRes.dir += candidates[iter];
					if (iter < candidates.length-1)
						theRes.dir = theRes.dir + "/";
				}
			}
		}
		return theRes;
	}

	/**
	 * Serializes the order as a JSON array under "services_order" in the preferences of the
	 * current server.
	 */
	public static void SaveServicesOrderToSharedPrefs(Context context, List<String> services) {
		SharedPreferences settings = ServerManager.GetCurrentSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		Gson gson = new Gson();
		String json = gson.toJson(services);
		editor.putString("services_order", json);
		editor.commit();
	}

	/**
	 * Returns the prefix up to and including the last backslash, e.g. "C:\a\b.nzb" gives "C:\a\";
	 * with no backslash, or only one at index 0, it returns "".
	 */
	public static String getParent(String filename) {
		String parent="";
		int index = filename.lastIndexOf("\\");
		if(index > 0)
			parent = filename.substring(0, index)+"\\";
		return parent;
	}
	/**
	 * Stores the whole list as JSON under "web_interfaces" in the current server's preferences,
	 * replacing any earlier list.
	 */
	public static void SaveWebInterfaceToSharedPrefs(Context context, List<WebInterface> webInterfaces) {
		SharedPreferences settings = ServerManager.GetCurrentSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		Gson gson = new Gson();
		String json = gson.toJson(webInterfaces);
		editor.putString("web_interfaces", json);
		editor.commit();
	}

	/** array tools **/
	public static boolean saveArray(ArrayList<String> array, String arrayName, Context mContext) {
		// Uses a separate "arraypreferences" store, not the per-server one, with keys name_size
		// and name_0, name_1 and so on. When a shorter array is saved, the higher-index keys from
		// the old one remain, but loadArray reads only up to the stored size.
		SharedPreferences prefs = mContext.getSharedPreferences("arraypreferences", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(arrayName + "_size", array.size());
		for (int i=0; i< array.size(); i++)
			editor.putString(arrayName + "_" + i, array.get(i));
		return editor.commit();
	}
	/**
	 * A name that was never saved has size 0, so it loads as an empty list; a missing element is
	 * added as null.
	 */
	public static ArrayList<String> loadArray(String arrayName, Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("arraypreferences", 0);
		int size = prefs.getInt(arrayName + "_size", 0);
		ArrayList<String> array = new ArrayList<>();
		for(int i=0; i<size; i++)
			array.add(prefs.getString(arrayName + "_" + i, null));
		return array;
	}
	/** end array tools **/

	public static long parseFilesize(String str) {
		// Parses strings like "1.5GB", "700MB", "12KB" or a bare number into bytes. The number is
		// first scaled as gigabytes, then divided according to the unit letter, e.g. "700MB" gives
		// 700 × 2^30 / 1024 = 734003200. Any string starting with "0", including "0.5GB", returns
		// 0, and any parse failure returns 0.
		try {
			if(str.startsWith("0")) {
				return 0;
			}
			long size = Math.round(Double.parseDouble(str.replaceAll("[GMK]B$", "")) * 1024 * 1024 * 1024);
			// The unit letter sits second from the end; a bare number such as "512" reaches the
			// default case and is divided back down to 512.
			switch (str.charAt(Math.max(0, str.length() - 2))) {
				case 'G':
					return size;
				case 'M':
					return size / 1024;
				case 'K':
					return size / 1024 / 1024;
				default:
					return size / 1024 / 1024 / 1024;
			}
		}
		catch(Exception e) { return 0; }
	}

	/**
	 * Prefers the IMDb title unless it matches the pattern below, in which case the year-based
	 * parse of the release title is used instead. Without an IMDb title the raw release title is
	 * returned, and a null item gives "???".
	 */
	public static String ParseSexyMovieTitle(NewznabItem item) {
		String theResult = "???";

		if(item != null) {
			if(item.IMDbTitle != null) {
				String checkTitle = item.IMDbTitle;

				// Case-insensitive; matches any character outside letters, digits, space and
				// -():!&'?, or " le ", or "de" anywhere, or a leading "le". So "Heat" is kept, but
				// "Amélie" or "Wonder" fall back to the release title.
				String str = "[^a-z0-9 \\-():!&'?]| le |de|\\Ale";

				Pattern pattern = Pattern.compile(str,
						Pattern.CASE_INSENSITIVE);
				Matcher matcher = pattern.matcher(checkTitle);
				boolean b = matcher.find();
				if (b)
					theResult = ParseSexyMovieTitle(item.Title);
				else
					theResult = item.IMDbTitle;
			}
			else if(item.Title != null)
				theResult = item.Title;
		}

		return theResult;

	}
	/**
	 * Returns the text between the first and second year-like numbers after dots become spaces,
	 * e.g. "Some.Movie.2019.1080p.BluRay" gives " 1080p BluRay "; with no year it returns "".
	 */
	public static String ParseSexyMovieDescription(String itemTitle) {
		String theResult = "";

		ArrayList<String> allMatches = new ArrayList<String>();
		Pattern p = Pattern.compile("19\\d{2}|20\\d{2}");
		Matcher m = p.matcher(itemTitle.replace(".", " "));
		while (m.find()) {
			allMatches.add(m.group(0));
		}
		String[] split = p.split(itemTitle.replace(".", " "));
		if (split.length>1)
			theResult = split[1];
		else
			theResult = "";

		return theResult;
	}
	/**
	 * Returns the text before the first year-like number (1900 to 2099), with dots turned into
	 * spaces, e.g. "Some.Movie.2019.1080p" gives "Some Movie " with its trailing space.
	 */
	public static String ParseSexyMovieTitle(String itemTitle) {
		String theResult = "";

		ArrayList<String> allMatches = new ArrayList<String>();
		Pattern p = Pattern.compile("19\\d{2}|20\\d{2}");
		Matcher m = p.matcher(itemTitle.replace(".", " "));
		while (m.find()) {
			allMatches.add(m.group(0));
		}
		String[] split = p.split(itemTitle.replace(".", " "));
		if (split.length>0)
			theResult = split[0];
		// With two or more year-like numbers the first one is appended back, so
		// "Blade.Runner.2049.2017.x" gives "Blade Runner 2049".
		if(allMatches.size()>1)
			theResult += allMatches.get(0);

		if(theResult.endsWith("(") && theResult.length() > 1)
			theResult = theResult.substring(0,theResult.length()-2);

		return theResult;
	}

	/**
	 * Defaults to showing seconds and the compact layout.
	 */
	public static String GetSexyUpdateTimeString(Long seconds) {
		return GetSexyUpdateTimeString(seconds, true);
	}
	public static String GetSexyUpdateTimeString(Long seconds, boolean showMinutes) {
		return GetSexyUpdateTimeString(seconds, showMinutes, false);
	}
	/**
	 * Formats a duration given in seconds, converted to milliseconds first. Compact mode shows
	 * only whole days for durations over a day, e.g. 90000s gives "1d ", and otherwise hours,
	 * minutes and seconds, e.g. 3725s gives "1h 2m 5s ". Complete mode chains all units, e.g.
	 * 90061s gives "1d 1h 1m 1s ". Output keeps a trailing space, and showMinutes=false drops the
	 * seconds part.
	 */
	public static String GetSexyUpdateTimeString(Long seconds, boolean showMinutes, boolean showComplete) {
		String theResult = "";
		// Auto-unboxes the Long, so a null argument throws NullPointerException.
		seconds *= 1000;
		StringBuilder timerStr = new StringBuilder();

		if(showComplete == false) {
			if (seconds > DAY) {
				timerStr.append(seconds / DAY);
				timerStr.append("d ");
			} else {
				if (seconds > HOUR) {
					timerStr.append(seconds / HOUR);
					timerStr.append("h ");
					seconds = seconds % HOUR;
				}
				if (seconds >= MINUTE) {
					timerStr.append(seconds / MINUTE);
					timerStr.append("m ");
					seconds = seconds % MINUTE;
				}
				if (showMinutes && seconds > SECOND) {
					timerStr.append(seconds / SECOND);
					timerStr.append("s ");
				}
			}
		}
		else {
			if (seconds > DAY) {
				timerStr.append(seconds / DAY);
				timerStr.append("d ");
				seconds = seconds % DAY;
			}
			if (seconds > HOUR) {
				timerStr.append(seconds / HOUR);
				timerStr.append("h ");
				seconds = seconds % HOUR;
			}
			if (seconds >= MINUTE) {
				timerStr.append(seconds / MINUTE);
				timerStr.append("m ");
				seconds = seconds % MINUTE;
			}
			if (showMinutes && seconds > SECOND) {
				timerStr.append(seconds / SECOND);
				timerStr.append("s ");
			}
		}

		theResult =  timerStr.toString();

		return theResult;
	}

	/**
	 * Posts to the main looper, so the runnable always runs on the UI thread; the Handler is not
	 * returned, so the caller cannot cancel the post.
	 */
	public static void delayExecution(long milliseconds, Runnable runnable) {
		final Handler handler = new Handler(Looper.getMainLooper());

		handler.postDelayed(runnable, milliseconds);
	}

	/**
	 * For content URIs it reads the provider's "_display_name" column. For other schemes, or when
	 * that lookup gives nothing, it takes the text after the last "/" of the URI path.
	 */
	public static String getFileName(Uri uri, Context context) {
		String result = null;
		if (uri.getScheme().equals("content")) {
			Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
			try {
				if (cursor != null && cursor.moveToFirst()) {
					result = cursor.getString(cursor.getColumnIndex("_display_name"));
				}
			} finally {
				// The cursor is closed in finally, so it is released even if reading the column
				// throws.
				if (cursor != null)
					cursor.close();
			}
		}
		if (result == null) {
			result = uri.getPath();
			int cut = result.lastIndexOf('/');
			if (cut != -1) {
				result = result.substring(cut + 1);
			}
		}
		return result;
	}

	/**
	 * Uppercases the first character and lowercases the rest, e.g. "hELLO wORLD" gives "Hello
	 * world"; null or empty input returns "".
	 */
	public static String toProperCase(String inString) {
		if (inString != null && inString.length() > 0) {
			String retStr = inString;
			String firstLetter = retStr.substring(0, 1).toUpperCase();
			String restLetters = retStr.substring(1).toLowerCase();
			retStr = firstLetter + restLetters;
			return retStr;
		} else {
			return "";
		}
	}

	/**
	 * When the URL has exactly one "?", only its first query parameter is kept and moved onto a
	 * fixed details-page URL; any other URL is returned unchanged.
	 */
	public static String FormatNZBDownloadLinkIfStartWithAPI(String downloadURL) {
		String sameURL = downloadURL;

		String[] candidates = downloadURL.split("\\?");
		if (candidates.length == 2) {
			String[] furtherCandidates = candidates[1].split("&");
			if(furtherCandidates.length >= 1) {
				sameURL = "http://nzbmatrix.com/nzb-details.php?"+furtherCandidates[0];
			}
		}
		return sameURL;
	}

	public static String getSecureString(String address) {

		String resultStartsWith = "";
		if(address != null && address.toLowerCase().startsWith("http://"))
			resultStartsWith = "http://";
		else if(address != null && address.toLowerCase().startsWith("https://"))
			resultStartsWith = "https://";

		String str = address;
		String[] candidates = str.split("@");
		if(candidates.length > 1) {
			for(int filler=7; filler<candidates[0].length(); filler++)
				resultStartsWith+="•";
			return resultStartsWith+"@"+candidates[1];
		}
		return address;

	}

	/**
	 * Builds a case-insensitive sort key: one leading "the ", "an " or "a " is dropped, then
	 * leading non-alphanumerics are removed, e.g. "The 'Burbs" gives "burbs".
	 */
	public static String titleSortKey(String title) {
		if (title == null) return "";
		String s = title.trim();
		String lower = s.toLowerCase();
		if (lower.startsWith("the ")) s = s.substring(4);
		else if (lower.startsWith("an ")) s = s.substring(3);
		else if (lower.startsWith("a ")) s = s.substring(2);
		s = s.replaceAll("^[^a-zA-Z0-9]+", "");
		return s.toLowerCase();
	}

	/**
	 * PNG is lossless, so the quality argument has no effect; the Base64 text uses DEFAULT flags,
	 * which insert line breaks, and convertStringToBitmap decodes the same format.
	 */
	public static String convertBitmapToString(Bitmap bitmap){
		ByteArrayOutputStream baos=new  ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
		byte [] b=baos.toByteArray();
		String temp=Base64.encodeToString(b, Base64.DEFAULT);
		return temp;
	}

	/**
	 * BitmapFactory returns null when the decoded bytes are not an image.
	 */
	public static Bitmap convertStringToBitmap(String base64) {
		byte[] imageAsBytes = Base64.decode(base64.getBytes(), Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
	}

	// ------------------
	private static EventBus mBus;

	/**
	 * Lazily creates one bus, separate from EventBus.getDefault(); subscribers and posters must
	 * both go through this method to reach each other.
	 */
	public static EventBus getBus() {
		if (mBus == null) {
			mBus = new EventBus();
		}
		return mBus;
	}

	/**
	 * Looks up the platform's "status_bar_height" dimension by name and returns 0 if the resource
	 * is not found.
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}


	/**
	 * Reads the whole indexer file, sets the header JSON on the indexer at position i and writes
	 * the file back; an empty list is stored as "" to match the empty-string check in
	 * getCustomHeadersList.
	 */
	public static void SaveCustomHeaderToIndexer(Context context, List<CustomHeader> headers, int i) {

		Gson gson = new Gson();
		String json = gson.toJson(headers);
		if (json.equals("[]"))
			json = "";

		List <NewznabIndexer> indexers = GetIndexersFromFile(context);
		indexers.get(i).CustomHeaders = json;
		SaveIndexersToFile(indexers, context);
	}

	/**
	 * Overwrites "indexers.bin" in private mode with the serialized list; a null list writes
	 * nothing, and I/O errors are only printed.
	 */
	public static void SaveIndexersToFile(List<NewznabIndexer> indexers, Context context) {
		if(indexers!=null) {
			//save to file
			try (FileOutputStream fos = context.openFileOutput("indexers.bin",Context.MODE_PRIVATE)) {
				ObjectOutputStream os = new ObjectOutputStream(fos);
				os.writeObject(indexers);
				os.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stores the headers as JSON under the given key, with an empty list saved as "" so
	 * getCustomHeadersList returns an empty list for it.
	 */
	public static void SaveCustomHeaderSharedPrefs(Context context, List<CustomHeader> headers, String sharedPrefsKey) {
		SharedPreferences settings = ServerManager.GetCurrentSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		Gson gson = new Gson();
		String json = gson.toJson(headers);
		if (json.equals("[]"))
			json = "";
		editor.putString(sharedPrefsKey, json);
		editor.commit();
	}



	/**
	 * Keeps only characters 33 to 126, dropping spaces, tabs, control characters and non-ASCII,
	 * e.g. "X-Api Key" becomes "X-ApiKey".
	 */
	public static String SanitizeHeaderName(String input){
		if (input == null) return "";

		// Keep only visible ASCII characters (no spaces or control characters)
		StringBuilder sanitized = new StringBuilder(input.length());

		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c > 32 && c <= 126) {
				sanitized.append(c);
			}
		}
		return sanitized.toString();
	}

	/**
	 * Sanitize header value:
	 *  - Remove all CR/LF/CRLF characters.
	 *  - Keep printable ASCII (0x20..0x7E) and tab (0x09).
	 *  - Trim leading/trailing whitespace.
	 */
	public static String SanitizeHeaderValue(String input) {
		if (input == null) return "";
		StringBuilder sanitized = new StringBuilder(input.length());

		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c == '\t' || (c >= 32 && c <= 126)) {
				sanitized.append(c);
			}
		}

		return sanitized.toString().trim();
	}

	/**
	 * headersStr must be non-null; "" gives an empty list, and malformed JSON throws from Gson.
	 * Null entries and entries whose key sanitizes to empty are skipped, and the kept headers are
	 * modified in place with their sanitized key and value.
	 */
	public static List<CustomHeader> getCustomHeadersList(Context context, String headersStr) {
		Gson json = new Gson();
		List<CustomHeader> items = null;
		if (headersStr.isEmpty()) {
			items = new ArrayList<>();
		}
		else {
			Type listType = new TypeToken<List<CustomHeader>>() {
			}.getType();
			items = (List<CustomHeader>) json.fromJson(headersStr, listType);
		}
		List<CustomHeader> sanitized = new ArrayList<>();
		// Gson returns null for the JSON text "null", hence the guard before iterating.
		if (items != null) {
			for (CustomHeader header : items) {
				if (header == null) continue;

				String cleanKey = Helpers.SanitizeHeaderName(header.getKey());
				if (cleanKey.isEmpty()) continue;

				String cleanVal = Helpers.SanitizeHeaderValue(header.getValue());

				header.setKey(cleanKey);
				header.setValue(cleanVal);

				sanitized.add(header);
			}
		}
		return sanitized;
	}
}
