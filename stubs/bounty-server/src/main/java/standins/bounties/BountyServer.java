/*
 * Stands in for the maker's feature bounty server (https://api.example/bounties/, which the app's
 * FeatureBountiesAPI calls), served through standins.tmdb.HttpsProxy:
 * `proxy.route("api.example", bounties)`. It is not the real server, only a plain one that lets
 * the bounty screens run, answering what FeatureBountiesAPI reads:
 *   GET  getallbounties.php                  [{id, title, description, section, bounty_amount, status,
 *                                              version_shipped, date_added, progress, bounties, credits_needed}]
 *                                             the bounties the test (or a start profile) added with addBounty
 *   GET  getcreditamountsv2.php?accountid=   {availableCredits, totalCreditsPurchased}: 0 and 0, no credits held
 *   GET  getactivitydetails.php?accountid=   {totalCreditsPurchased, multiplierAmount, creditsPurchased,
 *                                              creditsApplied}: the credits the test gave that account with
 *                                              addAppliedCredits (bought, then applied); none for any other
 *   POST addcreditstoaccountv2.php, applycredittobounty.php
 *                                             403 "refused": credits come only from purchases, and the billing
 *                                             stand-in answers unpaid; auth codes are not read
 * Other paths get 404.
 */
package standins.bounties;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BountyServer implements HttpHandler {
    private final List<JsonObject> bounties = Collections.synchronizedList(new ArrayList<>());
    /** Per account id: {creditsPurchased, creditsApplied}. */
    private final Map<String, JsonObject> activity = new ConcurrentHashMap<>();

    /**
     * Adds a bounty (status receiving_bounties, under_development or shipped; progress 0..1 of the
     * bounty amount, 1 or more when met), added today; returns its id.
     */
    public int addBounty(String title, String description, String section, String status, int bountyAmount,
                         double progress, String versionShipped) {
        JsonObject b = new JsonObject();
        b.addProperty("id", bounties.size() + 1);
        b.addProperty("title", title);
        b.addProperty("description", description);
        b.addProperty("section", section);
        b.addProperty("bounty_amount", bountyAmount);
        b.addProperty("status", status);
        b.addProperty("version_shipped", versionShipped);
        b.addProperty("date_added", LocalDate.now().toString());
        b.addProperty("progress", progress);
        b.addProperty("bounties", 0);
        b.addProperty("credits_needed", (int) Math.ceil(Math.max(0, 1 - progress) * bountyAmount));
        bounties.add(b);
        return bounties.size();
    }

    /**
     * The account (the accountid the app sends: the MD5 of the Google account's name) bought this
     * many credits today and applied them to the bounty (an id addBounty returned).
     */
    public void addAppliedCredits(String accountId, int bountyId, int amount) {
        JsonObject b = bounties.get(bountyId - 1);
        JsonObject bought = new JsonObject();
        bought.addProperty("creditAmount", String.valueOf(amount));
        bought.addProperty("dateAdded", LocalDate.now().toString());
        JsonObject applied = new JsonObject();
        applied.addProperty("featureId", bountyId);
        applied.addProperty("creditAmount", String.valueOf(amount));
        applied.addProperty("title", b.get("title").getAsString());
        applied.addProperty("section", b.get("section").getAsString());
        applied.addProperty("bountyAmount", b.get("bounty_amount").getAsInt());
        applied.addProperty("featureDateAdded", b.get("date_added").getAsString());
        applied.addProperty("dateAdded", LocalDate.now().toString());
        JsonObject account = activity.computeIfAbsent(accountId, id -> new JsonObject());
        synchronized (account) {
            if (!account.has("creditsApplied")) {
                account.add("creditsPurchased", new JsonArray());
                account.add("creditsApplied", new JsonArray());
            }
            account.getAsJsonArray("creditsPurchased").add(bought);
            account.getAsJsonArray("creditsApplied").add(applied);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        ex.getRequestBody().readAllBytes();
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean get = ex.getRequestMethod().equals("GET");
        if (!path.startsWith("/bounties/")) {
            send(ex, 404, "");
        } else if (get && name.equals("getallbounties.php")) {
            JsonArray all = new JsonArray();
            synchronized (bounties) {
                bounties.forEach(all::add);
            }
            send(ex, 200, all.toString());
        } else if (get && name.equals("getcreditamountsv2.php")) {
            send(ex, 200, "{\"availableCredits\":0,\"totalCreditsPurchased\":0}");
        } else if (get && name.equals("getactivitydetails.php")) {
            String query = ex.getRequestURI().getRawQuery();
            String id = query != null && query.startsWith("accountid=") ? query.substring("accountid=".length()) : "";
            JsonObject details = new JsonObject();
            JsonArray bought = new JsonArray();
            JsonArray applied = new JsonArray();
            JsonObject account = activity.get(id);
            if (account != null) synchronized (account) {
                bought = account.getAsJsonArray("creditsPurchased").deepCopy();
                applied = account.getAsJsonArray("creditsApplied").deepCopy();
            }
            int total = 0;
            for (int i = 0; i < bought.size(); i++) total += Integer.parseInt(bought.get(i).getAsJsonObject().get("creditAmount").getAsString());
            details.addProperty("totalCreditsPurchased", total);
            details.addProperty("multiplierAmount", 1.0);
            details.add("creditsPurchased", bought);
            details.add("creditsApplied", applied);
            send(ex, 200, details.toString());
        } else if (!get && (name.equals("addcreditstoaccountv2.php") || name.equals("applycredittobounty.php"))) {
            send(ex, 403, "refused");
        } else {
            send(ex, 404, "");
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/json" : "text/plain");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
