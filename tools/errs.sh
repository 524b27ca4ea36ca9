#!/usr/bin/env bash
# Compiles every Java file (left-out ones included) and prints the errors of the files matching $1.
top=$(git rev-parse --show-toplevel); cd "$top"
[ -f /tmp/cp-$$ ] || mvn -q -o dependency:build-classpath -Dmdep.outputFile=/tmp/cp-$$ >/dev/null 2>&1
CP=$(tr ':' '\n' < /tmp/cp-$$ | grep -vE '/(junit|hamcrest|robolectric/(robolectric|junit|sandbox|shadow|resources|utils|pluginapi|annotations|plugins|nativeruntime|shadows)|guava|monitor)' | paste -sd:)
{ find src/main/java stubs target/generated-sources/r -name '*.java'; } > /tmp/errs-files-$$
rm -rf /tmp/errs-cls-$$; mkdir /tmp/errs-cls-$$
javac -proc:none -nowarn -Xmaxerrs 1000000 -encoding UTF-8 -cp "target/classes:$CP" -d /tmp/errs-cls-$$ @/tmp/errs-files-$$ > /tmp/errs-out-$$ 2>&1
python3 - "$1" /tmp/errs-out-$$ <<'PY'
import sys,re
pat=sys.argv[1]; out=open(sys.argv[2]).read().split('\n')
blk=[]; show=False
for l in out:
    if re.match(r'^\S+\.java:\d+: error',l):
        if show: print('\n'.join(blk))
        blk=[l]; show=re.search(pat,l.split(':')[0]) is not None
    else: blk.append(l)
if show: print('\n'.join(blk))
PY
rm -rf /tmp/errs-cls-$$ /tmp/errs-files-$$ /tmp/errs-out-$$ /tmp/cp-$$
