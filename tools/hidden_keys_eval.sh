#!/usr/bin/env bash
# Evaluates every hidden-lookup key expression under Robolectric and checks that the class the
# registry gives for it has the member the call site uses. Run from the repository root after a
# build; writes target/hidden-keys/report.txt (key per call site, then every member not found).
#   python3 tools/hidden_keys.py target/hidden-keys && tools/hidden_keys_eval.sh
set -eu
out=target/hidden-keys
test -f $out/sites.json || python3 tools/hidden_keys.py $out
tmp=src/test/java/hiddenkeys
rm -rf $tmp; mkdir -p $tmp
trap 'rm -rf $tmp' EXIT
python3 - "$out" "$tmp" <<'PY'
import json, os, re, sys
out, tmp = sys.argv[1], sys.argv[2]
sites = json.load(open(os.path.join(out, 'sites.json')))
names = open(os.path.join(out, 'keys', 'names.txt')).read().split()
for n in names:
    s = open(os.path.join(out, 'keys', n + '.java')).read().replace('package keys;', 'package hiddenkeys;')
    open(os.path.join(tmp, n + '.java'), 'w').write(s)
PRIM = {'int', 'long', 'boolean', 'double', 'float', 'byte', 'char', 'short'}
LANG = {'String', 'Boolean', 'Integer', 'Long', 'Double', 'Float', 'Object', 'CharSequence', 'Short', 'Byte', 'Character'}
def fqns(t, site):
    arr = ''
    while t.endswith('[]'): arr += '[]'; t = t[:-2]
    if t in PRIM: return [t + arr]
    if t in LANG: return ['java.lang.' + t + arr]
    head, _, tail = t.partition('.')
    nested = ('$' + tail.replace('.', '$')) if tail else ''
    if '.' in t and t[0].islower(): return [t + arr]
    pkg = os.path.dirname(site['file']).replace('/', '.')
    cands = []
    for imp in site['imports']:
        m = re.match(r'import\s+([\w.]+)\.(\w+|\*)\s*;', imp)
        if not m: continue
        if m.group(2) == head: cands.insert(0, m.group(1) + '.' + head + nested + arr)
        elif m.group(2) == '*': cands.append(m.group(1) + '.' + head + nested + arr)
    cands.append(pkg + '.' + head + nested + arr)
    for p in ('android.content', 'android.app', 'android.view', 'android.widget', 'java.util'):
        cands.append(p + '.' + head + nested + arr)
    return cands
checks = []
for i, x in enumerate(sites):
    m = x['member']
    if m and 'resolved' in x and '?' not in m['types'] and not any(t in ('types',) for t in m['types']):
        checks.append([i, m['kind'], m['name'], [fqns(t, x) for t in m['types']]])
json.dump(checks, open(os.path.join(tmp, 'checks.json'), 'w'))
calls = '\n'.join('    %s.eval(keys);' % n for n in names)
open(os.path.join(tmp, 'HiddenKeysRun.java'), 'w').write('''package hiddenkeys;
import java.io.PrintWriter;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class HiddenKeysRun {
  @Test public void run() throws Exception {
    Map<Integer, int[]> keys = new TreeMap<>();
%s
    String json = new String(Files.readAllBytes(Paths.get("%s/checks.json")));
    org.json.JSONArray checks = new org.json.JSONArray(json);
    ClassLoader loader = getClass().getClassLoader();
    try (PrintWriter w = new PrintWriter("%s/report.txt")) {
      for (Map.Entry<Integer, int[]> e : keys.entrySet()) {
        int[] k = e.getValue();
        w.println("key " + e.getKey() + " " + (k == null ? "ERR" : k[0] + "," + k[1] + "," + k[2]));
      }
      for (int i = 0; i < checks.length(); i++) {
        org.json.JSONArray c = checks.getJSONArray(i);
        int[] k = keys.get(c.getInt(0));
        if (k == null) continue;
        Class<?> cls;
        try { cls = (Class<?>) app.ui.ReflectionLoader.loadClass(k[0], k[1], k[2]); }
        catch (RuntimeException ex) { w.println("nokey " + c.getInt(0) + " " + k[0] + "," + k[1] + "," + k[2]); continue; }
        org.json.JSONArray ts = c.getJSONArray(3);
        Class<?>[] types = new Class<?>[ts.length()];
        String missingType = null;
        for (int j = 0; j < ts.length(); j++) {
          org.json.JSONArray cands = ts.getJSONArray(j);
          for (int q = 0; q < cands.length() && types[j] == null; q++) types[j] = type(cands.getString(q), loader);
          if (types[j] == null) missingType = cands.getString(0);
        }
        String what = c.getString(1) + " " + cls.getSimpleName() + "." + c.getString(2);
        if (missingType != null) { w.println("pending " + c.getInt(0) + " " + what + " needs " + missingType); continue; }
        try {
          if (c.getString(1).equals("Field")) cls.getField(c.getString(2));
          else if (c.getString(1).equals("Constructor")) cls.getConstructor(types);
          else cls.getMethod(c.getString(2), types);
        } catch (NoSuchMethodException | NoSuchFieldException ex) {
          w.println("missing " + c.getInt(0) + " " + what + Arrays.toString(types));
        }
      }
    }
  }
  private static Class<?> type(String name, ClassLoader loader) {
    String base = name; int dims = 0;
    while (base.endsWith("[]")) { base = base.substring(0, base.length() - 2); dims++; }
    Class<?> c;
    switch (base) {
      case "int": c = int.class; break; case "long": c = long.class; break; case "boolean": c = boolean.class; break;
      case "double": c = double.class; break; case "float": c = float.class; break; case "byte": c = byte.class; break;
      case "char": c = char.class; break; case "short": c = short.class; break;
      default: try { c = Class.forName(base, false, loader); } catch (Throwable t) { return null; }
    }
    for (int d = 0; d < dims; d++) c = Array.newInstance(c, 0).getClass();
    return c;
  }
}
''' % (calls, os.path.abspath(tmp), os.path.abspath(out)))
PY
mvn -B -q -o test -Dtest=HiddenKeysRun -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E 'ERROR|FAIL|Tests run' | head -5 || true
grep -c '^key ' $out/report.txt
grep -v '^key ' $out/report.txt | awk '{print $1}' | sort | uniq -c
