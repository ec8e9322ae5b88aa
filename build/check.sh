#!/usr/bin/env bash
# Developer aid: compiles all main sources (src/main/java, stubs/java, generated R) with javac into a
# private folder and prints the errors. Usage: build/check.sh [outdir] [grep-pattern-for-files]
# Needs one `mvn -B generate-sources` first (for R and the unpacked AAR classes).
cd "$(dirname "$0")/.." || exit 2
out=${1:-/tmp/check-$$}; mkdir -p "$out"
[ -f target/cp-raw.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp-raw.txt >/dev/null
cp="target/aar-classes:$(tr ':' '\n' < target/cp-raw.txt | grep -v '\.aar$' | paste -sd:)"
find src/main/java stubs/java target/generated-sources/r -name '*.java' > "$out.files"
javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -proc:none -d "$out" -cp "$cp" @"$out.files" 2>&1 | grep -E "${2:-.}" -A2
