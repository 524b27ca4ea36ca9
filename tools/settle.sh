#!/usr/bin/env bash
# Finds the left-out list: compiles every first-commit Java file with the stubs, R and the Kotlin
# classes, leaves out each file with an error, and repeats until a compile is clean; then writes
# the list into pom.xml's <excludes>. Run from the root of a checkout (main or a helper's worktree).
# The list should only shrink: the script prints any file that was in the build and is now out.
set -u
top=$(git rev-parse --show-toplevel) || exit 2
cd "$top"
tmp=$(mktemp -d)
sed -n 's#^ *<exclude>\(.*\)</exclude>#\1#p' pom.xml | sort > "$tmp/before"
rm -rf target/classes
mvn -q -o process-sources >"$tmp/mvn.log" 2>&1 || mvn -q process-sources >"$tmp/mvn.log" 2>&1 || { echo "process-sources failed (aapt or Kotlin):"; tail -30 "$tmp/mvn.log"; exit 1; }
mvn -q -o dependency:build-classpath -Dmdep.outputFile="$tmp/cp" >/dev/null 2>&1 || mvn -q dependency:build-classpath -Dmdep.outputFile="$tmp/cp" >/dev/null 2>&1
CP=$(tr ':' '\n' < "$tmp/cp" | grep -vE '/(junit|hamcrest|robolectric/(robolectric|junit|sandbox|shadow|resources|utils|pluginapi|annotations|plugins|nativeruntime|shadows)|guava|monitor)' | paste -sd:)
CP="target/classes:$CP"
find src/main/java -name '*.java' | sed 's#^src/main/java/##' | sort > "$tmp/all"
: > "$tmp/out"
for round in $(seq 1 60); do
  grep -vxF -f "$tmp/out" "$tmp/all" | sed 's#^#src/main/java/#' > "$tmp/in"
  { cat "$tmp/in"; find stubs target/generated-sources/r -name '*.java' 2>/dev/null; } > "$tmp/files"
  rm -rf "$tmp/cls"; mkdir "$tmp/cls"
  javac -nowarn -Xmaxerrs 1000000 -encoding UTF-8 -cp "$CP" -d "$tmp/cls" @"$tmp/files" > "$tmp/err" 2>&1
  rc=$?
  grep -oE '^src/main/java/[^:]+\.java:[0-9]+: error' "$tmp/err" | sed 's/:[0-9]*: error$//; s#^src/main/java/##' | sort -u > "$tmp/bad"
  other=$(grep -E '^(stubs|target)/[^:]+\.java:[0-9]+: error' "$tmp/err")
  if [ -n "$other" ]; then echo "errors in stubs/ or R (fix these first):"; echo "$other" | head -30; exit 1; fi
  [ -s "$tmp/bad" ] || break
  cat "$tmp/bad" >> "$tmp/out"; sort -u -o "$tmp/out" "$tmp/out"
done
if [ $rc != 0 ]; then echo "javac failed with no file named:"; tail -20 "$tmp/err"; exit 1; fi
grep -vxF -f "$tmp/before" "$tmp/out" > "$tmp/grew"
if [ -s "$tmp/grew" ]; then echo "WARNING: these files were in the build and no longer compile:"; cat "$tmp/grew"; fi
python3 - "$tmp/out" <<'PY'
import re,sys
lst=[l.strip() for l in open(sys.argv[1]) if l.strip()]
p=open('pom.xml').read()
body=''.join(f'            <exclude>{x}</exclude>\n' for x in lst)
p=re.sub(r'(<excludes>\n)(.*?)(          </excludes>)',lambda m:m.group(1)+body+m.group(3),p,flags=re.S)
open('pom.xml','w').write(p)
PY
echo "left out: $(wc -l < "$tmp/before") before, $(wc -l < "$tmp/out") now; brought in: $(grep -vxF -f "$tmp/out" "$tmp/before" | wc -l)"
rm -rf "$tmp"
