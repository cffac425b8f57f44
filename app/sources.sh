#!/usr/bin/env bash
# Lays the sources the build compiles under <build dir>/sources: every file of src/main/java but those that
# left-out.txt names (a path and its reason a line). With ALL_FILES=true the list is ignored (tools/error-report.sh).
# Usage: sources.sh <root dir> <build dir>
set -eu
root=$1; out=$2/sources
rm -rf "$out"; mkdir -p "$out"
cd "$root/src/main/java"
if [ "${ALL_FILES:-false}" = true ]; then
  find . -name '*.kt' -o -name '*.java'
else
  find . \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
    | comm -23 - <(grep -v '^#' "$root/left-out.txt" | cut -f1 | sort)
fi | sed 's#^\./##' | xargs -r -d '\n' cp --parents -l -t "$out"
