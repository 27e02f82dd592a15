/*
 * Talks to an NZBGet server over XML-RPC through one lazily created shared instance. The
 * constructor refreshes settings and picks the host address, then builds an OkHttp client with
 * persisted cookies, optional basic-auth and custom-header interceptors, and a Retrofit service
 * whose methods all post to "xmlrpc". Each call method runs its request synchronously on the
 * calling thread. It then either reports HTTP success or hands the body to xmlResponseParser,
 * which walks to the first param value and deserializes it, and it catches failures as null or
 * false. Static helpers classify and measure queue and history items given as maps keyed by NZBGet
 * field names.
 */
package com.solvonix.nzb360.nzbgetapi;

import android.content.Context;
import android.util.Base64;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.BasicAuthInterceptor;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.UrlAndAuth;
import com.solvonix.nzb360.helpers.xmlrpc.Nothing;
import com.solvonix.nzb360.helpers.xmlrpc.XmlRpc;
import com.solvonix.nzb360.helpers.xmlrpc.XmlRpcConverterFactory;
import com.solvonix.nzb360.sabapi.Calculator;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient;
import com.solvonix.nzb360.universal_logging.ULogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.HttpUrl;
import unnamed.ComposeNodeHelper;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class NZBGetAPINew {
  /**
   * Set on the first getInstance call and not cleared anywhere in this class, so a settings change
   * reaches it only by calling initializeConnectionEngine again.
   */
  private static NZBGetAPINew mNzbGetAPI = null;
  public String status;
  public boolean paused;
  /**
   * Last address read by getAddress, with a trailing slash appended when the address passed
   * validation.
   */
  public String IPAddress;
  public String uptime;
  private Retrofit retrofit;
  /**
   * Retrofit proxy that every call method goes through; initializeConnectionEngine must have built
   * it before any call.
   */
  private NZBGetAPIs nzbgetAPIs;

  /**
   * Coarse queue state that GetItemState derives from the server's Status text.
   */
  public enum ItemState {
    DOWNLOADING,
    POST,
    QUEUED,
    PAUSED,
    UNKNOWN
  }

  /**
   * History outcome derived by GetItemHistoryState, or by GetOldItemHistoryState from separate
   * par, unpack and delete fields.
   */
  public enum ItemHistoryState {
    SUCCESS,
    FAILURE,
    WARNING,
    DELETED,
    UNKNOWN
  }

  /**
   * Order matters: settings are refreshed first so that SmartSetHostAddress and
   * initializeConnectionEngine read current NZBGet values from GlobalSettings.
   */
  public NZBGetAPINew(Context context) {
    GlobalSettings.RefreshSettings(context);
    NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBGET);
    initializeConnectionEngine(context);
  }

  public static NZBGetAPINew getInstance(Context context) {
    if (mNzbGetAPI == null) {
      mNzbGetAPI = new NZBGetAPINew(context);
    }

    return mNzbGetAPI;
  }

  /**
   * Exact string matches: UNPACKING, REPAIRING and VERIFYING_SOURCES all count as POST, while
   * PP_QUEUED counts as QUEUED rather than POST. A null map, a missing Status or any other value
   * gives UNKNOWN.
   */
  public static ItemState GetItemState(HashMap<String,Object> node) {
    if (node == null || node.get("Status") == null)
      return ItemState.UNKNOWN;

    if (node.get("Status").equals("DOWNLOADING"))
      return ItemState.DOWNLOADING;
    if (node.get("Status").equals("UNPACKING") || node.get("Status").equals("REPAIRING") || node.get("Status").equals("VERIFYING_SOURCES"))
      return ItemState.POST;
    if (node.get("Status").equals("PAUSED"))
      return ItemState.PAUSED;
    else if (node.get("Status").equals("QUEUED") || node.get("Status").equals("PP_QUEUED"))
      return ItemState.QUEUED;

    return ItemState.UNKNOWN;
  }

  /**
   * The map must hold ParStatus and UnpackStatus, because equals is called on their values
   * directly. A par FAILURE wins even when unpacking succeeded. A DeleteStatus other than NONE
   * decides only when neither par nor unpack did.
   */
  public static ItemHistoryState GetOldItemHistoryState(HashMap<String, Object> node)
  {
    if (node.get("ParStatus").equals("FAILURE"))
      return ItemHistoryState.FAILURE;

    if (node.get("UnpackStatus").equals("FAILURE"))
      return ItemHistoryState.FAILURE;

    if (node.get("UnpackStatus").equals("SUCCESS"))
      return ItemHistoryState.SUCCESS;

    if (node.get("DeleteStatus") != null && !node.get("DeleteStatus").equals("NONE"))
      return ItemHistoryState.DELETED;

    return ItemHistoryState.UNKNOWN;
  }

  /**
   * Substring checks run in the order SUCCESS, WARNING, FAILURE, DELETED, so a status containing
   * two of these words takes the earlier one. A status matching none counts as FAILURE, not
   * UNKNOWN, and Status must be present.
   */
  public static ItemHistoryState GetItemHistoryState(HashMap<String, Object> node) {
    if (node.get("Status").toString().contains("SUCCESS"))
      return ItemHistoryState.SUCCESS;
    else if (node.get("Status").toString().contains("WARNING"))
      return ItemHistoryState.WARNING;
    else if (node.get("Status").toString().contains("FAILURE"))
      return ItemHistoryState.FAILURE;
    else if (node.get("Status").toString().contains("DELETED"))
      return ItemHistoryState.DELETED;

    return ItemHistoryState.FAILURE;
  }

  public static String GetETAText(HashMap<String,Object> node) {
    // Paused data is left out of what remains: RemainingSizeMB 700 and PausedSizeMB 200 give 500,
    // which is passed as 500000 with the current download rate. Both values must be Longs for the
    // casts to succeed.
    long filesize = (long)node.get("RemainingSizeMB") - (long)node.get("PausedSizeMB");

    // Only POST and QUEUED get empty text; DOWNLOADING and every other state get the same
    // estimate.
    if(GetItemState(node) == ItemState.DOWNLOADING)
      return Calculator.calculateETANoAdjust(filesize * 1000, Helpers.NzbGetDownloadRate);
    else if(GetItemState(node) == ItemState.POST)
      return "";
    else if(GetItemState(node) == ItemState.QUEUED)
      return "";
    else
      return Calculator.calculateETANoAdjust(filesize*1000, Helpers.NzbGetDownloadRate);
  }

  /**
   * Rounded progress in whole percent; any state other than DOWNLOADING or POST gives 0.
   */
  public static double GetPrecentageOfItem(HashMap<String,Object> node) {
    if (GetItemState(node) == ItemState.DOWNLOADING) {
      try {
        // Paused MB is removed from both the total and the remainder. For example, FileSizeMB
        // 1000, RemainingSizeMB 400 and PausedSizeMB 0 give 600 downloaded, so the result is 60.0.
        long filesize = (long)node.get("FileSizeMB") - (long)node.get("PausedSizeMB");
        long filesizeLeft = (long)node.get("RemainingSizeMB") - (long)node.get("PausedSizeMB");
        long filesizeDown = (filesize - filesizeLeft);

        double percentage = ((double)filesizeDown / (double)filesize) * 100;
        return (double) Math.round(percentage);
      }
      catch (Exception e) {
        // A missing or non-Long field makes a cast throw, and the item then reports 0.
        return 0;
      }
    }
    else if (GetItemState(node) == ItemState.POST) {
      long stageProgress = (long)node.get("PostStageProgress");
      // Integer division by 10, so a PostStageProgress of 575 becomes 57.
      double progress = Math.round(Math.round(stageProgress) / 10);
      return Math.round(progress);
    }
    else
      return 0;
  }

  /**
   * Static and replaced on each initializeConnectionEngine. The header interceptor reads it at
   * request time, so a rebuild also changes the headers sent by clients built earlier.
   */
  private static List<CustomHeader> customHeaders;
  public static List getCustomHeaders() {
    return customHeaders;
  }

  private class AuthenticationInterceptor implements Interceptor {
    private String userName;
    private String password;

    public AuthenticationInterceptor(String userName, String password) {
      this.userName = userName;
      this.password = password;
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Request.Builder requestBuilder = chain.request().newBuilder();
      requestBuilder.header("Authorization", okhttp3.Credentials.basic(userName, password));

      Request newRequest = requestBuilder.build();

      return chain.proceed(newRequest);
    }
  }

  /**
   * Rewritten on every engine build. The Retrofit base URL comes separately from getAddress.
   */
  public static String baseUrl = "";
  /**
   * Rebuilds the HTTP client and the Retrofit proxy from the current GlobalSettings. It can be
   * called again to apply changed settings to this instance.
   */
  public void initializeConnectionEngine(Context context) {
    baseUrl = Helpers.GetURLEncodedConnectionString(GlobalSettings.NZBGET_IP_ADDRESS, false);
    String username;
    String password;

    // The cookie jar persists cookies through SharedPreferences, so server session cookies survive
    // app restarts.
    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.NZBGET_CUSTOM_HEADERS);

    OkHttpClient.Builder okhttpBuilder = TrustAllOkHttpClient.getTrustAllOkHttpClient();
    // The builder returns its live interceptor list, so adding to it registers the interceptor.
    // Interceptors run in the order added, so basic auth runs before the custom headers.
    java.util.List<Interceptor> interceptors = okhttpBuilder.interceptors();
    okhttpBuilder.setCookieJar$okhttp(cookieJar);

    username = "";
    password = "";

    // Credentials embedded in the address take precedence over the stored ones
    UrlAndAuth urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.NZBGET_IP_ADDRESS);
    // Credentials from the address are used only when both user and password are non-empty.
    if(urlAndAuth.User.length() > 0 && urlAndAuth.Pass.length() > 0) {
      username = urlAndAuth.User;
      password = urlAndAuth.Pass;
    }

    // If either part is missing, both stored values are used. For example, an address carrying a
    // user but no password falls back to the stored user and password.
    if(username.length() == 0 || password.length() == 0) {
      username = GlobalSettings.NZBGET_USERNAME;
      password = GlobalSettings.NZBGET_PASSWORD;
    }

    // Basic auth is attached only when both parts are non-empty after the fallback; otherwise
    // requests go out without it.
    if(username.length() > 0 && password.length() > 0) {
      interceptors.add(new BasicAuthInterceptor(username, password));
    }

    // header() replaces same-named headers, and this interceptor runs after basic auth. A custom
    // header named Authorization therefore overrides the basic credentials.
    if(GlobalSettings.NZBGET_CUSTOM_HEADERS.length() > 0) {
      interceptors.add(new Interceptor() {
        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
          Request originalRequest = chain.request();
          Request.Builder builder = originalRequest.newBuilder();
          customHeaders.forEach((CustomHeader header) -> {
            builder.header(header.getKey(), header.getValue());
          });
          HttpUrl origUrl = originalRequest.url();
          builder.url(origUrl);
          Request request = builder.build();

          return chain.proceed(request);
        }
      });
    }

    // Retrofit rejects a base URL that is malformed or whose path lacks a trailing slash.
    // getAddress already appends the slash and falls back when the address does not parse.
    try {
      retrofit = new Retrofit.Builder()
              .baseUrl(Helpers.GetURLEncodedConnectionString(NZBGetAPINew.this.getAddress(context), true))
              .addConverterFactory(XmlRpcConverterFactory.create())
              .client(new OkHttpClient(okhttpBuilder))
              .build();
    }
    catch(Exception e) {
      ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, "Error parsing connection string: " + e.getMessage(), UniversalLoggingItem.Severity.Error);
      // Logs the problem and points at the local fallback address, so a service proxy is still
      // created and later calls fail per request instead.
      retrofit = new Retrofit.Builder()
              .baseUrl("http://127.0.0.1:8084")
              .addConverterFactory(XmlRpcConverterFactory.create())
              .client(new OkHttpClient(okhttpBuilder))
              .build();
    }

    nzbgetAPIs = retrofit.create(NZBGetAPIs.class);
  }

  public String getAddress(Context context) {
    try {
      IPAddress = GlobalSettings.NZBGET_IP_ADDRESS;

      boolean isValid = false;
      try {
        HttpUrl.Builder urlBuilder = HttpUrl.get(IPAddress).newBuilder();
        // The built URL is discarded; the build only checks that parsing succeeds.
        urlBuilder.build();
        isValid = true;
      } catch (IllegalArgumentException ex) {
      }
      if (!isValid || IPAddress.length() < 5)
        return "http://127.0.0.1:8084";
      else {
        if (!IPAddress.endsWith("/"))
          IPAddress = IPAddress + "/";
        return IPAddress;
      }
    } catch (Exception e) {
      // Any other exception while reading or checking the setting also yields the fallback.
      return "http://127.0.0.1:8084";
    }
  }

  /**
   * Reads the whole stream into memory and returns a pair: index 0 holds the first name meta
   * value, or null when there is none, and index 1 holds the raw bytes in Base64. Both streams are
   * closed in the finally block, even when reading fails.
   */
  public String[] getNZBNameAndContentFromInputStream(InputStream inputStream) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    String[] ret = new String[2];
    try {
      int nRead;
      byte[] data = new byte[4096];

      while ((nRead = inputStream.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      byte[] buffer2 = buffer.toByteArray();
      // Decoded with the platform default charset; this text is used only to find the name, and
      // the Base64 is taken from the raw bytes.
      String fileContent = buffer.toString();

      // Non-greedy, so it stops at the first closing meta tag. Because '.' skips line breaks, a
      // name split across lines is not matched.
      Pattern pattern = Pattern.compile("<meta type=\"name\">(.*?)</meta>");
      Matcher matcher = pattern.matcher(fileContent);
      if (matcher.find()) {
        ret[0] = matcher.group(1);
      }
      // Base64.DEFAULT wraps the output with line breaks.
      ret[1] = Base64.encodeToString(buffer2, Base64.DEFAULT);
    }
    finally {
      try {
        buffer.close();
        if(inputStream != null)
          inputStream.close();
      } catch (IOException ignored) { }
    }

    return ret;
  }

  public String getNZBFileNameFromFile(File file) throws FileNotFoundException {
    java.util.Scanner s = new java.util.Scanner(file);
    String result = "UnnamedNzb";
    try {
      // The "\\A" delimiter makes next() return the whole file. An empty file throws
      // NoSuchElementException, which is swallowed, so the result stays "UnnamedNzb".
      String fileContent = s.useDelimiter("\\A").next();
      Pattern pattern = Pattern.compile("<meta type=\"name\">(.*?)</meta>");
      Matcher matcher = pattern.matcher(fileContent);
      if (matcher.find())
        result = matcher.group(1);
    } catch (Exception e) {
    } finally {
      s.close();
    }
    return result;
  }

  public boolean uploadNzb(String nzbName, String category, String nzbData) {
    // Positional append arguments: name, Base64 content, category, priority 0, two false flags, an
    // empty string, 0 and "Score". They follow the field order of UploadArgs.
    Call<ResponseBody> call = nzbgetAPIs.uploadNzb(nzbName, nzbData, category, 0, false, false, "", 0, "Score");
    try {
      Response<ResponseBody> rawResponse = call.execute();
      Object deserialized = xmlResponseParser(rawResponse.body().string());
      // Success means the parsed result is a Long greater than 0. A null or non-Long result throws
      // inside the try and returns false.
      return (long)deserialized > 0;
    }
    catch (Exception e) {
      ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, "Error adding nzb: " + e.getMessage(), UniversalLoggingItem.Severity.Error);
      return false;
    }
  }

  public boolean uploadUrl(String category, String url) {
    // Positional appendurl arguments: an empty name, the category, 0, false and the URL.
    Call<ResponseBody> call = nzbgetAPIs.uploadUrl("", category, 0, false, url);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      Object deserialized = xmlResponseParser(rawResponse.body().string());
      // The parsed result must be a Boolean; anything else throws and gives false.
      return (boolean)deserialized;
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public interface NZBGetAPIs {
    @POST("xmlrpc")
    @XmlRpc("listgroups")
    Call<ResponseBody> listgroups(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("status")
    Call<ResponseBody> status(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("version")
    Call<ResponseBody> version(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("loadconfig")
    Call<ResponseBody> loadconfig(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("history")
    Call<ResponseBody> history(@Body boolean showHidden);

    @POST("xmlrpc")
    @XmlRpc("rate")
    Call<ResponseBody> setThrottleSpeed(@Body int speedLimitInKiloBytePerSecond);

    @POST("xmlrpc")
    @XmlRpc("pausedownload")
    Call<ResponseBody> pauseDownload(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("pausepost")
    Call<ResponseBody> pausePostProcessing(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("pausescan")
    Call<ResponseBody> pauseScan(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("scheduleresume")
    Call<ResponseBody> pauseFor(@Body int minutes);

    @POST("xmlrpc")
    @XmlRpc("log")
    Call<ResponseBody> log(@Body Integer... args);

    @POST("xmlrpc")
    @XmlRpc("resumedownload")
    Call<ResponseBody> resumeDownload(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("resumepost")
    Call<ResponseBody> resumePostProcessing(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("resumescan")
    Call<ResponseBody> resumeScan(@Body Nothing nothing);

    @POST("xmlrpc")
    @XmlRpc("append")
    Call<ResponseBody> uploadNzb(@Body Object... request);

    @POST("xmlrpc")
    @XmlRpc("appendurl")
    Call<ResponseBody> uploadUrl(@Body Object... request);

    @POST("xmlrpc")
    @XmlRpc("editqueue")
    Call<ResponseBody> editQueueAction(@Body EditQueueArgs action);

    @POST("xmlrpc")
    @XmlRpc("editqueue")
    Call<ResponseBody> pauseResume(@Body EditQueueArgs action);

    @POST("xmlrpc")
    @XmlRpc("editqueue")
    Call<ResponseBody> changeCategory(@Body EditQueueArgs action);
  }

  /**
   * Expects methodResponse, then params, then param, and leaves the parser on the element after
   * param for XMLRPCSerializer. If the element after methodResponse is not params, as with an
   * XML-RPC fault, it returns null.
   */
  public static Object xmlResponseParser (String response) throws IOException, XmlPullParserException {
    XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
    XmlPullParser parser = pullParserFactory.newPullParser();
    parser.setInput(new StringReader(response));
    parser.nextTag();
    parser.require(XmlPullParser.START_TAG, null, "methodResponse");
    parser.nextTag();

    if(parser.getName().equals("params")) {
      parser.nextTag();
      parser.require(XmlPullParser.START_TAG, null, "param");

      parser.nextTag();

      XMLRPCSerializer serializer = new XMLRPCSerializer();
      return serializer.deserialize(parser);
    }

    return null;
  }

  /**
   * Returns the parsed value, or null on network, parse or empty-body errors, and also null for a
   * response without params.
   */
  public Object version() {
    Call<ResponseBody> call = nzbgetAPIs.version(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return xmlResponseParser(rawResponse.body().string());
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Same null-on-error contract as version, and it also logs the failure to the universal log.
   */
  public Object listgroups() {
    Call<ResponseBody> call = nzbgetAPIs.listgroups(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return xmlResponseParser(rawResponse.body().string());
    }
    catch (Exception e) {
      e.printStackTrace();
      ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, "Error getting queue: " + e.getMessage(), UniversalLoggingItem.Severity.Error);
      return null;
    }
  }

  /**
   * Same null-on-error contract as version.
   */
  public Object status() {
    Call<ResponseBody> call = nzbgetAPIs.status(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return xmlResponseParser(rawResponse.body().string());
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Same null-on-error contract as version.
   */
  public Object loadConfig() {
    Call<ResponseBody> call = nzbgetAPIs.loadconfig(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return xmlResponseParser(rawResponse.body().string());
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * showHidden is sent as the only argument. On error it logs and returns null.
   */
  public Object history(boolean showHidden) {
    Call<ResponseBody> call = nzbgetAPIs.history(showHidden);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return xmlResponseParser(rawResponse.body().string());
    }
    catch (Exception e) {
      e.printStackTrace();
      ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, "Error getting queue: " + e.getMessage(), UniversalLoggingItem.Severity.Error);
      return null;
    }
  }

  /**
   * True means only an HTTP 2xx status; the XML-RPC result in the body is not read. The other
   * pause, resume and editqueue methods below follow the same rule.
   */
  public boolean pauseDownload() {
    Call<ResponseBody> call = nzbgetAPIs.pauseDownload(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean pausePostProcessing() {
    Call<ResponseBody> call = nzbgetAPIs.pausePostProcessing(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean pauseScan() {
    Call<ResponseBody> call = nzbgetAPIs.pauseScan(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * minutes is passed as the single scheduleresume argument.
   */
  public boolean pauseFor(int minutes) {
    Call<ResponseBody> call = nzbgetAPIs.pauseFor(minutes);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean resumeDownload() {
    Call<ResponseBody> call = nzbgetAPIs.resumeDownload(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean resumePostProcessing() {
    Call<ResponseBody> call = nzbgetAPIs.resumePostProcessing(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean resumeScan() {
    Call<ResponseBody> call = nzbgetAPIs.resumeScan(Nothing.NOTHING);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public Object log() {
    // Passes the fixed integer arguments 0 and 20 to the remote log method.
    Call<ResponseBody> call = nzbgetAPIs.log(0, 20);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return xmlResponseParser(rawResponse.body().string());
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * speed is unboxed before the try, so a null throws to the caller instead of returning false.
   */
  public boolean setThrottleSpeed(Integer speed) {
    Call<ResponseBody> call = nzbgetAPIs.setThrottleSpeed(speed);
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    }
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Arguments for editqueue calls: the command name, an integer slot (the direction in
   * reorderItems, 0 elsewhere), a text slot (priority, password, name or category, empty
   * otherwise) and the target items.
   */
  static final class EditQueueArgs {
    public final String method;
    public final int param2;
    public final String param3;
    public final Integer[] param4;

    public EditQueueArgs(String method, int param2, String param3, Integer[] param4) {
      this.method = method;
      this.param2 = param2;
      this.param3 = param3;
      this.param4 = param4;
    }
  }

  static final class UploadArgs {
    public final String NZBFilename;
    public final String NZBContent;
    public final String Category;
    public final int Priority;
    public final Boolean AddToTop;
    public final Boolean AddPaused;
    public final String DupeKey;
    public final int DupeScore;
    public final String DupeMode;

    public UploadArgs(String nzbFilename, String nzbContent, String category, int priority, Boolean addToTop, Boolean addPaused, String dupeKey, int dupeScore, String dupeMode) {
      NZBFilename = nzbFilename;
      NZBContent = nzbContent;
      Category = category;
      Priority = priority;
      AddToTop = addToTop;
      AddPaused = addPaused;
      DupeKey = dupeKey;
      DupeScore = dupeScore;
      DupeMode = dupeMode;
    }
  }

  public boolean removeItemsFromHistory(Integer[] items) {
    // HistoryDelete needs no integer or text argument, so both slots get their neutral values.
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("HistoryDelete", 0, "", items));

    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean retryItemsFromHistory(Integer[] items) {
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("HistoryReturn", 0, "", items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean retryPostProcessItemsFromHistory(Integer[] items) {
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("HistoryProcess", 0, "", items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean downloadItemAgain(Integer[] items) {
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("HistoryRedownload", 0, "", items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * The priority travels as text in the third slot.
   */
  public boolean setPriority(String priority, Integer[] items) {
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("GroupSetPriority", 0, priority, items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean pauseResumeItems(String action, Integer[] items) {
    // The caller supplies the editqueue command name, and it is sent unchanged.
    Call<ResponseBody> call = nzbgetAPIs.pauseResume(new EditQueueArgs(action, 0, "", items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean deleteItem(Integer[] items) {
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("GroupDelete", 0, "", items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean reorderItems(int direction, Integer[] items) {
    // The caller's signed direction goes into the integer slot; the text slot stays empty.
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("GroupMoveOffset", direction, "", items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean enterPasswordForItem(String callType, String password, Integer[] items) {
    // Both the command name and the password come from the caller, and the password goes in the
    // text slot.
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs(callType, 0, password, items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean renameItem(String updatedName, Integer[] items) {
    // The new name goes in the text slot.
    Call<ResponseBody> call = nzbgetAPIs.editQueueAction(new EditQueueArgs("GroupSetName", 0, updatedName, items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean changeCategory(String newCategory, Integer[] items) {
    // Uses its own interface entry, but the remote call is the same editqueue with
    // GroupApplyCategory.
    Call<ResponseBody> call = nzbgetAPIs.changeCategory(new EditQueueArgs("GroupApplyCategory", 0, newCategory, items));
    try {
      Response<ResponseBody> rawResponse = call.execute();
      return rawResponse.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }
}
