#!/usr/bin/env bash
# Compiles the staged Kotlin files (they read the Java files beside them) with
# the embeddable kotlinc, which the parcelize plugin needs. Usage: kotlin-compile.sh CLASSPATH
# The output goes to its own directory first: kotlinc ignores classes in its
# output directory, where the AARs' classes lie; then it joins target/classes.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
rm -rf "$target/kotlin-classes"
java -Xmx3g -cp "$target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -nowarn -jvm-target 17 -Xnullability-annotations=@android.annotation:ignore \
  -Xplugin="$target/kotlinc/kotlin-parcelize-compiler.jar" \
  -cp "$1" -d "$target/kotlin-classes" "$target/staged-src" "$target/generated-sources/r"
cp -r "$target/kotlin-classes/." "$target/classes/"
