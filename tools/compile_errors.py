#!/usr/bin/env python3
"""Reads the compiler errors of a Maven build log (kotlinc and javac) of the app module.

  compile_errors.py report LOG        the errors grouped by missing name and by file, counts first
  compile_errors.py left-out          recomputes left-out.txt: compiles, leaves out every file with an error,
                                      and again until the rest compiles (kotlinc, then javac)
"""
import collections, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'left-out.txt')
SRC = os.path.join(ROOT, 'target', 'sources') + '/'
KT = re.compile(r'^\[ERROR\] file://(\S+?):(\d+):(\d+) (.*)$')
JAVA = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')
NAME = [re.compile(p) for p in (r"Unresolved reference '([^']+)'", r'symbol:\s+\w+ (\S+)',
                                r'package (\S+) does not exist', r'cannot find symbol.*?(\w+)$')]


def errors(log):
    """(file relative to src/main/java, message) for every error; javac's symbol lines are joined to their error."""
    out = []
    lines = open(log, errors='replace').read().splitlines()
    for i, line in enumerate(lines):
        m = KT.match(line) or JAVA.match(line)
        if not m:
            continue
        path, msg = m.group(1), m.group(4).strip()
        if JAVA.match(line) and i + 1 < len(lines) and 'symbol:' in lines[i + 1]:
            msg += ' ' + lines[i + 1].strip()
        for prefix in (SRC, os.path.join(ROOT, 'src/main/java') + '/'):
            if path.startswith(prefix):
                path = path[len(prefix):]
        out.append((path, msg))
    return out


def missing_name(msg):
    for p in NAME:
        m = p.search(msg)
        if m:
            return m.group(1)
    return None


def report(log):
    errs = errors(log)
    by_name = collections.Counter()
    files_by_name = collections.defaultdict(set)
    by_file = collections.Counter()
    for path, msg in errs:
        by_file[path] += 1
        n = missing_name(msg)
        if n:
            by_name[n] += 1
            files_by_name[n].add(path)
    print(f'{len(errs)} errors in {len(by_file)} files; {len(by_name)} missing names')
    print('\n## by missing name (errors, files, name)')
    for n, c in by_name.most_common():
        print(f'{c}\t{len(files_by_name[n])}\t{n}')
    print('\n## by file (errors, file)')
    for f, c in by_file.most_common():
        print(f'{c}\t{f}')


def compile_log():
    log = os.path.join(ROOT, 'target', 'left-out-build.log')
    os.makedirs(os.path.dirname(log), exist_ok=True)
    # classes of an earlier round would stand in for files left out since
    shutil.rmtree(os.path.join(ROOT, 'target', 'classes'), ignore_errors=True)
    with open(log, 'w') as f:
        subprocess.run(['mvn', '-o', '-B', 'compile'], cwd=ROOT, stdout=f, stderr=subprocess.STDOUT)
    return log


def left_out():
    old = {}
    for line in open(LIST):
        if line.strip() and not line.startswith('#'):
            p, _, why = line.rstrip('\n').partition('\t')
            old[p] = why
    header = [l for l in open(LIST) if l.startswith('#')]
    out = {}
    write = lambda: open(LIST, 'w').write(''.join(header) + ''.join(f'{p}\t{w}\n' for p, w in sorted(out.items())))
    write()
    for round_ in range(100):
        errs = errors(compile_log())
        first = {}
        stubs = [f'{p}: {m}' for p, m in errs if p.startswith('/')]
        if stubs:
            sys.exit('errors outside src/main/java (stubs/ must always compile):\n' + '\n'.join(stubs))
        for path, msg in errs:
            if path.endswith(('.kt', '.java')) and path not in out:
                first.setdefault(path, msg.replace('\t', ' ')[:160])
        print(f'round {round_}: {len(first)} more files left out', flush=True)
        if not first:
            break
        out.update(first)
        write()
    new = sorted(set(out) - set(old))
    if old and new:
        print('now left out, and not before:', *new, sep='\n  ')


if __name__ == '__main__':
    if sys.argv[1:2] == ['report']:
        report(sys.argv[2])
    elif sys.argv[1:2] == ['left-out']:
        left_out()
    else:
        sys.exit(__doc__)
