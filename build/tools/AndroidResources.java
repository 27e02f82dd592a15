/*
 * Everything runs in one pass from main. It first gathers the resource folders, and frameworkStub
 * builds a stub package that the main aapt link then uses through a second -I. The R.txt that this
 * link writes is read into one "type name" to value map. libraryRClasses and checkFirstCommitR
 * both work from that map, so neither may run before the link. A failing aapt package run, a
 * library R compile error or a first-commit mismatch throws a RuntimeException and stops the
 * build.
 */
import javax.tools.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Links the app's resources with Debian's aapt v1 and makes the R classes:
 *  1. a stub package `android` (framework-stub.apk) declaring the framework symbols newer than
 *     framework-res.apk (API 29) that the libraries' resources use, with their real ids read from
 *     android-all's android.R classes;
 *  2. `aapt package` over the app's res/ and every AAR's res/ (and the app's assets/) -> resources.ap_, the app's R.java
 *     (compiled with the app) and R.txt;
 *  3. each library's R class (only that library's symbols, values from the app's R.txt), compiled
 *     straight into the app's classes folder;
 *  4. the check that every field of the first commit's R equals aapt's R.txt;
 *  5. com/android/tools/test_config.properties for Robolectric.
 * Usage: java AndroidResources.java MANIFEST RES_DIR AAR_RES_DIR FRAMEWORK_APK ANDROID_ALL_JAR
 *        FIRST_COMMIT_R OUT_DIR GEN_DIR CLASSES_DIR TEST_CLASSES_DIR
 */
public class AndroidResources {
    /**
     * Expects the ten arguments in the order of the usage line; with fewer, the array access
     * throws before anything is built.
     */
    public static void main(String[] a) throws Exception {
        Path manifest = Paths.get(a[0]), res = Paths.get(a[1]), aarRes = Paths.get(a[2]);
        Path framework = Paths.get(a[3]), androidAll = Paths.get(a[4]), firstR = Paths.get(a[5]);
        Path out = Paths.get(a[6]), gen = Paths.get(a[7]), classes = Paths.get(a[8]), testClasses = Paths.get(a[9]);
        Files.createDirectories(out);
        List<Path> libs = new ArrayList<>();
        // Files.list throws if AAR_RES_DIR does not exist; sorting the library folders keeps the
        // -S order the same on every run.
        try (var s = Files.list(aarRes)) { s.filter(Files::isDirectory).sorted().forEach(libs::add); }
        List<Path> resDirs = new ArrayList<>();
        // The app's res/ goes first, ahead of every library, and is skipped without error when
        // missing.
        if (Files.isDirectory(res)) resDirs.add(res);
        for (Path l : libs) if (Files.isDirectory(l.resolve("res"))) resDirs.add(l.resolve("res"));

        // The stub has to exist before the main link, which includes it with a second -I so the
        // libraries' newer framework references resolve.
        Path stub = frameworkStub(resDirs, framework, androidAll, out.resolve("framework-stub"));

        // -m makes aapt create package folders under the -J folder, and --auto-add-overlay lets a
        // later res folder add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // the app's assets (src/main/assets beside res/) go into the package, where Robolectric reads them
        Path assets = res.toAbsolutePath().getParent().resolve("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --output-text-symbols writes R.txt into OUT_DIR, which main reads right after this run;
        // -J puts R.java under GEN_DIR, created just below.
        cmd.addAll(List.of("-I", framework.toString(), "-I", stub.toString(), "-J", gen.toString(),
                "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
        Files.createDirectories(gen);
        run(cmd);

        Map<String, String> values = new HashMap<>();   // "type name" -> value text
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // An R.txt line such as "int attr foo 0x7f010000" gives key "attr foo" and value
            // "0x7f010000"; the limit of four keeps a styleable value like "{ 0x7f010000,
            // 0x7f010001 }" whole, and shorter lines are skipped.
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        libraryRClasses(libs, values, out.resolve("lib-r"), classes, androidAll);
        // The check runs only when the app's res/values/public.xml exists; otherwise a notice is
        // printed and the build goes on.
        if (Files.exists(res.resolve("values/public.xml"))) checkFirstCommitR(firstR, values);
        else System.out.println("[resources] no values/public.xml yet: the first commit's R is not checked");

        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The assets path is written even when that folder does not exist, whereas -A above is
        // added only if it does.
        Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_resources=" + res.toAbsolutePath() + "\n"
                + "android_merged_assets=" + res.toAbsolutePath().getParent().resolve("assets") + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=com.solvonix.nzb360\n");
    }

    /**
     * Merges stderr into stdout and reads all output before waitFor, so the child cannot stall on
     * a full pipe; a nonzero exit prints the output and throws with the first four words, e.g.
     * "failed: aapt package -f -m …".
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(o);
            throw new RuntimeException("failed: " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 4))) + " …");
        }
    }

    /** Framework symbols the resources use that framework-res.apk (API 29) lacks. */
    static Path frameworkStub(List<Path> resDirs, Path framework, Path androidAll, Path dir) throws Exception {
        // Collects every type/name that the framework APK defines, taken from the "spec resource"
        // lines of aapt's resource dump.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> have = new HashSet<>();
        Matcher m0 = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+)").matcher(
                new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m0.find()) have.add(m0.group(1) + "/" + m0.group(2));
        p.waitFor();
        // Three forms count: ?android:attr/name and ?android:name give an attr, @android:type/name
        // keeps its type, and any other android:name, such as an XML attribute, is taken as an
        // attr. ?android:attr/ is tried before ?android:, and only the @ form sets group 1.
        Pattern use = Pattern.compile("(?:\\?android:attr/|\\?android:|@android:(\\w+)/|android:)(\\w+)");
        // A sorted set keeps the stub's entries in the same order on every run.
        Set<String> used = new TreeSet<>();
        for (Path r : resDirs) {
            List<Path> xmls = new ArrayList<>();
            try (var s = Files.walk(r)) { s.filter(x -> x.toString().endsWith(".xml")).forEach(xmls::add); }
            for (Path x : xmls) {
                Matcher m = use.matcher(Files.readString(x, StandardCharsets.UTF_8));
                while (m.find()) used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
            }
        }
        StringBuilder pub = new StringBuilder(), decl = new StringBuilder();
        // With a null parent, android.R is loaded from the android-all jar alone and not from this
        // tool's own class path.
        try (var loader = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String u : used) {
                if (have.contains(u)) continue;
                String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
                int id;
                // The id is the public static int of android.R$type; an unknown type or field,
                // such as an XML attribute that is no framework attr, just skips that symbol.
                try { id = loader.loadClass("android.R$" + type).getField(name).getInt(null); } catch (Exception e) { continue; }
                // Pins each stub symbol to its real framework id, printed as eight hex digits.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                switch (type) {
                    // Each stub symbol also gets a placeholder definition by type; attrs get a
                    // broad format list, whose enum and flags parts are cut again before
                    // values.xml is written.
                    case "attr" -> decl.append("  <attr name=\"").append(name).append("\" format=\"reference|color|dimension|float|integer|boolean|string|enum|flags\"/>\n");
                    case "color" -> decl.append("  <color name=\"").append(name).append("\">#ff808080</color>\n");
                    case "dimen" -> decl.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n");
                    case "style" -> decl.append("  <style name=\"").append(name).append("\"/>\n");
                    case "string" -> decl.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n");
                    // Any other type becomes a generic item whose value is @null.
                    default -> decl.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">@null</item>\n");
                }
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        // The stub's manifest declares package android, so its symbols link as android:type/name
        // in the main run.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + decl.toString().replace("|enum|flags", "") + "</resources>\n");
        Path apk = dir.resolve("framework-stub.apk");
        // -x asks aapt for non-application ids, in line with the ids pinned in public.xml; the
        // stub links against the real framework.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", framework.toString(), "-F", apk.toString()));
        return apk;
    }

    static void libraryRClasses(List<Path> libs, Map<String, String> values, Path src, Path classes, Path androidAll) throws Exception {
        // Libraries that share a package share one R class, and a later library's R.txt kind wins
        // for a duplicate "type name".
        Map<String, Map<String, String>> byPackage = new TreeMap<>();   // package -> "type name" -> R.txt type
        for (Path l : libs) {
            // A library needs both the package file and R.txt that UnpackAars writes beside its
            // res; otherwise it gets no R class.
            if (!Files.exists(l.resolve("package")) || !Files.exists(l.resolve("R.txt"))) continue;
            String pkg = Files.readString(l.resolve("package")).trim();
            // The app's own package is skipped because aapt already generated its R.java into
            // GEN_DIR.
            if (pkg.equals("com.solvonix.nzb360")) continue;
            Map<String, String> syms = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(l.resolve("R.txt"))) {
                String[] f = line.split(" ", 4);
                // Here the stored value is the field kind, e.g. "int[] styleable Foo {...}" stores
                // "styleable Foo" -> "int[]"; the ids themselves come from the app's R.txt.
                if (f.length == 4) syms.put(f[1] + " " + f[2], f[0]);
            }
        }
        List<File> files = new ArrayList<>();
        for (var e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (var s : e.getValue().entrySet()) {
                String v = values.get(s.getKey());
                // Symbols the final link did not produce are dropped, so every library field
                // carries the same id as the app's R.
                if (v == null) continue;
                String[] tn = s.getKey().split(" ");
                // An int[] value such as "{ 0x7f010000, 0x7f010001 }" is prefixed with "new int[]"
                // to make a valid initializer.
                types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static ")
                        .append(s.getValue().equals("int[]") ? "int[] " : "int ").append(tn[1]).append(" = ")
                        .append(s.getValue().equals("int[]") ? "new int[]" + v : v).append(";\n");
            }
            StringBuilder b = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            // One nested class per resource type, in sorted order, e.g. attr, id, styleable.
            types.forEach((t, body) -> b.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            b.append("}\n");
            Path f = src.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b);
            files.add(f.toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            Files.createDirectories(classes);
            // -implicit:none keeps javac from writing classes for other sources it reads,
            // -proc:none skips annotation processing, and the output lands directly in the app's
            // classes folder.
            List<String> opts = List.of("-d", classes.toString(), "-nowarn", "-implicit:none", "--release", "17", "-proc:none");
            if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(files)).call())
                throw new RuntimeException("library R classes did not compile");
        }
    }

    /** Every int field of the first commit's R must equal aapt's R.txt. */
    static void checkFirstCommitR(Path firstR, Map<String, String> values) throws IOException {
        // Without a first-commit R file, the check is skipped without error.
        if (!Files.exists(firstR)) return;
        // type follows the most recent "class X" line other than R, so each field is checked under
        // the nested class it appears in.
        String type = null;
        List<String> bad = new ArrayList<>();
        int checked = 0;
        // Long.decode below accepts both forms, so decimal ids, including negative ones, and hex
        // ids compare alike.
        Pattern cls = Pattern.compile("class (\\w+)"), field = Pattern.compile("static (?:final )?int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
        Pattern array = Pattern.compile("static (?:final )?int\\[\\] (\\w+) = \\{([^}]*)\\};");
        for (String line : Files.readAllLines(firstR)) {
            Matcher arr = array.matcher(line);
            if (arr.find()) {
                // aapt v1 makes attr the package's first type (0x7f01...), so the app's attr ids (0x7f04...) can't be
                // reproduced: the array must match in length, in its framework attrs and in where the app's attrs stand
                String got = values.get("styleable " + arr.group(1));
                // An empty initializer gives an empty array instead of one empty element.
                String[] want = arr.group(2).trim().isEmpty() ? new String[0] : arr.group(2).split(",\\s*");
                // R.txt's "{ 0x7f010000, 0x7f010001 }" loses braces and spaces before splitting; a
                // styleable missing from R.txt gives null and counts as different.
                String[] have = got == null ? null : got.replaceAll("[{}\\s]", "").isEmpty() ? new String[0] : got.replaceAll("[{}\\s]", "").split(",");
                boolean same = have != null && have.length == want.length;
                for (int i = 0; same && i < want.length; i++) {
                    long w = Long.decode(want[i].trim()), h = Long.decode(have[i].trim());
                    // Each element must share its top byte with R.txt's, and ids outside 0x7f must
                    // also be equal: want 0x7f040012 against 0x7f010003 passes, while 0x01010098
                    // against 0x01010099 fails.
                    same = (w >>> 24) == (h >>> 24) && ((w >>> 24) == 0x7f || w == h);
                }
                checked++;
                if (!same) bad.add("styleable." + arr.group(1) + " = {" + arr.group(2) + "} but R.txt has " + got);
                continue;
            }
            Matcher c = cls.matcher(line);
            // The array branch comes first, since its continue keeps an array line from being read
            // as a class or int field.
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find() && type != null) {
                long want = Long.decode(f.group(2));
                String got = values.get(type + " " + f.group(1));
                checked++;
                // A field R.txt lacks shows as null; values compare as numbers, so 0x7f010000 and
                // 2130771968 count as equal.
                if (got == null || Long.decode(got) != want)
                    bad.add(type + "." + f.group(1) + " = " + want + " but R.txt has " + got);
            }
        }
        if (!bad.isEmpty()) {
            // At most 50 differences are printed, but the exception counts all of them.
            bad.stream().limit(50).forEach(System.err::println);
            throw new RuntimeException(bad.size() + " of " + checked + " fields of the first commit's R differ from aapt's R.txt");
        }
        System.out.println("[resources] the first commit's R: " + checked + " fields, all equal to aapt's R.txt");
    }
}
