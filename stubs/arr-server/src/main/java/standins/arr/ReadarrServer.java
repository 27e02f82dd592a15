/*
 * Stands in for a Readarr v1 server (api/v1 author, book, book/monitor, bookshelf, bookFile,
 * edition, series, wanted/missing, calendar, metadataprofile, queue/status, health, plus what
 * ArrServer shares: system/status, quality profiles, root folders, tags, queue, history, releases,
 * commands), for tests that drive the app's ReadarrAPI (readarr/apis/ReadarrAPI.kt) on 127.0.0.1.
 * It keeps the library in memory — authors, their books and book files — and computes what the
 * server computes: each author's statistics (books, monitored books, files, size on disk), the
 * missing list (monitored, released, no file), the calendar (books released in the range asked),
 * the queue's counts. Editing an author or the monitoring of books changes them; deleting an author
 * removes its books and files; AuthorSearch / BookSearch grab the first acceptable seeded release.
 * search (and author/lookup) finds the authors of the lookup catalog the test seeds
 * (addLookupAuthor); POST author adds one of them with the body's folder, profiles and addOptions.
 * manualimport lists the book files of a folder (or of a queue item's outputPath, by downloadId),
 * each with the book its name holds and the quality its extension names; a ManualImport command
 * makes them the books' files (in the author's folder, replacing the book's file unless told not
 * to), moves them out of the listing and takes their download off the queue.
 */
package standins.arr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReadarrServer extends ArrServer {
    public final Map<Integer, JsonObject> authors = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> books = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> bookFiles = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> metadataProfiles = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> series = new LinkedHashMap<>();
    /** foreignAuthorIds deleted with addImportListExclusion=true. */
    public final List<String> importListExclusions = new ArrayList<>();
    /** What search and author/lookup find (the server's metadata source), by foreignAuthorId. */
    public final Map<String, JsonObject> catalog = new LinkedHashMap<>();

    public ReadarrServer(String apiKey) throws IOException {
        super("Readarr", "0.4.0.2593", apiKey, "/api/v1/");
    }

    // ---------------------------------------------------------------- seeding

    /** A root folder as Readarr keeps it: named, with the default profiles (the first ones) and monitor option. */
    @Override
    public synchronized JsonObject addRootFolder(String path) {
        JsonObject f = super.addRootFolder(path);
        f.addProperty("name", new File(path).getName());
        f.addProperty("defaultQualityProfileId", qualityProfiles.isEmpty() ? 0 : qualityProfiles.keySet().iterator().next());
        f.addProperty("defaultMetadataProfileId", metadataProfiles.isEmpty() ? 0 : metadataProfiles.keySet().iterator().next());
        f.addProperty("defaultMonitorOption", "all");
        f.addProperty("isCalibreLibrary", false);
        return f;
    }

    public synchronized JsonObject addMetadataProfile(String name) {
        JsonObject p = obj("id", newId(), "name", name, "minPopularity", 0, "skipMissingDate", false,
                "skipMissingIsbn", false, "skipPartsAndSets", false, "skipSeriesSecondary", false,
                "allowedLanguages", "eng", "minPages", 0);
        metadataProfiles.put(id(p), p);
        return p;
    }

    /** An author in the library (monitored, in the first root folder, on the first profiles); [poster] a URL or null. */
    public synchronized JsonObject addAuthor(String name, String foreignAuthorId, String poster) {
        int id = newId();
        String root = rootFolders.isEmpty() ? File.separator + "books" : rootFolders.values().iterator().next().get("path").getAsString();
        JsonArray images = new JsonArray();
        if (poster != null) images.add(obj("url", poster, "coverType", "poster", "extension", ".jpg"));
        String sortLastFirst = name.contains(" ") ? name.substring(name.lastIndexOf(' ') + 1) + ", " + name.substring(0, name.lastIndexOf(' ')) : name;
        JsonObject a = obj("id", id, "authorMetadataId", id, "status", "continuing", "ended", false,
                "authorName", name, "authorNameLastFirst", sortLastFirst, "foreignAuthorId", foreignAuthorId,
                "titleSlug", foreignAuthorId, "overview", "", "links", new JsonArray(), "images", images,
                "path", new File(root, name).getPath(), "rootFolderPath", root,
                "qualityProfileId", qualityProfiles.isEmpty() ? 0 : qualityProfiles.keySet().iterator().next(),
                "metadataProfileId", metadataProfiles.isEmpty() ? 0 : metadataProfiles.keySet().iterator().next(),
                "monitored", true, "monitorNewItems", "all", "genres", new JsonArray(), "cleanName", clean(name),
                "sortName", name.toLowerCase(Locale.ROOT), "sortNameLastFirst", sortLastFirst.toLowerCase(Locale.ROOT),
                "tags", new JsonArray(), "added", Instant.now().toString(),
                "ratings", obj("votes", 0, "value", 0.0, "popularity", 0.0));
        authors.put(id, a);
        return a;
    }

    /** An author search can find and POST author can add. */
    public synchronized JsonObject addLookupAuthor(String name, String foreignAuthorId, String overview) {
        JsonObject a = obj("authorName", name, "foreignAuthorId", foreignAuthorId, "titleSlug", foreignAuthorId,
                "status", "continuing", "ended", false, "overview", overview, "links", new JsonArray(),
                "images", new JsonArray(), "genres", new JsonArray(), "tags", new JsonArray(),
                "ratings", obj("votes", 0, "value", 0.0, "popularity", 0.0));
        catalog.put(foreignAuthorId, a);
        return a;
    }

    /** A book of an author (monitored); [releaseDate] ISO date-time or null. */
    public synchronized JsonObject addBook(int authorId, String title, String foreignBookId, String releaseDate) {
        JsonObject a = authors.get(authorId);
        int id = newId();
        JsonObject b = obj("id", id, "authorId", authorId, "authorMetadataId", intOr(a, "authorMetadataId", authorId),
                "foreignBookId", foreignBookId, "titleSlug", foreignBookId, "title", title, "authorTitle",
                str(a, "authorNameLastFirst") + " " + title, "seriesTitle", "", "disambiguation", "",
                "overview", "", "releaseDate", releaseDate, "links", new JsonArray(), "relatedBooks", new JsonArray(),
                "ratings", obj("votes", 0, "value", 0.0, "popularity", 0.0), "cleanTitle", clean(title),
                "monitored", true, "anyEditionOk", true, "lastInfoSync", Instant.now().toString(),
                "added", Instant.now().toString(), "addOptions", obj("addType", "automatic", "searchForNewBook", false),
                "pageCount", 0, "images", new JsonArray(), "genres", new JsonArray(), "editions", new JsonArray(),
                "grabbed", false);
        books.put(id, b);
        return b;
    }

    /** An edition of a book (format e.g. "Hardcover"; ebook or not). */
    public synchronized JsonObject addEdition(int bookId, String title, String format, boolean isEbook) {
        JsonObject b = books.get(bookId);
        int id = newId();
        JsonObject e = obj("id", id, "bookId", bookId, "foreignEditionId", "edition" + id, "titleSlug", "edition" + id,
                "isbn13", null, "asin", null, "title", title, "language", "eng", "overview", "", "format", format,
                "isEbook", isEbook, "disambiguation", "", "publisher", "", "pageCount", 0,
                "releaseDate", str(b, "releaseDate"), "images", new JsonArray(), "links", new JsonArray(),
                "ratings", obj("votes", 0, "value", 0.0, "popularity", 0.0),
                "monitored", b.getAsJsonArray("editions").isEmpty(), "manualAdd", false, "grabbed", false);
        b.getAsJsonArray("editions").add(e);
        return e;
    }

    /** A file of a book (path, size, quality name); the book now has a file. */
    public synchronized JsonObject addBookFile(int bookId, String path, long size, String quality) {
        JsonObject b = books.get(bookId);
        JsonObject f = obj("id", newId(), "authorId", b.get("authorId").getAsInt(), "bookId", bookId, "path", path,
                "size", size, "dateAdded", Instant.now().toString(), "quality", qualityWrapper(quality),
                "qualityWeight", 1, "qualityCutoffNotMet", belowCutoff(authorOf(b).get("qualityProfileId").getAsInt(), qualityWrapper(quality)));
        bookFiles.put(id(f), f);
        return f;
    }

    /** A series of an author's books (in the order given). */
    public synchronized JsonObject addSeries(String title, int... bookIds) {
        JsonArray links = new JsonArray();
        int id = newId();
        for (int i = 0; i < bookIds.length; i++)
            links.add(obj("id", newId(), "position", String.valueOf(i + 1), "seriesPosition", i + 1, "seriesId", id,
                    "bookId", bookIds[i], "isPrimary", true));
        JsonObject s = obj("id", id, "title", title, "description", "", "foreignSeriesId", "series" + id, "links", links);
        series.put(id, s);
        return s;
    }

    public synchronized JsonObject addQueueItem(int authorId, int bookId, String title, String quality, long size, long sizeleft, String status) {
        JsonObject item = queueItem(title, quality, size, sizeleft, status, "usenet", "Usenet", "Indexer");
        item.addProperty("authorId", authorId);
        item.addProperty("bookId", bookId);
        return item;
    }

    public synchronized JsonObject addHistory(String eventType, int authorId, int bookId, String sourceTitle, String quality) {
        JsonObject h = historyRecord(eventType, sourceTitle, quality, null);
        h.addProperty("authorId", authorId);
        h.addProperty("bookId", bookId);
        return h;
    }

    /** A release the search of a book finds. */
    public synchronized JsonObject addRelease(int authorId, int bookId, String title, String indexer, String quality, long size, String protocol) {
        JsonObject r = release(title, indexer, quality, size, protocol);
        r.addProperty("authorId", authorId);
        r.addProperty("bookId", bookId);
        return r;
    }

    // ---------------------------------------------------------------- computed views

    private JsonObject authorOf(JsonObject book) {
        return authors.get(book.get("authorId").getAsInt());
    }

    private JsonObject fileOf(int bookId) {
        for (JsonObject f : bookFiles.values()) if (f.get("bookId").getAsInt() == bookId) return f;
        return null;
    }

    private List<JsonObject> booksOf(int authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : books.values()) if (b.get("authorId").getAsInt() == authorId) out.add(b);
        return out;
    }

    private static boolean released(JsonObject book) {
        String at = str(book, "releaseDate");
        return at != null && !Instant.parse(at.length() == 10 ? at + "T00:00:00Z" : at).isAfter(Instant.now());
    }

    /** bookFileCount, bookCount (monitored), availableBookCount (monitored with a file), totalBookCount, sizeOnDisk, percentOfBooks. */
    private JsonObject statistics(List<JsonObject> of) {
        int files = 0, monitored = 0, available = 0;
        long size = 0;
        for (JsonObject b : of) {
            JsonObject f = fileOf(id(b));
            boolean mon = b.get("monitored").getAsBoolean();
            if (f != null) {
                files++;
                size += f.get("size").getAsLong();
            }
            if (mon) monitored++;
            if (mon && f != null) available++;
        }
        return obj("bookFileCount", files, "bookCount", monitored, "availableBookCount", available,
                "totalBookCount", of.size(), "sizeOnDisk", size,
                "percentOfBooks", monitored == 0 ? 0.0 : available * 100.0 / monitored);
    }

    private JsonObject authorOut(JsonObject stored) {
        JsonObject a = stored.deepCopy();
        List<JsonObject> own = booksOf(id(stored));
        a.add("statistics", statistics(own));
        JsonObject next = null, last = null;
        for (JsonObject b : own) {
            if (str(b, "releaseDate") == null) continue;
            if (released(b)) {
                if (last == null || str(b, "releaseDate").compareTo(str(last, "releaseDate")) > 0) last = b;
            } else if (next == null || str(b, "releaseDate").compareTo(str(next, "releaseDate")) < 0) {
                next = b;
            }
        }
        if (next != null) a.add("nextBook", bookOut(next, false));
        if (last != null) a.add("lastBook", bookOut(last, false));
        return a;
    }

    private JsonObject bookOut(JsonObject stored, boolean withAuthor) {
        JsonObject b = stored.deepCopy();
        b.add("statistics", statistics(List.of(stored)));
        JsonObject f = fileOf(id(stored));
        b.addProperty("sizeOnDisk", f == null ? 0 : f.get("size").getAsLong());
        b.addProperty("status", f != null ? "downloaded" : released(stored) ? "missing" : "notReleased");
        if (withAuthor && authorOf(stored) != null) b.add("author", authorOut(authorOf(stored)));
        return b;
    }

    @Override
    protected JsonObject expand(JsonObject item, Map<String, String> q) {
        JsonObject out = item.deepCopy();
        JsonObject a = authors.get(intOr(item, "authorId", 0));
        JsonObject b = books.get(intOr(item, "bookId", 0));
        if ("true".equals(q.get("includeAuthor")) && a != null) out.add("author", authorOut(a));
        if ("true".equals(q.get("includeBook")) && b != null) out.add("book", bookOut(b, false));
        return out;
    }

    @Override
    protected boolean matches(JsonObject item, Map<String, String> q) {
        return (!q.containsKey("authorId") || intOr(item, "authorId", -1) == Integer.parseInt(q.get("authorId")))
                && (!q.containsKey("bookId") || intOr(item, "bookId", -1) == Integer.parseInt(q.get("bookId")));
    }

    @Override
    protected void copyOwner(JsonObject from, JsonObject to) {
        copyGiven(from, to, "authorId", "bookId");
    }

    @Override
    protected void identify(JsonObject item, File file) {
        String name = clean(file.getName());
        for (JsonObject b : books.values()) {
            if (!name.contains(clean(b.get("title").getAsString()))) continue;
            item.add("book", bookOut(b, false));
            item.add("author", authorOut(authorOf(b)));
            return;
        }
        item.getAsJsonArray("rejections").add(obj("reason", "Unknown Book", "type", "permanent"));
    }

    // ---------------------------------------------------------------- endpoints

    @Override
    protected Reply route(String method, List<String> seg, Map<String, String> q, JsonElement body) {
        String sub = seg.size() > 1 ? seg.get(1) : null;
        boolean numeric = sub != null && sub.matches("\\d+");
        switch (seg.get(0).toLowerCase(Locale.ROOT) + " " + method) {
            case "author GET":
                if (sub == null) {
                    JsonArray out = new JsonArray();
                    for (JsonObject a : authors.values()) out.add(authorOut(a));
                    return ok(out);
                }
                if ("lookup".equals(sub)) return ok(lookup(q.getOrDefault("term", ""), false));
                if (!numeric || !authors.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                return ok(authorOut(authors.get(Integer.parseInt(sub))));
            case "author POST":
                return sub == null ? addFromCatalog(body.getAsJsonObject()) : null;
            case "search GET":
                return ok(lookup(q.getOrDefault("term", ""), true));
            case "author PUT": {
                if (!numeric || !authors.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                JsonObject a = authors.get(Integer.parseInt(sub));
                copyGiven(body.getAsJsonObject(), a, "monitored", "monitorNewItems", "qualityProfileId", "metadataProfileId",
                        "path", "rootFolderPath", "tags");
                return accepted(authorOut(a));
            }
            case "author DELETE": {
                JsonObject a = numeric ? authors.remove(Integer.parseInt(sub)) : null;
                if (a == null) return error(404, "NotFound");
                for (JsonObject b : booksOf(id(a))) {
                    books.remove(id(b));
                    bookFiles.values().removeIf(f -> f.get("bookId").getAsInt() == id(b));
                }
                if ("true".equals(q.get("addImportListExclusion"))) importListExclusions.add(str(a, "foreignAuthorId"));
                return ok(null);
            }
            case "book GET": {
                if (numeric) {
                    JsonObject b = books.get(Integer.parseInt(sub));
                    return b == null ? error(404, "NotFound") : ok(bookOut(b, true));
                }
                JsonArray out = new JsonArray();
                for (JsonObject b : books.values())
                    if (!q.containsKey("authorId") || b.get("authorId").getAsString().equals(q.get("authorId"))) out.add(bookOut(b, false));
                return ok(out);
            }
            case "book PUT": {
                if (!"monitor".equals(sub)) return null;
                JsonObject p = body.getAsJsonObject();
                JsonArray out = new JsonArray();
                for (int id : intList(p.get("bookIds"))) {
                    JsonObject b = books.get(id);
                    if (b == null) continue;
                    b.addProperty("monitored", p.get("monitored").getAsBoolean());
                    out.add(bookOut(b, false));
                }
                return accepted(out);
            }
            case "bookshelf POST": {
                // monitoringOptions.monitor: all, none, future, missing, existing, first, latest
                JsonObject p = body.getAsJsonObject();
                String monitor = p.getAsJsonObject("monitoringOptions").get("monitor").getAsString();
                for (JsonElement ref : p.getAsJsonArray("authors")) {
                    JsonObject a = authors.get(ref.getAsJsonObject().get("id").getAsInt());
                    if (a == null) continue;
                    a.addProperty("monitored", !monitor.equals("none"));
                    for (JsonObject b : booksOf(id(a))) {
                        boolean has = fileOf(id(b)) != null;
                        boolean on = switch (monitor) {
                            case "all" -> true;
                            case "future" -> !released(b);
                            case "missing" -> !has;
                            case "existing" -> has;
                            default -> false;
                        };
                        // For "first" and "latest" this stub leaves every book's monitoring as it
                        // was and only sets the author monitored, unlike Readarr, which monitors
                        // the author's first or latest book.
                        if (!monitor.equals("first") && !monitor.equals("latest")) b.addProperty("monitored", on);
                    }
                }
                return accepted(null);
            }
            case "bookfile GET": {
                if (numeric) {
                    JsonObject f = bookFiles.get(Integer.parseInt(sub));
                    return f == null ? error(404, "NotFound") : ok(f);
                }
                JsonArray out = new JsonArray();
                for (JsonObject f : bookFiles.values()) if (matches(f, q)) out.add(f);
                return ok(out);
            }
            case "bookfile DELETE": {
                if ("bulk".equals(sub)) {
                    for (int id : intList(body.getAsJsonObject().get("bookFileIds"))) bookFiles.remove(id);
                    return ok(null);
                }
                return numeric && bookFiles.remove(Integer.parseInt(sub)) != null ? ok(null) : error(404, "NotFound");
            }
            case "edition GET": {
                JsonObject b = books.get(Integer.parseInt(q.getOrDefault("bookId", "0")));
                return ok(b == null ? new JsonArray() : b.getAsJsonArray("editions"));
            }
            case "series GET": {
                JsonArray out = new JsonArray();
                String authorId = q.get("authorId");
                for (JsonObject s : series.values()) {
                    boolean own = authorId == null;
                    for (JsonElement l : s.getAsJsonArray("links")) {
                        JsonObject b = books.get(l.getAsJsonObject().get("bookId").getAsInt());
                        if (b != null && b.get("authorId").getAsString().equals(authorId)) own = true;
                    }
                    if (own) out.add(s);
                }
                return ok(out);
            }
            case "wanted GET": {
                if (!"missing".equals(sub)) return null;
                boolean monitoredOnly = !"false".equals(q.get("monitored"));
                List<JsonObject> missing = new ArrayList<>();
                for (JsonObject b : books.values())
                    if (fileOf(id(b)) == null && released(b) && (!monitoredOnly || b.get("monitored").getAsBoolean()))
                        missing.add(bookOut(b, "true".equals(q.get("includeAuthor"))));
                return ok(page(missing, q, "releaseDate", "descending", false));
            }
            case "calendar GET": {
                Instant start = instant(q.get("start"), Instant.EPOCH);
                Instant end = instant(q.get("end"), Instant.parse("9999-12-31T00:00:00Z"));
                boolean unmonitored = "true".equals(q.get("unmonitored"));
                List<JsonObject> in = new ArrayList<>();
                for (JsonObject b : books.values()) {
                    Instant at = instant(str(b, "releaseDate"), null);
                    if (at == null || at.isBefore(start) || at.isAfter(end)) continue;
                    if (unmonitored || b.get("monitored").getAsBoolean()) in.add(bookOut(b, "true".equals(q.get("includeAuthor"))));
                }
                return ok(list(sorted(in, "releaseDate", true)));
            }
            case "metadataprofile GET":
                return ok(list(metadataProfiles.values()));
            case "queue GET": {
                if (!"status".equals(sub)) return null;
                int unknown = 0;
                boolean errors = false, warnings = false;
                for (JsonObject i : queue.values()) {
                    if (!authors.containsKey(intOr(i, "authorId", 0))) unknown++;
                    errors |= "error".equals(str(i, "trackedDownloadStatus"));
                    warnings |= "warning".equals(str(i, "trackedDownloadStatus"));
                }
                // The unknownErrors and unknownWarnings flags are fixed at false here, even when
                // queue items with no known author carry an error or warning status. Readarr works
                // these flags out from those unknown items.
                return ok(obj("totalCount", queue.size(), "count", queue.size() - unknown, "unknownCount", unknown,
                        "errors", errors, "warnings", warnings, "unknownErrors", false, "unknownWarnings", false));
            }
            case "health GET": {
                // Readarr runs many health checks, for indexers, download clients and more. This
                // stub reports only root folders whose path is not an existing directory, and each
                // such folder gives one error entry.
                JsonArray out = new JsonArray();
                for (JsonObject f : rootFolders.values())
                    if (!new File(f.get("path").getAsString()).isDirectory())
                        out.add(obj("source", "RootFolderCheck", "type", "error",
                                "message", "Missing root folder: " + f.get("path").getAsString(), "wikiUrl", ""));
                return ok(out);
            }
            default:
                return null;
        }
    }

    /** The catalog's authors whose name holds the term (the library's own copy for those already added). */
    private JsonArray lookup(String term, boolean wrapped) {
        JsonArray out = new JsonArray();
        String t = term.toLowerCase(Locale.ROOT).trim();
        for (JsonObject c : catalog.values()) {
            if (!c.get("authorName").getAsString().toLowerCase(Locale.ROOT).contains(t)) continue;
            JsonObject inLibrary = byForeignId(str(c, "foreignAuthorId"));
            JsonObject a = inLibrary != null ? authorOut(inLibrary) : c.deepCopy();
            out.add(wrapped ? obj("foreignId", str(c, "foreignAuthorId"), "author", a, "id", out.size() + 1) : a);
        }
        return out;
    }

    private JsonObject byForeignId(String foreignAuthorId) {
        for (JsonObject a : authors.values()) if (foreignAuthorId.equals(str(a, "foreignAuthorId"))) return a;
        return null;
    }

    private Reply addFromCatalog(JsonObject b) {
        String foreign = String.valueOf(str(b, "foreignAuthorId"));
        if (byForeignId(foreign) != null) return invalid("ForeignAuthorId", "This author has already been added", "AuthorExistsValidator");
        JsonObject c = catalog.get(foreign);
        if (c == null) return invalid("ForeignAuthorId", "Unable to find author with id " + foreign, "AuthorNotFound");
        JsonObject a = addAuthor(c.get("authorName").getAsString(), foreign, null);
        for (Map.Entry<String, JsonElement> kv : c.entrySet()) a.add(kv.getKey(), kv.getValue().deepCopy());
        copyGiven(b, a, "qualityProfileId", "metadataProfileId", "rootFolderPath", "monitored", "monitorNewItems", "tags", "addOptions");
        a.addProperty("path", b.has("path") && !b.get("path").isJsonNull() ? b.get("path").getAsString()
                : new File(str(a, "rootFolderPath"), str(a, "authorName").replaceAll("[\\\\/:*?\"<>|]", "")).getPath());
        JsonObject options = b.has("addOptions") ? b.getAsJsonObject("addOptions") : new JsonObject();
        if (options.has("searchForMissingBooks") && options.get("searchForMissingBooks").getAsBoolean())
            startCommand(obj("name", "AuthorSearch", "authorId", id(a)));
        return created(authorOut(a));
    }

    @Override
    protected String fileQuality(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT);
        return List.of("EPUB", "MOBI", "AZW3", "PDF", "MP3", "FLAC", "M4B").contains(ext) ? ext : "Unknown Text";
    }

    // ---------------------------------------------------------------- commands

    /** One file of a ManualImport made its book's file, with a history record. */
    private void importFile(JsonObject f) {
        JsonObject b = books.get(intOr(f, "bookId", 0));
        if (b == null) return;
        File file = new File(f.get("path").getAsString());
        String quality = f.has("quality") && !f.get("quality").isJsonNull()
                ? f.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString() : fileQuality(file.getName());
        if (!f.has("replaceExistingFiles") || f.get("replaceExistingFiles").getAsBoolean())
            bookFiles.values().removeIf(x -> x.get("bookId").getAsInt() == id(b));
        addBookFile(id(b), new File(str(authorOf(b), "path"), file.getName()).getPath(), file.length(), quality);
        movedOut.add(file.getPath());
        addHistory("bookFileImported", b.get("authorId").getAsInt(), id(b), file.getName(), quality);
        String downloadId = str(f, "downloadId");
        if (downloadId != null) queue.values().removeIf(i -> downloadId.equals(str(i, "downloadId")));
    }

    @Override
    protected void runCommand(JsonObject c) {
        switch (c.get("name").getAsString().toLowerCase(Locale.ROOT)) {
            case "authorsearch":
                for (JsonObject b : booksOf(intOr(c, "authorId", 0)))
                    if (b.get("monitored").getAsBoolean() && fileOf(id(b)) == null) searchAndGrab("bookId", id(b));
                break;
            case "manualimport":
                for (JsonElement f : c.getAsJsonArray("files")) importFile(f.getAsJsonObject());
                break;
            case "booksearch":
                for (int id : intList(c.get("bookIds"))) if (books.containsKey(id) && fileOf(id) == null) searchAndGrab("bookId", id);
                break;
            case "missingbooksearch":
                for (JsonObject b : new ArrayList<>(books.values()))
                    if (b.get("monitored").getAsBoolean() && fileOf(id(b)) == null && released(b)) searchAndGrab("bookId", id(b));
                break;
            // Readarr's RefreshAuthor fetches metadata again, and its RescanFolders reads the disk
            // again. Here they and any other unnamed command are accepted but change neither the
            // library maps nor the queue.
            default:
                // RefreshAuthor, RescanFolders, RssSync…: nothing in memory changes
        }
    }
}
