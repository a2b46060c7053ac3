#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource defined in src/main/res that R.java names, pinned to
R.java's id. Run from the repo root (or a copy of it) after adding resources."""
import os, re, glob
ROOT = os.getcwd()
RES = os.path.join(ROOT, 'src/main/res')
rjava = open(os.path.join(ROOT, 'src/main/java/com/telrofen/welcome_sdk/R.java'), encoding='utf-8').read()
ids = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', rjava, re.S):
    for f in re.finditer(r'public static int (\w+) = (0x[0-9a-f]+);', m.group(2)):
        ids[(m.group(1), f.group(1))] = f.group(2)
defined = {}
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable'}
for d in sorted(os.listdir(RES)):
    typ = d.split('-')[0]
    for f in sorted(glob.glob(os.path.join(RES, d, '*'))):
        if typ == 'values':
            if f.endswith('public.xml'):
                continue
            text = open(f, encoding='utf-8').read()
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                if tag == 'item':
                    t = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"' % (re.escape(name), re.escape(name)), text)
                    if t: defined[(t.group(1) or t.group(2), name)] = name
                elif tag in VALUE_TYPES and not name.startswith('android:'):
                    defined[(VALUE_TYPES[tag], name.replace('.', '_'))] = name
        else:
            defined[(typ, os.path.basename(f).split('.')[0])] = os.path.basename(f).split('.')[0]
            if f.endswith('.xml'):
                for name in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()):
                    defined[('id', name)] = name
lines = ['<?xml version="1.0" encoding="utf-8"?>',
         "<!-- Pins each resource that the SDK defines to the id that the first commit's R.java gives it"
         " (written by build/tools/pin.py). -->", '<resources>']
for (typ, name), real in sorted(defined.items()):
    if (typ, name) in ids:  # R.java writes the dots of style names as underscores
        lines.append('    <public type="%s" name="%s" id="%s" />' % (typ, real, ids[(typ, name)]))
lines.append('</resources>')
open(os.path.join(RES, 'values/public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
print('pinned %d of %d defined resources' % (len(lines) - 4, len(defined)))
