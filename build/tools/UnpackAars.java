/*
 * main handles the AARs in name order: unjar extracts their jars, and unless only classes are
 * wanted, res/, R.txt and the manifest are copied, the package name is saved and rewriteRes edits
 * the XML. jetify runs last because it needs every unpacked class and the res names rewriteRes
 * could not map. These steps share static state: the JETIFY table, loaded first, ORIGIN from
 * unjar, RES_NAMES from rewriteRes and DEFINED from jetify itself. Map errors or any class still
 * naming an unmappable support type end the process with exit status 1.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Unpacks the AARs that maven-dependency-plugin copied: every classes.jar and libs/*.jar into
 * target/classes (one class path for the app), each AAR's res/ into target/aar-res/NAME/res (rewritten
 * for Debian's aapt v1: macros inlined, new-style ids, attrs and fractions in the old form), its
 * R.txt and package name beside it.
 * Jetifies on the way, as Gradle's Jetifier does: class references to old support-library types
 * (android.support.*, android.arch.*) that are not on the class path become their AndroidX types, by the
 * table in -Djetify.map (ASM's ClassRemapper), in the unpacked classes, in plain jars of the class path
 * list -Djetify.classpath (copied jetified into target/classes), and as view names in the AARs' res XML.
 * Usage: java -cp ASM_JARS -Djetify.map=F -Djetify.classpath=F UnpackAars.java AAR_DIR TARGET_DIR [CLASSES_SUBDIR]
 * (with CLASSES_SUBDIR: classes only)
 */
public class UnpackAars {
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), target = Paths.get(args[1]);
        // Any third argument switches to classes-only mode, where classes go to
        // TARGET_DIR/CLASSES_SUBDIR and no res folder is deleted or written.
        boolean classesOnly = args.length > 2;
        Path classes = target.resolve(classesOnly ? args[2] : "classes"), resOut = target.resolve("aar-res");
        Files.createDirectories(classes);
        // The map must be loaded before any AAR is read, because rewriteRes looks names up in it
        // while unpacking.
        loadJetifyMap(Paths.get(System.getProperty("jetify.map")));
        if (!classesOnly) {
            // The res output is rebuilt from scratch, so no files from earlier runs remain.
            deleteTree(resOut);
            Files.createDirectories(resOut);
        }
        // AAR_DIR must be an existing folder; the name sort fixes the order in which a later jar's
        // files replace an earlier one's.
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            // The file name without .aar names both the AAR's res folder and the origin recorded
            // for its classes.
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path out = resOut.resolve(name);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes, name); }
                    } else if (classesOnly) {
                        continue;
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path p = out.resolve(n);
                        Files.createDirectories(p.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            if (classesOnly) continue;
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute becomes the package file that AndroidResources reads
                // to build this library's R class.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) Files.writeString(out.resolve("package"), m.group(1));
            }
            if (Files.isDirectory(out.resolve("res"))) rewriteRes(out.resolve("res"));
        }
        // The main-classes folder is always TARGET_DIR/classes, so in classes-only mode jetify
        // scans both folders for defined types.
        jetify(classes, target.resolve("classes"), Paths.get(System.getProperty("jetify.classpath")), classesOnly);
    }

    static void unjar(InputStream in, Path classes, String origin) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Manifests, signature files, module-info and multi-release versions are skipped;
            // other files overwrite what an earlier jar put there.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")
                    || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            // Two AARs may ship the same META-INF/NAME.kotlin_module (glide's compose and the calendar's
            // compose): the later one goes in under its AAR's name, so Kotlin still sees both modules' top-level functions.
            if (n.endsWith(".kotlin_module") && ORIGIN.containsKey(n) && !ORIGIN.get(n).equals(origin))
                n = "META-INF/" + origin + "-" + n.substring("META-INF/".length());
            // With the rename above, AAR "b" shipping META-INF/x.kotlin_module that AAR "a"
            // already wrote stores it as META-INF/b-x.kotlin_module.
            Path p = classes.resolve(n);
            Files.createDirectories(p.getParent());
            // Files.copy reads only to the end of the current entry, so the same stream goes on to
            // the next one.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
            // ORIGIN maps each written path to its AAR; jetify uses it to count remapped classes
            // per library.
            ORIGIN.put(n, origin);
        }
    }

    // ---- Jetifier ----
    static final Map<String, String> JETIFY = new TreeMap<>(), ORIGIN = new HashMap<>();
    /**
     * DEFINED holds internal names like a/b/C of every class on the class path, filled by jetify;
     * RES_NAMES holds dotted support names found in res XML that the map lacks.
     */
    static final Set<String> DEFINED = new HashSet<>(), RES_NAMES = new TreeSet<>();
    /**
     * Raw byte patterns for a quick scan of class files before parsing them with ASM.
     */
    static final byte[][] MARKERS = { "android/support/".getBytes(), "android/arch/".getBytes() };
    /**
     * The name must end on a name character, so a trailing dot is not taken.
     */
    static final Pattern RES_SUPPORT = Pattern.compile("android\\.(?:support|arch)\\.[A-Za-z0-9_.$]*[A-Za-z0-9_$]");

    static void loadJetifyMap(Path file) throws IOException {
        for (String line : Files.readAllLines(file)) {
            // Text after # is dropped, and only lines with exactly two fields count, both turned
            // into slash form, e.g. "android.support.v4.app.Fragment
            // androidx.fragment.app.Fragment".
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            if (f.length == 2) JETIFY.put(f[0].replace('.', '/'), f[1].replace('.', '/'));
        }
    }

    /** Maps the support types that are not on the class path; records those it can't map. */
    static class Jetifier extends Remapper {
        /**
         * Names that have no entry, and mapped names whose target is not on the class path; both
         * go into the error report.
         */
        final Set<String> missing = new TreeSet<>();
        /**
         * Counts every renaming, so jetifyClass can tell whether one class changed by comparing
         * before and after.
         */
        int mapped;
        @Override public String map(String name) {
            // && binds before ||, so a support name that a class on the class path defines always
            // stays as it is.
            if (!name.startsWith("android/support/") && !name.startsWith("android/arch/") || DEFINED.contains(name)) return name;
            int d = name.indexOf('$');
            // Nested types are looked up by their outer name and keep their $ suffix:
            // android/support/X$Y maps through android/support/X, e.g. to androidx/Z$Y.
            String to = JETIFY.get(d < 0 ? name : name.substring(0, d));
            if (to == null) { missing.add(name); return name; }
            to += d < 0 ? "" : name.substring(d);
            // The mapped name is returned even when its target is missing, but it is recorded, so
            // the run still fails.
            if (!DEFINED.contains(to)) missing.add(name + " -> " + to + " (not on the class path)");
            mapped++;
            return to;
        }
    }

    /**
     * A plain byte search over the whole file; any occurrence counts, even one inside a string
     * constant.
     */
    static boolean hasMarker(byte[] b) {
        for (byte[] m : MARKERS)
            outer: for (int i = 0; i + m.length <= b.length; i++) {
                for (int j = 0; j < m.length; j++) if (b[i + j] != m[j]) continue outer;
                return true;
            }
        return false;
    }

    /** The class rewritten to AndroidX types, or null when it references no missing support type. */
    static byte[] jetifyClass(byte[] b, Jetifier j) {
        // Classes without either marker are skipped without being parsed.
        if (!hasMarker(b)) return null;
        int before = j.mapped;
        // Flag 0 recomputes neither frames nor stack sizes; ClassRemapper carries the existing
        // ones over with their type names renamed.
        ClassWriter w = new ClassWriter(0);
        new ClassReader(b).accept(new ClassRemapper(w, j), 0);
        // Returns null when nothing was renamed, e.g. when every support name found is already
        // defined, so the file stays as it is.
        return j.mapped > before ? w.toByteArray() : null;
    }

    static void jetify(Path classes, Path mainClasses, Path classpathFile, boolean classesOnly) throws IOException {
        List<Path> classDirs = new ArrayList<>(List.of(classes));
        if (!mainClasses.equals(classes)) classDirs.add(mainClasses);
        for (Path dir : classDirs)
            try (var s = Files.walk(dir)) {
                // Strips the six characters of .class: a/b/C$D.class gives a/b/C$D.
                s.map(p -> dir.relativize(p).toString().replace(File.separatorChar, '/'))
                        .filter(n -> n.endsWith(".class")).forEach(n -> DEFINED.add(n.substring(0, n.length() - 6)));
            }
        List<Path> jars = new ArrayList<>();
        // The class path file is one line joined by the path separator; entries not ending in
        // .jar, such as folders, are ignored.
        for (String e : Files.readString(classpathFile).trim().split(File.pathSeparator))
            if (e.endsWith(".jar")) jars.add(Paths.get(e));
        for (Path jar : jars)
            try (ZipFile z = new ZipFile(jar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries()))
                    if (e.getName().endsWith(".class")) DEFINED.add(e.getName().substring(0, e.getName().length() - 6));
            }
        List<String> errors = new ArrayList<>();
        for (var e : JETIFY.entrySet()) {
            // A source type that exists on the class path needs no mapping, and every target must
            // exist there.
            if (DEFINED.contains(e.getKey())) errors.add("jetify-map: " + e.getKey() + " is on the class path itself");
            if (!DEFINED.contains(e.getValue())) errors.add("jetify-map: target " + e.getValue() + " is not on the class path");
        }
        for (String n : RES_NAMES)
            if (!DEFINED.contains(n.replace('.', '/'))) errors.add("res XML names " + n + ", which has no AndroidX mapping");
        Jetifier j = new Jetifier();
        Map<String, Integer> perLib = new TreeMap<>();
        int remapped = 0;
        if (!classesOnly)   // plain jars (no AAR) that reference missing support types: their classes jetified into target/classes
            for (Path jar : jars)
                try (ZipFile z = new ZipFile(jar.toFile())) {
                    // A jar with at least one remapped class is copied whole into the classes
                    // folder, unchanged entries included; a jar with none is left only on the
                    // class path.
                    Map<String, byte[]> out = new LinkedHashMap<>();
                    boolean hit = false;
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory() || n.startsWith("META-INF/") || n.equals("module-info.class")) continue;
                        byte[] b; try (InputStream in = z.getInputStream(e)) { b = in.readAllBytes(); }
                        byte[] r = n.endsWith(".class") ? jetifyClass(b, j) : null;
                        if (r != null) { hit = true; remapped++; perLib.merge(jar.getFileName().toString(), 1, Integer::sum); }
                        out.put(n, r != null ? r : b);
                    }
                    if (!hit) continue;
                    for (var o : out.entrySet()) {
                        Path p = classes.resolve(o.getKey());
                        Files.createDirectories(p.getParent());
                        Files.write(p, o.getValue());
                    }
                }
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(classes)) { s.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
        // Then every class file in the classes folder, including those just copied from jars, is
        // remapped in place.
        for (Path p : files) {
            byte[] r = jetifyClass(Files.readAllBytes(p), j);
            if (r == null) continue;
            Files.write(p, r);
            remapped++;
            // Classes not found in ORIGIN, such as those copied from plain jars, are counted under
            // "jar".
            perLib.merge(ORIGIN.getOrDefault(classes.relativize(p).toString().replace(File.separatorChar, '/'), "jar"), 1, Integer::sum);
        }
        int left = 0;
        for (Path p : files) {
            Jetifier check = new Jetifier();
            // A fresh Jetifier per class counts any class that would still change or that still
            // names an unmapped or missing type.
            if (jetifyClass(Files.readAllBytes(p), check) != null || !check.missing.isEmpty()) left++;
        }
        // Only names recorded by the shared Jetifier in the remapping passes are listed here.
        for (String m : j.missing) errors.add("no AndroidX mapping for " + m + " (add it to the jetify map)");
        System.out.println("jetify: " + remapped + " classes remapped " + perLib + "; " + left
                + " classes still reference android.support/android.arch types that are not on the class path");
        if (left > 0 || !errors.isEmpty()) {
            errors.forEach(System.err::println);
            // System.exit ends the process with status 1 once all errors are printed.
            System.exit(1);
        }
    }

    /**
     * DOTALL lets a body span lines, and the lazy .*? stops at the first </macro>.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * Macros are first gathered from every values* folder, so any XML can use a macro defined in
     * any of them; each file is then rewritten.
     */
    static void rewriteRes(Path res) throws IOException {
        List<Path> xmls = new ArrayList<>();
        try (var s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String s = Files.readString(p, StandardCharsets.UTF_8), o = s;
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Macro definitions are removed from values files, since their bodies were already
                // gathered.
                s = MACRO.matcher(s).replaceAll("");
                s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                // After the step above, <id name="x"></id> reads <item type="id" name="x"></id>
                // and is closed here as <item type="id" name="x"/>.
                s = s.replaceAll("(<item type=\"id\" name=\"[^\"]*\"[^>]*?)>\\s*</id>", "$1/>");
                // Redeclared framework attrs such as android:foo lose their format attribute,
                // whether it stands before or after the name.
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                // A dimen whose text ends in %, e.g. 50%, becomes an item of type dimen with
                // format fraction.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // In other XML each @id/ becomes @+id/, so aapt creates the id if no values file
                // declares it.
                s = s.replace("\"@id/", "\"@+id/");
            }
            Matcher js = RES_SUPPORT.matcher(s);
            StringBuilder jb = new StringBuilder();
            while (js.find()) {
                // A found name is replaced by its mapped AndroidX name in dotted form; an unmapped
                // one stays and goes to RES_NAMES for jetify's check.
                String to = JETIFY.get(js.group().replace('.', '/'));
                if (to == null) RES_NAMES.add(js.group());
                js.appendReplacement(jb, Matcher.quoteReplacement(to == null ? js.group() : to.replace('/', '.')));
            }
            s = js.appendTail(jb).toString();
            // Up to five rounds let macros that use other macros resolve five levels deep; unknown
            // names stay as written.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(b);
                s = b.toString();
            }
            // Files are written back only when something changed.
            if (!s.equals(o)) Files.writeString(p, s, StandardCharsets.UTF_8);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their folders, so each folder is empty by the time
        // it is deleted.
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
