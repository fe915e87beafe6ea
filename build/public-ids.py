#!/usr/bin/env python3
"""Pins the id of every resource that src/main/res defines to its value in R.java.

Writes <out>/values/public.xml for aapt: a <public> for each resource, and an <item type="id">
for each view id, so that the APK's ids are the ones the code was compiled against.
Usage: public-ids.py <project dir> <out dir>
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

root, out = sys.argv[1], sys.argv[2]
r_java = open(os.path.join(root, 'src/main/java/com/torbelor/jiakao/R.java'), encoding='utf-8').read()
ids = {}
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n\t\}', r_java, re.S):
    if cls.group(1) == 'styleable':
        continue
    for entry in re.finditer(r'int (\w+)\s*=\s*(\w+);', cls.group(2)):
        ids[(cls.group(1), entry.group(1))] = int(entry.group(2), 0)

res = os.path.join(root, 'src/main/res')
defined, view_ids = {}, set()  # defined: (type, name in R) -> name in res
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'attr': 'attr', 'drawable': 'drawable', 'id': 'id'}
for folder in sorted(os.listdir(res)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, name)
        if kind != 'values':
            defined[(kind, name.split('.')[0])] = name.split('.')[0]
            if name.endswith('.xml'):
                view_ids.update(re.findall(r'"@\+id/(\w+)"', open(path, encoding='utf-8').read()))
            continue
        for element in ET.parse(path).getroot().iter():
            tag, rname = element.get('type', element.tag), element.get('name')
            if rname is None or tag not in VALUE_TAGS or rname.startswith('android:'):
                continue
            if tag == 'attr' and element.get('format') is None and not list(element):
                continue  # a use of an attribute inside declare-styleable, not a definition
            if VALUE_TAGS[tag] == 'id':
                view_ids.add(rname)
            else:
                defined[(VALUE_TAGS[tag], rname.replace('.', '_'))] = rname
for name in view_ids:
    defined[('id', name)] = name

missing = sorted(key for key in defined if key not in ids)
if missing:
    sys.exit('resources that R.java lacks: %s' % ', '.join('%s/%s' % key for key in missing))
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(view_ids):
        f.write('    <item type="id" name="%s"/>\n' % name)
    for key in sorted(defined, key=lambda k: ids[k]):
        f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (key[0], defined[key], ids[key]))
    f.write('</resources>\n')
