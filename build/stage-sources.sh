#!/usr/bin/env bash
# Copies src/main/java and stubs/ to target/staged-src, which kotlinc and javac
# both read, leaving out the first commit's files that build/left-out.txt names
# (each group there says why it is still out).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
staged="$base/target/staged-src"
rm -rf "$staged" && mkdir -p "$staged"
cp -r "$base/src/main/java/." "$staged/"
[ -d "$base/stubs" ] && cp -r "$base/stubs/." "$staged/"
grep -v '^\s*\(#\|$\)' "$base/build/left-out.txt" | (cd "$staged" && xargs -r rm -f)
