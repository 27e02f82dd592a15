package com.solvonix.nzb360.nzbgetapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvonix.nzb360.helpers.xmlrpc.Nothing;
import com.solvonix.nzb360.helpers.xmlrpc.XmlRpc;
import com.solvonix.nzb360.helpers.xmlrpc.XmlRpcConverterFactory;

import java.io.File;
import java.io.StringReader;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
    interface Api {
        @POST("xmlrpc") @XmlRpc("status") Call<ResponseBody> status(@Body Nothing nothing);
        @POST("xmlrpc") @XmlRpc("rate") Call<ResponseBody> rate(@Body int kilobytesPerSecond);
    }

    private Process nzbget;
    private File dir;
    private int port;

    @Before
    public void startNzbget() throws Exception {
        assertTrue("nzbget must be installed (.ci/run installs Debian's nzbget)", new File("/usr/bin/nzbget").canExecute());
        dir = Files.createTempDirectory("nzbget").toFile();
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File conf = new File(dir, "nzbget.conf");
        Files.writeString(conf.toPath(), "MainDir=" + dir + "\nDestDir=${MainDir}/dst\nInterDir=${MainDir}/inter\n"
                + "NzbDir=${MainDir}/nzb\nQueueDir=${MainDir}/queue\nTempDir=${MainDir}/tmp\nScriptDir=${MainDir}/scripts\n"
                + "LockFile=${MainDir}/nzbget.lock\nLogFile=${MainDir}/nzbget.log\nWebDir=/usr/share/nzbget/webui\n"
                + "ControlIP=127.0.0.1\nControlPort=" + port + "\nControlUsername=nzbget\nControlPassword=secret\n"
                + "SecureControl=no\nDiskSpace=0\n");
        nzbget = new ProcessBuilder("/usr/bin/nzbget", "-s", "-c", conf.getPath(), "-o", "OutputMode=loggable")
                .redirectErrorStream(true).redirectOutput(new File(dir, "out.log")).start();
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("nzbget did not start: " + Files.readString(new File(dir, "out.log").toPath()));
    }

    @After
    public void stopNzbget() {
        if (nzbget != null) nzbget.destroyForcibly();
    }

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
        XMLRPCClient client = new XMLRPCClient(URI.create("http://127.0.0.1:" + port + "/xmlrpc"), "nzbget", "secret", true);
        String nzb = "<?xml version=\"1.0\"?><nzb xmlns=\"http://www.newzbin.com/DTD/2003/nzb\"><head><meta type=\"name\">Test.Job</meta></head>"
                + "<file poster=\"a@b\" date=\"1700000000\" subject=\"Test.Job.part1.rar (1/1)\"><groups><group>alt.binaries.test</group></groups>"
                + "<segments><segment bytes=\"1048576\" number=\"1\">part1@test</segment></segments></file></nzb>";
        String content = Base64.getEncoder().encodeToString(nzb.getBytes(StandardCharsets.UTF_8));

        long id = (Long) client.call("append", "Test.Job.nzb", content, "tv", 0, false, true, "", 0, "SCORE");
        assertTrue(id > 0);

        Object[] groups = (Object[]) client.call("listgroups", 0);
        assertEquals(1, groups.length);
        HashMap<String, Object> group = (HashMap<String, Object>) groups[0];
        assertEquals("Test.Job", group.get("NZBName"));
        assertEquals("tv", group.get("Category"));
        assertEquals("PAUSED", group.get("Status"));

        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic("nzbget", "secret")).build())).build();
        Api api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(XmlRpcConverterFactory.create()).client(http).build().create(Api.class);
        assertTrue(api.rate(500).execute().isSuccessful());
        assertEquals(500L * 1024, struct(api.status(Nothing.NOTHING).execute().body().string()).get("DownloadLimit"));

        assertEquals(Boolean.TRUE, client.call("editqueue", "GroupDelete", 0, "", new Integer[]{(int) id}));
        assertEquals(0, ((Object[]) client.call("listgroups", 0)).length);
    }
}
