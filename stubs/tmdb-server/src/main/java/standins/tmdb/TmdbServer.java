/*
 * Stands in for TMDB (https://api.themoviedb.org/3/ and its image host https://image.tmdb.org), which
 * the app names fixed in its code: served through HttpsProxy, so a test calls TmdbServer.start()
 * before the app's first HTTPS request and seeds what TMDB would know (addPerson, addProfileImage,
 * addMovie, addCast, addCrew, addWatchProvider, addBackdrop, addVideo, addRecommendation, addReview; addShow, addSeason,
 * addContentRating, addShowVideo, addShowRecommendation). Answers, from that state, the calls the app's clients make
 * for the person, credits and watch-provider sheets and the movie and show pages:
 *   GET /3/person/{id}  (append_to_response=combined_credits,images), /3/person/{id}/combined_credits,
 *       /3/person/{id}/images
 *   GET /3/movie/{id}/credits, /3/movie/{id}/watch/providers (a region's flatrate/rent/buy lists)
 *   GET /3/movie/{id} (the movie's details; append_to_response=credits,images,videos,recommendations),
 *       /3/movie/{id}/images (the poster and the backdrops, filtered by include_image_language, "null" for
 *       untagged ones), /3/movie/{id}/videos, /3/movie/{id}/recommendations (page 1, the recommended movies),
 *       /3/movie/{id}/reviews (page 1, the movie's reviews)
 *   GET /3/tv/{id} (name, first air date, networks, seasons), /3/tv/{id}/external_ids (tvdb_id, imdb_id),
 *       /3/tv/{id}/content_ratings, /3/tv/{id}/videos, /3/tv/{id}/recommendations, /3/tv/{id}/images (the poster),
 *       /3/tv/{id}/credits (no one: shows get no credits here), /3/tv/{id}/watch/providers (none)
 *   GET /3/search/multi?query= (the movies whose title and shows whose name hold the query, any case, as
 *       media_type movie / tv), /3/search/keyword (no keywords are kept: an empty page)
 *   GET /3/discover/movie (the seeded movies that match with_genres (ids joined by "," all, "|" any),
 *       release_date and primary_release_date .gte/.lte, vote_count.gte, vote_average.gte/.lte; sort_by
 *       popularity, vote_average or (primary_)release_date, .desc/.asc; all on page 1, later pages empty)
 *   GET image.tmdb.org/t/p/{size}/{file}: a small PNG made for the path (any path)
 * Every API call needs an api_key parameter or a bearer token (401, status_code 7, otherwise); an
 * unknown id or path gets TMDB's 404 (status_code 34). Requests are recorded in `requests` (path and
 * query) and `images` (image paths).
 */
package standins.tmdb;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class TmdbServer {
    private static TmdbServer running;

    private final Gson gson = new Gson();
    /** id → person as /person/{id} gives it (without the appended parts) */
    private final Map<Integer, JsonObject> people = new TreeMap<>();
    private final Map<Integer, JsonArray> profileImages = new TreeMap<>();
    /** tmdbId → movie summary as a credit's media: id, title, release_date, poster_path, … */
    private final Map<Integer, JsonObject> movies = new TreeMap<>();
    private final Map<Integer, JsonArray> movieCast = new TreeMap<>();
    private final Map<Integer, JsonArray> movieCrew = new TreeMap<>();
    /** tmdbId → region code → {link, flatrate, rent, buy} */
    private final Map<Integer, JsonObject> movieProviders = new TreeMap<>();
    /** tmdbId → backdrops (untagged images), videos, recommended movies' tmdbIds */
    private final Map<Integer, JsonArray> movieBackdrops = new TreeMap<>();
    private final Map<Integer, JsonArray> movieVideos = new TreeMap<>();
    private final Map<Integer, List<Integer>> movieRecommendations = new TreeMap<>();
    private final Map<Integer, JsonArray> movieReviews = new TreeMap<>();
    /** tmdbId → show summary as a results page lists it: id, name, first_air_date, poster_path, … */
    private final Map<Integer, JsonObject> shows = new TreeMap<>();
    /** tmdbId → what the show's details add (networks, seasons), its external ids, content ratings, videos */
    private final Map<Integer, JsonObject> showDetails = new TreeMap<>();
    private final Map<Integer, JsonObject> showExternalIds = new TreeMap<>();
    private final Map<Integer, JsonArray> showRatings = new TreeMap<>();
    private final Map<Integer, JsonArray> showVideos = new TreeMap<>();
    private final Map<Integer, List<Integer>> showRecommendations = new TreeMap<>();
    private int nextId = 1000;
    /** "/3/person/7?api_key=…&append_to_response=…", in arrival order */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** "/t/p/original/abc.jpg", in arrival order */
    public final List<String> images = new CopyOnWriteArrayList<>();

    private TmdbServer() {
    }

    /** The JVM's TMDB: routes api.themoviedb.org and image.tmdb.org on the proxy and points the JVM at it. */
    public static synchronized TmdbServer start() throws IOException {
        if (running == null) {
            TmdbServer tmdb = new TmdbServer();
            HttpsProxy proxy = HttpsProxy.start();
            proxy.route("api.themoviedb.org", tmdb::api);
            proxy.route("image.tmdb.org", tmdb::image);
            proxy.useInThisJvm();
            running = tmdb;
        }
        return running;
    }

    // ---------------------------------------------------------------- seeding

    /** A person; returns the TMDB person id. */
    public synchronized int addPerson(String name, String biography, String birthday, String placeOfBirth) {
        int id = nextId++;
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("biography", biography);
        p.addProperty("birthday", birthday);
        p.add("deathday", null);
        p.addProperty("place_of_birth", placeOfBirth);
        p.addProperty("known_for_department", "Acting");
        p.addProperty("profile_path", "/person" + id + ".jpg");
        p.addProperty("popularity", 10.0);
        p.addProperty("gender", 0);
        p.add("also_known_as", new JsonArray());
        people.put(id, p);
        profileImages.put(id, new JsonArray());
        return id;
    }

    /** One more photo of the person (a path such as "/abc.jpg"). */
    public synchronized void addProfileImage(int personId, String filePath) {
        JsonObject image = new JsonObject();
        image.addProperty("file_path", filePath);
        image.addProperty("width", 400);
        image.addProperty("height", 600);
        image.addProperty("aspect_ratio", 0.667);
        image.addProperty("vote_average", 5.0);
        image.addProperty("vote_count", 1);
        profileImages.get(personId).add(image);
    }

    /** A movie under its TMDB id (the id Radarr keeps as tmdbId). */
    public synchronized void addMovie(int tmdbId, String title, String releaseDate) {
        JsonObject m = new JsonObject();
        m.addProperty("id", tmdbId);
        m.addProperty("title", title);
        m.addProperty("original_title", title);
        m.addProperty("release_date", releaseDate);
        m.addProperty("poster_path", "/movie" + tmdbId + ".jpg");
        m.addProperty("overview", "");
        m.addProperty("vote_average", 7.5);
        m.addProperty("vote_count", 100);
        movies.put(tmdbId, m);
        movieCast.put(tmdbId, new JsonArray());
        movieCrew.put(tmdbId, new JsonArray());
        movieProviders.put(tmdbId, new JsonObject());
        movieBackdrops.put(tmdbId, new JsonArray());
        movieVideos.put(tmdbId, new JsonArray());
        movieRecommendations.put(tmdbId, new ArrayList<>());
        movieReviews.put(tmdbId, new JsonArray());
    }

    /** TMDB's rating, vote count, popularity and genre ids of the (seeded) movie, as discover filters and sorts on them. */
    public synchronized void rateMovie(int tmdbId, double voteAverage, int voteCount, double popularity, int... genreIds) {
        JsonObject m = movies.get(tmdbId);
        m.addProperty("vote_average", voteAverage);
        m.addProperty("vote_count", voteCount);
        m.addProperty("popularity", popularity);
        JsonArray genres = new JsonArray();
        for (int g : genreIds) genres.add(g);
        m.add("genre_ids", genres);
    }

    /** One more backdrop of the movie (a path such as "/abc.jpg", no language); the first is its backdrop_path. */
    public synchronized void addBackdrop(int tmdbId, String filePath) {
        movieBackdrops.get(tmdbId).add(image(filePath, 1280, 720, null));
        if (!movies.get(tmdbId).has("backdrop_path")) movies.get(tmdbId).addProperty("backdrop_path", filePath);
    }

    /** A video of the movie on YouTube; type as TMDB names it ("Trailer", "Teaser", "Featurette", …). */
    public synchronized void addVideo(int tmdbId, String youtubeKey, String name, String type) {
        movieVideos.get(tmdbId).add(video(youtubeKey, name, type));
    }

    /** TMDB recommends the (seeded) movie recommendedTmdbId to those who look at tmdbId. */
    public synchronized void addRecommendation(int tmdbId, int recommendedTmdbId) {
        movieRecommendations.get(tmdbId).add(recommendedTmdbId);
    }

    /** A user's review of the movie, written on the day ("yyyy-MM-dd"). */
    public synchronized void addReview(int tmdbId, String author, String content, String day) {
        String id = "review-" + nextId++;
        JsonObject details = new JsonObject();
        details.addProperty("name", author);
        details.addProperty("username", author.toLowerCase().replace(' ', '_'));
        details.add("avatar_path", null);
        details.add("rating", null);
        JsonObject r = new JsonObject();
        r.addProperty("author", author);
        r.add("author_details", details);
        r.addProperty("content", content);
        r.addProperty("created_at", day + "T12:00:00.000Z");
        r.addProperty("id", id);
        r.addProperty("updated_at", day + "T12:00:00.000Z");
        r.addProperty("url", "https://www.themoviedb.org/review/" + id);
        movieReviews.get(tmdbId).add(r);
    }

    /** The person plays the character in the movie. */
    public synchronized void addCast(int tmdbId, int personId, String character) {
        JsonObject c = credit(personId, tmdbId);
        c.addProperty("character", character);
        c.addProperty("order", movieCast.get(tmdbId).size());
        movieCast.get(tmdbId).add(c);
    }

    /** The person works on the movie in the job (e.g. "Director" in "Directing"). */
    public synchronized void addCrew(int tmdbId, int personId, String job, String department) {
        JsonObject c = credit(personId, tmdbId);
        c.addProperty("job", job);
        c.addProperty("department", department);
        movieCrew.get(tmdbId).add(c);
    }

    /** The movie can be watched in the region from the provider; kind is "flatrate", "rent" or "buy". */
    public synchronized void addWatchProvider(int tmdbId, String region, String kind, int providerId, String providerName) {
        JsonObject regions = movieProviders.get(tmdbId);
        if (!regions.has(region)) {
            JsonObject r = new JsonObject();
            r.addProperty("link", "https://www.themoviedb.org/movie/" + tmdbId + "/watch?locale=" + region);
            regions.add(region, r);
        }
        JsonObject r = regions.getAsJsonObject(region);
        if (!r.has(kind)) r.add(kind, new JsonArray());
        JsonObject p = new JsonObject();
        p.addProperty("provider_id", providerId);
        p.addProperty("provider_name", providerName);
        p.addProperty("logo_path", "/provider" + providerId + ".png");
        p.addProperty("display_priority", r.getAsJsonArray(kind).size());
        r.getAsJsonArray(kind).add(p);
    }

    /** A show under its TMDB id, with its TheTVDB id (the id Sonarr keeps), IMDb id and network. */
    public synchronized void addShow(int tmdbId, String name, String firstAirDate, int tvdbId, String imdbId, String network) {
        JsonObject t = new JsonObject();
        t.addProperty("id", tmdbId);
        t.addProperty("name", name);
        t.addProperty("original_name", name);
        t.addProperty("first_air_date", firstAirDate);
        t.addProperty("poster_path", "/show" + tmdbId + ".jpg");
        t.add("backdrop_path", null);
        t.addProperty("overview", "");
        t.addProperty("original_language", "en");
        t.addProperty("vote_average", 8.0);
        t.addProperty("vote_count", 100);
        shows.put(tmdbId, t);
        JsonObject d = new JsonObject();
        JsonArray networks = new JsonArray();
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId++);
        n.addProperty("name", network);
        networks.add(n);
        d.add("networks", networks);
        d.add("seasons", new JsonArray());
        d.addProperty("number_of_seasons", 0);
        d.addProperty("number_of_episodes", 0);
        d.addProperty("status", "Returning Series");
        d.add("genres", new JsonArray());
        d.add("episode_run_time", new JsonArray());
        showDetails.put(tmdbId, d);
        JsonObject ids = new JsonObject();
        ids.addProperty("id", tmdbId);
        ids.addProperty("tvdb_id", tvdbId);
        ids.addProperty("imdb_id", imdbId);
        showExternalIds.put(tmdbId, ids);
        showRatings.put(tmdbId, new JsonArray());
        showVideos.put(tmdbId, new JsonArray());
        showRecommendations.put(tmdbId, new ArrayList<>());
    }

    /** A season of the show (its number of episodes, first aired on airDate "yyyy-MM-dd"). */
    public synchronized void addSeason(int tmdbId, int seasonNumber, int episodeCount, String airDate) {
        JsonObject d = showDetails.get(tmdbId);
        JsonObject season = new JsonObject();
        season.addProperty("id", nextId++);
        season.addProperty("season_number", seasonNumber);
        season.addProperty("episode_count", episodeCount);
        season.addProperty("air_date", airDate);
        season.addProperty("name", "Season " + seasonNumber);
        d.getAsJsonArray("seasons").add(season);
        d.addProperty("number_of_seasons", d.getAsJsonArray("seasons").size());
        d.addProperty("number_of_episodes", d.get("number_of_episodes").getAsInt() + episodeCount);
    }

    /** The show's content rating in a country ("US", "TV-MA"). */
    public synchronized void addContentRating(int tmdbId, String country, String rating) {
        JsonObject r = new JsonObject();
        r.addProperty("iso_3166_1", country);
        r.addProperty("rating", rating);
        showRatings.get(tmdbId).add(r);
    }

    /** A video of the show on YouTube; type as TMDB names it ("Trailer", "Teaser", …). */
    public synchronized void addShowVideo(int tmdbId, String youtubeKey, String name, String type) {
        showVideos.get(tmdbId).add(video(youtubeKey, name, type));
    }

    /** TMDB recommends the (seeded) show recommendedTmdbId to those who look at tmdbId. */
    public synchronized void addShowRecommendation(int tmdbId, int recommendedTmdbId) {
        showRecommendations.get(tmdbId).add(recommendedTmdbId);
    }

    private JsonObject video(String youtubeKey, String name, String type) {
        JsonObject v = new JsonObject();
        v.addProperty("id", "video-" + nextId++);
        v.addProperty("iso_639_1", "en");
        v.addProperty("iso_3166_1", "US");
        v.addProperty("key", youtubeKey);
        v.addProperty("name", name);
        v.addProperty("site", "YouTube");
        v.addProperty("size", 1080);
        v.addProperty("type", type);
        return v;
    }

    private static JsonObject image(String filePath, int width, int height, String language) {
        JsonObject image = new JsonObject();
        image.addProperty("file_path", filePath);
        image.addProperty("width", width);
        image.addProperty("height", height);
        image.addProperty("aspect_ratio", (double) width / height);
        image.addProperty("iso_639_1", language);
        image.addProperty("vote_average", 5.0);
        image.addProperty("vote_count", 1);
        return image;
    }

    private JsonObject credit(int personId, int tmdbId) {
        JsonObject person = people.get(personId);
        JsonObject c = new JsonObject();
        c.addProperty("id", personId);
        c.addProperty("name", person.get("name").getAsString());
        c.addProperty("profile_path", person.get("profile_path").getAsString());
        c.addProperty("credit_id", "credit-" + tmdbId + "-" + personId + "-" + nextId++);
        c.addProperty("known_for_department", "Acting");
        return c;
    }

    // ---------------------------------------------------------------- computed views

    /** The person's credits across the seeded movies, each with the movie's fields and media_type. */
    private JsonObject combinedCredits(int personId) {
        JsonArray cast = new JsonArray();
        JsonArray crew = new JsonArray();
        for (Map.Entry<Integer, JsonObject> movie : movies.entrySet()) {
            for (JsonElement c : movieCast.get(movie.getKey())) {
                if (c.getAsJsonObject().get("id").getAsInt() == personId) cast.add(asPersonCredit(movie.getValue(), c.getAsJsonObject(), "character"));
            }
            for (JsonElement c : movieCrew.get(movie.getKey())) {
                if (c.getAsJsonObject().get("id").getAsInt() != personId) continue;
                JsonObject credit = asPersonCredit(movie.getValue(), c.getAsJsonObject(), "job");
                credit.add("department", c.getAsJsonObject().get("department"));
                crew.add(credit);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", personId);
        out.add("cast", cast);
        out.add("crew", crew);
        return out;
    }

    private static JsonObject asPersonCredit(JsonObject movie, JsonObject credit, String field) {
        JsonObject out = movie.deepCopy();
        out.addProperty("media_type", "movie");
        out.add("credit_id", credit.get("credit_id"));
        out.add(field, credit.get(field));
        return out;
    }

    private JsonObject personImages(int personId) {
        JsonObject out = new JsonObject();
        out.addProperty("id", personId);
        out.add("profiles", profileImages.get(personId).deepCopy());
        return out;
    }

    /** The movie page's details: the summary plus what TMDB's details add (appended parts on request). */
    private JsonObject movieDetails(int tmdbId, Map<String, String> q) {
        JsonObject out = movies.get(tmdbId).deepCopy();
        if (!out.has("backdrop_path")) out.add("backdrop_path", null);
        out.add("imdb_id", null);
        out.add("belongs_to_collection", null);
        out.add("genres", new JsonArray());
        out.addProperty("runtime", 0);
        out.addProperty("status", "Released");
        out.addProperty("tagline", "");
        for (String part : q.getOrDefault("append_to_response", "").split(",")) {
            if (part.equals("credits")) out.add("credits", movieCredits(tmdbId));
            if (part.equals("images")) out.add("images", movieImages(tmdbId, null));
            if (part.equals("videos")) out.add("videos", movieVideos(tmdbId));
            if (part.equals("recommendations")) out.add("recommendations", recommendations(tmdbId));
        }
        return out;
    }

    private JsonObject movieCredits(int tmdbId) {
        JsonObject out = new JsonObject();
        out.addProperty("id", tmdbId);
        out.add("cast", movieCast.get(tmdbId).deepCopy());
        out.add("crew", movieCrew.get(tmdbId).deepCopy());
        return out;
    }

    /** The poster (tagged "en") and the backdrops (untagged), kept to the languages asked for ("null": untagged). */
    private JsonObject movieImages(int tmdbId, String languages) {
        List<String> wanted = languages == null ? null : List.of(languages.split(","));
        JsonArray posters = new JsonArray();
        JsonObject poster = image(movies.get(tmdbId).get("poster_path").getAsString(), 500, 750, "en");
        if (wanted == null || wanted.contains("en")) posters.add(poster);
        JsonArray backdrops = new JsonArray();
        if (wanted == null || wanted.contains("null")) backdrops.addAll(movieBackdrops.get(tmdbId).deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("id", tmdbId);
        out.add("backdrops", backdrops);
        out.add("posters", posters);
        out.add("logos", new JsonArray());
        return out;
    }

    private JsonObject movieVideos(int tmdbId) {
        JsonObject out = new JsonObject();
        out.addProperty("id", tmdbId);
        out.add("results", movieVideos.get(tmdbId).deepCopy());
        return out;
    }

    /** Page 1 of the recommended movies, as summaries with media_type "movie". */
    private JsonObject recommendations(int tmdbId) {
        JsonArray results = new JsonArray();
        for (int id : movieRecommendations.get(tmdbId)) {
            JsonObject m = movies.get(id).deepCopy();
            m.addProperty("media_type", "movie");
            results.add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", 1);
        out.add("results", results);
        out.addProperty("total_pages", 1);
        out.addProperty("total_results", results.size());
        return out;
    }

    /** The show's part ("" for its details) as TMDB answers it; null for a part TMDB doesn't have. */
    private JsonObject show(int tmdbId, String part) {
        JsonObject out = new JsonObject();
        out.addProperty("id", tmdbId);
        switch (part) {
            case "":
                out = shows.get(tmdbId).deepCopy();
                for (Map.Entry<String, JsonElement> e : showDetails.get(tmdbId).entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
                return out;
            case "/external_ids": return showExternalIds.get(tmdbId).deepCopy();
            case "/content_ratings": out.add("results", showRatings.get(tmdbId).deepCopy()); return out;
            case "/videos": out.add("results", showVideos.get(tmdbId).deepCopy()); return out;
            case "/credits": out.add("cast", new JsonArray()); out.add("crew", new JsonArray()); return out;
            case "/watch/providers": out.add("results", new JsonObject()); return out;
            case "/images":
                out.add("backdrops", new JsonArray());
                JsonArray posters = new JsonArray();
                posters.add(image(shows.get(tmdbId).get("poster_path").getAsString(), 500, 750, "en"));
                out.add("posters", posters);
                out.add("logos", new JsonArray());
                return out;
            case "/recommendations":
                JsonArray results = new JsonArray();
                for (int id : showRecommendations.get(tmdbId)) {
                    JsonObject t = shows.get(id).deepCopy();
                    t.addProperty("media_type", "tv");
                    results.add(t);
                }
                JsonObject page = new JsonObject();
                page.addProperty("page", 1);
                page.add("results", results);
                page.addProperty("total_pages", 1);
                page.addProperty("total_results", results.size());
                return page;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static final Pattern PERSON = Pattern.compile("/3/person/(\\d+)(/combined_credits|/images)?");
    private static final Pattern TV = Pattern.compile("/3/tv/(\\d+)(/[a-z_]+(?:/providers)?)?");
    private static final Pattern MOVIE = Pattern.compile("/3/movie/(\\d+)(/credits|/watch/providers|/images|/videos|/recommendations|/reviews)?");

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        requests.add(path + (query == null ? "" : "?" + query));
        Map<String, String> q = query(ex.getRequestURI().getQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (q.getOrDefault("api_key", "").isEmpty() && (auth == null || !auth.startsWith("Bearer "))) {
            send(ex, 401, error(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        JsonObject out = null;
        synchronized (this) {
            Matcher m = PERSON.matcher(path);
            if (m.matches() && people.containsKey(Integer.parseInt(m.group(1)))) {
                int id = Integer.parseInt(m.group(1));
                if ("/combined_credits".equals(m.group(2))) {
                    out = combinedCredits(id);
                } else if ("/images".equals(m.group(2))) {
                    out = personImages(id);
                } else {
                    out = people.get(id).deepCopy();
                    for (String part : q.getOrDefault("append_to_response", "").split(",")) {
                        if (part.equals("combined_credits")) out.add("combined_credits", combinedCredits(id));
                        if (part.equals("images")) out.add("images", personImages(id));
                    }
                }
            }
            m = MOVIE.matcher(path);
            if (m.matches() && movies.containsKey(Integer.parseInt(m.group(1)))) {
                int id = Integer.parseInt(m.group(1));
                String part = m.group(2) == null ? "" : m.group(2);
                switch (part) {
                    case "": out = movieDetails(id, q); break;
                    case "/credits": out = movieCredits(id); break;
                    case "/images": out = movieImages(id, q.get("include_image_language")); break;
                    case "/videos": out = movieVideos(id); break;
                    case "/recommendations": out = recommendations(id); break;
                    case "/reviews":
                        out = new JsonObject();
                        out.addProperty("id", id);
                        out.addProperty("page", 1);
                        out.add("results", movieReviews.get(id).deepCopy());
                        out.addProperty("total_pages", 1);
                        out.addProperty("total_results", movieReviews.get(id).size());
                        break;
                    default:
                        out = new JsonObject();
                        out.addProperty("id", id);
                        out.add("results", movieProviders.get(id).deepCopy());
                }
            }
        }
        synchronized (this) {
            Matcher m = TV.matcher(path);
            if (m.matches() && shows.containsKey(Integer.parseInt(m.group(1)))) {
                out = show(Integer.parseInt(m.group(1)), m.group(2) == null ? "" : m.group(2));
            }
        }
        if (path.equals("/3/search/multi") || path.equals("/3/search/keyword")) out = search(path, q.getOrDefault("query", ""));
        if (path.equals("/3/discover/movie")) out = discoverMovies(q);
        if (out == null) send(ex, 404, error(34, "The resource you requested could not be found."));
        else send(ex, 200, out);
    }

    /** A results page of the movies and shows whose title or name holds the text (multi), or of no keywords. */
    private synchronized JsonObject search(String path, String text) {
        JsonArray results = new JsonArray();
        String needle = text.toLowerCase();
        if (path.endsWith("/multi")) {
            for (JsonObject m : movies.values()) {
                if (!m.get("title").getAsString().toLowerCase().contains(needle)) continue;
                JsonObject r = m.deepCopy();
                r.addProperty("media_type", "movie");
                results.add(r);
            }
            for (JsonObject t : shows.values()) {
                if (!t.get("name").getAsString().toLowerCase().contains(needle)) continue;
                JsonObject r = t.deepCopy();
                r.addProperty("media_type", "tv");
                results.add(r);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.add("results", results);
        page.addProperty("total_pages", 1);
        page.addProperty("total_results", results.size());
        return page;
    }

    /** A results page of the movies that pass the discover filters, sorted as asked. */
    private synchronized JsonObject discoverMovies(Map<String, String> q) {
        String genres = q.getOrDefault("with_genres", "");
        String from = q.getOrDefault("release_date.gte", "").compareTo(q.getOrDefault("primary_release_date.gte", "")) > 0
                ? q.getOrDefault("release_date.gte", "") : q.getOrDefault("primary_release_date.gte", "");
        String to = q.getOrDefault("release_date.lte", "9999").compareTo(q.getOrDefault("primary_release_date.lte", "9999")) < 0
                ? q.getOrDefault("release_date.lte", "9999") : q.getOrDefault("primary_release_date.lte", "9999");
        boolean laterPage = Integer.parseInt(q.getOrDefault("page", "1")) > 1;
        int minVotes = Integer.parseInt(q.getOrDefault("vote_count.gte", "0"));
        double low = Double.parseDouble(q.getOrDefault("vote_average.gte", "0")), high = Double.parseDouble(q.getOrDefault("vote_average.lte", "10"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : movies.values()) {
            List<Integer> ids = new ArrayList<>();
            if (m.has("genre_ids")) for (var g : m.getAsJsonArray("genre_ids")) ids.add(g.getAsInt());
            boolean any = genres.contains("|");
            boolean genreOk = genres.isEmpty() || (any ? java.util.Arrays.stream(genres.split("\\|")).anyMatch(g -> ids.contains(Integer.parseInt(g.trim())))
                    : java.util.Arrays.stream(genres.split(",")).allMatch(g -> ids.contains(Integer.parseInt(g.trim()))));
            double vote = m.get("vote_average").getAsDouble();
            String date = m.get("release_date").getAsString();
            if (!laterPage && genreOk && date.compareTo(from) >= 0 && date.compareTo(to) <= 0 && m.get("vote_count").getAsInt() >= minVotes
                    && vote >= low && vote <= high) found.add(m.deepCopy());
        }
        String sort = q.getOrDefault("sort_by", "popularity.desc");
        String key = sort.startsWith("vote_average") ? "vote_average" : sort.contains("release_date") ? "release_date" : "popularity";
        java.util.Comparator<JsonObject> order = key.equals("release_date")
                ? java.util.Comparator.comparing(m -> m.get("release_date").getAsString())
                : java.util.Comparator.comparingDouble(m -> m.has(key) ? m.get(key).getAsDouble() : 0);
        found.sort(sort.endsWith(".asc") ? order : order.reversed());
        JsonArray results = new JsonArray();
        found.forEach(results::add);
        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.add("results", results);
        page.addProperty("total_pages", 1);
        page.addProperty("total_results", results.size());
        return page;
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("success", false);
        e.addProperty("status_code", code);
        e.addProperty("status_message", message);
        return e;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String query) {
        Map<String, String> out = new TreeMap<>();
        if (query == null) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return out;
    }

    /** Any /t/p/{size}/{file}: a 16×24 PNG in a colour taken from the path. */
    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        images.add(path);
        if (!path.matches("/t/p/[^/]+/.+")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] png = png(16, 24, path.hashCode() & 0xFFFFFF);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(png);
        }
    }

    /** A one-colour RGB PNG, written by hand (signature, IHDR, IDAT, IEND). */
    static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < width; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, deflate, no filter, no interlace
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
