#!/usr/bin/env bash
# Unzips each AAR into <aar-dir>/<name>/ and its classes (classes.jar, libs/*.jar) into <classes-dir>.
set -euo pipefail
files=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$files"/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$out/$name" && mkdir -p "$out/$name"
  unzip -qo "$aar" -d "$out/$name"
  for jar in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -x "META-INF/*" -d "$classes"; fi
  done
done
