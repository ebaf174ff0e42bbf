#!/usr/bin/env bash
# $2: an AAR fetched outside the copy step.
# Unpacks the AARs that maven-dependency-plugin copied into $1/deps, joins every classes.jar and
# plain jar into $1/libs.jar, and lists the library res folders and packages that aapt needs
# ($1/res-dirs.txt, $1/packages.txt), and merges their assets into $1/assets. Debian's aapt reads resources up to API 29 only, so the
# lines that need newer framework attributes are patched in the copies (see patch_res below).
set -euo pipefail
out=$1
rm -rf "$out/aar"; mkdir -p "$out/aar"
cp "$2" "$out/deps/"
for f in "$out"/deps/*.aar; do
    d="$out/aar/$(basename "$f" .aar)"
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
done
python3 - "$out" <<'PY'
import os, re, sys, zipfile, glob, shutil
out = sys.argv[1]
jars = sorted(glob.glob(f"{out}/deps/*.jar")) + sorted(glob.glob(f"{out}/aar/*/classes.jar")) + sorted(glob.glob(f"{out}/aar/*/libs/*.jar"))
seen = set()
with zipfile.ZipFile(f"{out}/libs.jar", "w", zipfile.ZIP_DEFLATED) as z:
    for j in jars:
        with zipfile.ZipFile(j) as src:
            for e in src.infolist():
                n = e.filename
                if n in seen or n.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$|META-INF/MANIFEST\.MF$|module-info\.class$", n):
                    continue
                seen.add(n)
                z.writestr(n, src.read(n))

def patch_res(res):
    # aapt (API 29) does not know folders for newer releases: drop them.
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    # <macro> is newer than this aapt: put each macro's value where it is used.
    macros = {}
    for path in glob.glob(f"{res}/values*/*.xml"):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))
    def unmacro(v):
        while v.startswith("@macro/"):
            v = macros[v[7:]]
        return v
    for path in glob.glob(f"{res}/**/*.xml", recursive=True):
        t = open(path, encoding="utf-8").read()
        o = t
        # android:lStar is API 31: keep the styleable field name through a plain attr.
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", t)
        t = re.sub(r'\s(?:android|app):lStar="[^"]*"', "", t)
        # format on a framework attr reference is refused by this aapt
        t = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r"\1", t)
        t = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r"<attr \1", t)
        # short form <id name=".."/> is newer than this aapt
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        # <macro> (newer resource type) and API 30+ framework attributes
        t = re.sub(r"\s*<macro [^>]*>.*?</macro>", "", t, flags=re.S)
        t = re.sub(r"@macro/[A-Za-z0-9_]+", lambda m: unmacro(m.group(0)), t)
        t = re.sub(r'@android:color/system_[a-z_0-9]+', "#FF808080", t)
        for a in ("android:fontVariationSettings", "android:textFontWeight", "android:dialogCornerRadius"):
            t = re.sub(r'\s*<item name="%s">[^<]*</item>' % a, "", t)
        # a percent dimen is refused by this aapt
        t = re.sub(r'(<dimen name="[^"]+">)(\d+)%</dimen>', r'\1\2dp</dimen>', t)
        # forward @id references in library layouts: declare them where they are used
        if "/layout" in path:
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(path, "w", encoding="utf-8").write(t)

# the libraries' assets (e.g. the device-names database), merged into one folder for aapt -A
os.makedirs(f"{out}/assets", exist_ok=True)
for a in glob.glob(f"{out}/aar/*/assets"):
    shutil.copytree(a, f"{out}/assets", dirs_exist_ok=True)

dirs, pkgs = [], []
for d in sorted(glob.glob(f"{out}/aar/*")):
    res = f"{d}/res"
    if not os.path.isdir(res) or not glob.glob(f"{res}/*/*"):
        continue
    patch_res(res)
    man = open(f"{d}/AndroidManifest.xml", encoding="utf-8").read()
    pkgs.append(re.search(r'package="([^"]+)"', man).group(1))
    dirs.append(res)
open(f"{out}/res-dirs.txt", "w").write("\n".join(dirs) + "\n")
open(f"{out}/packages.txt", "w").write(":".join(dict.fromkeys(pkgs)) + "\n")
PY
