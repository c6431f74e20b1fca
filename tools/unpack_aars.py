#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars: each classes.jar and libs/*.jar into
TARGET/classes (so the module's jar carries the libraries' classes), each res/ and AndroidManifest.xml into
TARGET/aar/<name>/ for aapt. Usage: unpack_aars.py TARGET"""
import io
import os
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(os.path.join(target, "aars"))):
    if not name.endswith(".aar"):
        continue
    base = name[:-4]
    with zipfile.ZipFile(os.path.join(target, "aars", name)) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.endswith("/") and member != "META-INF/MANIFEST.MF":
                            jar.extract(member, classes)
            elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                if not entry.endswith("/"):
                    aar.extract(entry, os.path.join(target, "aar", base))
