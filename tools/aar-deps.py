#!/usr/bin/env python3
"""Flatten the Android (AAR) part of the dependency graph into explicit Maven <dependency> entries.

Why: the POMs that Gradle publishes for AndroidX/Google AARs do not resolve as-is under Maven:
  * same-group deps use exact ranges like [2.4.1] -> Maven "Could not resolve version conflict";
  * some deps on AAR-only artifacts carry no <type>aar</type> -> Maven looks for a .jar that does not exist
    (e.g. androidx.emoji2:emoji2 from compose ui-android);
  * Gradle picks the highest version in the graph, Maven the nearest.
This script walks the POMs itself (Gradle rules: highest requested version wins, POM dependencyManagement
entries act as group constraints), then writes every node as a direct dependency with its real type
(aar or jar) and <exclusions>*:*</exclusions>, between the markers in pom.xml. Artifacts outside the
"android world" (kotlin, kotlinx, junit, ...) are written without exclusions: Maven resolves their
ordinary jar subtrees itself.

Input: android-deps.txt, lines:  compile|test|pin  groupId:artifactId:version
Usage: python3 tools/aar-deps.py [-Dmaven.repo.local=...]   (extra args go to mvn)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
DEPS = os.path.join(ROOT, 'android-deps.txt')
POM = os.path.join(ROOT, 'pom.xml')
MVN_ARGS = sys.argv[1:]
REPO = os.path.expanduser('~/.m2/repository')
for a in MVN_ARGS:
    if a.startswith('-Dmaven.repo.local='):
        REPO = a.split('=', 1)[1]

def walk_group(g):  # POMs we read ourselves
    return g.startswith(('androidx.', 'com.google.accompanist', 'com.google.android.material', 'io.coil-kt', 'io.noties',
                         'com.jakewharton.timber', 'io.reactivex.rxjava2', 'dev.chrisbanes', 'com.google.dagger', 'com.github.bumptech'))

def vkey(v):
    out = []
    for t in re.split(r'[.\-]', v):
        m = re.match(r'^(\d+)$', t)
        if m:
            out.append((2, int(t), ''))
        else:
            m = re.match(r'^(alpha|beta|rc|dev)(\d*)$', t.lower())
            if m:
                out.append((1, {'dev': 0, 'alpha': 1, 'beta': 2, 'rc': 3}[m.group(1)], int(m.group(2) or 0)))
            else:
                out.append((1, 9, t))
    return out + [(1.5, 0, '')]  # a release sorts after its pre-releases

def clean_version(v):
    v = v.strip()
    if v.startswith('['):   # [1.2.3] or [1.2,2.0)
        v = v.strip('[]()').split(',')[0]
    return v

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

UNSERVED = set()

MVN_RUNS = [0]

def _mvn_fetch(gavs):
    MVN_RUNS[0] += 1
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), *MVN_ARGS,
                            'dependency:resolve'], capture_output=True, text=True)
        return r.returncode == 0, r.stdout

def fetch(gavs):
    """Fetch missing POMs (and nothing else) in one Maven run; the coordinates that Maven names as not
    found are remembered as not served and the rest is fetched again."""
    missing = sorted({x for x in gavs if not os.path.exists(pom_path(*x)) and x not in UNSERVED})
    while missing:
        ok, out = _mvn_fetch(missing)
        if ok:
            return
        named = {m for m in re.findall(r'([\w.\-]+):([\w.\-]+):pom:([\w.\-]+)', out)}
        bad = [x for x in missing if x in named]
        if not bad:
            sys.exit('mvn failed fetching POMs:\n' + out[-4000:])
        for x in bad:
            print('not served:', ':'.join(x), file=sys.stderr)
            UNSERVED.add(x)
        missing = [x for x in missing if x not in UNSERVED and not os.path.exists(pom_path(*x))]

def served(g, a, v):
    fetch([(g, a, v)])
    return (g, a, v) not in UNSERVED

NS = '{http://maven.apache.org/POM/4.0.0}'
def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    def t(e, n):
        x = e.find(NS + n)
        return x.text.strip() if x is not None and x.text else None
    packaging = t(root, 'packaging') or 'jar'
    deps, cons = [], []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        scope = t(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dv = t(d, 'version')
        if not dv:
            continue
        dv = clean_version(dv.replace('${project.version}', v))
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), dv))
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None and dm.find(NS + 'dependencies') is not None:
        for d in dm.find(NS + 'dependencies'):
            if t(d, 'scope') == 'import' or not t(d, 'version'):
                continue
            cons.append((t(d, 'groupId'), t(d, 'artifactId'), clean_version(t(d, 'version'))))
    return packaging, deps, cons

def pin_of(pins, ga):
    """pin g:a:v, or g:*:v for a whole group"""
    return pins.get(ga) or pins.get((ga[0], '*'))

def main():
    roots, pins = [], {}
    for line in open(DEPS):
        line = line.split('#')[0].split()
        if not line:
            continue
        kind, gav = line
        g, a, v = gav.split(':')
        if kind == 'pin':
            pins[(g, a)] = v
        else:
            roots.append((kind, g, a, v))
    selected = {}  # (g,a) -> version
    for _, g, a, v in roots:
        selected[(g, a)] = pin_of(pins, (g, a)) or v
    for it in range(50):
        # traverse with the current selection; collect requested versions
        requested, scope_of, constraints = {}, {}, {}
        for scope in ('compile', 'test'):
            stack = [(g, a) for k, g, a, v in roots if k == scope]
            seen = set()
            while stack:
                batch = [(g, a, selected[(g, a)]) for g, a in stack if walk_group(g)]
                fetch(batch)
                for g, a, v in batch:  # a version that is not served: the next lower one asked for
                    if (g, a, v) in UNSERVED:
                        alts = [c for c in sorted(set(requested.get((g, a), [])), key=vkey, reverse=True)
                                if vkey(c) < vkey(v) and served(g, a, c)]
                        if not alts:
                            sys.exit(f'{g}:{a}:{v} is not served: pin another version')
                        selected[(g, a)] = alts[0]
                nxt = []
                for g, a in stack:
                    if (g, a) in seen:
                        continue
                    seen.add((g, a))
                    if scope_of.get((g, a)) != 'compile':
                        scope_of[(g, a)] = scope
                    if not walk_group(g):
                        continue
                    _, deps, cons = parse(g, a, selected[(g, a)])
                    for cg, ca, cv in cons:
                        constraints.setdefault((cg, ca), []).append(cv)
                    for dg, da, dv in deps:
                        requested.setdefault((dg, da), []).append(dv)
                        if (dg, da) not in seen:
                            nxt.append((dg, da))
                            if (dg, da) not in selected:
                                selected[(dg, da)] = pin_of(pins, (dg, da)) or dv
                stack = nxt
        changed = False
        # one Maven run for the highest candidate of every node
        fetch([(ga[0], ga[1], max(requested.get(ga, []) + constraints.get(ga, []) + [selected[ga]], key=vkey))
               for ga in scope_of if walk_group(ga[0]) and not pin_of(pins, ga)])
        for ga in scope_of:
            cands = requested.get(ga, []) + constraints.get(ga, []) + [selected[ga]]
            best = pin_of(pins, ga)
            for c in sorted(set(cands), key=vkey, reverse=True):
                if best:
                    break
                if not walk_group(ga[0]) or served(ga[0], ga[1], c):
                    best = c
            # a Kotlin-multiplatform variant (x-android, x-jvm) follows its root module x
            for suf in ('-android', '-jvm'):
                root = (ga[0], ga[1][:-len(suf)])
                if ga[1].endswith(suf) and root in selected and not pin_of(pins, ga):
                    best = max(best, selected[root], key=vkey)
            if best != selected[ga]:
                selected[ga] = best
                changed = True
        for _, g, a, v in roots:
            if not pin_of(pins, (g, a)) and vkey(v) > vkey(selected[(g, a)]):
                selected[(g, a)] = v
        if not changed:
            break
    # write
    fetch([(g, a, selected[(g, a)]) for g, a in scope_of if not walk_group(g)])
    lines = []
    kinds = {}
    aar_types = {}
    for ga in sorted(scope_of, key=lambda x: (scope_of[x] != 'compile', x)):
        g, a = ga
        v = selected[ga]
        if walk_group(g):
            packaging, deps, _ = parse(g, a, v)
            typ = 'aar' if packaging == 'aar' else 'jar'
            # Kotlin-multiplatform root module: its own .jar/.aar hold only KMP metadata or an empty
            # manifest; the classes are in <a>-android / <a>-jvm, which it depends on. Take the POM only.
            if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
                typ = 'pom'
            excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        else:
            fetch([(g, a, v)])
            typ = 'pom' if parse(g, a, v)[0] == 'pom' else 'jar'
            excl = ''
        kinds[typ] = kinds.get(typ, 0) + 1
        aar_types[ga] = typ
        scope = '' if scope_of[ga] == 'compile' else '<scope>test</scope>'
        tline = '' if typ == 'jar' else f'<type>{typ}</type>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'{tline}{scope}{excl}</dependency>')
    # maven-dependency-plugin names each AAR folder artifactId-version-type: two AARs of one scope with
    # the same artifactId and version would share a folder
    dirs = {}
    for ga, typ in aar_types.items():
        if typ == 'aar':
            dirs.setdefault((scope_of[ga], ga[1], selected[ga]), []).append(ga[0])
    for (sc, a, v), gs in dirs.items():
        if len(gs) > 1:
            print(f'WARNING: {a}-{v} comes from {gs} ({sc}): their target/aar folders collide', file=sys.stderr)
    text = open(POM).read()
    b, e = '<!-- BEGIN generated by tools/aar-deps.py -->', '<!-- END generated by tools/aar-deps.py -->'
    i, j = text.index(b) + len(b), text.index(e)
    text = text[:i] + '\n' + '\n'.join(lines) + '\n    ' + text[j:]
    open(POM, 'w').write(text)
    print(f'{len(lines)} dependencies written ({kinds}), {sum(1 for s in scope_of.values() if s == "test")} test-only; {MVN_RUNS[0]} mvn runs')

main()
