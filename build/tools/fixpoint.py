#!/usr/bin/env python3
"""Finds which source files compile, for the left-out list (README.md's appendix).

  python3 build/tools/fixpoint.py [--rounds N] [--only-precheck]

1. Pre-check: a file whose imports name a class that exists nowhere (not in src/main/java, the
   stubs, the generated R, nor on the class path) can't compile; nor can a file that refers to
   such a file (closure over imports and same-package names).
2. Compile rounds: builds the app with the rest (mvn -o); every file the compilers name in an
   error goes on the list, with the files that refer to it; until a build passes. Each round's
   compiler output: app/target/fixpoint-round-N.log.
Entries whose reason is not `not compiled yet` are kept as they are."""
import os, shutil, re, subprocess, sys, zipfile, collections

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src/main/java")
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import leftout
LEFT = leftout.README
NYC = "not compiled yet"

def read_left():
    return leftout.read(LEFT)

def write_left(left):
    leftout.write(left, LEFT)

def classpath_classes():
    names = set()
    # a reactor build: it also makes the stubs' classes and the generated R that the pre-check reads
    cp = subprocess.run(["flock", "/tmp/compile.lock", "mvn", "-o", "-q", "compile", "dependency:build-classpath", "-pl", "app", "-am", "-Dmdep.outputFile=/tmp/fp-cp.txt",
                         "-Dmdep.includeScope=test"], cwd=ROOT, capture_output=True)
    entries = open("/tmp/fp-cp.txt").read().strip().split(":") if os.path.exists("/tmp/fp-cp.txt") else []
    entries += [os.path.join(ROOT, "build/android-libs/target/classes"), os.path.join(ROOT, "stubs/target/classes"),
                os.path.join(ROOT, "app/target/generated-sources/r")]
    for e in entries:
        if e.endswith(".jar") and os.path.exists(e):
            with zipfile.ZipFile(e) as z:
                for n in z.namelist():
                    if n.endswith(".class"): names.add(n[:-6].replace("/", ".").split("$")[0])
        elif os.path.isdir(e):
            for d, _, fs in os.walk(e):
                for f in fs:
                    if f.endswith(".class") or f.endswith(".java"):
                        rel = os.path.relpath(os.path.join(d, f), e)
                        names.add(rel.rsplit(".", 1)[0].replace("/", ".").split("$")[0])
    for d, _, fs in os.walk(os.path.join(ROOT, "stubs")):
        if "/src/main/java" in d:
            for f in fs:
                if f.endswith((".java", ".kt")):
                    rel = os.path.relpath(os.path.join(d, f), d[:d.index("/src/main/java") + 14])
                    names.add(rel.rsplit(".", 1)[0].replace("/", "."))
    return names

DEFAULT_KT = ("kotlin", "kotlin.annotation", "kotlin.collections", "kotlin.comparisons", "kotlin.io", "kotlin.ranges",
              "kotlin.sequences", "kotlin.text", "kotlin.jvm", "java.lang")
KT_BUILTINS = {"Any", "Nothing", "Unit", "Int", "Long", "Short", "Byte", "Float", "Double", "Boolean", "Char", "String",
               "Array", "Number", "Comparable", "Throwable", "CharSequence", "Enum", "Annotation", "IntArray", "LongArray",
               "FloatArray", "DoubleArray", "BooleanArray", "ByteArray", "CharArray", "ShortArray", "List", "MutableList",
               "Map", "MutableMap", "Set", "MutableSet", "Collection", "Iterable", "Iterator", "Function"}
NOT_CODE = re.compile(r'"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|//[^\n]*|/\*(?:.|\n)*?\*/')
IMPORT = re.compile(r"^import\s+(?:static\s+)?([\w.$]+)", re.M)
PKG = re.compile(r"^package\s+([\w.]+)", re.M)
KT_TOP = re.compile(r"^(?:@\S+\s+)*(?:(?:public|internal|inline|suspend|const|operator|infix)\s+)*(?:val|var|fun)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)", re.M)
KT_DECL = re.compile(r"^(?:[\w ]*\s)?(?:class|object|interface|typealias)\s+(\w+)", re.M)

def index():
    files = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                p = os.path.relpath(os.path.join(d, f), SRC)
                files[p] = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
    defined = collections.defaultdict(set)   # fqcn -> files
    pkg_of = {}
    for p, text in files.items():
        m = PKG.search(text)
        pkg = m.group(1) if m else ""
        pkg_of[p] = pkg
        base = os.path.basename(p).split(".")[0]
        defined[f"{pkg}.{base}"].add(p)
        if p.endswith(".kt"):
            defined[f"{pkg}.{base}Kt"].add(p)
            for n in KT_DECL.findall(text):
                defined[f"{pkg}.{n}"].add(p)
            for n in KT_TOP.findall(text):   # top-level properties and functions (NzB360Typography)
                defined[f"{pkg}.{n}"].add(p)
            fm = re.search(r'@file:JvmName\("(\w+)"\)', text)
            if fm: defined[f"{pkg}.{fm.group(1)}"].add(p)
    return files, defined, pkg_of

def precheck(files, defined, pkg_of, included, libs):
    bad = {}
    by_pkg = collections.defaultdict(dict)  # pkg -> simple -> files
    for fq, ps in defined.items():
        pkg, _, simple = fq.rpartition(".")
        by_pkg[pkg][simple] = ps
    missing_unnamed = set()
    for line in open("/work/shared/plan/unnamed-missing-names.tsv"):
        n = line.split("\t")[0]
        if n != "name" and f"unnamed.{n}" not in defined and f"unnamed.{n}" not in libs: missing_unnamed.add(n)
    lib_pkgs = {n.rpartition(".")[0] for n in libs}
    app_pkgs = set(pkg_of.values())
    refs = {}
    for p in included:
        text = files[p]
        deps = set()
        for imp in IMPORT.findall(text):
            parts = imp.split(".")
            if parts[-1] == "*" or imp.startswith(("java.", "javax.", "sun.", "jdk.", "org.w3c.", "org.xml.")):
                continue
            found = False
            for i in range(len(parts), 1, -1):   # the longest prefix that names a class
                cand = ".".join(parts[:i])
                if cand in defined:
                    deps |= defined[cand]; found = True; break
                if cand in libs:
                    found = True; break
            if found: continue
            last = parts[-1]
            owner = ".".join(parts[:-1])
            if (not last[:1].isupper() or ("_" in last and last.isupper())) and (owner in app_pkgs or owner in lib_pkgs):   # CONSTANT_CASE: a top-level val
                continue   # a Kotlin top-level function or property
            if p.endswith(".kt") and owner in lib_pkgs:
                continue   # a Kotlin import may name a top-level function (Box, LaunchedEffect)
            bad.setdefault(p, f"imports {imp}, which exists nowhere")
        # same-package references by simple name
        pkg = pkg_of[p]
        code = NOT_CODE.sub(" ", text)   # words in comments and strings are no references
        tokens = set(re.findall(r"(?<![\w.$])([A-Z]\w*)\b", code)) | set(re.findall(r"(?<![\w.$])([A-Z][\w$]*\$[\w$]*)", code))   # qualified names are not same-package ones
        # names a file gets without an import: Kotlin's default imports and builtins, java.lang
        tokens = {t for t in tokens if not any(f"{d}.{t}" in libs for d in (DEFAULT_KT if p.endswith(".kt") else ("java.lang",)))
                  and not (p.endswith(".kt") and t in KT_BUILTINS)}
        # a single-type import shadows a same-package class of that simple name
        tokens -= {imp.rsplit(".", 1)[-1] for imp in IMPORT.findall(text) if not imp.endswith("*")}
        for t in tokens:
            ps = by_pkg[pkg].get(t)
            if ps: deps |= ps
        if pkg == "unnamed":
            miss = {t for t in tokens & missing_unnamed
                    if not (p.endswith(".kt") and re.fullmatch(r"Function\d+", t))   # Kotlin's builtin function types
                    and not re.search(rf"^\s*{t}\s*[,;(]?\s*$", code, re.M)         # an enum constant the file declares
                    and not re.search(rf"\? (?:super|extends) {t}\b", code)}         # Modifier.Element inherited by a Modifier
            if miss: bad.setdefault(p, f"names unnamed.{sorted(miss)[0]}, which exists nowhere")
        for fq in re.findall(r"\b((?:unnamed|com\.solvonix\.nzb360(?:\.\w+)*)\.[A-Z][\w$]*)", code):
            if fq in defined: deps |= defined[fq]
            elif fq in app_pkgs or any(".".join(fq.split(".")[:i]) in defined for i in range(2, fq.count(".") + 1)): pass   # a package, or a nested class (at any depth)
            elif fq not in libs and not fq.startswith("com.solvonix.nzb360.R"):
                bad.setdefault(p, f"names {fq}, which exists nowhere")
        deps.discard(p)
        refs[p] = deps
    return bad, refs

def close(bad, refs, included):
    rev = collections.defaultdict(set)
    for p, ds in refs.items():
        for d in ds: rev[d].add(p)
    todo = list(bad)
    out = set(bad)
    excluded = set(files_all) - set(included)
    for p in excluded: todo.append(p)
    seen = set(todo)
    while todo:
        x = todo.pop()
        for y in rev.get(x, ()):
            if y not in out and y in included:
                out.add(y)
                if y not in seen: seen.add(y); todo.append(y)
    return out

ERR_KT = re.compile(r"^(?:e: |\[ERROR\] )(?:file://)?(/\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$", re.M)
ERR_JAVA = re.compile(r"^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$", re.M)

def compile_round(n=0):
    lock = ["flock", "/tmp/compile.lock"] if os.environ.get("FIXPOINT_LOCK", "1") != "0" else []
    r = subprocess.run(lock + ["mvn", "-o", "-B", "test-compile", "-Dmaven.test.skip=true"],
                       cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    os.makedirs(os.path.join(ROOT, "app/target"), exist_ok=True)
    for name in ("fixpoint-last.log", f"fixpoint-round-{n}.log"):
        open(os.path.join(ROOT, "app/target", name), "w").write(out)
    errs = collections.defaultdict(list)
    for m in list(ERR_KT.finditer(out)) + list(ERR_JAVA.finditer(out)):
        path = m.group(1)
        for marker in ("/app/target/app-src/", "/src/main/java/"):
            if marker in path:
                errs[path.split(marker, 1)[1]].append(m.group(4)); break
    return r.returncode, errs

if __name__ == "__main__":
    rounds = int(sys.argv[sys.argv.index("--rounds") + 1]) if "--rounds" in sys.argv else 30
    left = read_left()
    files, defined, pkg_of = index()
    files_all = list(files)
    keep = {p: r for p, r in left.items() if r != NYC}
    libs = classpath_classes()
    # classes of earlier builds (a trial's start-loop Kotlin among them) must not stand in for sources left out
    shutil.rmtree(os.path.join(ROOT, "app/target/classes"), ignore_errors=True)
    for fq in [fq for fq in defined if fq in libs]:
        del defined[fq]   # the class path provides it (the generated R, a real library)
    for fq in list(defined):   # a file left out for good (a duplicate) defines nothing the others use
        defined[fq] = {p for p in defined[fq] if p not in keep}
        if not defined[fq]: del defined[fq]
    candidates = [p for p in files if p not in keep]
    bad, refs = precheck(files, defined, pkg_of, candidates, libs)
    out = close(bad, refs, [p for p in candidates])
    # files left out for a lasting reason count as absent too
    print(f"pre-check: {len(bad)} files name what exists nowhere; {len(out)} left out with what refers to them; {len(candidates) - len(out)} to try")
    cur = set(candidates) - out
    if "--only-precheck" in sys.argv:
        left = dict(keep); left.update({p: NYC for p in files if p not in cur and p not in keep}); write_left(left); sys.exit(0)
    own_errors = set()      # files the compilers named
    dropped_with = set()    # files dropped only because they refer to a dropped file

    def build_until_green(cur, first_round, limit, trial=None):
        """Compiles, drops the files with errors and what refers to them (within `trial` when given)."""
        rc = 1
        for i in range(first_round, first_round + limit):
            left = dict(keep); left.update({p: NYC for p in files if p not in cur and p not in keep}); write_left(left)
            rc, errs = compile_round(i + 1)
            print(f"round {i + 1}: {len(cur)} files, build rc={rc}, {len(errs)} files with errors", flush=True)
            if rc == 0: return cur, i + 1, True
            if not errs:
                print("the build failed without naming a file: see app/target/fixpoint-last.log"); sys.exit(1)
            failing = {p for p in errs if p in cur}
            if not failing:
                print("errors only in files outside the set: see app/target/fixpoint-last.log"); sys.exit(1)
            own_errors.update(failing)
            _, refs2 = precheck(files, defined, pkg_of, list(cur), libs)
            drop = set(failing)
            rev = collections.defaultdict(set)
            for p, ds in refs2.items():
                for d in ds: rev[d].add(p)
            todo = list(drop)
            while todo:
                x = todo.pop()
                for y in rev.get(x, ()):
                    if y in cur and y not in drop and (trial is None or y in trial):
                        drop.add(y); todo.append(y)
            dropped_with.update(drop - failing)
            cur = cur - drop
        return cur, first_round + limit, False

    cur, n, green = build_until_green(cur, 0, rounds)
    # A file dropped for referring to a dropped file may compile after all: try those again, once or
    # twice, and drop only what fails among them.
    for _ in range(3):
        if not green: break
        back = dropped_with - own_errors - cur
        if not back: break
        print(f"trying again {len(back)} files that were dropped with others", flush=True)
        trial_set = set(back)
        new_cur, n, green = build_until_green(cur | trial_set, n, 6, trial=trial_set)
        if not green:
            new_cur, n, green = cur, n, True
        dropped_with.difference_update(new_cur)
        if new_cur == cur: break
        cur = new_cur
    left = dict(keep); left.update({p: NYC for p in files if p not in cur and p not in keep})
    write_left(left)
