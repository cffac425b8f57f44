#!/usr/bin/env bash
# Compiles every file under src/main/java, whatever left-out.txt says, and writes the errors grouped by the
# missing name and by file (counts first) to target/error-report.txt. javac's errors show once Kotlin compiles.
set -u
cd "$(dirname "$0")/.."
mkdir -p target
ALL_FILES=true mvn -o -B compile > target/all-files-build.log 2>&1
python3 tools/compile_errors.py report target/all-files-build.log > target/error-report.txt
head -1 target/error-report.txt; echo "written: target/error-report.txt"
