#!/usr/bin/env python3
"""Rewrites tools/left-out.txt: compiles (mvn -o compile), leaves out every file of src/main/java with a
compile error (its first error is the reason) and every file that uses a class of a left-out file, and
repeats until the build passes. Run from the project's root after adding classes: python3 tools/left-out.py"""
import os, re, subprocess

SRC = 'src/main/java'
APP = os.getcwd() + '/target/generated-sources/app/'
ERROR = re.compile(r'^(?:\[ERROR\] |e: )(?:file://)?' + re.escape(APP) + r'(\S+?)(?::\d+:\d+|:\[\d+,\d+\]) (.*)$')
HEADER = '''# Files of src/main/java that the build leaves out for now, one a line: "path | reason" (the reason
# is the first compiler error). tools/android-build.sh copies src/main/java less these into
# target/generated-sources/app. The list only shrinks as the missing classes come in.
'''


def strip(text):
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    text = re.sub(r'//[^\n]*', '', text)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)


def info(path, cache={}):
    if path not in cache:
        t = strip(open(os.path.join(SRC, path), encoding='utf-8', errors='replace').read())
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        names = {os.path.splitext(os.path.basename(path))[0]}
        names |= set(re.findall(r'^(?:(?:public|private|protected|internal|abstract|final|open|data|sealed|static|'
                                r'inner|annotation|enum)\s+)*(?:class|interface|object|@interface|enum)\s+(\w+)', t, re.M))
        if path.endswith('.kt'):
            names |= set(re.findall(r'^(?:(?:private|internal|public|inline|suspend)\s+)*(?:fun|val|var|const val)\s+'
                                    r'(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)', t, re.M))
        imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M))
        cache[path] = (m.group(1) if m else '', names, imports, t)
    return cache[path]


def users(removed, excluded):
    """Files that use a class of the removed files, by import or within the same package."""
    files = [os.path.relpath(os.path.join(r, f), SRC) for r, _, fs in os.walk(SRC) for f in fs
             if f.endswith(('.java', '.kt'))]
    result, frontier = {}, set(removed)
    while frontier:
        qualified = {info(p)[0] + '.' + n: n for p in frontier for n in info(p)[1]}
        by_package = {}
        for p in frontier:
            by_package.setdefault(info(p)[0], set()).update(info(p)[1])
        new = set()
        for f in files:
            if f in result or f in excluded:
                continue
            package, _, imports, text = info(f)
            hit = next((i for i in imports if i in qualified or any(i.startswith(q + '.') for q in qualified)), None)
            if not hit:
                hit = next((package + '.' + n for n in by_package.get(package, ())
                            if re.search(r'(?<![\w.])' + re.escape(n) + r'\b', text)), None)
            if hit:
                result[f] = 'uses %s, which is left out' % hit
                new.add(f)
        frontier = new
    return result


# a class that stands twice is built once: the lines naming the copy left out stay
kept = [l for l in open('tools/left-out.txt', encoding='utf-8') if ' | a second copy of ' in l]
open('tools/left-out.txt', 'w').write(HEADER + ''.join(kept))
left_out = [l.split(' | ')[0][len(SRC) + 1:] for l in kept]
for _ in range(60):
    run = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    errors = {}
    for line in (run.stdout + run.stderr).splitlines():
        m = ERROR.match(line)
        if m:
            errors.setdefault(m.group(1), m.group(2))
    if run.returncode == 0:
        print('build passes; %d files left out' % len(left_out))
        break
    if not errors:
        print(run.stdout[-3000:])
        raise SystemExit('the build fails outside src/main/java')
    more = users(set(errors), set(left_out) | set(errors))
    with open('tools/left-out.txt', 'a') as out:
        for path, reason in sorted(errors.items()) + sorted(more.items()):
            out.write('%s/%s | %s\n' % (SRC, path, re.sub(r'\s+', ' ', reason.replace('|', '/'))[:200]))
            left_out.append(path)
