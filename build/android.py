#!/usr/bin/env python3
"""Android build step run by Maven (exec-maven-plugin, generate-sources).

Usage: android.py PROJECT_DIR FRAMEWORK_RES_APK

1. Unpacks each AAR that Maven listed (target/aars.txt, target/test-aars.txt) and puts its classes.jar and
   libs/*.jar into target/classes (test AARs into target/test-classes).
2. Rewrites the aapt2-only syntax in the AARs' values files so that aapt v1 reads them.
3. Declares every @+id name in a generated values/ids.xml (aapt v1 rejects forward @id references).
4. Runs aapt once: R for the app and each AAR package, and target/resources.ap_ for Robolectric.
5. Writes com/android/tools/test_config.properties for Robolectric with absolute paths.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile


def read_list(path):
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')] if text else []


def unpack(aar, dest):
    stamp = os.path.join(dest, '.stamp')
    if os.path.exists(stamp) and open(stamp).read() == str(os.path.getmtime(aar)):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for values in glob.glob(os.path.join(dest, 'res', 'values*', '*.xml')):
        text = open(values, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', fixed)
        if fixed != text:
            open(values, 'w', encoding='utf-8').write(fixed)
    open(stamp, 'w').write(str(os.path.getmtime(aar)))


def extract_jars(dest, out):
    os.makedirs(out, exist_ok=True)
    jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if not name.startswith('META-INF/') or name.startswith('META-INF/services/'):
                        z.extract(name, out)


def manifest_package(dest):
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def main():
    project, framework = sys.argv[1], sys.argv[2]
    target = os.path.join(project, 'target')
    runtime = read_list(os.path.join(target, 'aars.txt'))
    test_only = [a for a in read_list(os.path.join(target, 'test-aars.txt')) if a not in runtime]
    res_dirs, packages = [], []
    for aars, out in ((runtime, 'classes'), (test_only, 'test-classes')):
        for aar in aars:
            dest = os.path.join(target, 'aar', os.path.basename(aar)[:-4])
            unpack(aar, dest)
            extract_jars(dest, os.path.join(target, out))
            if out == 'classes':
                res = os.path.join(dest, 'res')
                if os.path.isdir(res) and os.listdir(res):
                    res_dirs.append(res)
                r_txt = os.path.join(dest, 'R.txt')
                pkg = manifest_package(dest)
                if pkg and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0 and pkg not in packages:
                    packages.append(pkg)

    app_res = os.path.join(project, 'src', 'main', 'res')
    ids = set()
    for d in [app_res] + res_dirs:
        for f in glob.glob(os.path.join(d, '*', '*.xml')):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(f, encoding='utf-8', errors='replace').read()))
    ids_res = os.path.join(target, 'generated-ids', 'res')
    os.makedirs(os.path.join(ids_res, 'values'), exist_ok=True)
    with open(os.path.join(ids_res, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')

    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    if os.path.isdir(os.path.join(project, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(project, 'src', 'main', 'assets')]
    for d in [app_res] + res_dirs + [ids_res]:
        cmd += ['-S', d]
    cmd += ['-I', framework, '-J', r_dir, '-F', apk]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)

    config_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.weltabex.shops\n')


if __name__ == '__main__':
    main()
