#!/usr/bin/env python3
"""Prepares what Maven cannot do alone for this Android app, before `mvn`:

1. fetches the AARs of build-tools/aars.xml (flat, no transitives) and unpacks them under target/aar/;
2. rewrites the support-library names in SmartRefreshLayout's classes to AndroidX (Jetifier's job);
3. fixes the AARs' res/ for aapt v1 and links app and library resources with Debian's aapt:
   R.java for the app and each library package, and the resources apk that Robolectric loads;
4. merges the AAR classes into target/aar/aar-classes.jar (androidx.test:monitor into test-classes.jar);
5. copies src/main/java, less the files listed in build-tools/excluded.txt, to target/app-src:
   that one list is what both compilers leave out;
6. writes Robolectric's test_config.properties.
7. builds the native stand-ins of stubs/native (target/native, on the tests' java.library.path).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = {'monitor'}
# packages in the tree whose code reads an R of its own, made from the app's resources
TREE_PACKAGES = ['com.quavenia.ui', 'io.rong.imkit', 'br.com.evdalor.emojilibrary',
                 'cn.evvitra.ad.inland.baidu', 'cn.evvitra.ad.inland.sigmob']

SUPPORT_TO_ANDROIDX = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
]


def run(*cmd, **kw):
    subprocess.run(cmd, check=True, **kw)


def fetch_and_unpack():
    stamp = os.path.join(AAR_DIR, '.unpacked')
    pom = os.path.join(ROOT, 'build-tools', 'aars.xml')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(pom):
        return
    shutil.rmtree(AAR_DIR, ignore_errors=True)
    files = os.path.join(TARGET, 'aar-files')
    run('mvn', '-q', '-B', '-f', pom, 'dependency:copy-dependencies', '-DoutputDirectory=' + files)
    for name in sorted(os.listdir(files)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(AAR_DIR, re.sub(r'-v?\d[\w.\-]*\.aar$', '', name))
        with zipfile.ZipFile(os.path.join(files, name)) as z:
            z.extractall(out)
        if os.path.basename(out).startswith('refresh-'):
            jetify(os.path.join(out, 'classes.jar'))
        if os.path.isdir(os.path.join(out, 'res')):
            fix_res(os.path.join(out, 'res'))
    merge_jars()
    open(stamp, 'w').close()


def jetify(jar):
    """Rewrites the UTF-8 constant-pool entries of each class that name the support library."""
    tmp = jar + '.tmp'
    with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith('.class'):
                data = rewrite_class(data)
            zout.writestr(item, data)
    os.replace(tmp, jar)


def rewrite_name(text):
    for old, new in SUPPORT_TO_ANDROIDX:
        text = text.replace(old, new).replace(old.replace('/', '.'), new.replace('/', '.'))
    return text


def rewrite_class(data):
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length].decode('utf-8', 'surrogatepass')
            new = rewrite_name(text).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + len(new).to_bytes(2, 'big') + new
            pos += 3 + length
        else:
            size = sizes[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
        i += 2 if tag in (5, 6) else 1
    out += data[pos:]
    return bytes(out)


def fix_res(res):
    """aapt v1 fix-ups: <id name=""/> items, android: attrs in styleables, @id/ in layouts."""
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix_styleable, new, flags=re.S)
            elif folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def fix_styleable(match):
    seen = set()

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            tag = re.sub(r'\s+format="[^"]*"', '', tag)
        return tag
    return re.sub(r'<attr\s[^>]*?/>|<attr\s[^>]*?>.*?</attr>', attr, match.group(0), flags=re.S)


def libraries():
    for name in sorted(os.listdir(AAR_DIR)):
        path = os.path.join(AAR_DIR, name)
        if os.path.isdir(path):
            yield name, path


def merge_jars():
    for out_name, wanted in (('aar-classes.jar', lambda n: n not in TEST_ONLY), ('test-classes.jar', lambda n: n in TEST_ONLY)):
        seen = set()
        with zipfile.ZipFile(os.path.join(AAR_DIR, out_name), 'w', zipfile.ZIP_DEFLATED) as zout:
            for name, path in libraries():
                if not wanted(name):
                    continue
                jars = [os.path.join(path, 'classes.jar')]
                libs = os.path.join(path, 'libs')
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
                for jar in jars:
                    if not os.path.exists(jar):
                        continue
                    with zipfile.ZipFile(jar) as zin:
                        for item in zin.infolist():
                            if item.filename in seen or item.is_dir():
                                continue
                            seen.add(item.filename)
                            zout.writestr(item, zin.read(item.filename))


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def link_resources():
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    packages = list(TREE_PACKAGES)
    for name, path in libraries():
        if name in TEST_ONLY:
            continue
        if os.path.isdir(os.path.join(path, 'res')) and os.listdir(os.path.join(path, 'res')):
            cmd += ['-S', os.path.join(path, 'res')]
        pkg = package_of(os.path.join(path, 'AndroidManifest.xml'))
        if os.path.exists(os.path.join(path, 'R.txt')) and os.path.getsize(os.path.join(path, 'R.txt')) and pkg not in packages:
            packages.append(pkg)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(packages),
            '-F', os.path.join(TARGET, 'resources.ap_')]
    run(*cmd)


def copy_sources():
    """target/app-src: src/main/java less build-tools/excluded.txt (one path a line, # comments).
    target/classes goes too, so that no class of a file now left out stays on the class path."""
    shutil.rmtree(os.path.join(TARGET, 'classes'), ignore_errors=True)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'app-src')
    excluded = set()
    for line in open(os.path.join(ROOT, 'build-tools', 'excluded.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
    wanted = set()
    for folder, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel not in excluded:
                wanted.add(rel)
    for folder, _, names in os.walk(out):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), out)
            if rel not in wanted:
                os.remove(os.path.join(folder, name))
    for rel in wanted:
        a, b = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(b) or os.path.getmtime(a) != os.path.getmtime(b) or os.path.getsize(a) != os.path.getsize(b):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)


def write_test_config():
    folder = os.path.join(TARGET, 'robolectric-config', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src', 'main', 'assets'))
        f.write('android_custom_package=com.calridex.microkernel\n')


def build_native_stand_ins():
    folder = os.path.join(TARGET, 'native')
    os.makedirs(folder, exist_ok=True)
    run('cc', '-shared', '-fPIC', '-o', os.path.join(folder, 'libmsaoaidsec.so'),
        os.path.join(ROOT, 'stubs', 'native', 'msaoaidsec.c'))


def main():
    os.makedirs(TARGET, exist_ok=True)
    fetch_and_unpack()
    if '--no-res' not in sys.argv:
        link_resources()
    copy_sources()
    write_test_config()
    build_native_stand_ins()


if __name__ == '__main__':
    main()
