#!/usr/bin/env python3
"""Bring every first-commit file that compiles into the build: try them all, drop the failing ones, repeat.
Usage (from the project root): python3 tools/fixpoint.py [keep-out-file]
keep-out-file: paths (or folders ending in /) that stay out whatever happens (default: coil/ kotlinx/)."""
import os, re, subprocess, sys

root = os.getcwd()
src = os.path.join(root, 'src/main/java')
keep = ['coil/', 'kotlinx/']
if len(sys.argv) > 1:
    keep += [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
allfiles = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs
                  if f.endswith(('.java', '.kt')))
def kept_out(p):
    return any(p == k or (k.endswith('/') and p.startswith(k)) for k in keep)
out = set(p for p in allfiles if kept_out(p))
ERR = re.compile(r'(?:file://)?(?:%s/target/generated-sources/app/)?([\w/$.-]+\.(?:java|kt))[:\[]' % re.escape(root))
it = 0
while True:
    it += 1
    with open('tools/not-compiled.txt', 'w') as f:
        f.write("# The first commit's files that don't compile yet, under src/main/java (a path ending in / is a folder).\n")
        f.write(''.join(k + '\n' for k in keep if k.endswith('/')))
        f.write(''.join(p + '\n' for p in sorted(out) if not any(p.startswith(k) for k in keep if k.endswith('/'))))
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('/tmp/fixpoint-last.log', 'w').write(log)
    if r.returncode == 0:
        print(f'iteration {it}: build passes; {len(allfiles) - len(out)} of {len(allfiles)} compiled')
        break
    bad = set()
    for line in log.splitlines():
        if 'ERROR' not in line and not line.startswith('e:'):
            continue
        line = line.replace('file://' + root + '/target/generated-sources/app/', '').replace(root + '/target/generated-sources/app/', '')
        m = re.search(r'(?:file://)?([\w/$.-]+\.(?:java|kt))[:\[]', line)
        if m and m.group(1) in allfiles and m.group(1) not in out:
            bad.add(m.group(1))
    if not bad:
        print(f'iteration {it}: build fails with no first-commit file to blame; see /tmp/fixpoint-last.log')
        sys.exit(1)
    print(f'iteration {it}: dropping {len(bad)} files')
    out |= bad
