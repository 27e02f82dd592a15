import java.io.File;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Gathers the sources a module compiles into one folder: every file under the given source roots,
 * less the paths that the left-out list names (`path<TAB>reason`, paths relative to the root: the
 * fenced block of README.md's appendix).
 * Files are linked, not copied; unchanged ones are left alone so that Kotlin's incremental
 * compilation keeps working. Prints how many first-commit files compile and how many are left out,
 * by reason.
 * Usage: java Sources.java OUT_DIR README.md|- SRC_ROOT...
 */
public class Sources {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        Map<String, String> leftOut = new TreeMap<>();
        if (!args[1].equals("-")) {
            // the fenced block after README.md's heading "## Appendix: the left-out list"
            List<String> lines = Files.readAllLines(Paths.get(args[1]));
            int from = lines.indexOf("## Appendix: the left-out list");
            while (!lines.get(from).startsWith("```")) from++;
            for (String line : lines.subList(from + 1, lines.size())) {
                if (line.startsWith("```")) break;
                if (line.isBlank()) continue;
                String[] f = line.split("\t", 2);
                leftOut.put(f[0].trim(), f.length > 1 ? f[1].trim() : "");
            }
        }
        Set<String> wanted = new HashSet<>();
        int included = 0;
        Set<String> seen = new HashSet<>();
        List<Path> roots = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            if (args[i].contains("*")) {   // PARENT/*/REST: every folder of PARENT that has REST
                String[] f = args[i].split("/\\*/", 2);
                File[] dirs = new File(f[0]).listFiles(File::isDirectory);
                if (dirs != null) { Arrays.sort(dirs); for (File d : dirs) roots.add(d.toPath().resolve(f[1])); }
            } else roots.add(Paths.get(args[i]));
        }
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            List<Path> files = new ArrayList<>();
            try (var s = Files.walk(root)) { s.filter(Files::isRegularFile).forEach(files::add); }
            for (Path f : files) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                seen.add(rel);
                if (leftOut.containsKey(rel)) continue;
                included++;
                wanted.add(rel);
                Path dst = out.resolve(rel);
                if (Files.exists(dst) && Files.isSameFile(dst, f)) continue;
                Files.createDirectories(dst.getParent());
                Files.deleteIfExists(dst);
                try { Files.createLink(dst, f.toAbsolutePath()); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, dst); }
            }
        }
        if (Files.isDirectory(out)) {
            List<Path> existing = new ArrayList<>();
            try (var s = Files.walk(out)) { s.filter(Files::isRegularFile).forEach(existing::add); }
            for (Path p : existing) if (!wanted.contains(out.relativize(p).toString().replace('\\', '/'))) Files.delete(p);
        }
        if (!args[1].equals("-")) {
            firstCommitCounts(Paths.get(args[2]), leftOut, seen);
            Map<String, Integer> byReason = new TreeMap<>();
            int missing = 0;
            for (var e : leftOut.entrySet()) {
                if (!seen.contains(e.getKey())) { missing++; continue; }
                String r = category(e.getValue());
                byReason.merge(r.isEmpty() ? "(no reason)" : r, 1, Integer::sum);
            }
            System.out.println("[sources] all files under the source roots: compiled: " + included + " files; left out: " + (leftOut.size() - missing) + " files");
            byReason.forEach((r, n) -> System.out.println("[sources]   left out, " + r + ": " + n));
            if (missing > 0) System.out.println("[sources]   (" + missing + " listed paths no longer exist)");
        }
    }

    /** The first commit's files under src/main/java: how many compile, how many are left out, by reason. */
    static void firstCommitCounts(Path srcRoot, Map<String, String> leftOut, Set<String> present) {
        try {
            File repo = srcRoot.toAbsolutePath().toFile();
            String first = git(repo, "rev-list", "--max-parents=0", "HEAD").trim().split("\n")[0];
            String prefix = git(repo, "rev-parse", "--show-prefix").trim();
            List<String> files = new ArrayList<>();
            for (String f : git(repo, "ls-tree", "-r", "--name-only", "--full-tree", "--full-name", first).split("\n")) {
                if (f.startsWith(prefix) && (f.endsWith(".java") || f.endsWith(".kt"))) files.add(f.substring(prefix.length()));
            }
            int compiled = 0, gone = 0;
            Map<String, Integer> byReason = new TreeMap<>();
            for (String f : files) {
                if (!present.contains(f)) gone++;
                else if (leftOut.containsKey(f)) byReason.merge(category(leftOut.get(f)), 1, Integer::sum);
                else compiled++;
            }
            System.out.println("[sources] first-commit files: " + files.size() + "; compiled: " + compiled
                    + "; merged into another file or moved: " + gone);
            byReason.forEach((r, n) -> System.out.println("[sources]   first-commit files left out, " + r + ": " + n));
        } catch (Exception e) {
            System.out.println("[sources] (no git history here: first-commit counts skipped)");
        }
    }

    /** The kind of reason: not compiled yet, duplicate of …, other version, unused, cannot compile. */
    static String category(String reason) {
        return reason.startsWith("duplicate of") ? "duplicate of …" : reason.replaceAll("[:(].*", "").trim();
    }

    static String git(File dir, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("git", "-C", dir.toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException(out);
        return out;
    }
}
