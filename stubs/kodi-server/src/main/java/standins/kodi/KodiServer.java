/*
 * Stands in for Kodi (the media-centre program) as the app's Play On Kodi reaches it: its JSON-RPC
 * endpoint, POST /jsonrpc with a JSON-RPC 2.0 request, on 127.0.0.1. Player.Open with
 * {"item": {"file": path}} starts playing the file: the path is recorded in `played` and the
 * answer is {"result": "OK"}; a request without a file, or another method, gets Kodi's JSON-RPC
 * error (-32602 invalid params, -32601 method not found). Written from the app's Kodi client
 * (RetrofitServices/Kodi).
 */
package standins.kodi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KodiServer implements AutoCloseable {
    private final HttpServer server;
    /** The files Kodi was asked to play, in order. */
    public final List<String> played = Collections.synchronizedList(new ArrayList<>());

    public KodiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/jsonrpc", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        JSONObject answer;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer = new JSONObject().put("jsonrpc", "2.0").put("id", request.opt("id"));
            if (!"Player.Open".equals(request.optString("method"))) {
                answer.put("error", new JSONObject().put("code", -32601).put("message", "Method not found."));
            } else {
                JSONObject params = request.optJSONObject("params");
                JSONObject item = params == null ? null : params.optJSONObject("item");
                String file = item == null ? "" : item.optString("file", "");
                if (file.isEmpty()) {
                    answer.put("error", new JSONObject().put("code", -32602).put("message", "Invalid params."));
                } else {
                    played.add(file);
                    answer.put("result", "OK");
                }
            }
        } catch (JSONException e) {
            answer = new JSONObject();
            try {
                answer.put("jsonrpc", "2.0").put("error", new JSONObject().put("code", -32700).put("message", "Parse error."));
            } catch (JSONException ignored) {
                // a fixed answer always builds
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
