#!/usr/bin/env python3
"""Android build steps that plain Maven lacks.

  android.py unpack <android-libs target dir>
      Unpacks every AAR in <target>/aars: its classes.jar (and libs/*.jar) into <target>/classes,
      its res/, R.txt and AndroidManifest.xml into <target>/aar/<name>/. The resources are rewritten
      into the form Debian's aapt (v1, framework API 29) reads.
  android.py aapt <manifest> <res dir> <aar dir> <out apk> <gen dir>
      Packages the app's resources with the libraries' into <out apk> and writes the libraries'
      R classes into <gen dir>, each with its own symbols; the app's R.java is the checked-in one.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29


def unpack(target):
    classes = os.path.join(target, "classes")
    aar_root = os.path.join(target, "aar")
    shutil.rmtree(aar_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(os.path.join(target, "aars"))):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(aar_root, name[:-4])
        with zipfile.ZipFile(os.path.join(target, "aars", name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        jar.extractall(classes)
                elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                    aar.extract(entry, out)
        if os.path.isdir(os.path.join(out, "res")):
            fix_resources(os.path.join(out, "res"))
    # MANIFEST.MF of the last library is meaningless for the merged jar.
    manifest = os.path.join(classes, "META-INF", "MANIFEST.MF")
    if os.path.exists(manifest):
        os.remove(manifest)


def api_of(folder):
    match = re.search(r"-v(\d+)$", folder)
    return int(match.group(1)) if match else 0


def fix_resources(res):
    macros = {}
    for folder in os.listdir(res):
        if api_of(folder) > MAX_API:
            shutil.rmtree(os.path.join(res, folder))
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            if folder.startswith("values") and file.endswith(".xml"):
                text = read(os.path.join(res, folder, file))
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    lstar = False
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith(".xml"):
                continue
            text = original = read(path)
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" name="\1">\2</item>', text)
                if 'name="android:lStar"' in text:
                    text = text.replace('name="android:lStar"', 'name="android_lStar"')
                    lstar = True
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if text != original:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)
    if lstar:
        with open(os.path.join(res, "values", "android_lstar.xml"), "w", encoding="utf-8") as f:
            f.write('<resources><attr name="android_lStar" format="float"/></resources>\n')


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def package_of(manifest):
    return re.search(r'package="([^"]+)"', read(manifest)).group(1)


def aapt(manifest, res, aar_root, apk, gen):
    libs = [os.path.join(aar_root, d) for d in sorted(os.listdir(aar_root))]
    symbols = os.path.join(os.path.dirname(apk), "symbols")
    args = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest, "-I", FRAMEWORK, "-F", apk, "-J", symbols, "--output-text-symbols", symbols,
            "-S", res]
    packages = {}
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            args += ["-S", os.path.join(lib, "res")]
        r_txt = os.path.join(lib, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            pkg = package_of(os.path.join(lib, "AndroidManifest.xml"))
            packages.setdefault(pkg, set()).update(
                tuple(line.split()[1:3]) for line in read(r_txt).splitlines() if line)
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(os.path.dirname(apk), exist_ok=True)
    subprocess.run(args, check=True)
    values = {}
    for line in read(os.path.join(symbols, "R.txt")).splitlines():
        kind, type_, name, value = line.split(" ", 3)
        values[(type_, name)] = (kind, value)
    shutil.rmtree(gen, ignore_errors=True)
    for pkg, entries in packages.items():
        write_r(gen, pkg, entries, values)


def write_r(gen, pkg, entries, values):
    """Writes a library's R class: its own R.txt symbols with the values the app's table gave."""
    by_type = {}
    for type_, name in sorted(entries):
        if (type_, name) in values:
            by_type.setdefault(type_, []).append((name, *values[(type_, name)]))
    out = ["package %s;" % pkg, "", "public final class R {"]
    for type_, fields in sorted(by_type.items()):
        out.append("  public static final class %s {" % type_)
        for name, kind, value in fields:
            out.append("    public static final %s %s = %s;" % (kind, name, value))
        out.append("  }")
    out.append("}")
    folder = os.path.join(gen, *pkg.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(out) + "\n")


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        aapt(*sys.argv[2:7])
