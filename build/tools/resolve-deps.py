#!/usr/bin/env python3
"""Resolves the app's library graph the way Gradle would (highest version wins, BOMs and
constraints act as floors, a Kotlin multiplatform root module redirects to its -android/-jvm
variant) and prints it flat, one <dependency> per artifact, for build/android-libs/pom.xml.

  python3 build/tools/resolve-deps.py build/libraries.txt > /tmp/deps.xml

libraries.txt: one `group:artifact:version` a line (`bom group:artifact:version` for a BOM,
`exclude group:artifact` to leave an artifact out); # starts a comment."""
import json, re, sys, urllib.request, os, xml.etree.ElementTree as ET
from functools import lru_cache

REPOS = ["https://repo.maven.apache.org/maven2", "https://dl.google.com/dl/android/maven2"]
CACHE = os.path.expanduser("~/.cache/resolve-deps")

def fetch(path):
    local = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(local):
        data = open(local, "rb").read()
        return None if data == b"<404>" else data
    os.makedirs(CACHE, exist_ok=True)
    for repo in REPOS:
        try:
            data = urllib.request.urlopen(f"{repo}/{path}", timeout=60).read()
            open(local, "wb").write(data)
            return data
        except Exception:
            pass
    open(local, "wb").write(b"<404>")
    return None

def gpath(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def vkey(v):
    out = []
    for p in re.split(r"[.\-+]", v):
        if p.isdigit():
            out.append((3, int(p), ""))
        else:
            q = p.lower()
            rank = {"dev": 0, "alpha": 1, "a": 1, "beta": 1.5, "b": 1.5, "rc": 2, "cr": 2}.get(re.sub(r"\d+$", "", q), 1)
            n = re.search(r"(\d+)$", q)
            out.append((rank, int(n.group(1)) if n else 0, q))
    return out

def plain(v):
    if not v: return None
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)(?:,([^\])]*))?[\])]$", v)
    if m:
        lo, hi = m.group(1), m.group(2)
        return lo.strip() if lo and lo.strip() else (hi.strip() if hi else None)
    return v

NS = "{http://maven.apache.org/POM/4.0.0}"

@lru_cache(None)
def pom(g, a, v):
    data = fetch(gpath(g, a, v, "pom"))
    if data is None: return None
    root = ET.fromstring(re.sub(rb'xmlns="[^"]+"', b'xmlns="http://maven.apache.org/POM/4.0.0"', data, count=1))
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    props = {}
    parent = root.find(NS + "parent")
    managed = {}
    if parent is not None:
        pg, pa, pv = t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version")
        pp = pom(pg, pa, pv)
        if pp:
            props.update(pp["props"]); managed.update(pp["managed"])
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    props.update({"project.version": v, "pom.version": v, "version": v, "project.groupId": g,
                  "project.parent.version": t(parent, "version") if parent is not None else v})
    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import":
                b = pom(dg, da, plain(dv))
                if b: managed.update(b["managed"])
            elif dv:
                managed[(dg, da)] = plain(dv)
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = plain(sub(t(d, "version"))) or managed.get((dg, da))
            deps.append((dg, da, dv))
    return {"packaging": t(root, "packaging") or "jar", "deps": deps, "managed": managed, "props": props}

def pick_variant(mod):
    best = None
    for var in mod.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") not in ("java-runtime",): continue
        if at.get("org.gradle.category", "library") != "library": continue
        if at.get("org.gradle.docstype"): continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        score = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat, -1)
        if "release" in var["name"].lower() or "Release" in var["name"]: score += 0.5
        if score > 0 and (best is None or score > best[0]):
            best = (score, var)
    return best[1] if best else None

@lru_cache(None)
def meta(g, a, v):
    """-> (redirect (g,a,v) or None, deps [(g,a,v)], constraints [(g,a,v)], ext)"""
    data = fetch(gpath(g, a, v, "module"))
    if data:
        mod = json.loads(data)
        var = pick_variant(mod)
        if var is not None:
            if "available-at" in var:
                at = var["available-at"]
                return ((at["group"], at["module"], at["version"]), [], [], None)
            def ver(d):
                vv = d.get("version", {})
                return vv.get("strictly") or vv.get("requires") or vv.get("prefers")
            deps = [(d["group"], d["module"], ver(d)) for d in var.get("dependencies", [])]
            cons = [(d["group"], d["module"], ver(d)) for d in var.get("dependencyConstraints", []) if ver(d)]
            files = [f["name"] for f in var.get("files", [])]
            ext = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else None)
            return (None, deps, cons, ext)
    p = pom(g, a, v)
    if p is None:
        print(f"<!-- not found: {g}:{a}:{v} -->", file=sys.stderr)
        return (None, [], [], None)
    cons = [(k[0], k[1], val) for k, val in p["managed"].items() if val]
    ext = "aar" if p["packaging"] == "aar" else ("jar" if p["packaging"] in ("jar", "bundle") else None)
    if p["packaging"] not in ("jar", "aar", "bundle") and fetch(gpath(g, a, v, "aar")) is not None:
        ext = "aar"
    return (None, p["deps"], cons, ext)

def main(spec):
    roots, boms, excl = [], [], set()
    for line in open(spec):
        line = line.split("#")[0].strip()
        if not line: continue
        if line.startswith("bom "): boms.append(tuple(line[4:].split(":")))
        elif line.startswith("exclude "): excl.add(tuple(line[8:].split(":")))
        else: roots.append(tuple(line.split(":")))
    floors = {}
    for g, a, v in boms:
        for (mg, ma), mv in pom(g, a, v)["managed"].items():
            floors[(mg, ma)] = mv
    chosen, cons, redirect = {}, dict(floors), {}
    todo = list(roots)
    while todo:
        g, a, v = todo.pop()
        if (g, a) in excl or (g, '*') in excl or not v: continue
        cand = v
        if (g, a) in cons and vkey(cons[(g, a)]) > vkey(cand): cand = cons[(g, a)]
        cur = chosen.get((g, a))
        if cur and vkey(cur) >= vkey(cand): continue
        chosen[(g, a)] = cand
        red, deps, cs, ext = meta(g, a, cand)
        for cg, ca, cv in cs:
            if (cg, ca) in excl or (cg, '*') in excl: continue
            old = cons.get((cg, ca))
            if old is None or vkey(cv) > vkey(old):
                cons[(cg, ca)] = cv
                if (cg, ca) in chosen and vkey(cv) > vkey(chosen[(cg, ca)]):
                    todo.append((cg, ca, cv))
        if red:
            redirect[(g, a)] = red
            todo.append(red)
        todo.extend(d for d in deps if d[2])
    out = []
    for (g, a), v in sorted(chosen.items()):
        if (g, a) in redirect: continue
        red, deps, cs, ext = meta(g, a, v)
        if ext is None: continue
        out.append((g, a, v, ext))
    for g, a, v, ext in out:
        typ = "\n      <type>aar</type>" if ext == "aar" else ""
        print(f"    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n      <version>{v}</version>{typ}\n"
              f"      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n    </dependency>")
    print(f"<!-- {len(out)} artifacts, {sum(1 for o in out if o[3]=='aar')} AARs -->", file=sys.stderr)

main(sys.argv[1])
