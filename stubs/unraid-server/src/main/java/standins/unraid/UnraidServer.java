/*
 * Stands in for an Unraid server's GraphQL API (POST /graphql, x-api-key header), for tests that
 * drive the app's UnraidAPI (Apollo) on 127.0.0.1. It parses each request's document (operation
 * name, variables, the selection set with field arguments) and answers exactly the fields asked
 * for, from the state the test seeds: server vars, OS, registration, memory and CPU metrics, CPU
 * package telemetry, network interfaces, array (capacity, disks, caches, parities, parity checks),
 * Docker containers (and their logs, image updates), VMs (start, stop, reboot) and notifications. A field the state does not hold gets
 * the server's "Cannot query field" error; a wrong key gets "API key validation failed". Mutations
 * on containers (start, stop, restart, update, update all), VMs, notifications (archive), the array
 * and its parity check (start) change the state. Every operation name is recorded (answered or refused).
 */
package standins.unraid;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class UnraidServer implements AutoCloseable {
    /** One Docker container. */
    public static final class Container {
        public final String id;
        public final String name;
        public String state;
        public String status;
        public final List<String> logLines = new ArrayList<>();
        /** Whether the registry holds a newer image than the container runs (cleared by an update). */
        public boolean updateAvailable;
        /** How many times the container was updated (pulled and recreated). */
        public int updates;

        Container(String id, String name, boolean running) {
            this.id = id; this.name = name;
            this.state = running ? "RUNNING" : "EXITED";
            this.status = running ? "Up 3 hours" : "Exited (0) 2 hours ago";
        }
    }

    /** One virtual machine (libvirt domain). */
    public static final class Vm {
        public final String id;
        public final String name;
        public String state;

        Vm(String id, String name, boolean running) {
            this.id = id; this.name = name;
            this.state = running ? "RUNNING" : "SHUTOFF";
        }
    }

    /** One notification: UNREAD until archived (type ARCHIVE). */
    public static final class Notification {
        public final String id;
        public final String title;
        public String type = "UNREAD";

        Notification(String id, String title) { this.id = id; this.title = title; }
    }

    /** One array device (data disk, cache or parity). */
    public static final class Disk {
        public final String name;
        public final long sizeKb;
        public final long usedKb;
        public final int temp;

        Disk(String name, long sizeKb, long usedKb, int temp) {
            this.name = name; this.sizeKb = sizeKb; this.usedKb = usedKb; this.temp = temp;
        }
    }

    private final HttpServer server;
    private final String apiKey;
    private final Gson gson = new Gson();

    public String name = "Tower";
    public String version = "7.1.4";
    public String distro = "Unraid OS";
    public String registration = "PRO";
    public String arrayState = "STARTED";
    public long memoryTotal = 32L * 1024 * 1024 * 1024;
    public long memoryAvailable = 8L * 1024 * 1024 * 1024;
    public double cpuPercent = 37.0;
    public double cpuTemp = 52.0;
    public double cpuPower = 64.5;
    public final long bootTime = System.currentTimeMillis() - 3L * 24 * 3600 * 1000;
    public final List<Disk> disks = new ArrayList<>();
    public final List<Disk> caches = new ArrayList<>();
    public final List<Disk> parities = new ArrayList<>();
    public final List<Container> containers = new ArrayList<>();
    public final List<Vm> vms = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** The array's parity check: NEVER_RUN until one is seeded (finishedParityCheck) or started. */
    public String parityStatus = "NEVER_RUN";
    public String parityDate;
    public int parityDuration;
    public String paritySpeed;
    public int parityErrors;
    public int parityProgress;
    public boolean parityCorrecting;
    /** How many times the digests of the containers' images were refreshed. */
    public int digestRefreshes;
    /** Whether the Docker schema knows isUpdateAvailable (older servers do not). */
    public boolean updateAvailableField = true;
    /** The operation names answered, in order. */
    public final List<String> operations = Collections.synchronizedList(new ArrayList<>());
    /** The operation names refused for a wrong key, in order. */
    public final List<String> refused = Collections.synchronizedList(new ArrayList<>());

    public UnraidServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/graphql", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Container addContainer(String name, boolean running) {
        Container c = new Container("container:" + (containers.size() + 1) + "abc", name, running);
        containers.add(c);
        return c;
    }

    public Vm addVm(String name, boolean running) {
        Vm v = new Vm("vm:" + (vms.size() + 1) + "def", name, running);
        vms.add(v);
        return v;
    }

    public Notification addNotification(String title) {
        Notification n = new Notification("notification:" + (notifications.size() + 1) + "abc", title);
        notifications.add(n);
        return n;
    }

    /** A parity check that finished at the given ISO date, taking durationSeconds, at speed, finding errors. */
    public void finishedParityCheck(String date, int durationSeconds, String speed, int errors) {
        parityStatus = "COMPLETED"; parityDate = date; parityDuration = durationSeconds; paritySpeed = speed;
        parityErrors = errors; parityProgress = 100; parityCorrecting = false;
    }

    public Disk addDisk(String name, long sizeKb, long usedKb, int temp) {
        Disk d = new Disk(name, sizeKb, usedKb, temp);
        disks.add(d);
        return d;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req = gson.fromJson(body, JsonObject.class);
            Map<String, Object> vars = req.has("variables") && req.get("variables").isJsonObject()
                    ? gson.fromJson(req.get("variables"), new TypeToken<Map<String, Object>>() {}.getType()) : Map.of();
            // Only the first operation in the document is read, and the request's operationName is
            // ignored. A GraphQL server runs the operation that operationName picks. Fragments,
            // directives and # comments are not understood here either and end in a syntax error.
            Parser p = new Parser(req.get("query").getAsString(), vars);
            // An anonymous shorthand query that starts with { fails here, because word needs a
            // name first, whereas GraphQL accepts that form.
            String kind = p.word();
            String op = p.peek() == '(' || p.peek() == '{' ? "" : p.word();
            if (!apiKey.equals(ex.getRequestHeaders().getFirst("x-api-key"))) {
                refused.add(op);
                answer.put("data", null);
                answer.put("errors", List.of(Map.of("message", "API key validation failed")));
            } else {
                operations.add(op);
                // Variable definitions are skipped unread, so their default values never apply and
                // a variable the request leaves out reads as null. A GraphQL server would apply
                // the default or reject a missing required variable.
                if (p.peek() == '(') p.skipParens();
                List<Field> selection = p.selection();
                synchronized (this) {
                    answer.put("data", resolve("mutation".equals(kind) ? mutationRoot() : queryRoot(), selection, "Query"));
                }
            }
        } catch (GraphQLError e) {
            // Errors come back with data set to null and a message only. The GraphQL spec leaves
            // data out when a request fails before execution, and gives locations where the error
            // points into the document.
            answer.put("data", null);
            answer.put("errors", List.of(Map.of("message", e.getMessage())));
        } catch (RuntimeException e) {
            answer.put("data", null);
            answer.put("errors", List.of(Map.of("message", String.valueOf(e))));
        }
        byte[] out = gson.newBuilder().serializeNulls().create().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    // ---- the schema's data, built from the state ----

    private Map<String, Object> queryRoot() {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("vars", map("name", name, "version", version));
        root.put("info", map(
                "os", map("uptime", java.time.Instant.ofEpochMilli(bootTime).toString(), "distro", distro),
                "memory", map("layout", List.of(map("type", "DDR4"), map("type", "DDR4"))),
                "cpu", map("packages", map("temp", List.of(cpuTemp), "power", List.of(cpuPower), "totalPower", cpuPower))));
        root.put("registration", map("type", registration));
        root.put("metrics", map(
                "memory", map("total", memoryTotal, "available", memoryAvailable),
                "cpu", map("percentTotal", cpuPercent),
                "network", List.of(map("name", "eth0", "operstate", "up", "rxSec", 125000.0, "txSec", 64000.0,
                        "utilizationPercent", 1.5, "lastUpdated", java.time.Instant.now().toString()))));
        long total = 0, used = 0;
        for (Disk d : disks) { total += d.sizeKb; used += d.usedKb; }
        boolean never = "NEVER_RUN".equals(parityStatus);
        Map<String, Object> check = map("date", parityDate, "duration", never ? null : parityDuration, "speed", paritySpeed,
                "status", parityStatus, "errors", never ? null : parityErrors, "progress", never ? null : parityProgress,
                "correcting", never ? null : parityCorrecting, "paused", never ? null : false, "running", "RUNNING".equals(parityStatus));
        root.put("array", map(
                "state", arrayState,
                "capacity", map("kilobytes", map("total", String.valueOf(total), "used", String.valueOf(used), "free", String.valueOf(total - used))),
                "disks", disks(disks), "caches", disks(caches), "parities", disks(parities),
                "parityCheckStatus", check));
        root.put("parityHistory", never ? List.of() : List.of(check));
        List<Object> cs = new ArrayList<>();
        for (Container c : containers) {
            Map<String, Object> m = map("id", c.id, "state", c.state, "status", c.status, "autoStart", true,
                    "labels", map(), "names", List.of("/" + c.name),
                    "ports", List.of(map("ip", "0.0.0.0", "privatePort", 8080, "publicPort", 8080, "type", "TCP")),
                    "networkSettings", map());
            if (updateAvailableField) m.put("isUpdateAvailable", c.updateAvailable);
            cs.add(m);
        }
        root.put("docker", map("containers", cs, "logs", (Function<Map<String, Object>, Object>) args -> {
            Container c = container(String.valueOf(args.get("id")));
            List<Object> lines = new ArrayList<>();
            for (String l : c.logLines) lines.add(map("timestamp", java.time.Instant.now().toString(), "message", l));
            return map("containerId", c.id, "lines", lines);
        }));
        List<Object> domains = new ArrayList<>();
        for (Vm v : vms) domains.add(map("id", v.id, "name", v.name, "state", v.state, "uuid", v.id.substring(3)));
        root.put("vms", map("domains", domains));
        root.put("upsDevices", List.of());
        // the list of the filter's type (UNREAD or ARCHIVE), from offset up to limit
        root.put("notifications", map("list", (Function<Map<String, Object>, Object>) args -> {
            Map<?, ?> filter = (Map<?, ?>) args.get("filter");
            List<Object> out = new ArrayList<>();
            for (Notification n : notifications) if (n.type.equals(filter.get("type"))) out.add(notification(n));
            int from = Math.min(out.size(), ((Number) filter.get("offset")).intValue());
            return out.subList(from, Math.min(out.size(), from + ((Number) filter.get("limit")).intValue()));
        }));
        return root;
    }

    private Map<String, Object> mutationRoot() {
        Function<String, Function<Map<String, Object>, Object>> dockerAction = to -> args -> {
            Container c = container(String.valueOf(args.get("id")));
            c.state = to;
            c.status = "RUNNING".equals(to) ? "Up 1 second" : "Exited (0) 1 second ago";
            return map("id", c.id, "state", c.state);
        };
        // a VM mutation answers true once the domain is in the new state
        Function<String, Function<Map<String, Object>, Object>> vmAction = to -> args -> {
            Vm v = vms.stream().filter(x -> x.id.equals(String.valueOf(args.get("id")))).findFirst()
                    .orElseThrow(() -> new GraphQLError("VM " + args.get("id") + " not found"));
            v.state = to;
            return true;
        };
        // an update pulls the newer image and recreates the container, which then runs
        Function<Container, Map<String, Object>> update = c -> {
            c.updateAvailable = false;
            c.updates++;
            c.state = "RUNNING";
            c.status = "Up 1 second";
            return map("id", c.id);
        };
        return map("docker", map("start", dockerAction.apply("RUNNING"), "stop", dockerAction.apply("EXITED"), "restart", dockerAction.apply("RUNNING"),
                        "updateContainer", (Function<Map<String, Object>, Object>) args -> update.apply(container(String.valueOf(args.get("id")))),
                        "updateAllContainers", (Function<Map<String, Object>, Object>) args -> {
                            List<Object> out = new ArrayList<>();
                            for (Container c : containers) if (c.updateAvailable) out.add(update.apply(c));
                            return out;
                        }),
                "refreshDockerDigests", (Function<Map<String, Object>, Object>) args -> ++digestRefreshes > 0,
                // a check starts at 0 %, correcting (writing corrections to parity) when asked
                "parityCheck", map("start", (Function<Map<String, Object>, Object>) args -> {
                    parityStatus = "RUNNING"; parityDate = java.time.Instant.now().toString(); parityDuration = 0;
                    paritySpeed = "0"; parityErrors = 0; parityProgress = 0; parityCorrecting = Boolean.TRUE.equals(args.get("correct"));
                    return map("status", parityStatus);
                }),
                "vm", map("start", vmAction.apply("RUNNING"), "stop", vmAction.apply("SHUTOFF"), "reboot", vmAction.apply("RUNNING")),
                "archiveNotification", (Function<Map<String, Object>, Object>) args -> notification(archive(String.valueOf(args.get("id")))),
                "archiveNotifications", (Function<Map<String, Object>, Object>) args -> {
                    for (Object id : (List<?>) args.get("ids")) archive(String.valueOf(id));
                    return map("unread", map("total", notifications.stream().filter(n -> n.type.equals("UNREAD")).count()));
                },
                "array", map("setState", (Function<Map<String, Object>, Object>) args -> {
                    Object input = args.get("input");
                    arrayState = String.valueOf(input).contains("START") ? "STARTED" : "STOPPED";
                    return map("state", arrayState);
                }));
    }

    private Notification archive(String id) {
        Notification n = notifications.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new GraphQLError("Notification " + id + " not found"));
        n.type = "ARCHIVE";
        return n;
    }

    private static Map<String, Object> notification(Notification n) {
        // Every notification gets importance WARNING and one fixed timestamp, and its title
        // doubles as subject and description, where the server reports each notification's own
        // values.
        return map("id", n.id, "title", n.title, "subject", n.title, "description", n.title, "importance", "WARNING",
                "link", null, "type", n.type, "timestamp", "2026-01-01T00:00:00Z", "formattedTimestamp", "1 Jan 2026");
    }

    private Container container(String id) {
        for (Container c : containers) if (c.id.equals(id)) return c;
        throw new GraphQLError("Container " + id + " not found");
    }

    private static List<Object> disks(List<Disk> list) {
        List<Object> out = new ArrayList<>();
        // Each device reports DISK_OK, no errors and fixed 90/70 temperature thresholds. Only
        // name, size, usage and temperature come from the seed.
        for (Disk d : list) out.add(map("critical", 90, "name", d.name, "temp", d.temp, "status", "DISK_OK", "size", d.sizeKb,
                "warning", 70, "fsSize", d.sizeKb, "fsFree", d.sizeKb - d.usedKb, "fsUsed", d.usedKb, "numErrors", 0));
        return out;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- the selection set applied to the data ----

    @SuppressWarnings("unchecked")
    private Object resolve(Object value, List<Field> selection, String type) {
        if (value == null) return null;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(resolve(o, selection, type));
            return out;
        }
        // An object field asked for without a subselection returns its whole map here, while a
        // GraphQL server rejects such a query; labels and networkSettings pass this way as JSON
        // scalars.
        if (selection == null) return value; // a scalar (labels and networkSettings are JSON scalars)
        if (!(value instanceof Map)) throw new GraphQLError("Field of type \"" + type + "\" must not have a selection");
        Map<String, Object> obj = (Map<String, Object>) value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : selection) {
            // __typename answers with the enclosing field's name, or Query at the root even inside
            // a mutation, not the schema type name a GraphQL server gives.
            if (f.name.equals("__typename")) { out.put(f.alias, type); continue; }
            if (!obj.containsKey(f.name)) throw new GraphQLError("Cannot query field \"" + f.name + "\" on type \"" + type + "\".");
            Object v = obj.get(f.name);
            if (v instanceof Function) v = ((Function<Map<String, Object>, Object>) v).apply(f.args);
            out.put(f.alias, resolve(v, f.selection, f.name));
        }
        return out;
    }

    static final class GraphQLError extends RuntimeException {
        GraphQLError(String message) { super(message); }
    }

    static final class Field {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Field> selection;
    }

    /** A small reader of GraphQL documents: names, arguments (literals and $variables), selection sets. */
    static final class Parser {
        private final String s;
        private final Map<String, Object> vars;
        private int i;

        Parser(String s, Map<String, Object> vars) { this.s = s; this.vars = vars; }

        char peek() {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
            return i < s.length() ? s.charAt(i) : 0;
        }

        String word() {
            peek();
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) throw new GraphQLError("Syntax Error: unexpected character at " + i);
            return s.substring(start, i);
        }

        void skipParens() {
            int depth = 0;
            do {
                char c = s.charAt(i++);
                if (c == '(') depth++;
                else if (c == ')') depth--;
            } while (depth > 0);
        }

        void expect(char c) {
            if (peek() != c) throw new GraphQLError("Syntax Error: expected " + c + " at " + i);
            i++;
        }

        List<Field> selection() {
            expect('{');
            List<Field> out = new ArrayList<>();
            while (peek() != '}') {
                Field f = new Field();
                f.name = word();
                f.alias = f.name;
                if (peek() == ':') { i++; f.name = word(); }
                if (peek() == '(') {
                    i++;
                    while (peek() != ')') {
                        String arg = word();
                        expect(':');
                        f.args.put(arg, value());
                    }
                    i++;
                }
                if (peek() == '{') f.selection = selection();
                out.add(f);
            }
            i++;
            return out;
        }

        Object value() {
            char c = peek();
            if (c == '$') { i++; return vars.get(word()); }
            if (c == '"') {
                int end = s.indexOf('"', i + 1);
                // Strings end at the next quote with no escape handling, so \" or \n inside a
                // literal are not decoded as GraphQL decodes them, and block strings are not read.
                String v = s.substring(i + 1, end);
                i = end + 1;
                return v;
            }
            if (c == '[') {
                i++;
                List<Object> out = new ArrayList<>();
                while (peek() != ']') out.add(value());
                i++;
                return out;
            }
            if (c == '{') {
                i++;
                Map<String, Object> out = new LinkedHashMap<>();
                while (peek() != '}') { String k = word(); expect(':'); out.put(k, value()); }
                i++;
                return out;
            }
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '-' || s.charAt(i) == '.' || s.charAt(i) == '_')) i++;
            String lit = s.substring(start, i);
            if (lit.matches("-?\\d+")) return Long.parseLong(lit);
            if (lit.matches("-?\\d*\\.\\d+")) return Double.parseDouble(lit);
            if (lit.equals("true") || lit.equals("false")) return Boolean.parseBoolean(lit);
            // A null literal comes back as the string null rather than a null value, and enum
            // values come back as plain strings.
            return lit;
        }
    }
}
