#!/usr/bin/env python3
"""Resolve Android (AAR + jar) dependencies the way Gradle would and write them
into pom.xml as a flat, fully-typed list.

Why: Google/AndroidX POMs often name AAR deps without <type>aar</type> (Maven then
looks for a .jar that does not exist), use strict ranges like [1.6.1,1.6.1] that
Maven refuses to mediate, and rely on Gradle's "highest version wins".

Usage: python3 tools/android-deps.py [android-deps.txt] [pom.xml]
  android-deps.txt: one "group:artifact:version" per line (# comments), compile scope;
                    a line "pin group:artifact:version" forces a version.
Writes everything between <!-- BEGIN android-deps --> and <!-- END android-deps -->.
POMs are fetched with mvn (dependency:resolve on a throw-away pom), in batches.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from functools import cmp_to_key

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_GROUPS = {"com.android.support"}  # groups never taken from transitive POMs (expandablerecyclerview asks for unserved support libs)

def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")

def mvn_pom_resolve(items, typ="pom"):
    """items: (g, a, version-or-range); downloads their POMs (and metadata for ranges)."""
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in items)
    d = tempfile.mkdtemp(prefix="pomfetch")
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                f"<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
    subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                    "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve",
                    "-Dmdep.outputFile=/dev/null"], check=False,
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def available_versions(g, a):
    d = os.path.join(M2, *g.split("."), a)
    vs = set()
    for f in os.listdir(d) if os.path.isdir(d) else []:
        if f.startswith("maven-metadata") and f.endswith(".xml"):
            vs |= set(re.findall(r"<version>([^<]+)</version>", open(os.path.join(d, f)).read()))
    return vs

MOD_TRIED = set()
SUBST = {}  # (g, a, wanted) -> served version
def fetch(gavs):
    """Make sure the POM of each (g, a, v) is local. A version this mirror does not
    serve is replaced by the lowest served version above it (recorded in SUBST)."""
    mods = [x for x in gavs if x not in MOD_TRIED and not os.path.exists(pom_path(*x)[:-4] + ".module")]
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if gavs:
        mvn_pom_resolve(gavs)
    if mods:  # Gradle module metadata (holds the constraints that align sibling modules)
        MOD_TRIED.update(mods)
        mvn_pom_resolve(mods, "module")
    if not gavs:
        return
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    mvn_pom_resolve([(g, a, f"[{v},)") for g, a, v in missing])  # fetches maven-metadata
    for g, a, v in missing:
        pre = bool(re.search(r"alpha|beta|rc", v))
        cands = sorted((x for x in available_versions(g, a)
                        if vkey(x) > vkey(v) and (pre or not re.search(r"alpha|beta|rc|dev", x))),
                       key=vkey)
        if not cands:
            sys.exit(f"no served version of {g}:{a} at or above {v}")
        SUBST[(g, a, v)] = cands[0]
        print(f"  {g}:{a}:{v} is not served; taking {cands[0]}", file=sys.stderr)
        mvn_pom_resolve([(g, a, cands[0])])
        mvn_pom_resolve([(g, a, cands[0])], "module")

def served(g, a, v):
    fetch([(g, a, v)])
    return SUBST.get((g, a, v), v)

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:  # alpha < beta < rc < release
            out.append((0 if re.match(r"(alpha|beta|rc|dev|m)\d*", p, re.I) else 1, 0, p))
    return out + [(1, 0, "")]  # release sorts after its pre-releases

def vmax(a, b):
    return a if vkey(a) >= vkey(b) else b

def txt(e, tag, props):
    x = e.find(NS + tag)
    if x is None or x.text is None:
        return None
    s = x.text.strip()
    return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)

POMS = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "version": v, "project.groupId": g}
    pr = root.find(NS + "properties")
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    packaging = txt(root, "packaging", props) or "jar"
    deps = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = txt(d, "scope", props) or "compile"
        if scope not in ("compile", "runtime") or (txt(d, "optional", props) == "true"):
            continue
        dg, da, dv = txt(d, "groupId", props), txt(d, "artifactId", props), txt(d, "version", props)
        if dv is None or dv.startswith("${"):
            continue  # version from a BOM (e.g. kotlin-bom): covered by the stdlib pin
        m = re.match(r"^[\[(]([^,\])]*)", dv)
        if m:  # range: take its lower bound (Gradle's strict [x,x] and [x,) style)
            dv = m.group(1).strip()
        deps.append((dg, da, dv))
    cons = set()  # Gradle dependencyConstraints: keep sibling modules aligned
    mod = pom_path(g, a, v)[:-4] + ".module"
    if os.path.exists(mod):
        import json
        for var in json.load(open(mod)).get("variants", []):
            for c in var.get("dependencyConstraints", []):
                cv = c.get("version", {})
                cv = cv.get("strictly") or cv.get("requires")
                if cv:
                    cons.add((c["group"], c["module"], cv))
    POMS[key] = (packaging, deps, sorted(cons))
    return POMS[key]

def main():
    spec = sys.argv[1] if len(sys.argv) > 1 else "android-deps.txt"
    pomfile = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
    roots, pins = [], {}
    for line in open(spec):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            g, a, v = line[4:].strip().split(":")
            pins[(g, a)] = v
            continue
        p = line.split(":")
        g, a, v = p[:3]
        roots.append((g, a, v))
    sel = {}
    for g, a, v in roots:
        sel[(g, a)] = vmax(sel.get((g, a), v), v)
    sel.update(pins)
    for k in list(sel):
        sel[k] = served(k[0], k[1], sel[k])
    while True:
        # walk the graph under the current selection, collect requested versions
        req, order, seen, stack = dict(sel), [], set(), [(g, a) for g, a, _ in roots]
        constraints = []
        todo = True
        while todo:
            todo = False
            fetch([(g, a, sel[(g, a)]) for g, a in stack])
            for ga in stack:
                sel[ga] = served(ga[0], ga[1], sel[ga])
            nxt = []
            for ga in stack:
                if ga in seen:
                    continue
                seen.add(ga)
                order.append(ga)
                _, deps, cons = read_pom(ga[0], ga[1], sel[ga])
                constraints.extend(cons)
                for dg, da, dv in deps:
                    if dg in SKIP_GROUPS:
                        continue
                    k = (dg, da)
                    req[k] = pins.get(k) or vmax(req.get(k, dv), dv)
                    if k not in sel:
                        sel[k] = req[k]
                    nxt.append(k)
            if nxt:
                stack, todo = nxt, True
        for cg, ca, cv in constraints:  # a constraint applies only to modules in the graph
            k = (cg, ca)
            if k in seen and k not in pins:
                req[k] = vmax(req.get(k, cv), cv)
        req = {k: (v if k in pins else served(k[0], k[1], v)) for k, v in req.items()}
        changed = {k: v for k, v in req.items() if sel.get(k) != v}
        if not changed:
            break
        sel.update(changed)
    # emit
    lines = []
    for ga in sorted(order):
        g, a = ga
        v = sel[ga]
        packaging = read_pom(g, a, v)[0]
        if packaging == "pom":
            continue  # no artifact of its own; its deps are listed
        typ = "" if packaging in ("jar", "bundle") else f"<type>{packaging}</type>"
        scs = ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"{typ}{scs}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    block = "\n".join(lines)
    text = open(pomfile).read()
    new = re.sub(r"(<!-- BEGIN android-deps[^>]*-->).*?(\n\s*<!-- END android-deps -->)",
                 lambda m: m.group(1) + "\n" + block + m.group(2), text, flags=re.S)
    if new == text and block not in text:
        sys.exit("markers <!-- BEGIN android-deps --> / <!-- END android-deps --> not found in " + pomfile)
    open(pomfile, "w").write(new)
    print(f"{len(lines)} dependencies written to {pomfile} "
          f"({sum('<type>aar' in l for l in lines)} AARs)")

if __name__ == "__main__":
    main()
