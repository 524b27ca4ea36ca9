#!/usr/bin/env python3
"""Collects the hidden-lookup call sites of the app and what each calls on the class it gets.

Run from the repository root:  python3 tools/hidden_keys.py OUT_DIR
Writes OUT_DIR/sites.json: one entry per call site of ReflectionLoader and its other names (and of
the screens' own wrappers around it), with the three key expressions as written, with the locals
they use replaced by their definitions, and the member called on the result (kind, name, parameter
types). OUT_DIR/keys/*.java are generated classes that evaluate each key expression; a Robolectric
run of them (tools/hidden_keys_eval.sh) gives the keys as the code passes them under Robolectric.
No string of the code is decoded: the key expressions are framework calls and numbers.
"""
import json, os, re, sys

ROOT = 'src/main/java'
NAMES = ('ReflectionLoader|ClassResolver|ClassDecoder|ClassLookup|ClassTable|HiddenClasses|HiddenClassLoader|RunageInit|'
         'ClassRegistry|ReflectionHelper|Dex|ClassVault|ClassLocator|UtilsLoader|DeviceTokenStore|LoaderAsset|'
         'EditTextAdapter|DynamicClasses|ProtectedClasses')
CALL = re.compile(r'(?<![A-Za-z0-9_.$])(' + NAMES + r')\s*\.\s*([a-zA-Z]+)\s*\(')
MEMBER = re.compile(r'\.\s*get(Declared)?(Method|Field|Constructor)\s*\(')
KW = {'char', 'byte', 'short', 'int', 'long', 'float', 'double', 'new', 'true', 'false', 'null', 'instanceof', 'boolean'}


def strip_comments(s):
    out = list(s); i = 0; n = len(s)
    while i < n:
        c = s[i]
        if c in '"\'':
            q = c; i += 1
            while i < n and s[i] != q:
                i += 2 if s[i] == '\\' else 1
            i += 1
        elif s.startswith('//', i):
            j = s.find('\n', i); j = n if j < 0 else j
            out[i:j] = ' ' * (j - i); i = j
        elif s.startswith('/*', i):
            j = s.find('*/', i + 2); j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n': out[k] = ' '
            i = j
        else:
            i += 1
    return ''.join(out)


def balanced(s, i):
    depth = 0; args = []; start = i + 1; j = i
    while j < len(s):
        c = s[j]
        if c in '"\'':
            q = c; j += 1
            while s[j] != q:
                j += 2 if s[j] == '\\' else 1
        elif c in '([{': depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                args.append(s[start:j]); return j, [a.strip() for a in args]
        elif c == ',' and depth == 1:
            args.append(s[start:j]); start = j + 1
        j += 1
    return -1, None


def idents(e):
    e2 = re.sub(r'"(\\.|[^"\\])*"', '""', e); e2 = re.sub(r"'(\\.|[^'\\])*'", '0', e2)
    return [m.group(1) for m in re.finditer(r'(?<![\w.$])([a-z_][\w$]*)\b(?!\s*[(.])', e2) if m.group(1) not in KW]


def end_of_stmt(s, i):
    depth = 0; j = i
    while j < len(s):
        c = s[j]
        if c in '"\'':
            q = c; j += 1
            while s[j] != q:
                j += 2 if s[j] == '\\' else 1
        elif c in '([{': depth += 1
        elif c in ')]}':
            if depth == 0: return j
            depth -= 1
        elif c in ';,' and depth == 0: return j
        j += 1
    return j


def resolve(s, expr, pos, depth=0):
    """The expression with each local replaced by its last definition before pos."""
    if depth > 8: raise ValueError('too deep')
    out = expr
    for name in sorted(set(idents(expr)), key=len, reverse=True):
        defs = list(re.finditer(r'(?<![\w.$])' + re.escape(name) + r'\s*=(?!=)', s[:pos]))
        if not defs: raise ValueError('no definition of ' + name)
        d = defs[-1]
        sub = resolve(s, s[d.end():end_of_stmt(s, d.end())].strip(), d.start(), depth + 1)
        out = re.sub(r'(?<![\w.$])' + re.escape(name) + r'\b(?!\s*\()', lambda m: '(' + sub + ')', out)
    return out


def norm(t):
    t = re.sub(r'\s+|java\.lang\.|\.class$', '', t)
    return t.replace('Boolean.TYPE', 'boolean').replace('Integer.TYPE', 'int').replace('Long.TYPE', 'long').replace('Double.TYPE', 'double')


def member(rest):
    m = MEMBER.search(rest)
    if not m or m.start() > 100: return None
    _, args = balanced(rest, m.end() - 1)
    if m.group(2) == 'Constructor':
        name, types = '<init>', args
    else:
        name, types = args[0], args[1:]
    if len(types) == 1 and re.match(r'new\s+(java\.lang\.)?Class(<\?>)?\s*\[\]\s*\{', types[0]):
        types = [t for t in types[0][types[0].index('{') + 1:types[0].rindex('}')].split(',') if t.strip()]
    elif len(types) == 1 and re.fullmatch(r'\(?\s*(Class<\?>\[\]\s*\)\s*)?null|new Class(<\?>)?\[0\]|new Class(<\?>)?\[\]\{\}', types[0].strip()):
        types = []
    if not name.startswith('"') and name != '<init>': return None
    # A parameter type given as another lookup's class is that class itself: left unchecked.
    types = ['?' if 'Class)' in t or t.startswith('(Class') else t for t in types]
    return {'kind': m.group(2), 'name': name.strip('"'), 'types': [norm(t) for t in types]}


def main(out):
    sites = []
    for dp, dn, fn in os.walk(ROOT):
        for f in sorted(fn):
            if not f.endswith('.java'): continue
            p = os.path.join(dp, f)
            s = strip_comments(open(p, encoding='utf-8').read())
            imports = [l.strip() for l in s.split('\n') if re.match(r'\s*import\s+', l)]
            for m in CALL.finditer(s):
                end, args = balanced(s, m.end() - 1)
                entry = {'file': os.path.relpath(p, ROOT), 'line': s.count('\n', 0, m.start()) + 1, 'args': args,
                         'member': member(s[end + 1:end + 1500]), 'imports': imports}
                try:
                    entry['resolved'] = [resolve(s, a, m.start()) for a in args]
                except ValueError as e:
                    entry['unresolved'] = str(e)
                sites.append(entry)
    os.makedirs(os.path.join(out, 'keys'), exist_ok=True)
    json.dump(sites, open(os.path.join(out, 'sites.json'), 'w'), indent=0)
    byfile = {}
    for i, x in enumerate(sites):
        if 'resolved' in x: byfile.setdefault(x['file'], []).append(i)
    names = []
    for k, (f, idx) in enumerate(sorted(byfile.items())):
        cn = 'K%d' % k; names.append(cn)
        imp = [l for l in sites[idx[0]]['imports'] if re.match(r'import\s+(static\s+)?(android|java)\.', l)]
        body = ['package keys;'] + imp + ['@SuppressWarnings("all") public class %s {' % cn,
                '  public static void eval(java.util.Map<Integer,int[]> out) {']
        for i in idx:
            a, b, c = sites[i]['resolved']
            body.append('    try { out.put(%d, new int[]{ (char)(%s), (int)(%s), (int)(%s) }); } catch (Throwable t) { out.put(%d, null); }' % (i, a, b, c, i))
        body += ['  }', '}']
        open(os.path.join(out, 'keys', cn + '.java'), 'w').write('\n'.join(body) + '\n')
    open(os.path.join(out, 'keys', 'names.txt'), 'w').write('\n'.join(names))
    print(len(sites), 'call sites;', sum(len(v) for v in byfile.values()), 'key expressions generated')


if __name__ == '__main__':
    main(sys.argv[1] if len(sys.argv) > 1 else 'target/hidden-keys')
