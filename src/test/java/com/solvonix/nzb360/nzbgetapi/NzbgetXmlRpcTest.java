/*
 * Talks XML-RPC to a real nzbget in two ways within one test. XMLRPCClient handles append,
 * listgroups and editqueue. A Retrofit interface covers rate and status, with
 * XmlRpcConverterFactory building the XML-RPC bodies from the XmlRpc annotation. Setting the rate
 * through Retrofit and reading it back from status ties the two paths together; struct parses that
 * raw status reply with XMLRPCSerializer. A fresh server starts before the test and stops after
 * it, and deleting the job at the end must leave listgroups empty.
 */
package com.solvonix.nzb360.nzbgetapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvonix.nzb360.helpers.xmlrpc.Nothing;
import com.solvonix.nzb360.helpers.xmlrpc.XmlRpc;
import com.solvonix.nzb360.helpers.xmlrpc.XmlRpcConverterFactory;
import com.solvonix.nzb360.nzbget.DebianNzbget;

import java.io.StringReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Adds, lists, limits and deletes a job on a real NZBGet (Debian's nzbget, started here on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NzbgetXmlRpcTest {
    /**
     * Both methods post to the same xmlrpc path. The XmlRpc annotation names the remote method,
     * and the Body parameter becomes its argument.
     */
    interface Api {
        @POST("xmlrpc") @XmlRpc("status") Call<ResponseBody> status(@Body Nothing nothing);
        @POST("xmlrpc") @XmlRpc("rate") Call<ResponseBody> rate(@Body int kilobytesPerSecond);
    }

    private DebianNzbget nzbget;

    @Before
    public void startNzbget() throws Exception {
        nzbget = new DebianNzbget();
    }

    @After
    public void stopNzbget() {
        if (nzbget != null) nzbget.stop();
    }

    /**
     * The four nextTag calls step past methodResponse, params, param and value, so that the
     * serializer starts on the value's content.
     */
    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> struct(String xmlRpcAnswer) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmlRpcAnswer));
        parser.nextTag();   // methodResponse
        parser.nextTag();   // params
        parser.nextTag();   // param
        parser.nextTag();   // value
        return (HashMap<String, Object>) new XMLRPCSerializer().deserialize(parser);
    }

    @Test
    public void addsListsLimitsAndDeletesAJob() throws Exception {
        XMLRPCClient client = new XMLRPCClient(URI.create("http://127.0.0.1:" + nzbget.port + "/xmlrpc"), "nzbget", "secret", true);
        // append takes the NZB file's content as Base64 text.
        String content = Base64.getEncoder().encodeToString(DebianNzbget.NZB.getBytes(StandardCharsets.UTF_8));

        // After the name and content come, in NZBGet's append order: category, priority,
        // add-to-top, add-paused, dupe key, dupe score and dupe mode. Add-paused is true, which is
        // why the group below reports PAUSED.
        long id = (Long) client.call("append", "Test.Job.nzb", content, "tv", 0, false, true, "", 0, "SCORE");
        assertTrue(id > 0);

        Object[] groups = (Object[]) client.call("listgroups", 0);
        assertEquals(1, groups.length);
        HashMap<String, Object> group = (HashMap<String, Object>) groups[0];
        assertEquals("Test.Job", group.get("NZBName"));
        assertEquals("tv", group.get("Category"));
        assertEquals("PAUSED", group.get("Status"));

        // The interceptor puts HTTP Basic credentials on every request, using the same user and
        // password that XMLRPCClient was given.
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic("nzbget", "secret")).build())).build();
        Api api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + nzbget.port + "/")
                .addConverterFactory(XmlRpcConverterFactory.create()).client(http).build().create(Api.class);
        assertTrue(api.rate(500).execute().isSuccessful());
        // rate takes kilobytes per second, while status reports DownloadLimit in bytes: 500 × 1024
        // = 512000. assertEquals compares against a Long, so the value must come back as a Long.
        assertEquals(500L * 1024, struct(api.status(Nothing.NOTHING).execute().body().string()).get("DownloadLimit"));

        // GroupDelete takes the ids as an array, so the long id from append is narrowed to int for
        // it.
        assertEquals(Boolean.TRUE, client.call("editqueue", "GroupDelete", 0, "", new Integer[]{(int) id}));
        assertEquals(0, ((Object[]) client.call("listgroups", 0)).length);
    }
}
