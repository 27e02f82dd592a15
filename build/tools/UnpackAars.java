import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Unpacks the AARs that maven-dependency-plugin copied: every classes.jar and libs/*.jar into
 * target/classes (one class path for the app), each AAR's res/ into target/aar-res/NAME/res (rewritten
 * for Debian's aapt v1: macros inlined, new-style ids, attrs and fractions in the old form), its
 * R.txt and package name beside it.
 * Usage: java UnpackAars.java AAR_DIR TARGET_DIR [CLASSES_SUBDIR]  (with CLASSES_SUBDIR: classes only)
 */
public class UnpackAars {
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), target = Paths.get(args[1]);
        boolean classesOnly = args.length > 2;
        Path classes = target.resolve(classesOnly ? args[2] : "classes"), resOut = target.resolve("aar-res");
        Files.createDirectories(classes);
        if (!classesOnly) {
            deleteTree(resOut);
            Files.createDirectories(resOut);
        }
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path out = resOut.resolve(name);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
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
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) Files.writeString(out.resolve("package"), m.group(1));
            }
            if (Files.isDirectory(out.resolve("res"))) rewriteRes(out.resolve("res"));
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")
                    || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            Path p = classes.resolve(n);
            Files.createDirectories(p.getParent());
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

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
                s = MACRO.matcher(s).replaceAll("");
                s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                s = s.replaceAll("(<item type=\"id\" name=\"[^\"]*\"[^>]*?)>\\s*</id>", "$1/>");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(b);
                s = b.toString();
            }
            if (!s.equals(o)) Files.writeString(p, s, StandardCharsets.UTF_8);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
