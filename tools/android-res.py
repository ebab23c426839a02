#!/usr/bin/env python3
"""Android resource step for a Maven build (run by maven-antrun-plugin in generate-sources).

1. Unzips every AAR's classes.jar (+ libs/*.jar) into target/classes, so the
   AAR classes are on the compile and test class path of kotlinc, javac and surefire.
2. Copies each AAR's res/ into target/android/aar-res/<name>/ and makes it linkable by
   aapt 1 against framework-res.apk (API 29): drops resource dirs for -v30 and newer and
   removes android:* attributes/items that API 29 does not know (e.g. android:lStar).
3. Runs aapt: app res + all AAR res (auto-add-overlay) -> R.java for the app package and
   every AAR package (non-final ids), R.txt, and target/android/resources.ap_ for
   Robolectric (binary resources mode).

Usage: android-res.py <basedir> <app-package> [min-sdk] [target-sdk] [extra-app-packages]
  extra-app-packages: colon-separated packages that get a full copy of the app's R (same ids).
"""
import os, re, shutil, subprocess, sys, zipfile

base, pkg = sys.argv[1], sys.argv[2]
min_sdk = sys.argv[3] if len(sys.argv) > 3 else "23"
target_sdk = sys.argv[4] if len(sys.argv) > 4 else "35"
extra_app = [p for p in (sys.argv[5] if len(sys.argv) > 5 else "").split(":") if p]
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
MAX_API = 29  # framework-res.apk from Debian is Android 10
tgt = os.path.join(base, "target")
aars, out = os.path.join(tgt, "aars"), os.path.join(tgt, "android")
classes, gen = os.path.join(tgt, "classes"), os.path.join(tgt, "generated-sources", "aapt")
for d in (os.path.join(out, "aar-res"), gen):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True); os.makedirs(gen); os.makedirs(out, exist_ok=True)

# --- framework attributes known to aapt (cached) -----------------------------------
attrs_file = os.path.join(out, "framework-attrs.txt")
if not os.path.exists(attrs_file):
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = sorted(set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:attr/(\w+)", dump)))
    open(attrs_file, "w").write("\n".join(names))
known = set(open(attrs_file).read().split())

def too_new(dirname):
    m = re.search(r"-v(\d+)(?:-|$)", dirname)
    return bool(m) and int(m.group(1)) > MAX_API

ATTR = re.compile(r'\s+android:(\w+)\s*=\s*"[^"]*"')
ITEM = re.compile(r'<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)', re.S)
SATTR = re.compile(r'<attr\s[^>]*?name="android:(\w+)"[^>]*/>')  # also drops format= on android attrs
IDTAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
def dedupe_styleable(m):
    seen, out = set(), []
    for part in re.split(r'(<attr\s+name="[^"]+"\s*/>)', m.group(2)):
        n = re.match(r'<attr\s+name="([^"]+)"\s*/>', part)
        if n:
            if n.group(1) in seen:
                continue
            seen.add(n.group(1))
        out.append(part)
    return m.group(1) + "".join(out) + m.group(3)

ATTRDEF = re.compile(r'<attr\b([^>]*?)\bname="(\w+)"([^>]*?)(/>|>(.*?)</attr>)', re.S)
DEFINED = {}  # attr name -> the AAR that defined it first
def drop_redefined(text, owner):
    """Two libraries defining one attr (exoplayer-ui and media3-ui both do) is an error in
    aapt 1: the later definition becomes a plain reference inside styleables, and goes."""
    def one(m, in_styleable):
        name, rest, body = m.group(2), m.group(1) + m.group(3), m.group(5)
        if "format=" not in rest and not (body and body.strip()):
            return m.group(0)  # a reference, not a definition
        if DEFINED.setdefault(name, owner) == owner:
            return m.group(0)
        return f'<attr name="{name}"/>' if in_styleable else ""
    text = STYLEABLE.sub(lambda s: s.group(1) + ATTRDEF.sub(lambda m: one(m, True), s.group(2)) + s.group(3), text)
    parts = re.split(r'(<declare-styleable\b.*?</declare-styleable>)', text, flags=re.S)
    return "".join(x if x.startswith("<declare-styleable") else ATTRDEF.sub(lambda m: one(m, False), x) for x in parts)

NEW_ATTRS = set()
def styleable_attr(m):
    # an android attr newer than API 29 inside <declare-styleable>: keep a private stand-in
    # attr 'android_X', so the library's R.styleable.Foo_android_X field still exists
    if m.group(1) in known:
        return f'<attr name="android:{m.group(1)}"/>'
    NEW_ATTRS.add(m.group(1))
    return f'<attr name="android_{m.group(1)}"/>'

def sanitize(text, macros=None):
    """Make aapt2-era resource XML acceptable to aapt 1 linking against API 29."""
    text = ATTR.sub(lambda m: m.group(0) if m.group(1) in known else "", text)
    text = ITEM.sub(lambda m: m.group(0) if m.group(1) in known else "", text)
    text = SATTR.sub(styleable_attr, text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',   # % dimens
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = IDTAG.sub(r'<item type="id" name="\1"/>', text)     # <id/> is aapt2-only
    text = MACRO.sub("", text)                                    # <macro/> is aapt2-only ...
    if macros:                                                    # ... so inline its value
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return STYLEABLE.sub(dedupe_styleable, text)                 # aapt2 tolerates duplicates

# --- walk the AARs (target/aars/*.aar, copied there by maven-dependency-plugin) -----
import io
res_dirs, packages, dropped, lib_symbols = [], [], 0, {}
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith(".aar"):
        continue
    aar = zipfile.ZipFile(os.path.join(aars, name))
    entries = aar.namelist()
    # classes.jar and libs/*.jar -> target/classes (so they are on every class path)
    for j in [e for e in entries if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar"))]:
        with zipfile.ZipFile(io.BytesIO(aar.read(j))) as z:
            for e in z.namelist():
                if not e.endswith("/") and e != "META-INF/MANIFEST.MF":
                    z.extract(e, classes)
    rtxt = aar.read("R.txt").decode() if "R.txt" in entries else ""
    m = re.search(rb'package="([^"]+)"', aar.read("AndroidManifest.xml")) if "AndroidManifest.xml" in entries else None
    res = [e for e in entries if e.startswith("res/") and not e.endswith("/")]
    if not res:
        continue
    dst = os.path.join(out, "aar-res", name[:-4])
    macros = {}
    for e in res:
        if e.endswith(".xml") and "/values" in e:
            macros.update((k, v.strip()) for k, v in MACRO.findall(aar.read(e).decode("utf-8")))
    for e in res:
        sub = e.split("/")[1]
        if too_new(sub):
            dropped += 1
            continue
        to = os.path.join(dst, e[4:])
        os.makedirs(os.path.dirname(to), exist_ok=True)
        data = aar.read(e)
        if e.endswith(".xml"):
            data = sanitize(data.decode("utf-8"), macros)
            if "/values" in e:
                data = drop_redefined(data, name)
            data = data.encode("utf-8")
        open(to, "wb").write(data)
    if os.path.isdir(dst):
        res_dirs.append(dst)
        p = m.group(1).decode() if m else None
        if p and p != pkg:
            if p not in packages:
                packages.append(p)
            lib_symbols.setdefault(p, set()).update(re.findall(r"^int(?:\[\])? (\w+) (\w+) ", rtxt, re.M))

# --- the app manifest: add package= (AGP projects keep it in 'namespace') ------------
text = open(os.path.join(base, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
text = text.replace("${applicationId}", pkg)
if not re.search(r"<manifest[^>]*\spackage=", text):
    text = re.sub(r"<manifest\b", f'<manifest package="{pkg}"', text, count=1)
manifest = os.path.join(out, "AndroidManifest.xml")
open(manifest, "w").write(text)
os.makedirs(os.path.join(out, "assets"), exist_ok=True)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
       "--min-sdk-version", min_sdk, "--target-sdk-version", target_sdk,
       "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(out, "resources.ap_"),
       "--output-text-symbols", out]
# app res: same clean-up as the AARs, and res/navigation*/ -> res/xml*/ because aapt 1
# has no 'navigation' resource type (R.navigation is added back below)
app_src, app_res, nav_names = os.path.join(base, "src/main/res"), os.path.join(out, "app-res"), set()
shutil.rmtree(app_res, ignore_errors=True)
for root, _, files in os.walk(app_src):
    rel = os.path.relpath(root, app_src)
    top = rel.split(os.sep)[0]
    if rel == "." or too_new(top):
        continue
    if top.startswith("navigation"):
        rel = "xml" + rel[len("navigation"):]
        nav_names.update(os.path.splitext(f)[0] for f in files)
    os.makedirs(os.path.join(app_res, rel), exist_ok=True)
    for f in files:
        src, to = os.path.join(root, f), os.path.join(app_res, rel, f)
        if f.endswith(".xml"):
            open(to, "w").write(sanitize(open(src, encoding="utf-8").read()).replace("@navigation/", "@xml/"))
        else:
            shutil.copyfile(src, to)
if os.path.isdir(app_res):
    cmd += ["-S", app_res]  # first -S wins: app resources override the libraries'
for d in res_dirs:
    cmd += ["-S", d]
# every @+id/ and @id/ name as a values item: aapt 1 rejects a forward @id/ reference
ids = set()
for d in [app_res] + res_dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith(".xml"):
                ids.update(re.findall(r'@\+?id/([\w.]+)', open(os.path.join(root, f), encoding="utf-8").read()))
ids_res = os.path.join(out, "ids-res")
shutil.rmtree(ids_res, ignore_errors=True)
os.makedirs(os.path.join(ids_res, "values"))
open(os.path.join(ids_res, "values", "ids.xml"), "w").write(
    "<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
    + "".join(f'  <attr name="android_{a}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n'
              for a in sorted(NEW_ATTRS)) + "</resources>\n")
cmd += ["-S", ids_res]
assets = os.path.join(base, "src/main/assets")
cmd += ["-A", assets if os.path.isdir(assets) else os.path.join(out, "assets")]
# Library R classes: aapt --extra-packages would write a FULL copy of R per package
# (52 x 2.6 MB here). Like AGP, write each library's R with only the symbols of its
# own R.txt, taking the ids from the app's R.txt (set EXTRA_PACKAGES=1 to use aapt's).
if packages and os.environ.get("EXTRA_PACKAGES") == "1":
    cmd += ["--extra-packages", ":".join(packages + extra_app)]
elif extra_app:
    cmd += ["--extra-packages", ":".join(extra_app)]
r = subprocess.run(cmd, capture_output=True, text=True)
sys.stdout.write(r.stdout); sys.stderr.write(r.stderr)
if r.returncode:
    sys.exit(f"aapt failed ({r.returncode})")
def write_library_r():
    rows = {}  # (type, name) -> java field line(s)
    for line in open(os.path.join(out, "R.txt")):
        p = line.split(" ", 3)
        if len(p) == 4:
            rows[(p[1], p[2])] = (p[0], p[3].strip())
    for p, syms in lib_symbols.items():
        by_type = {}
        for t, n in sorted(syms):
            if (t, n) in rows:
                by_type.setdefault(t, []).append(n)
                if t == "styleable":  # the index fields Foo_bar belong to styleable Foo
                    by_type[t] += sorted(k[1] for k in rows if k[0] == t and k[1].startswith(n + "_")
                                         and (t, k[1]) not in syms)
        body = []
        for t in sorted(by_type):
            body.append(f"  public static final class {t} {{")
            for n in sorted(set(by_type[t])):
                jt, v = rows[(t, n)]
                v = v.replace("{", "{ ") if jt == "int[]" else v
                body.append(f"    public static {jt} {n} = {v};")
            body.append("  }")
        d = os.path.join(gen, *p.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w").write(
            f"/* generated by android-res.py from R.txt */\npackage {p};\n\npublic final class R {{\n"
            + "\n".join(body) + "\n}\n")
if os.environ.get("EXTRA_PACKAGES") != "1":
    write_library_r()
if nav_names:  # R.navigation.<name> = the id aapt gave xml/<name>
    ids = dict(re.findall(r"^int xml (\w+) (0x[0-9a-f]+)$", open(os.path.join(out, "R.txt")).read(), re.M))
    body = "".join(f"    public static int {n} = {ids[n]};\n" for n in sorted(nav_names) if n in ids)
    for p in [pkg] + extra_app + packages:
        rj = os.path.join(gen, *p.split("."), "R.java")
        t = open(rj).read()
        i = t.rindex("}")
        open(rj, "w").write(t[:i] + "    public static final class navigation {\n" + body + "    }\n" + t[i:])
print(f"android-res: {len(res_dirs)} AAR res dirs ({dropped} -v30+ dirs dropped), "
      f"R for {pkg} + {len(packages)} library packages, {os.path.join(out, 'resources.ap_')}")
