#!/usr/bin/env python3
"""Resolves the POM closure of tools/deps-roots.txt the way Gradle would (highest version
requested anywhere wins, AAR packaging kept) and writes it into pom.xml between the
BEGIN PINS / END PINS markers as a flat list of dependencies with their transitive
dependencies excluded. Maven's nearest-wins resolution fails on the exact version ranges
and AAR-only dependencies of AndroidX POMs; a flat list avoids both.
Re-run after changing tools/deps-roots.txt: python3 tools/pin-deps.py"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_URL", "https://repo1.maven.org/maven2")
CACHE = os.path.expanduser("~/.cache/pin-deps")
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(g, a, v, ext="pom"):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data


def exists(g, a, v, ext):
    marker = os.path.join(CACHE, f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}.exists")
    if os.path.exists(marker):
        return open(marker).read() == "1"
    req = urllib.request.Request(f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}", method="HEAD")
    try:
        ok = urllib.request.urlopen(req, timeout=60).status == 200
    except Exception:
        ok = False
    os.makedirs(os.path.dirname(marker), exist_ok=True)
    open(marker, "w").write("1" if ok else "0")
    return ok


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "rc": 2, "cr": 2}.get(re.sub(r"\d+$", "", q), 1 if q not in ("android", "jre", "final", "ga") else 3)
            out.append((rank, int(re.sub(r"^\D*", "", q) or 0), q))
    return out


poms = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in poms:
        return poms[key]
    tree = ET.fromstring(fetch(g, a, v))
    def t(e, n):
        x = e.find(NS + n)
        return x.text.strip() if x is not None and x.text else None
    props = {}
    managed = {}
    parent = tree.find(NS + "parent")
    if parent is not None:
        pp = pom(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
        props.update(pp["props"]); managed.update(pp["managed"])
    props["project.version"] = v; props["version"] = v; props["project.groupId"] = g
    pe = tree.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = tree.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import":
                managed.update(pom(dg, da, dv)["managed"])
            else:
                managed[(dg, da)] = dv
    deps = []
    de = tree.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or managed.get((dg, da))
            deps.append((dg, da, dv, t(d, "type")))
    res = {"props": props, "managed": managed, "deps": deps, "packaging": t(tree, "packaging") or "jar"}
    poms[key] = res
    return res


def plain(v):
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1) if m else v


roots = [l.strip() for l in open(os.path.join(root, "tools/deps-roots.txt")) if l.strip() and not l.startswith("#")]
skip = set()
chosen = {}
for line in roots:
    g, a, v = line.split(":")
    chosen[(g, a)] = v
for _ in range(20):
    requested = {}
    seen = set()
    stack = list(chosen.items())
    while stack:
        (g, a), v = stack.pop()
        if (g, a, v) in seen:
            continue
        seen.add((g, a, v))
        for dg, da, dv, _t in pom(g, a, v)["deps"]:
            if (dg, da) in skip or dv is None:
                continue
            dv = plain(dv)
            requested.setdefault((dg, da), set()).add(dv)
            stack.append(((dg, da), chosen.get((dg, da), dv)))
    changed = False
    for ga, vs in requested.items():
        best = max(vs | ({chosen[ga]} if ga in chosen else set()), key=vkey)
        if chosen.get(ga) != best:
            chosen[ga] = best
            changed = True
    if not changed:
        break

lines = []
for (g, a), v in sorted(chosen.items()):
    p = pom(g, a, v)["packaging"]
    typ = "aar" if p == "aar" and exists(g, a, v, "aar") else "jar"
    if typ == "jar" and not exists(g, a, v, "jar"):
        if exists(g, a, v, "aar"):
            typ = "aar"
        else:
            continue
    lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                 + (f"<type>aar</type>" if typ == "aar" else "")
                 + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
text = open(os.path.join(root, "pom.xml")).read()
text = re.sub(r"(<!-- BEGIN PINS[^\n]*\n).*?(\s*<!-- END PINS)", lambda m: m.group(1) + "\n".join(lines) + m.group(2), text, flags=re.S)
open(os.path.join(root, "pom.xml"), "w").write(text)
print(f"{len(lines)} artifacts pinned")
