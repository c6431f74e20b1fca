#!/usr/bin/env python3
"""Prepares the app module's build (run by Maven in generate-sources, from app/):
1. links each file of ../src/main/java into target/build-src, but those that ../out-of-build.txt names
   (the build list: one glob a line, relative to src/main/java; '#' starts a comment);
2. runs Debian's aapt on ../src/main/res and the res/ of every unpacked AAR: R.java for the app and, through
   --extra-packages, for each library package, and the resource apk;
3. writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and the apk."""
import fnmatch
import os
import re
import shutil
import subprocess
import sys

app = os.path.abspath(os.path.dirname(sys.argv[0]) + "/../app")
root = os.path.dirname(app)
target = os.path.join(app, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"


def out_of_build():
    patterns = []
    with open(os.path.join(root, "out-of-build.txt")) as fh:
        for line in fh:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line[:-1] + "*" if line.endswith("/") else line)
    return patterns


def link_sources():
    src = os.path.join(root, "src/main/java")
    dst = os.path.join(target, "build-src")
    shutil.rmtree(dst, ignore_errors=True)
    patterns = out_of_build()
    kept = 0
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.link(os.path.join(src, rel), os.path.join(dst, rel))
            kept += 1
    print(f"prepare: {kept} source files in the build")


def copy_res(res, dst):
    """aapt (Android 10) reads neither the <id> shorthand nor the attributes newer than its framework."""
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, files in os.walk(res):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), res)
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            if name.endswith(".xml"):
                text = open(os.path.join(res, rel), encoding="utf-8").read()
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'\s(android:)?(%s)="[^"]*"' % "|".join(NEWER_ATTRS), "", text)
                text = re.sub(r'<item name="android:(%s)">[^<]*</item>' % "|".join(NEWER_ATTRS), "", text)
                text = re.sub(r'<attr name="android:(%s)"\s*/>' % "|".join(NEWER_ATTRS), "", text)
                with open(os.path.join(dst, rel), "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copy(os.path.join(res, rel), os.path.join(dst, rel))
    return dst


NEWER_ATTRS = ["lStar"]


def library_res():
    dirs, packages = [], []
    for libs in ("libs", "libs-test"):
        base = os.path.join(root, libs, "target/aar")
        for name in sorted(os.listdir(base)) if os.path.isdir(base) else []:
            manifest = os.path.join(base, name, "AndroidManifest.xml")
            if os.path.exists(manifest):
                packages.append(re.search(r'package="([^"]+)"', open(manifest).read()).group(1))
            if os.path.isdir(os.path.join(base, name, "res")):
                dirs.append(copy_res(os.path.join(base, name, "res"), os.path.join(target, "aar-res", name)))
    return dirs, sorted(set(packages) - {"com.belsavia.smasapp"})


def run_aapt():
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    dirs, packages = library_res()
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(packages)]
    res = os.path.join(root, "src/main/res")
    for d in ([res] if os.path.isdir(res) else []) + dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if subprocess.run(cmd).returncode:
        sys.exit("prepare: aapt failed")
    config = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write(f"android_merged_manifest={manifest}\n")
        fh.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        fh.write("android_custom_package=com.belsavia.smasapp\n")
        if os.path.isdir(assets):
            fh.write(f"android_merged_assets={assets}\n")


shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)  # no stale classes of files now left out
link_sources()
run_aapt()
