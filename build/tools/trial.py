#!/usr/bin/env python3
"""Trial compile of the whole start-path loop (run in a worktree root).
  python3 build/tools/trial.py [--no-java] [PREFIX ...]
Includes every `not compiled yet` file of StartupLauncher's closure, compiles (Kotlin via mvn, then javac
directly on all included Java files against the last good app/target/classes), restores the left-out list (README.md's appendix),
and prints the errors of files under the given path prefixes (relative to src/main/java).
Full logs: app/target/trial-kt.log, app/target/trial-java.log, per-file summary app/target/trial-errors.tsv"""
import os, sys, re, json, subprocess, collections, importlib.util, shutil
root = os.getcwd()
spec = importlib.util.spec_from_file_location("fp", os.path.join(os.path.dirname(os.path.abspath(__file__)), "fixpoint.py"))
fp = importlib.util.module_from_spec(spec); spec.loader.exec_module(fp)
fp.ROOT = root; fp.SRC = os.path.join(root, "src/main/java"); fp.LEFT = os.path.join(root, "README.md")
LOCK = "/tmp/compile.lock"
import fcntl, time
def _slot():
    while True:
        for i in range(3):
            f = open("/tmp/compile-slot.%d" % i, "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB); return f
            except OSError: f.close()
        time.sleep(3)
_held = _slot()
args = [a for a in sys.argv[1:] if not a.startswith("--")]
left = fp.read_left(); files, defined, pkg_of = fp.index()
keep = {p for p, r in left.items() if r != fp.NYC}
libs = fp.classpath_classes()
for fq in [fq for fq in defined if fq in libs]: del defined[fq]
for fq in list(defined):
    defined[fq] = {p for p in defined[fq] if p not in keep}
    if not defined[fq]: del defined[fq]
cands = [p for p in files if p not in keep]
bad, refs = fp.precheck(files, defined, pkg_of, cands, libs)
seen = set(); todo = ["com/solvonix/nzb360/StartupLauncher.kt"]
while todo:
    x = todo.pop()
    if x in seen or x not in refs: continue
    seen.add(x); todo.extend(refs[x])
dirs = {os.path.dirname(p) for p in seen}
todo = [p for p, r in left.items() if r == fp.NYC and os.path.dirname(p) in dirs and p.endswith(".kt") and not p.startswith("unnamed/")]   # Kotlin top-level functions of the same package
while todo:   # and what those files use
    x = todo.pop()
    if x in seen or x not in refs: continue
    seen.add(x); todo.extend(refs[x])
trial_left = {p: r for p, r in left.items() if not (r == fp.NYC and p in seen)}
shutil.copy(fp.LEFT, "/tmp/trial-left-backup-%d.md" % os.getpid())
errs = collections.defaultdict(list)
def grab(text, rx, into):
    for m in rx.finditer(text):
        path = m.group(1)
        for marker in ("/app/target/app-src/", "/src/main/java/"):
            if marker in path:
                into[path.split(marker, 1)[1]].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}"); break
# Kotlin rounds: the first round's errors are the real ones; later rounds leave out the Kotlin files that failed
# (and those failing because of them), so that the Kotlin that compiles reaches app/target/classes for javac.
for old in os.listdir(os.path.join(root, "app/target")):
    if old.startswith("trial-kt-round-"): os.remove(os.path.join(root, "app/target", old))
try:
    for rnd in range(7):
        fp.write_left(trial_left)
        r = subprocess.run(["mvn", "-o", "-B", "test-compile", "-Dmaven.test.skip=true"],
                           cwd=root, capture_output=True, text=True)
        out_r = r.stdout + r.stderr
        open(os.path.join(root, "app/target/trial-kt-round-%d.log" % (rnd + 1)), "w").write(out_r)
        if rnd == 0:
            out = out_r; grab(out, fp.ERR_KT, errs)
            for m in re.finditer(r"File being compiled: \S+?/app/target/app-src/(\S+)", out): errs[m.group(1)].append("0 backend: " + out.split("The root cause", 1)[-1][:200].replace("\n", " "))
        kt_failed = "kotlin-maven-plugin" in "".join(l for l in out_r.splitlines() if "Failed to execute goal" in l)
        if "--no-java" in sys.argv or not kt_failed: break
        now = collections.defaultdict(list); grab(out_r, fp.ERR_KT, now)
        for m in re.finditer(r"File being compiled: \S+?/app/target/app-src/(\S+)", out_r): now[m.group(1)].append("backend")
        if not now: break
        # with them, the Kotlin files of the trial that reach them through other Kotlin files
        rev = collections.defaultdict(set)
        for a, ds in refs.items():
            if a.endswith(".kt") and a in seen and left.get(a) == fp.NYC:
                for d in ds: rev[d].add(a)
        stack = list(now); gone = set()
        while stack:
            x = stack.pop()
            if x in gone: continue
            gone.add(x); stack.extend(rev.get(x, ()))
        for p_ in gone: trial_left[p_] = fp.NYC
        now = gone
        print(f"kotlin round {rnd + 1}: {len(now)} files with errors, left out for the next round", flush=True)
finally:
    shutil.copy("/tmp/trial-left-backup-%d.md" % os.getpid(), fp.LEFT)
open(os.path.join(root, "app/target/trial-kt.log"), "w").write(out)
open(os.path.join(root, "app/target/trial-kt-last.log"), "w").write(out_r)
print(f"kotlin: rc={r.returncode}, {len(errs)} files with errors")
if "--no-java" not in sys.argv:
    cp = ":".join(os.path.join(root, x) for x in ("app/target/classes", "build/android-libs/target/classes", "stubs/target/classes"))
    cp += ":" + open("/tmp/fp-cp.txt").read().strip()
    src = os.path.join(root, "app/target/app-src")
    javas = [os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith(".java")]
    javas += [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(root, "app/target/generated-sources/r")) for f in fs if f.endswith(".java")]
    open("/tmp/trial-javas-%d" % os.getpid(), "w").write("\n".join(javas))
    os.makedirs("/tmp/trial-jout-%d" % os.getpid(), exist_ok=True)
    j = subprocess.run(["javac", "-nowarn", "-proc:none", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                        "-d", "/tmp/trial-jout-%d" % os.getpid(), "-cp", cp, "@/tmp/trial-javas-%d" % os.getpid()],
                       capture_output=True, text=True)
    jo = j.stdout + j.stderr
    open(os.path.join(root, "app/target/trial-java.log"), "w").write(jo)
    n0 = len(errs)
    for m in re.finditer(r"^(/\S+?\.java):(\d+): error: (.*)$", jo, re.M):
        path = m.group(1)
        if "/app/target/app-src/" in path:
            errs[path.split("/app/target/app-src/", 1)[1]].append(f"{m.group(2)} {m.group(3)}")
    shutil.rmtree("/tmp/trial-jout-%d" % os.getpid(), ignore_errors=True)
    print(f"javac: rc={j.returncode}, {len(errs) - n0} more files with errors")
with open(os.path.join(root, "app/target/trial-errors.tsv"), "w") as f:
    for p in sorted(errs):
        for e in errs[p]: f.write(f"{p}\t{e}\n")
sel = [p for p in sorted(errs) if not args or any(p.startswith(a) for a in args)]
print(f"{len(sel)} files with errors under {args or 'all'}; closure: {len(seen)} files, {len(seen - set(left))} already compiled")
for p in sel:
    print(f"== {p} ({len(errs[p])})")
    for e in errs[p][:15]: print("   ", e[:300])
