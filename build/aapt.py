#!/usr/bin/env python3
"""Build step: unpacks the AARs and compiles src/main/res with their res/ through Debian's aapt into the resource APK.

Usage: aapt.py <project dir> <build dir> <framework-res.apk>
- each AAR in <build dir>/aar-files is unpacked to <build dir>/aars/<name>/, and its classes.jar and libs/*.jar
  into <build dir>/classes, so that they are on the class path (androidx.test's monitor into test-classes).
- res/values/public.xml and res/values/ids.xml are written anew from the R.java files in src, so that
  every resource that res/ (or an AAR) defines and an R names keeps the number that R gives it; a resource
  that no R names gets a number above the highest that its type uses.
- R.java is written for the AARs' packages only (--custom-package with --extra-packages), never for the
  app's own packages, whose R.java files are in src.
"""
import collections, glob, os, re, shutil, subprocess, sys, zipfile
import restypes
import xml.etree.ElementTree as ET

project, build, framework = sys.argv[1:4]
for aar in sorted(glob.glob(os.path.join(build, 'aar-files', '*.aar'))):
    dest = os.path.join(build, 'aars', os.path.basename(aar)[:-4])
    stamp = os.path.join(dest, '.unpacked')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        continue
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    classes = os.path.join(build, 'test-classes' if os.path.basename(dest) == 'monitor' else 'classes')
    for jar in glob.glob(os.path.join(dest, 'classes.jar')) + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
    # what Debian's aapt (Android 10) cannot read in newer AARs: <id> tags and formats given to android: attrs
    for values in glob.glob(os.path.join(dest, 'res', 'values*', '*.xml')):
        text = open(values, encoding='utf-8').read()
        fixed = re.sub(r'<id\b', '<item type="id"', text).replace('</id>', '</item>')
        fixed = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', fixed)
        fixed = re.sub(r'(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"', r'\1', fixed)
        if fixed != text:
            open(values, 'w', encoding='utf-8').write(fixed)
    open(stamp, 'w').close()
src = os.path.join(project, 'src/main/java')
res = os.path.join(project, 'src/main/res')

# numbers that the first commit's R classes give, by (type, name); where copies disagree the most common wins
votes = collections.defaultdict(collections.Counter)
field = re.compile(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
assign = re.compile(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
app_packages = set()


def r_fields(text):
    """(type, name, number) of each int field in the nested classes of an R.java, set where declared or in a static block."""
    text = re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S)
    depth, kinds = 0, {}
    for line in text.split('\n'):
        m = re.search(r'\bclass\s+(\w+)', line)
        if m:
            kinds[depth + 1] = m.group(1)
        if depth == 2 and kinds.get(2) != 'styleable':
            for name, value in field.findall(line):
                yield kinds[2], name, int(value, 0)
        if depth == 3 and kinds.get(2) != 'styleable':  # blank finals that the class's static block sets
            for name, value in assign.findall(line):
                yield kinds[2], name, int(value, 0)
        depth += line.count('{') - line.count('}')


for path in glob.glob(src + '/**/R.java', recursive=True):
    app_packages.add(os.path.relpath(os.path.dirname(path), src).replace(os.sep, '.'))
    for typ, name, value in r_fields(open(path, encoding='utf-8').read()):
        votes[(typ, name)][value] += 1
numbers = {key: c.most_common(1)[0][0] for key, c in votes.items()}

VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals', 'fraction': 'fraction', 'id': 'id',
               'drawable': 'drawable'}


def defined(res_dir):
    """(type, name) of every resource that a res/ folder defines, and the ids that its files declare with @+id."""
    found, ids = set(), set()
    for folder in sorted(os.listdir(res_dir)) if os.path.isdir(res_dir) else []:
        base = folder.split('-')[0]
        for f in glob.glob(os.path.join(res_dir, folder, '*')):
            name = os.path.basename(f)
            if base == 'values':
                if name in ('public.xml', 'ids.xml') and res_dir == res:
                    continue
                try:
                    root = ET.parse(f).getroot()
                except ET.ParseError:
                    continue
                for el in root.iter():
                    typ = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag)
                    if typ and el.get('name') and (el.tag != 'attr' or el.get('format') or len(el) or el in list(root)):
                        found.add((typ, el.get('name').replace('.', '_')))
            else:
                found.add((base, name.split('.')[0]))
                if name.endswith('.xml'):
                    ids.update(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8', errors='replace').read()))
    return found, ids


own, own_ids = defined(res)
libraries = sorted(d for d in glob.glob(os.path.join(build, 'aars', '*')) if os.path.isdir(os.path.join(d, 'res')))
lib_defined, lib_ids = set(), set()
for lib in libraries:
    found, ids = defined(os.path.join(lib, 'res'))
    lib_defined |= found | {('id', i) for i in ids}
    lib_ids |= ids
own |= {('id', i) for i in own_ids}

highest = collections.defaultdict(int)
type_byte = collections.Counter()
for (typ, name), number in numbers.items():
    highest[number >> 16] = max(highest[number >> 16], number)
    type_byte[(typ, number >> 16)] += 1
byte_of = {}
for (typ, b), n in sorted(type_byte.items(), key=lambda kv: -kv[1]):
    byte_of.setdefault(typ, b)

pins = {}
for key in sorted(own | lib_defined):
    if key in numbers and numbers[key] >> 16 == byte_of.get(key[0]):
        pins[key] = numbers[key]
for key in sorted(own):
    if key not in pins and key[0] in byte_of:
        b = byte_of[key[0]]
        highest[b] = max(highest[b], b << 16) + 1
        pins[key] = highest[b]

def replace(path, text):
    # several builds may run side by side: write whole files only, and only where they changed
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        tmp = '%s.%d' % (path, os.getpid())
        with open(tmp, 'w', encoding='utf-8') as out:
            out.write(text)
        os.replace(tmp, path)


def resources_xml(comment, lines):
    return '<?xml version="1.0" encoding="utf-8"?>\n%s<resources>\n%s</resources>\n' % (
        '<!-- %s -->\n' % comment if comment else '', ''.join('    %s\n' % line for line in lines))


def public_xml(comment, number_of):
    return resources_xml(comment, ['<public type="%s" name="%s" id="0x%08x" />' % (typ, name, number_of(number))
                                   for (typ, name), number in sorted(pins.items(), key=lambda kv: kv[1])])


def ids_xml(comment, names):
    return resources_xml(comment, ['<item type="id" name="%s" />' % name for name in names])


os.makedirs(os.path.join(res, 'values'), exist_ok=True)
replace(os.path.join(res, 'values/public.xml'),
        public_xml('Written by build/aapt.py from the R classes in src: do not edit.', lambda number: number))
replace(os.path.join(res, 'values/ids.xml'),
        ids_xml('Written by build/aapt.py: the ids that layouts declare, so that public.xml can pin them.',
                [name for typ, name in sorted(pins) if typ == 'id' and ('id', name) not in lib_defined]))

# aapt1 needs attr as type 0x01: it builds from a copy of res/ whose public.xml has type 0x01 (anim in R) and attr exchanged,
# and restypes.swap() exchanges them back in the APK
ATTR = byte_of.get('attr', 0x7f01) & 0xff
swap_id = restypes.make_swap(1, ATTR)
aapt_res = os.path.join(build, 'aapt-res')
shutil.rmtree(aapt_res, ignore_errors=True)
shutil.copytree(res, aapt_res, ignore=lambda d, names: ['public.xml'] if os.path.samefile(d, os.path.join(res, 'values')) else [])
replace(os.path.join(aapt_res, 'values/public.xml'), public_xml(None, swap_id))
# aapt does not see an @+id of an AAR's layout from an earlier @id in another, nor one that the app's layouts also declare: declare them all
replace(os.path.join(aapt_res, 'values/library_ids.xml'), ids_xml(None, sorted(lib_ids)))

packages = []
for lib in libraries:
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        pkg = ET.parse(manifest).getroot().get('package')
        if pkg and pkg not in app_packages and pkg not in packages:
            packages.append(pkg)
gen = os.path.join(build, 'generated-sources/r')
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(project, 'src/main/AndroidManifest.xml'), '-I', framework,
       '-F', os.path.join(build, 'resources.ap_'), '-J', gen, '-S', aapt_res]
for lib in libraries:
    cmd += ['-S', os.path.join(lib, 'res')]
assets = os.path.join(project, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
if packages:
    cmd += ['--custom-package', packages[0]]
    if packages[1:]:
        cmd += ['--extra-packages', ':'.join(packages[1:])]
code = subprocess.call(cmd)
if code:
    sys.exit(code)
if ATTR != 1:
    restypes.swap(os.path.join(build, 'resources.ap_'), 1, ATTR)
    for java in glob.glob(gen + '/**/R.java', recursive=True):
        text = open(java, encoding='utf-8').read()
        fixed = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text)
        open(java, 'w', encoding='utf-8').write(fixed)
