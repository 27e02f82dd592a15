/*
 * Talks to a movie-management server's REST API and turns its JSON replies into model objects,
 * with date and status helpers for the screens that show those movies. Requests go through one of
 * three shared static clients: an async loopj client used by get/post/put/delete, a blocking loopj
 * client used by getSync, and an OkHttp client that getTrustAllClient builds once and that runs
 * the Request objects made by buildRequest. Each list parser reads a JSON array and hands every
 * element to a private builder such as getMovie or getRelease, and it returns null as soon as any
 * element throws. The static customHeaders list is filled from settings by setClientParams,
 * getSync and getTrustAllClient. buildRequest only reads that list, so one of those three must
 * have run before it whenever custom headers are configured.
 */
package com.solvonix.nzb360.radarrapi;

import android.content.Context;
import android.util.Pair;

import com.bluelinelabs.logansquare.LoganSquare;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.UrlAndAuth;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.loopj.android.http.RequestParams;
import com.uwetrottmann.tmdb2.entities.CrewMember;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.apache.http.HttpEntity;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.Credentials;
import okhttp3.ConnectionSpec;
import unnamed.Failures;
import com.loopj.android.http.AsyncHttpClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import com.loopj.android.http.TextHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;
import java.util.function.Consumer;

public class RadarrAPI {
  /**
   * Async client behind every relative-path request method below. Each of those methods first
   * calls setClientParams, which clears its headers and resets its retries and response timeout
   * before the request is sent.
   */
  private static AsyncHttpClient client;
  /**
   * Blocking client used only by getSync. Nothing in this class removes headers from it, so
   * headers added by earlier getSync calls stay on it.
   */
  private static SyncHttpClient syncClient;
  /**
   * Lazily built by getTrustAllClient and then returned as is. Timeouts, credentials and the
   * authenticator read while it was being built stay in force for as long as the class lives,
   * because only the static initializer and getTrustAllClient assign this field.
   */
  private static OkHttpClient okHttpClient;
  /**
   * The custom header list most recently parsed from RADARR_CUSTOM_HEADERS. It is shared by all
   * three clients and read by buildRequest and getCustomHeaders.
   */
  private static List<CustomHeader> customHeaders;
  private static final String URL_TEMPLATE = "[SERVER_URL]:[PORT]";


  /**
   * Values produced by getEpisodeStatus. TBA means the episode has no air date, and UNAIRED means
   * its air date is still in the future.
   */
  public enum EpisodeStatus { UNAIRED, DOWNLOADING, QUEUED, DOWNLOADED, MISSING, TBA;}
  /**
   * The constants are lower case because GetImageTypeFromSeries compares their toString() output
   * directly with the "coverType" string in the JSON.
   */
  public enum ImageType { banner, poster, fanart; }

  static {
    // Both loopj clients are created once, when the class loads, with default ports 80 and 443.
    // getSync recreates the sync client only if the field has become null.
    client = new AsyncHttpClient(true, 80, 443);
    okHttpClient = null;
    customHeaders = null;
    syncClient = new SyncHttpClient(true, 80, 443);
  }

  /**
   * Used by buildRequest. OkHttp's addHeader appends rather than replaces, so two custom headers
   * with the same key are both sent.
   */
  private static void addCustomHeader(Request.Builder requestBuilder, CustomHeader header) {
    requestBuilder.addHeader(header.getKey(), header.getValue());
  }

  /**
   * Returns the shared list itself, not a copy. It stays null until setClientParams, getSync or
   * getTrustAllClient has parsed the settings.
   */
  public static List<CustomHeader> getCustomHeaders(){ return customHeaders; }

  /**
   * Scans from the end of the list, so if two profiles share an id the later one wins. For
   * example, id 4 against profiles with ids 1 and 4 returns the second profile's name. When no id
   * matches, the placeholder "???" is returned.
   */
  public static String GetQualityNameFromID(int id, ArrayList<Quality> qualityProfiles) {
    for (int i = qualityProfiles.size()-1; i >= 0; i--)
      if(qualityProfiles.get(i).getId() == id)
        return qualityProfiles.get(i).getName();
    return "???";
  }

  /**
   * Method reference target for forEach in getSync. It applies one header to the blocking client.
   */
  private static void applySyncHeader(CustomHeader header) {
    syncClient.addHeader(header.getKey(), header.getValue());
  }

  /**
   * Method reference target for forEach in setClientParams. It applies one header to the async
   * client.
   */
  private static void applyClientHeader(CustomHeader header) {
    client.addHeader(header.getKey(), header.getValue());
  }

  private static CharSequence fixUrlFromPreferences(UrlAndAuth uuUrl) {
    String result = uuUrl.URL;
    if (result.toUpperCase().startsWith("HTTP://")) {
      result = result.substring(7);
    }
    if (uuUrl.URL.endsWith("/")) {
      result = result.substring(0, result.length() - 1);
    }
    return result;
  }

  /**
   * Returns an empty list for "[]" and null for anything that fails to parse. No partial list is
   * ever returned, because a single bad element aborts the whole parse.
   */
  public static ArrayList<EpisodeFile> getAllEpisodeFiles(String json) {
    ArrayList<EpisodeFile> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONArray(json);
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        EpisodeFile episodeFile = getEpisodeFile(jsonObj);
        list.add(episodeFile);
      }
    } catch (Exception e) {
      return null;
    }
    return list;
  }

  /**
   * Returns "Unknown" for null or empty input. Otherwise the trailing "Z" is dropped so
   * LocalDateTime.parse accepts the ISO text, and the wall-clock value is read without any zone
   * conversion. Text that cannot be parsed throws out of this method.
   */
  public static String GetFormattedDate(String airDate) {
    if (airDate == null || airDate.isEmpty())
      return "Unknown";
    String dateToReturn = "";
    LocalDateTime date = LocalDateTime.parse(airDate.replace("Z",""));
    // The suffix array is indexed by day of month, from 1 to 31. A date on the 2nd therefore uses
    // suffixes[2], joined to "MMM d", which is locale-dependent (e.g. "Mar 2"), followed by ", "
    // and the year.
    String suffix = DateHelpers.suffixes[date.getDayOfMonth()];

    dateToReturn = date.toString(DateTimeFormat.forPattern("MMM d")) + suffix + ", " + date.getYear();
    return dateToReturn;
  }

  /**
   * Picks the nearest upcoming release of the movie and labels it. Among physical and digital
   * dates that fall today or later, the earlier one wins; when both share the same instant,
   * digital wins because isBefore is false. The method returns null for a null movie or when
   * neither date qualifies. For example, physical in 5 days and digital 3 days ago gives the
   * physical date.
   */
  public static Pair<LocalDateTime,String> GetFutureAirdate(Movie movie) {
    if (movie == null)
      return null;

    Pair<LocalDateTime,String> airdateAndType = null;
    // The cutoff is yesterday's date, so isAfter(cutOffDate) means "today or later" when compared
    // by date only. The time of day is ignored.
    LocalDate cutOffDate = LocalDateTime.now().minusDays(1).toLocalDate();
    LocalDateTime physical = null;
    if (movie.getPhysicalRelease() != null && !movie.getPhysicalRelease().isEmpty())
      physical = LocalDateTime.parse(movie.getPhysicalRelease().replace("Z", ""));
    LocalDateTime digital = null;
    if (movie.getDigitalRelease() != null && !movie.getDigitalRelease().isEmpty())
      digital = LocalDateTime.parse(movie.getDigitalRelease().replace("Z", ""));
    // Missing dates are replaced with a date ten years in the past. That date always fails the
    // cutoff test, so only real dates can be chosen.
    if (physical == null)
      physical = LocalDateTime.now().minusYears(10);
    if (digital == null)
      digital = LocalDateTime.now().minusYears(10);
    boolean physicalATD = physical.toLocalDate().isAfter(cutOffDate);
    boolean digitalATD = digital.toLocalDate().isAfter(cutOffDate);
    if (physicalATD) {
      if (digitalATD) {
        if (physical.isBefore(digital))
          airdateAndType = new Pair<>(physical, "Physical Release");
        else
          airdateAndType = new Pair<>(digital, "Digital Release");
      } else {
        airdateAndType = new Pair<>(physical, "Physical Release");
      }
    } else if (digitalATD) {
      airdateAndType = new Pair<>(digital, "Digital Release");
    }

    return airdateAndType;
  }

  public static ArrayList<Episode> getAiringSoon(String json){
    ArrayList<Episode> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONArray(json);
      for (int i = 0; i < jsonArr.length(); i++) {
      }
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
    return list;
  }

  /**
   * Always returns a new list. The list is empty when the input is null or empty, or when no
   * episode has the requested season number.
   */
  public static List<Episode> GetEpisodesForSeason(List<Episode> episodes, int season) {
    ArrayList<Episode> filteredList = new ArrayList<>();
    if (episodes != null && episodes.size() > 0) {
      for (int i = 0; i < episodes.size(); i++)
        if (episodes.get(i).getSeasonNumber() == season)
          filteredList.add(episodes.get(i));
    }
    return filteredList;
  }

  /**
   * Both sides are truncated to the start of their day, so only calendar days count. Something
   * airing tomorrow at 23:00 gives 1, and a past date gives a negative number. A "Z" timestamp is
   * first converted into the device's default zone.
   */
  public static int GetNumOfDaysTillAir(String airDate) {
    DateTime now = new DateTime();
    DateTime airDateTime = new DateTime(airDate);
    return Days.daysBetween(now.withTimeAtStartOfDay(), airDateTime.withTimeAtStartOfDay()).getDays();
  }

  /**
   * Uses an exact, case-sensitive comparison of labels. "4K" and "4k" are treated as different
   * tags.
   */
  public static boolean DoesTagAlreadyExist(String labelText, ArrayList<Tag> tagsList) {
    for (int i = 0; i < tagsList.size(); i++)
      if (tagsList.get(i).getLabel().equals(labelText))
        return true;
    return false;
  }

  /**
   * The outer loop runs over tagIds, so the result follows the order of the ids, and a repeated id
   * yields repeated tags. Objects.equals compares the Integer values, not their boxes. Each match
   * is a new Tag holding a copied id and label.
   */
  public static ArrayList<Tag> GetMatchingTags(List<Integer> tagIds, ArrayList<Tag> tags) {
    ArrayList<Tag> matchingTags = new ArrayList<>();
    for (int i = 0; i < tagIds.size(); i++) {
      for (int j = 0; j < tags.size(); j++)
        if (Objects.equals(tagIds.get(i), tags.get(j).getId())) {
          Tag tag = new Tag();
          tag.setId(tags.get(j).getId());
          tag.setLabel(tags.get(j).getLabel());
          matchingTags.add(tag);
        }
    }
    return matchingTags;
  }

  /**
   * Accepts either a bare array or a paged object whose "records" key holds the array. JSONTokener
   * peeks at the first value to decide which form it is. Any other top-level value leaves jsonArr
   * null, and the loop then throws. Unlike the other list parsers, this one logs the failure
   * before returning null.
   */
  public static ArrayList<Movie> getAllMovies(String json) {
    ArrayList<Movie> list = new ArrayList<>();
    try {
      JSONArray jsonArr = null;

      Object json2 = new JSONTokener(json).nextValue();
      if (json2 instanceof JSONObject) {
        JSONObject jsonObj = new JSONObject(json);
        jsonArr = jsonObj.getJSONArray("records");
      } else if (json2 instanceof JSONArray) {
        jsonArr = new JSONArray(json);
      }

      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        Movie data = getMovie(jsonObj);
        list.add(data);
      }
    } catch (Exception e) {
      ULogger.Companion.add(UniversalLoggingItem.ServiceType.Radarr, e.getMessage(), UniversalLoggingItem.Severity.Error);
      return null;
    }
    return list;
  }

  /**
   * Any malformed release, or a top-level value that is not an array, makes the whole result null.
   */
  public static ArrayList<Release> getAllReleases(String json){
    ArrayList<Release> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONArray(json);
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        Release data = getRelease(jsonObj);
        list.add(data);
      }
    } catch (Exception e) {
      return null;
    }
    return list;
  }

  /**
   * Returns null on any parse failure, and an empty list for "[]".
   */
  public static ArrayList<Tag> getAllTags(String json){
    ArrayList<Tag> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONArray(json);
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        Tag data = getTag(jsonObj);
        list.add(data);
      }
    } catch (Exception e) {
      return null;
    }
    return list;
  }

  /**
   * Keeps only entries whose "type" is "cast". An entry without a "type" key throws, and a
   * top-level value that is not an array leaves jsonArr null; either way the whole result becomes
   * null.
   */
  public static ArrayList<CastMember> getAllCastMembers(String json){
    ArrayList<CastMember> list = new ArrayList<>();
    try {
      JSONArray jsonArr = null;
      Object json2 = new JSONTokener(json).nextValue();
      if (json2 instanceof JSONArray) {
        jsonArr = new JSONArray(json);
      }
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        if(jsonObj.get("type").equals("cast")) {
          CastMember data = getCastMember(jsonObj);
          list.add(data);
        }
      }
    } catch (Exception e) {
      return null;
    }
    return list;
  }

  /**
   * Mirror of getAllCastMembers that keeps only "crew" entries. It reuses getCastMember, so crew
   * members come back as CastMember objects as well.
   */
  public static ArrayList<CastMember> getAllCrewMembers(String json){
    ArrayList<CastMember> list = new ArrayList<>();
    try {
      JSONArray jsonArr = null;
      Object json2 = new JSONTokener(json).nextValue();
      if (json2 instanceof JSONArray) {
        jsonArr = new JSONArray(json);
      }
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        if(jsonObj.get("type").equals("crew")) {
          CastMember data = getCastMember(jsonObj);
          list.add(data);
        }
      }
    } catch (Exception e) {
      return null;
    }
    return list;
  }

  /**
   * A null name is treated as the empty string, so unnamed profiles sort first. Names are
   * otherwise compared without regard to case.
   */
  private static int compareQualityNames(Quality h1, Quality h2) {
    String name1 = h1.getName() == null ? "" : h1.getName();
    String name2 = h2.getName() == null ? "" : h2.getName();
    return String.CASE_INSENSITIVE_ORDER.compare(name1,name2);
  }

  public static ArrayList<Quality> getAllQualityProfiles(String json){
    ArrayList<Quality> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONArray(json);
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        Quality data = getQualityProfile(jsonObj);
        list.add(data);
      }
      // Sorting by name means list positions no longer follow the server's order.
      // GetQualityNameFromID looks profiles up by id, so it does not depend on that order.
      Collections.sort(list, RadarrAPI::compareQualityNames);
    } catch (Exception e) {
      return null;
    }
    return list;
  }

  /**
   * Expects a paged object with a "records" array. A bare array fails at getJSONArray, and the
   * method then returns null.
   */
  public static ArrayList<Record> getAllMissing(String json){
    ArrayList<Record> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONObject(json).getJSONArray("records");
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        Record data = getRecord(jsonObj);
        list.add(data);
      }
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
    return list;
  }

  /**
   * Same paged "records" shape as getAllMissing. Each record goes through getRecord, which also
   * parses an embedded "movie" when the server includes one.
   */
  public static ArrayList<Record> getAllHistory(String json){
    ArrayList<Record> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONObject(json).getJSONArray("records");
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        Record data = getRecord(jsonObj);
        list.add(data);
      }
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
    return list;
  }

  /**
   * Returns null if any folder is missing "id" or "path" or has a non-Integer id. A bad freeSpace
   * value alone does not fail the parse.
   */
  public static ArrayList<RootFolder> getAllRootFolders(String json){
    ArrayList<RootFolder> list = new ArrayList<>();
    try {
      JSONArray jsonArr = new JSONArray(json);
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject jsonObj = jsonArr.getJSONObject(i);
        RootFolder data = getRootFolder(jsonObj);
        list.add(data);
      }
    } catch (Exception e) {
      return null;
    }
    return list;
  }

  /**
   * Every field is optional. Integer fields are cast directly, so a value that org.json parsed as
   * Long or Double throws ClassCastException, which the list parsers' catch turns into a null
   * result. For image URLs, "remoteUrl" is preferred over "url", and each image must have a
   * "coverType".
   */
  private static CastMember getCastMember(JSONObject jsonObj) throws JSONException {
        CastMember data = new CastMember();
    if (jsonObj.has("personName"))
        data.setPersonName(getSafeString(jsonObj.get("personName")));
    if (jsonObj.has("creditTmdbId"))
        data.setCreditTmdbId(getSafeString(jsonObj.get("creditTmdbId")));
    if (jsonObj.has("personTmdbId"))
        data.setPersonTmdbId((Integer) jsonObj.get("personTmdbId"));
    if (jsonObj.has("movieId"))
        data.setMovieId((Integer) jsonObj.get("movieId"));
    if (jsonObj.has("character"))
        data.setCharacter(getSafeString(jsonObj.get("character")));
    if (jsonObj.has("order"))
        data.setOrder((Integer) jsonObj.get("order"));
    if (jsonObj.has("type"))
        data.setType(getSafeString(jsonObj.get("type")));
    if (jsonObj.has("job"))
        data.setJob(getSafeString(jsonObj.get("job")));
    if (jsonObj.has("department"))
        data.setDepartment(getSafeString(jsonObj.get("department")));
    if (jsonObj.has("id"))
        data.setId((Integer) jsonObj.get("id"));
    JSONArray items = null;
    if (jsonObj.has("images")) {
        items = jsonObj.getJSONArray("images");
        ArrayList<Image> imageList = new ArrayList<Image>();
        for (int i = 0; i < items.length(); i++) {
            Image image = new Image();
            image.setCoverType(getSafeString(items.getJSONObject(i).get("coverType")));

            if (items.getJSONObject(i).has("remoteUrl"))
                image.setUrl(getSafeString(items.getJSONObject(i).get("remoteUrl")));
            else
                image.setUrl(getSafeString(items.getJSONObject(i).get("url")));

            imageList.add(image);
        }
        data.setImages(imageList);
    }
    return data;
  }

  /**
   * Parses the object, sets "monitored" and serializes it again, leaving all other keys in place.
   * Under org.json's put rules, a null Boolean removes the key instead of setting it.
   */
  public static String updateSeriesMonitoring(String json, Boolean monitored) throws JSONException {
    JSONObject jsonObj = new JSONObject(json);
    jsonObj.put("monitored",monitored);
    return jsonObj.toString();
  }

  /**
   * Same transformation as updateSeriesMonitoring, applied to an episode's JSON.
   */
  public static String updateEpisodeMonitoring(String json, Boolean monitored) throws JSONException {
    JSONObject jsonObj = new JSONObject(json);
    jsonObj.put("monitored",monitored);
    return jsonObj.toString();
  }

  /**
   * Maps display labels to the API's enum strings. Any unknown label falls back to "released",
   * while a null argument throws, because switch on a null String does.
   */
  public static String GetMinimumAvailabilityString(String minAvail) {
    switch (minAvail) {
      case "PreDB":
        return "preDB";
      case "Announced":
        return "announced";
      case "In Cinemas":
        return "inCinemas";
      case "Released":
      default:
        return "released";
    }
  }

  /**
   * Counts days from each release to today, so a positive value means the date is past and a
   * negative value means it is upcoming. Taking the max picks the earlier release. For example,
   * physical 10 days ago (10) and digital in 5 days (-5) gives 10. The result is null when neither
   * date string is longer than one character.
   */
  public static Integer GetMovieAirdays(Movie movie) {
    LocalDate today = LocalDateTime.now().toLocalDate();
    Integer daysPhysical = null;
    if (movie.getPhysicalRelease() != null && movie.getPhysicalRelease().length() > 1)
      daysPhysical = Days.daysBetween(LocalDateTime.parse(movie.getPhysicalRelease().replace("Z", "")).toLocalDate(), today).getDays();
    Integer daysDigital = null;
    if (movie.getDigitalRelease() != null && movie.getDigitalRelease().length() > 1)
      daysDigital = Days.daysBetween(LocalDateTime.parse(movie.getDigitalRelease().replace("Z","")).toLocalDate(), today).getDays();
    Integer finalDays = null;
    if (daysPhysical != null && daysDigital != null)
      finalDays = Math.max(daysPhysical, daysDigital);
    else if (daysPhysical != null)
      finalDays = daysPhysical;
    else if (daysDigital != null)
      finalDays = daysDigital;
    return finalDays;
  }

  /**
   * Uses the same max-of-both rule as GetMovieAirdays, but parses with new DateTime, which honours
   * the "Z" offset and converts to the device zone instead of dropping it. The method returns true
   * once the earlier release date is today or past, and false when there are no dates.
   */
  public static Boolean IsReleaseAvailable(Movie movie) {
    Integer daysPhysical = null;
    if (movie.getPhysicalRelease() != null && movie.getPhysicalRelease().length() > 1)
      daysPhysical = Days.daysBetween(new DateTime(movie.getPhysicalRelease()).toLocalDate(), DateTime.now().toLocalDate()).getDays();
    Integer daysDigital = null;
    if (movie.getDigitalRelease() != null && movie.getDigitalRelease().length() > 1)
      daysDigital = Days.daysBetween(new DateTime(movie.getDigitalRelease()).toLocalDate(), DateTime.now().toLocalDate()).getDays();
    Integer finalDays = null;
    if (daysPhysical != null && daysDigital != null)
      finalDays = Math.max(daysPhysical, daysDigital);
    else if (daysPhysical != null)
      finalDays = daysPhysical;
    else if (daysDigital != null)
      finalDays = daysDigital;
    if (finalDays == null)
      return false;
    return finalDays >= 0;
  }

  /**
   * With both dates, the smaller absolute distance is taken and then negated. With one date, its
   * signed value is used. With none, finalDays stays 0 and the text is "TODAY". For example,
   * physical in 3 days (-3) and digital 7 days ago (7) gives min(3,7)*-1 = -3, which becomes "IN 3
   * DAYS".
   */
  public static String SoonDateString(Movie movie) {
    Integer daysPhysical = null;
    if (movie.getPhysicalRelease() != null && movie.getPhysicalRelease().length() > 1)
      daysPhysical = Days.daysBetween(LocalDateTime.parse(movie.getPhysicalRelease().replace("Z","")).toLocalDate(), LocalDateTime.now().toLocalDate()).getDays();
    Integer daysDigital = null;
    if (movie.getDigitalRelease() != null && movie.getDigitalRelease().length() > 1)
      daysDigital = Days.daysBetween(LocalDateTime.parse(movie.getDigitalRelease().replace("Z","")).toLocalDate(), LocalDateTime.now().toLocalDate()).getDays();
    Integer finalDays = 0;
    if (daysPhysical != null && daysDigital != null)
      finalDays = Math.min(Math.abs(daysPhysical),Math.abs(daysDigital)) * -1;
    else if (daysPhysical != null)
      finalDays = daysPhysical;
    else if (daysDigital != null)
      finalDays = daysDigital;
    String stringToReturn = "";
    // Only the absolute value is used for the text, so a date n days in the past gets the same
    // label as one n days ahead.
    if (finalDays == 0)
      stringToReturn = "TODAY";
    else if (Math.abs(finalDays) == 1)
      stringToReturn = "TOMORROW";
    else {
      stringToReturn = "IN " + Math.abs(finalDays) + " DAY";
      if (Math.abs(finalDays) != 1)
        stringToReturn += "S";
    }
    return stringToReturn;
  }

  /**
   * Defaults to the local, server-served image rather than the remote URL.
   */
  public static String GetImageTypeFromSeries(List<Image> images, ImageType imageType) {
    return GetImageTypeFromSeries(images,imageType,false);
  }

  /**
   * Returns the first image whose coverType matches the enum name. If getRemoteImage is set and a
   * remote URL exists, that URL is used. Otherwise the local URL is switched to its "-500.jpg"
   * size variant. An empty string is returned when nothing matches or when the URL is null.
   */
  public static String GetImageTypeFromSeries(List<Image> images, ImageType imageType, Boolean getRemoteImage) {
    for (Image image : images) {
      if (image.getCoverType().equals(imageType.toString())) {
        if (getRemoteImage && image.getRemoteUrl() != null)
          return image.getRemoteUrl();
        String imageTypeURL = image.getUrl();
        if (imageTypeURL == null)
          return "";
        else
          imageTypeURL = imageTypeURL.replace(".jpg", "-500.jpg");
        if (imageTypeURL.startsWith("/")) {
          if(imageTypeURL.contains("/MediaCover/"))
            imageTypeURL = "v3"+imageTypeURL.substring(imageTypeURL.indexOf("/MediaCover/"));
          return GetURL() + imageTypeURL;
        }
        else if (imageTypeURL.startsWith("http"))
          return imageTypeURL;
        else
          return "https://" + imageTypeURL;
      }
    }

    return "";
  }

  /**
   * Converts a RadarrAPI CastMember object to a TMDB CrewMember object.
   */
  public static CrewMember GetTMDBCrewMemberObject(CastMember castMember) {
    // The profile path comes from the first image's URL, which getCastMember filled from
    // "remoteUrl" whenever that key was present. It is left unset when the image list is empty.
    CrewMember crewMember = new CrewMember();
    crewMember.name = castMember.getPersonName();
    crewMember.id = castMember.getPersonTmdbId();
    if (castMember.getImages().size() > 0)
      crewMember.profile_path = (castMember.getImages().get(0).getUrl());
    crewMember.job = castMember.getJob();
    return crewMember;
  }

  /**
   * Converts a list of RadarrAPI CastMember objects to a list of TMDB CrewMember objects.
   */
  public static List<CrewMember> GetListOfTMDBCrewMemberObjects(List<CastMember> castMembers) {
    // Preserves the input order, converting one element at a time.
    List<CrewMember> returnList = new ArrayList<CrewMember>();
    for (int i = 0; i < castMembers.size(); i++) {
      returnList.add(GetTMDBCrewMemberObject(castMembers.get(i)));
    }
    return returnList;
  }

  /**
   * airdays is positive once the movie is released. With included set, the result is true only
   * when offset <= airdays <= 0, meaning today or up to |offset| days ahead. Without it, any
   * airdays >= offset counts, which covers released movies as well. For example, with offset -30,
   * a release in 10 days gives -10 and is true in both modes, while a release in 40 days is false
   * in both.
   */
  public static Boolean IsMovieAvailableSoon(Movie movie, Boolean included, int monitorOffset) {
    Integer airdays = GetMovieAirdays(movie);
    if (airdays == null)
      return false;
    if (included) {
      if (airdays >= monitorOffset && airdays <= 0)
        return true;
    }
    else {
      if (airdays >= monitorOffset)
        return true;
    }
    return false;
  }

  /**
   * Uses a default window of 30 days ahead for the airing-soon filter.
   */
  public static Boolean IsMovieWanted(Movie movie) {
    return IsMovieWanted(movie, -30);
  }

  /**
   * An unmonitored movie is excluded unless the settings ask to show unmonitored movies. Only a
   * movie whose hasFile is explicitly false counts as wanted, so a null hasFile gives false. When
   * the airing-soon setting is on, the release window decides instead of always returning true.
   */
  public static Boolean IsMovieWanted(Movie movie, Integer monitorOffset) {
    if (!GlobalSettings.RADARR_MISSINGTAB_SHOWUNMONITORED && movie.getMonitored() != null && !movie.getMonitored())
      return false;
    if (movie.getHasFile() != null && !movie.getHasFile()) {
      if (GlobalSettings.RADARR_FILTERWANTEDLIST_ONLYSHOWAIRINGSOON)
        return IsMovieAvailableSoon(movie, false, monitorOffset);
      return true;
    }
    return false;
  }

  /**
   * Compares the status with the API value "inCinemas". A null status throws.
   */
  public static Boolean IsMovieInCinemas(Movie item) {
    return item.getStatus().equals("inCinemas");
  }

  /**
   * A missing hasFile value is reported as not downloaded.
   */
  public static Boolean IsMovieDownloaded(Movie item) { return item.getHasFile() == null ? false : item.getHasFile(); }

  /**
   * The order of checks matters. Downloading or queued is reported before hasFile, so an episode
   * being re-downloaded shows as DOWNLOADING rather than DOWNLOADED. hasFile is unboxed without a
   * null check. An air time equal to now already counts as MISSING.
   */
  public static EpisodeStatus getEpisodeStatus(Episode episode) {
    if (episode.getDownloading() != null && episode.getDownloading()) {
      if (episode.getStatus().contains("QUEUED"))
        return EpisodeStatus.QUEUED;
      return EpisodeStatus.DOWNLOADING;
    }
    if (episode.getHasFile())
      return EpisodeStatus.DOWNLOADED;
    if (episode.getAirDateUtc() == null)
      return EpisodeStatus.TBA;
    if (!new DateTime(episode.getAirDateUtc()).isAfterNow())
      return EpisodeStatus.MISSING;
    return EpisodeStatus.UNAIRED;
  }

  /**
   * Takes the outer quality object and reads the nested "quality" inside it. The expected shape is
   * {"quality":{"quality":{"id":..,"name":..}}}, with the outer object being what callers pass in.
   */
  private static QualityWrapper getQuality(JSONObject jsonObj) throws JSONException {
    QualityWrapper data = new QualityWrapper();
    JSONObject jsonQuality = jsonObj.getJSONObject("quality");
    Quality quality = new Quality();
    quality.setId((Integer) jsonQuality.get("id"));
    quality.setName(jsonQuality.getString("name"));
    data.setQuality(quality);
    return data;
  }

  /**
   * Unlike getQuality, reads id and name directly from a flat profile object.
   */
  private static Quality getQualityProfile(JSONObject jsonQuality) throws JSONException {
    Quality quality = new Quality();
    quality.setId((Integer) jsonQuality.get("id"));
    quality.setName(getSafeString(jsonQuality.get("name")));
    return quality;
  }

  /**
   * Includes the "/api/" suffix, so relative paths such as "v3/movie" can be appended directly.
   */
  public static String GetURL() {
    return GetURL(true);
  }

  /**
   * Builds the base URL from the saved server address. If the resulting URL fails validation, the
   * fixed local fallback is returned as is, without the "/api/" suffix even when one was
   * requested.
   */
  public static String GetURL(boolean includeApiSuffix) {
    String receivedURL = Helpers.GetURLEncodedConnectionString(GlobalSettings.RADARR_IP_ADDRESS, true);
    if (includeApiSuffix)
      receivedURL = receivedURL + "/api/";

    if (Helpers.IsURLValid(receivedURL)) {
      return receivedURL;
    }
    return "http://127.0.0.1:7878/";
  }

  /**
   * Reads only the indexer name. All other keys of the record's "data" object are ignored.
   */
  private static Data getData(JSONObject jsonObj) throws JSONException {
    Data data = new Data();
    if (jsonObj.has("indexer"))
      data.setIndexer(getSafeString(jsonObj.get("indexer")));
    return data;
  }

  /**
   * Leaves tags unset when the key is missing. Each entry is read with getInt, and the
   * getSafeInteger wrapper returns that same non-null value.
   */
  private static void handleTags(JSONObject jsonObj, Movie data) throws JSONException {
    if (!jsonObj.has("tags")) {
      return;
    }
    JSONArray tagArr = jsonObj.getJSONArray("tags");
    ArrayList<Integer> tagList = new ArrayList<Integer>();
    for (int i = 0; i < tagArr.length(); i++) {
      tagList.add(getSafeInteger(Integer.valueOf(tagArr.getInt(i))));
    }
    data.setTags(tagList);
  }

  /**
   * Leaves genres unset when the key is missing, and keeps the server's order.
   */
  private static void handleGenres(JSONObject jsonObj, Movie data) throws JSONException {
    if (!jsonObj.has("genres")) {
      return;
    }
    JSONArray genreArr = jsonObj.getJSONArray("genres");
    ArrayList<String> genreList = new ArrayList<String>();
    for (int i = 0; i < genreArr.length(); i++) {
      genreList.add(getSafeString(genreArr.getString(i)));
    }
    data.setGenres(genreList);
  }

  /**
   * Stores both "url" and "remoteUrl" when they are present, so GetImageTypeFromSeries can choose
   * between them later. Every image must have a "coverType", or the whole movie fails to parse.
   */
  private static void handleImages(JSONObject jsonObj, Movie data) throws JSONException {
    if (!jsonObj.has("images")) {
      return;
    }
    JSONArray imagesArr = jsonObj.getJSONArray("images");

    ArrayList<Image> imagesList = new ArrayList<Image>();

    for (int i = 0; i < imagesArr.length(); i++) {
      JSONObject imgObj = imagesArr.getJSONObject(i);
      Image image = new Image();

      image.setCoverType(getSafeString(imgObj.get("coverType")));

      setIfPresent(imgObj, "url", image::setUrl);
      setIfPresent(imgObj, "remoteUrl", image::setRemoteUrl);

      imagesList.add(image);
    }
    data.setImages(imagesList);
  }

  /**
   * The nested file object is parsed by getMovieFile. A movie without a file keeps a null
   * movieFile.
   */
  private static void handleMovieFile(JSONObject jsonObj, Movie data) throws JSONException {
    if (!jsonObj.has("movieFile")) {
      return;
    }
    
    JSONObject jsonMovieFile = jsonObj.getJSONObject("movieFile");
    MovieFile movieFile = getMovieFile(jsonMovieFile);
    
    data.setMovieFile(movieFile);
  }

  /**
   * A flat object with "value" and "votes" takes priority over per-source ratings. Otherwise only
   * one source is stored, "imdb" if it is present and "tmdb" only when it is not. An object with
   * none of these keys still produces an empty Ratings.
   */
  private static void handleRatings(JSONObject jsonObj, Movie data) throws JSONException {
    if (!jsonObj.has("ratings")) {
      return;
    }
    
    JSONObject ratingsObj = jsonObj.getJSONObject("ratings");
    
    Ratings ratings = new Ratings();
    
    if (ratingsObj.has("value")) {
      ratings.setValue(ratingsObj.getDouble("value"));
      ratings.setVotes(ratingsObj.getInt("votes"));
    } else {
      if (ratingsObj.has("imdb")) {
        Tmdb tmdb = new Tmdb();
        JSONObject imdbObj = ratingsObj.getJSONObject("imdb");
        tmdb.setValue(imdbObj.getDouble("value"));
        tmdb.setVotes(imdbObj.getInt("votes"));
        tmdb.setType(imdbObj.getString("type"));
        ratings.setImdb(tmdb);
      } else if (ratingsObj.has("tmdb")) {
        Tmdb tmdb = new Tmdb();
        JSONObject tmdbObj = ratingsObj.getJSONObject("tmdb");
        tmdb.setValue(tmdbObj.getDouble("value"));
        tmdb.setVotes(tmdbObj.getInt("votes"));
        ratings.setTmdb(tmdb);
      }
    }
    
    data.setRatings(ratings);
  }

  /**
   * Both title and tmdbId are optional. An empty collection object still yields a Collection with
   * nothing set.
   */
  private static void handleCollection(JSONObject jsonObj, Movie data) throws JSONException {
    if (!jsonObj.has("collection")) {
      return;
    }
    
    JSONObject collectionObj = jsonObj.getJSONObject("collection");
    
    Collection collection = new Collection();
    
    if (collectionObj.has("title")) {
      collection.setTitle(collectionObj.getString("title"));
    }
    
    if (collectionObj.has("tmdbId")) {
      collection.setTmdbId(collectionObj.getInt("tmdbId"));
    }
    
    data.setCollection(collection);
  }

    // Passes the value to the setter only when the key exists and the value has the expected type
    private static <T> void setIfPresent(JSONObject jsonObj, String key, Consumer<T> setter, Class<T> type) {
        if (jsonObj.has(key)) {
            try {
                Object value = jsonObj.get(key);
                // For example, "year": 2010 is parsed by org.json as Integer and is stored,
                // whereas "year": "2010" or JSON null fails the check and is skipped without
                // error.
                if (type.isInstance(value)) {
                    setter.accept(type.cast(value));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every value is converted with toString, so numbers become text and a JSON null becomes the
     * string "null".
     */
    private static void setIfPresent(JSONObject jsonObj, String key, Consumer<String> setter) {
        if (jsonObj.has(key)) {
            try {
                Object value = jsonObj.get(key);
                setter.accept(getSafeString(value));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

  /**
   * id, seriesId, seasonNumber, path, dateAdded and quality are required, and a missing key
   * throws. size is accepted as Integer or Long; a Double or string size leaves it unset.
   */
  private static EpisodeFile getEpisodeFile(JSONObject jsonObj) throws JSONException {
    EpisodeFile data = new EpisodeFile();
    data.setId((Integer) jsonObj.get("id"));
    data.setSeriesId((Integer) jsonObj.get("seriesId"));
    data.setSeasonNumber((Integer) jsonObj.get("seasonNumber"));
    if (jsonObj.has("size")) {
      Object oSize = jsonObj.get("size");
      if (oSize instanceof Integer)
        data.setSize(((Integer) oSize).longValue());
      else if(oSize instanceof Long)
        data.setSize(((Long) oSize));
    }
    data.setPath(getSafeString(jsonObj.get("path")));
    data.setDateAdded(getSafeString(jsonObj.get("dateAdded")));
    QualityWrapper qualityWrapper = getQuality((JSONObject) jsonObj.get("quality"));
    data.setQuality(qualityWrapper);
    return data;
  }

    /**
     * Only "id" is required. mediaInfo is handed to LoganSquare as text; if that fails, the error
     * is logged and the file is returned without mediaInfo rather than failing. Each custom format
     * must carry both "name" and "id".
     */
    public static MovieFile getMovieFile(JSONObject jsonObj) throws JSONException {
        MovieFile data = new MovieFile();
        data.setId(getSafeInteger(jsonObj.get("id")));
        if (jsonObj.has("relativePath"))
            data.setRelativePath(getSafeString(jsonObj.get("relativePath")));
        if (jsonObj.has("dateAdded"))
            data.setDateAdded(getSafeString(jsonObj.get("dateAdded")));
        if (jsonObj.has("size")) {
            Object oSize = jsonObj.get("size");
            if (oSize instanceof Long) {
                Long size = (Long) oSize;
                data.setSize(size);
            } else if (oSize instanceof Integer){
                Integer size = (Integer) oSize;
                data.setSize(size.longValue());
            }
        }
        if (jsonObj.has("quality")) {
            QualityWrapper qualityWrapper = getQuality((JSONObject) jsonObj.get("quality"));
            data.setQuality(qualityWrapper);
        }
        if (jsonObj.has("mediaInfo")) {
            try {
                MediaInfo mediaInfo = LoganSquare.parse(jsonObj.get("mediaInfo").toString(), MediaInfo.class);
                data.setMediaInfo(mediaInfo);
            } catch (IOException e) {
                ULogger.Companion.add(UniversalLoggingItem.ServiceType.Radarr, e.getMessage(), UniversalLoggingItem.Severity.Error);
            }
        }
        if (jsonObj.has("customFormatScore"))
            data.setCustomFormatScore(getSafeInteger(jsonObj.get("customFormatScore")));
        if (jsonObj.has("sceneName"))
            data.setSceneName(getSafeString(jsonObj.get("sceneName")));
        if (jsonObj.has("customFormats")) {
            JSONArray customFormatArrJson = jsonObj.getJSONArray("customFormats");
            ArrayList<CustomFormat> customFormats = new ArrayList<>();
            for (int k = 0; k < customFormatArrJson.length(); k++) {
                JSONObject customFormatJson = customFormatArrJson.getJSONObject(k);
                CustomFormat customFormat = new CustomFormat();
                customFormat.setName(getSafeString(customFormatJson.getString("name")));
                customFormat.setId(customFormatJson.getInt("id"));
                customFormats.add(customFormat);
            }
            data.setCustomFormats(customFormats);
        }
        return data;
    }

  /**
   * movieId, sourceTitle, quality, data, date and eventType are required. "movie" is present only
   * when the request asked for it (see getHistoryRequest), and it is parsed fully with getMovie.
   */
  public static Record getRecord(JSONObject jsonObj) throws JSONException {
    Record data = new Record();
    data.setMovieId((Integer) jsonObj.get("movieId"));
    data.setSourceTitle(getSafeString(jsonObj.get("sourceTitle")));
    data.setQuality(getQuality(jsonObj.getJSONObject("quality")));
    data.setData(getData(jsonObj.getJSONObject("data")));
    data.setDate(getSafeString(jsonObj.get("date")));
    data.setEventType(getSafeString(jsonObj.get("eventType")));
    if (jsonObj.has("movie")) {
      data.setMovie(getMovie(jsonObj.getJSONObject("movie")));
    }
    return data;
  }

    /**
     * Public entry point for parsing a single movie from text. Invalid JSON throws JSONException.
     */
    public static Movie getMovie(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return getMovie(jsonObj);
    }

  /**
   * Every scalar field is optional and type-checked, so a missing or oddly typed key leaves that
   * field unset instead of failing. rawJsonString keeps the complete server object, including keys
   * not mapped here.
   */
  private static Movie getMovie(JSONObject jsonObj) throws JSONException {
    Movie data = new Movie();
      data.rawJsonString = jsonObj.toString();

      setIfPresent(jsonObj, "title", data::setTitle);
      setIfPresent(jsonObj, "sortTitle", data::setSortTitle);
      setIfPresent(jsonObj, "status", data::setStatus);
      setIfPresent(jsonObj, "overview", data::setOverview);
      setIfPresent(jsonObj, "inCinemas", data::setInCinemas);
      setIfPresent(jsonObj, "physicalRelease", data::setPhysicalRelease);
      setIfPresent(jsonObj, "digitalRelease", data::setDigitalRelease);
      setIfPresent(jsonObj, "year", data::setYear, Integer.class);
      setIfPresent(jsonObj, "path", data::setPath);
      setIfPresent(jsonObj, "downloaded", data::setDownloaded, Boolean.class);
      setIfPresent(jsonObj, "hasFile", data::setHasFile, Boolean.class);
      setIfPresent(jsonObj, "isExcluded", data::setIsExcluded, Boolean.class);
    // Checking against Number accepts both Integer and Long sizes, since org.json picks whichever
    // fits the value, and then widens the result to long.
    setIfPresent(jsonObj, "sizeOnDisk", size -> data.setSizeOnDisk(size.longValue()), Number.class);

      setIfPresent(jsonObj, "qualityProfileId", data::setQualityProfileId, Integer.class);
      setIfPresent(jsonObj, "monitored", data::setMonitored, Boolean.class);
      setIfPresent(jsonObj, "minimumAvailability", data::setMinimumAvailability);
      setIfPresent(jsonObj, "runtime", data::setRuntime, Integer.class);
      setIfPresent(jsonObj, "imdbId", data::setImdbId);
    setIfPresent(jsonObj, "youTubeTrailerId", data::setYouTubeTrailerId);
      setIfPresent(jsonObj, "studio", data::setStudio);
    setIfPresent(jsonObj, "lastInfoSync", data::setLastInfoSync);
    setIfPresent(jsonObj, "cleanTitle", data::setCleanTitle);
      setIfPresent(jsonObj, "tmdbId", data::setTmdbId, Integer.class);
    setIfPresent(jsonObj, "titleSlug", data::setTitleSlug);
      setIfPresent(jsonObj, "id", data::setId, Integer.class);
      setIfPresent(jsonObj, "added", data::setAdded);
      setIfPresent(jsonObj, "certification", data::setCertification);

    handleCollection(jsonObj, data);
    handleRatings(jsonObj, data);
      handleMovieFile(jsonObj, data);
      handleImages(jsonObj, data);
    handleGenres(jsonObj, data);
      handleTags(jsonObj, data);

      return data;
  }

  /**
   * freeSpace falls back to -1 when it is missing, null or not a number. id and path remain
   * required.
   */
  private static RootFolder getRootFolder(JSONObject jsonObj) throws JSONException {
    RootFolder data = new RootFolder();
    data.setId((Integer) jsonObj.get("id"));
    data.setPath(getSafeString(jsonObj.get("path")));
    try {
      data.setFreeSpace(((Number) jsonObj.get("freeSpace")).longValue());
    } catch(Exception ex) {
      data.setFreeSpace(-1L);
    }
    return data;
  }

  /**
   * Only "title" is required. rawJsonString keeps the whole release object next to the parsed
   * fields.
   */
  private static Release getRelease(JSONObject jsonObj) throws JSONException
  {
    Release data = new Release();
    data.rawJsonString = jsonObj.toString();
    data.setTitle(getSafeString(jsonObj.get("title")));
    if (jsonObj.has("age"))
      data.setAge((Integer)jsonObj.get("age"));
    if (jsonObj.has("ageHours"))
      data.setAgeHours((Double)jsonObj.get("ageHours"));
    if (jsonObj.has("size")) {
      Object oSize = jsonObj.get("size");
      if (oSize instanceof Long) {
        Long size = (Long) oSize;
        data.setSize(size);
      } else if (oSize instanceof Integer){
        Integer size = (Integer) oSize;
        data.setSize(size.longValue());
      }
    }
    if (jsonObj.has("indexer"))
      data.setIndexer(getSafeString(jsonObj.get("indexer")));
    if (jsonObj.has("indexerId"))
      data.setIndexerId((Integer)jsonObj.get("indexerId"));
    if (jsonObj.has("guid"))
      data.setGuid(getSafeString(jsonObj.get("guid")));
    if (jsonObj.has("downloadUrl"))
      data.setDownloadUrl(getSafeString(jsonObj.get("downloadUrl")));
    if (jsonObj.has("quality"))
      data.setQuality(getQuality((JSONObject)jsonObj.get("quality")));
    if (jsonObj.has("protocol"))
      data.setProtocol(getSafeString(jsonObj.get("protocol")));
    if (jsonObj.has("seeders"))
      data.setSeeders(getSafeInteger(jsonObj.get("seeders")));
    if (jsonObj.has("leechers"))
      data.setLeechers(getSafeInteger(jsonObj.get("leechers")));
    if (jsonObj.has("infoUrl"))
      data.setInfoUrl(getSafeString(jsonObj.get("infoUrl")));
    if (jsonObj.has("rejections"))
    {
      JSONArray rejectionArr = jsonObj.getJSONArray("rejections");
      ArrayList<String> rejectionList = new ArrayList<String>();
      for (int i = 0; i < rejectionArr.length(); i++)
        rejectionList.add(getSafeString(rejectionArr.getString(i)));
      data.setRejections(rejectionList);
      // rejected is true only when the "rejections" array is non-empty. A missing key or an empty
      // array both give false.
      if (rejectionList.size() > 0)
        data.setRejected(true);
      else
        data.setRejected(false);
    } else
      data.setRejected(false);
    if (jsonObj.has("customFormatScore"))
      data.setCustomFormatScore(getSafeInteger(jsonObj.get("customFormatScore")));
    if (jsonObj.has("customFormats")) {
      JSONArray customFormatArrJson = jsonObj.getJSONArray("customFormats");
      ArrayList<CustomFormat> customFormats = new ArrayList<>();
      for (int k = 0; k < customFormatArrJson.length(); k++) {
        JSONObject customFormatJson = customFormatArrJson.getJSONObject(k);
        CustomFormat customFormat = new CustomFormat();
        customFormat.setName(getSafeString(customFormatJson.getString("name")));
        customFormat.setId(customFormatJson.getInt("id"));
        customFormats.add(customFormat);
      }
      data.setCustomFormats(customFormats);
    }
    return data;
  }

  /**
   * A missing id or label is left unset. A label that is present is always converted to text.
   */
  public static Tag getTag(JSONObject jsonObj) throws JSONException
  {
    Tag data = new Tag();
    if (jsonObj.has("id"))
      data.setId(getSafeInteger(jsonObj.get("id")));
    if (jsonObj.has("label"))
      data.setLabel(getSafeString(jsonObj.get("label")));
    return data;
  }

    /**
     * JSONObject.get never returns a Java null, so the empty-string branch applies only to direct
     * null arguments. JSON null becomes "null".
     */
    private static String getSafeString(Object obj) {
        if (obj != null) {
            return obj.toString();
        }
        else {
            return "";
        }
    }

	/**
	 * A null argument gives 0. Any non-null value is cast, so a Long, Double or String argument
	 * throws ClassCastException.
	 */
	private static Integer getSafeInteger(Object obj) {
        if (obj != null) {
            return ((Integer) obj);
        }
        else {
            return 0;
        }
     }

     /**
      * Widens an Integer or keeps a Long. Every other type, as well as null, yields 0.
      */
     private static Long getSafeLong(Object obj) {
   	 Long val = 0l;
        if (obj != null) {
            try {
                if (obj instanceof Long)
                    val = (Long) obj;
                else if (obj instanceof Integer)
                    val = (long) ((Integer) obj);
            } catch (Exception e) { }
            return val;
        }
        else {
            return 0l;
        }
     }

    /**
     * The path is relative to GetURL(), so "v3/movie" becomes the base address followed by
     * "/api/v3/movie". Headers and auth are rebuilt from settings before each call.
     */
    public static void get(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        setClientParams();
        client.get(GetURL() + url, params, responseHandler);
    }

    /**
     * The timeout is applied after setClientParams. The response timeout is reset by the next
     * setClientParams, but the connect timeout is not set there, so it carries over to later
     * requests.
     */
    public static void get(String url, RequestParams params, int timeout, TextHttpResponseHandler responseHandler) {
        setClientParams();
        client.setResponseTimeout(timeout);
        client.setConnectTimeout(timeout);
        client.get(GetURL() + url, params, responseHandler);
    }

    /**
     * Sends a DELETE without a body, with freshly set headers.
     */
    public static void delete(String url, TextHttpResponseHandler responseHandler) {
        setClientParams();
        client.delete(GetURL() + url, responseHandler);
    }

    /**
     * Sends form-style request parameters, using the timeouts from setClientParams.
     */
    public static void post(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        setClientParams();
        client.post(GetURL() + url, params, responseHandler);
    }

    /**
     * The 30-second response timeout replaces the 55- or 200-second value for this request only,
     * because the next setClientParams call sets it again.
     */
    public static void post(Context context, String url, HttpEntity httpEntity, String contentType, TextHttpResponseHandler responseHandler) {
        setClientParams();
        client.setResponseTimeout(30000);
        client.post(context, GetURL() + url, httpEntity, contentType, responseHandler);
    }

    /**
     * Sends the entity with the given content type, so callers pick the body format, such as JSON.
     */
    public static void put(Context context, String url, HttpEntity httpEntity, String contentType, TextHttpResponseHandler responseHandler) {
        setClientParams();
        client.put(context, GetURL() + url, httpEntity, contentType, responseHandler);
    }

    /**
     * Unlike the other delete, this one sends a request body with the DELETE.
     */
    public static void delete(Context context, String url, HttpEntity httpEntity, String contentType, TextHttpResponseHandler responseHandler) {
        setClientParams();
        client.delete(context, GetURL() + url, httpEntity, contentType, responseHandler);
    }

  /**
   * Runs before every async request. removeAllHeaders comes first, so changed settings replace the
   * old headers instead of adding to them; the API key and any custom headers are then added
   * again. Basic auth is set non-preemptively, so the credentials are sent only after the server
   * asks for them.
   */
  private static void setClientParams()
  {
    // Large-library mode allows 200 seconds instead of 55, for both the retry setup and the
    // response timeout.
    final int timeoutSeconds = GlobalSettings.RADARR_LARGE_LIBRARIES_SUPPORT ? 200 : 55;
    final UrlAndAuth uuuUrl = Helpers.GetUrlAndAuth(GlobalSettings.RADARR_IP_ADDRESS);
    client.setMaxRetriesAndTimeout(3, timeoutSeconds * 1000);
    client.setResponseTimeout(timeoutSeconds * 1000);
    client.removeAllHeaders();
    client.addHeader("X-Api-Key", GlobalSettings.RADARR_API_KEY);

    if (uuuUrl.User != null && uuuUrl.Pass != null && !uuuUrl.User.isEmpty() && !uuuUrl.Pass.isEmpty())
      client.setBasicAuth(uuuUrl.User, uuuUrl.Pass, false);

    if (GlobalSettings.RADARR_CUSTOM_HEADERS.length() > 0) {
      customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.RADARR_CUSTOM_HEADERS);
      customHeaders.forEach(RadarrAPI::applyClientHeader);
    }
  }

  /**
   * Creates a GET request for OkHttp, since no method is set. Unlike the async path, the basic
   * credentials are sent up front in the Authorization header, along with the API key and a JSON
   * content type. Custom headers come from the shared list, so it must already have been filled.
   */
  public static Request buildRequest(String apiPath) {
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url(GetURL() + apiPath);
    final UrlAndAuth uuuUrl = Helpers.GetUrlAndAuth(GlobalSettings.RADARR_IP_ADDRESS);
    if (uuuUrl.User != null && uuuUrl.Pass != null && !uuuUrl.User.isEmpty() && !uuuUrl.Pass.isEmpty())
      requestBuilder.addHeader("Authorization", Credentials.basic(uuuUrl.User, uuuUrl.Pass));
    requestBuilder.addHeader("X-Api-Key", GlobalSettings.RADARR_API_KEY);
    requestBuilder.addHeader("Content-Type", "application/json");

    if (GlobalSettings.RADARR_CUSTOM_HEADERS.length() > 0) {
      customHeaders.forEach(header -> addCustomHeader(requestBuilder, header));
    }

    return requestBuilder.build();
  }

  /**
   * Each factory below only supplies a path relative to GetURL(). The caller runs the resulting
   * Request, typically on the client from getTrustAllClient.
   */
  public static Request getQualityDefinitionsRequest() { return buildRequest("v3/qualitydefinition"); }
  public static Request getLanguagesRequest() {
    return buildRequest("v3/language");
  }
  public static Request getFilesystemRequest(String path) {
    // The path is concatenated into the query as given, so characters such as & or # inside it
    // change the query rather than being sent as part of the path.
    return buildRequest("v3/filesystem?path=" + path + "&allowFoldersWithoutTrailingSlashes=true&includeFiles=false");
  }
  public static Request getIssuesListRequest() {
    return buildRequest("v3/health");
  }
  public static Request getMovieViaTmdb(int tmdbId) {
    return buildRequest("v3/movie?tmdbId=" + tmdbId);
  }
  public static Request getDiskSpaceRequest() {
    return buildRequest("v3/diskspace");
  }
  public static Request getHistoryRequest() {
    // Asks for only the first 50 records, newest first, filtered by the event-type number.
    // includeMovie=true makes each record carry the "movie" object that getRecord parses.
    return buildRequest("v3/history?page=1&pageSize=50&sortKey=date&sortDirection=descending&eventType=3&includeMovie=true");
  }
  public static Request getAllMoviesRequest() {
    return buildRequest("v3/movie");
  }

    public static Request getMovieCollectionByTmdbId(int tmdbId) {
        return buildRequest("v3/collection?tmdbId=" + tmdbId);
    }

    public static Request getMovieCollections() {
      return buildRequest("v3/collection");
    }

  public static Request getRecommendedMoviesRequest() {
    return buildRequest("v3/importlist/movie?includeRecommendations=true");
  }

  public static Request getManualImportItemsForDownloadId(String downloadId) {
    // Sends an empty folder parameter, so the lookup is by download id alone.
    return buildRequest("v3/manualimport?downloadId=" + downloadId + "&folder=&filterExistingFiles=true");
  }

  public static Request getManualImportItemsForFolder(String folder) {
    // The folder is inserted into the query as given, just like the path in getFilesystemRequest.
    return buildRequest("v3/manualimport?folder=" + folder + "&filterExistingFiles=true");
  }

  /**
   * Called by OkHttp after an authentication challenge. Returning null stops the retry when the
   * failed request already carried these exact credentials, which prevents an endless 401 loop.
   * Otherwise the request is copied with the Authorization header replaced.
   */
  private static Request buildAuthenticatedRequest(UrlAndAuth uuUrl, Route route, Response response) {
    String credential = Credentials.basic(uuUrl.User, uuUrl.Pass);
    if (credential.equals(response.request().header("Authorization"))) {
      return null; // If we already failed with these credentials, don't retry.
    }
    Request.Builder requestBuilder = response.request().newBuilder();
    requestBuilder.header("Authorization", credential);
    return requestBuilder.build();
  }

  /**
   * The first call builds the client and later calls return the cached instance. Timeouts are 200
   * seconds in large-library mode and 50 seconds otherwise. The custom header list is refreshed
   * here but not attached to the client; buildRequest adds those headers to each Request.
   */
  public static OkHttpClient getTrustAllClient() {
    if (okHttpClient != null)
      return okHttpClient;

    int largeLibrarySupport = GlobalSettings.RADARR_LARGE_LIBRARIES_SUPPORT ? 200 : 50;


    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    okBuilder.connectTimeout(largeLibrarySupport, TimeUnit.SECONDS);
    okBuilder.readTimeout(largeLibrarySupport, TimeUnit.SECONDS);

    customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.RADARR_CUSTOM_HEADERS);

    final UrlAndAuth uuUrl = Helpers.GetUrlAndAuth(GlobalSettings.RADARR_IP_ADDRESS);

    if (uuUrl.User != null && uuUrl.Pass != null && !uuUrl.User.isEmpty() && !uuUrl.Pass.isEmpty()) {
      // Installed only when both user and password are non-empty. The lambda captures this uuUrl,
      // so changes to the saved credentials after this point do not reach the cached client.
      okBuilder.authenticator((route, response) -> {return buildAuthenticatedRequest(uuUrl, route, response); });
    }

    okBuilder.hostnameVerifier(new HostnameVerifier() {
      @Override
      public boolean verify(String s, SSLSession sslSession) {
        // The setting is read at verification time, not at build time, so toggling it affects the
        // cached client. When it is on, every host name is accepted.
        return GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS
                || HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
      }
    });

    // On each handshake the leaf certificate's validity dates are checked, and the chain is then
    // passed to every system X509 trust manager. Any exception, including the one from an empty
    // chain, becomes a CertificateException unless the self-signed setting is on, in which case
    // the chain is accepted.
    final TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
      @Override
      public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {}
      @Override
      public void checkServerTrusted(X509Certificate[] cert, String s) throws CertificateException {
        try {
          cert[0].checkValidity();
          // Validate the chain against the system's trusted certificate authorities
          TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
          factory.init((KeyStore) null);
          for (TrustManager manager : factory.getTrustManagers())
            if (manager instanceof X509TrustManager)
              ((X509TrustManager) manager).checkServerTrusted(cert, s);
        } catch (Exception e) {
          if (!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS) throw new CertificateException("Certificate not valid or trusted.");
        }
      }
      @Override
      public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
      }
    }};

    try {
      final SSLContext sslContext = SSLContext.getInstance("TLS");
      // The custom trust manager replaces the system one for this client, and only HTTP/1.1 is
      // offered. If setup throws, the error is printed and the builder keeps its earlier socket
      // factory and protocols.
      sslContext.init(null, trustAllCerts, new SecureRandom());
      okBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
      okBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Copy of the base TLS spec with all cipher suites and TLS versions enabled
    final ConnectionSpec baseSpec = ConnectionSpec.MODERN_TLS;
    final boolean tls = baseSpec.isTls();
    final boolean supportsTlsExtensions = baseSpec.supportsTlsExtensions();
    if (!tls) {
      Failures.fail("no cipher suites for cleartext connections");
      return null;
    }
    if (!tls) {
      Failures.fail("no TLS versions for cleartext connections");
      return null;
    }
    ConnectionSpec allEnabledSpec = new ConnectionSpec(tls, supportsTlsExtensions, null, null);

    final List<ConnectionSpec> specs = Arrays.asList(ConnectionSpec.CLEARTEXT, allEnabledSpec);
    okBuilder.connectionSpecs(specs);

    // Cached in the shared field, so later calls skip all of the setup above.
    okHttpClient = okBuilder.build();
    return okHttpClient;

  }

  /**
   * Blocks the calling thread until the response arrives, and the handler's callbacks run on that
   * same thread. Settings are refreshed from storage first, so the URL, key and credentials are
   * current even outside the normal app flow. Credentials are sent up front, with 3 retries and a
   * 15-second response timeout.
   */
  public static void getSync(Context applicationContext, String apiPath, RequestParams params, TextHttpResponseHandler responseHandler) {
    responseHandler.setUseSynchronousMode(true);
    GlobalSettings.RefreshSettings(applicationContext, true);
    final UrlAndAuth uuUrl = Helpers.GetUrlAndAuth(GlobalSettings.RADARR_IP_ADDRESS);

    if (syncClient == null)
      syncClient = new SyncHttpClient(true, 80, 443);

    syncClient.setMaxRetriesAndTimeout(3, 800);
    syncClient.setResponseTimeout(15000);
    // The API key is re-added on every call. Headers from earlier calls are not cleared first.
    syncClient.addHeader("X-Api-Key", GlobalSettings.RADARR_API_KEY);

    if (uuUrl.User != null && uuUrl.Pass != null && !uuUrl.User.isEmpty() && !uuUrl.Pass.isEmpty())
      syncClient.setBasicAuth(uuUrl.User, uuUrl.Pass, true);

    if (GlobalSettings.RADARR_CUSTOM_HEADERS.length() > 0) {
      customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.RADARR_CUSTOM_HEADERS);
      customHeaders.forEach(RadarrAPI::applySyncHeader);
    }

    syncClient.get(GetURL() + apiPath, params, responseHandler);
  }
}
