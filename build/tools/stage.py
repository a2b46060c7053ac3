#!/usr/bin/env python3
"""Staging: bring every pending/ file back, then move to pending/ each first-commit file that doesn't compile,
until the build compiles. Pieces (A.N.kt / A.N.java) always wait in pending/.
Usage: python3 build/tools/stage.py [--keep-pending]   (run in the repo root, or a copy of it; takes ~1 min per round)
Writes the list of what it moved to /tmp/stage-moved-ROOT.txt and the last compile log to /tmp/stage-log-ROOT.txt
(ROOT: the repo's path with _ for /)."""
import os, re, subprocess, sys, glob
ROOT = os.getcwd()
TAG = ROOT.strip('/').replace('/', '_')
SRC = os.path.join(ROOT, 'src/main/java')
PEND = os.path.join(ROOT, 'pending')
PIECE = re.compile(r'\.\d+\.(kt|java)$')
never = {'com/telrofen/welcome_sdk/R.java'}

def move(rel, frm, to):
    a, b = os.path.join(frm, rel), os.path.join(to, rel)
    os.makedirs(os.path.dirname(b), exist_ok=True)
    os.rename(a, b)

def rels(base):
    out = []
    for d, _, fs in os.walk(base):
        for f in fs:
            out.append(os.path.relpath(os.path.join(d, f), base))
    return out

def class_file(fqn):
    parts = fqn.split('.')
    for i in range(len(parts) - 1, 0, -1):
        pkg, name = parts[:i], parts[i]
        d = os.path.join(SRC, *pkg)
        if not os.path.isdir(d):
            continue
        for ext in ('.kt', '.java'):
            p = os.path.join(d, name + ext)
            if os.path.exists(p):
                return p
        for p in glob.glob(os.path.join(d, '*.kt')):
            if re.search(r'^\s*(\w+\s+)*(class|interface|object)\s+' + re.escape(name) + r'\b', open(p, encoding='utf-8', errors='replace').read(), re.M):
                return p
    return None

def compile_errors():
    jar = os.path.join(ROOT, 'build/aars/target/aar-classes.jar')
    inputs = [os.path.join(ROOT, 'build/aars', f) for f in ('pom.xml', 'prepare.py')]
    if not os.path.exists(jar) or max(map(os.path.getmtime, inputs)) > os.path.getmtime(jar):
        subprocess.run(['mvn', '-o', '-q', 'process-resources', '-pl', 'build/aars'], cwd=ROOT, check=True)
    subprocess.run(['rm', '-rf', os.path.join(ROOT, 'build/sdk/target')])
    r = subprocess.run(['mvn', '-o', 'compile', '-pl', 'build/sdk'], cwd=ROOT, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('/tmp/stage-log-%s.txt' % TAG, 'w').write(log)
    if r.returncode == 0:
        return set(), set()
    files, other = set(), set()
    for line in log.splitlines():
        line = re.sub(r'\x1b\[[0-9;]*m', '', line)
        if 'ERROR' not in line and not line.startswith('e: ') and 'unresolved supertypes' not in line:
            continue
        m = re.search(r'(' + re.escape(ROOT) + r'/[^\s:]+\.(?:kt|java))', line)
        if m:
            files.add(os.path.normpath(m.group(1)))
            continue
        m = re.match(r'\s*(?:\[ERROR\]\s*)?class ([\w.$]+), unresolved supertypes', line)
        if m:
            p = class_file(m.group(1))
            if p: files.add(p)
            else: other.add(line)
    if not files:
        other.add('no file named; see /tmp/stage-log-%s.txt' % TAG)
    return files, other

def main():
    moved = []
    if '--keep-pending' not in sys.argv and os.path.isdir(PEND):
        for rel in rels(PEND):
            if not PIECE.search(rel):
                move(rel, PEND, SRC)
    for rel in rels(SRC):
        if PIECE.search(rel):
            move(rel, SRC, PEND); moved.append(rel)
    rnd = 0
    while True:
        rnd += 1
        files, other = compile_errors()
        ours = [f for f in files if f.startswith(SRC + '/') and os.path.relpath(f, SRC) not in never]
        print('round %d: %d files with errors, %d to pending' % (rnd, len(files), len(ours)), flush=True)
        if not files and not other:
            break
        if not ours:
            print('errors outside src/main/java (stubs/ or build):', *sorted(set(files) - set(ours)), *sorted(other)[:20], sep='\n  ')
            sys.exit(1)
        for f in ours:
            rel = os.path.relpath(f, SRC)
            print('  ' + rel, flush=True)
            if os.path.exists(f):
                move(rel, SRC, PEND); moved.append(rel)
    open('/tmp/stage-moved-%s.txt' % TAG, 'w').write('\n'.join(sorted(moved)) + '\n')
    print('compiles: %d files in src/main/java, %d in pending/' % (len(rels(SRC)), len(rels(PEND)) if os.path.isdir(PEND) else 0))

main()
