#!/bin/bash
# Copies src/main/java to the build's source folder, leaving out the first-commit files that are not yet in the
# build (the pom's build.excludes, paths under src/main/java, globs allowed).
# usage: sources.sh <destination> [excluded paths...]
set -euo pipefail
DEST=$1; shift
BASE=$(cd "$(dirname "$0")/.." && pwd)/src/main/java
rm -rf "$DEST" && mkdir -p "$DEST"
cp -r "$BASE"/. "$DEST"
cd "$DEST"
for p in $*; do rm -rf $p; done
