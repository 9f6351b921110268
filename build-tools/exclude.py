#!/usr/bin/env python3
"""Grows build-tools/excluded.txt until the build compiles: each round runs prepare.py and
`mvn compile`, and adds the files of src/main/java that the compilers report errors in (or that
declare a class whose supertypes cannot be resolved). Errors in stubs/ or generated R stop it.

  python3 build-tools/exclude.py          # from the project root
  python3 build-tools/exclude.py --retry  # first drop every line, then grow the list again

Each round's compiler output is kept in target/exclude-round-N.log.

The list is grouped by the part of the program a file belongs to."""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
COPY = os.path.join(ROOT, 'target', 'app-src') + '/'
LIST = os.path.join(ROOT, 'build-tools', 'excluded.txt')

PARTS = [
    ('shop', ('com/calridex/microkernel/netshop/', 'com/calridex/microkernel/task/shoptask/',
              'com/calridex/microkernel/viewmodel/shopviewmodel/')),
    ('live', ('com/calridex/microkernel/live/', 'com/calridex/microkernel/task/live/')),
    ('short video, search', ('com/calridex/microkernel/shortvideo/', 'com/calridex/microkernel/search/')),
    ('financial', ('com/calridex/microkernel/financial/',)),
    ('microkernel', ('com/calridex/microkernel/microkernel/',)),
    ('IM', ('com/calridex/microkernel/im/', 'com/calridex/microkernel/db/', 'io/rong/')),
    ('bindings', ('com/calridex/microkernel/databinding/',)),
    ('core screens', ('com/calridex/',)),
    ('SDK layers', ('',)),
]


def part_of(path):
    return next(name for name, prefixes in PARTS if path.startswith(prefixes))


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.split('#', 1)[0].strip() for l in open(LIST, encoding='utf-8')} - {''}


def write_list(paths):
    groups = {}
    for p in paths:
        if os.path.exists(os.path.join(SRC, p)):
            groups.setdefault(part_of(p), []).append(p)
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('# Files of src/main/java left out of the build (read by build-tools/prepare.py, so by both\n'
                '# compilers), grouped by the part that brings them in. This list only shrinks.\n')
        for name, _ in PARTS:
            if name in groups:
                f.write('\n# %s (%d)\n' % (name, len(groups[name])))
                f.writelines(p + '\n' for p in sorted(groups[name]))


def class_index():
    """fully qualified top-level class name -> source path (relative to src/main/java)"""
    index = {}
    for folder, _, names in os.walk(SRC):
        for name in names:
            if not name.endswith(('.java', '.kt')):
                continue
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, SRC)
            text = open(path, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = m.group(1) + '.' if m else ''
            index[pkg + name.rsplit('.', 1)[0]] = rel
            if name.endswith('.kt'):
                for cls in re.findall(r'^(?:[\w ]*\s)?(?:class|interface|object)\s+(\w+)', text, re.M):
                    index.setdefault(pkg + cls, rel)
    return index


def failing(log, index):
    files, fatal = set(), []
    for line in log.splitlines():
        m = re.match(r'\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))[:\[]', line)
        if m:
            path = m.group(1)
            if path.startswith(COPY):
                files.add(path[len(COPY):])
            else:
                fatal.append(line)
            continue
        m = re.match(r'\[ERROR\]\s+(?:class|interface|object) ([\w.]+), unresolved supertypes', line)
        if m:
            name = m.group(1)
            while name and name not in index:
                name = name.rpartition('.')[0]
            if name:
                files.add(index[name])
    return files, fatal


def main():
    excluded = set() if '--retry' in sys.argv else read_list()
    index = class_index()
    for round_ in range(1, 100):
        write_list(excluded)
        subprocess.run([sys.executable, os.path.join(ROOT, 'build-tools', 'prepare.py')], check=True)
        run = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=ROOT, capture_output=True, text=True)
        with open(os.path.join(ROOT, 'target', 'exclude-round-%d.log' % round_), 'w') as log:
            log.write(run.stdout + run.stderr)
        if run.returncode == 0:
            print('round %d: the build compiles; %d files left out' % (round_, len(excluded)))
            return 0
        files, fatal = failing(run.stdout + run.stderr, index)
        if fatal or not files:
            print(run.stdout[-5000:] if not fatal else '\n'.join(fatal[:50]))
            print('round %d: errors outside src/main/java; stopping' % round_)
            return 1
        excluded |= files
        print('round %d: %d more files left out (%d in all)' % (round_, len(files), len(excluded)), flush=True)
    return 1


if __name__ == '__main__':
    sys.exit(main())
