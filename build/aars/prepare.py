#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars and packages the resources.

- TARGET/aar-classes.jar: every AAR's classes.jar and libs/*.jar merged (build/sdk names it as a system dependency).
- TARGET/resources.ap_: Debian's aapt over the SDK's res (first, so it wins) and each AAR's res and assets.
- TARGET/generated-sources/r: an R class for each library package, with the ids of resources.ap_. The SDK's own R
  is the first commit's R.java; res/values/public.xml pins its ids.
- TARGET/test-config/com/android/tools/test_config.properties: where Robolectric finds the above.

Usage: prepare.py TARGET SRC_MAIN
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# AARs whose resources Debian's aapt (API 29) can't compile and that no screen of the SDK inflates.
SKIP_RES = set(os.environ.get('SKIP_RES', '').split(',')) - {''}


def main(target, src_main):
    aars = sorted(f for f in os.listdir(os.path.join(target, 'aars')) if f.endswith('.aar'))
    unpacked = os.path.join(target, 'unpacked')
    shutil.rmtree(unpacked, ignore_errors=True)
    res_dirs, asset_dirs, packages, seen = [], [], set(), set()
    with zipfile.ZipFile(os.path.join(target, 'aar-classes.jar'), 'w', zipfile.ZIP_DEFLATED) as out:
        for aar in aars:
            name = aar[:-4]
            dest = os.path.join(unpacked, name)
            with zipfile.ZipFile(os.path.join(target, 'aars', aar)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.isfile(jar):
                    continue
                with zipfile.ZipFile(jar) as j:
                    for entry in j.infolist():
                        n = entry.filename
                        if n in seen or n.endswith('/') or n.endswith('module-info.class') \
                                or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n):
                            continue
                        seen.add(n)
                        out.writestr(entry, j.read(n))
            manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(dest, 'res')
            for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
                text = open(values, encoding='utf-8').read()
                # aapt 1 knows <item type="id">, not the shorter <id> that newer libraries write.
                fixed = re.sub(r'<id name=', '<item type="id" name=', text)
                if fixed != text:
                    open(values, 'w', encoding='utf-8').write(fixed)
            if os.path.isdir(res) and os.listdir(res) and not any(s in name for s in SKIP_RES):
                res_dirs.append(res)
                packages.add(package)
            assets = os.path.join(dest, 'assets')
            if os.path.isdir(assets):
                asset_dirs.append(assets)

    merged_assets = os.path.join(target, 'assets')
    shutil.rmtree(merged_assets, ignore_errors=True)
    os.makedirs(merged_assets)
    for sdk_assets in [os.path.join(src_main, 'assets')] + asset_dirs:
        if os.path.isdir(sdk_assets):
            shutil.copytree(sdk_assets, merged_assets, dirs_exist_ok=True)

    gen = os.path.join(target, 'r-all')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(src_main, 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-F', apk, '-J', gen, '-A', merged_assets, '-S', os.path.join(src_main, 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    subprocess.run(cmd, check=True)

    sdk_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    r_java = open(os.path.join(gen, *sdk_package.split('.'), 'R.java'), encoding='utf-8').read()
    out_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(out_dir, ignore_errors=True)
    for package in sorted(packages - {sdk_package}):
        path = os.path.join(out_dir, *package.split('.'))
        os.makedirs(path, exist_ok=True)
        with open(os.path.join(path, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(r_java.replace('package %s;' % sdk_package, 'package %s;' % package, 1))

    config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % merged_assets)
        f.write('android_custom_package=%s\n' % sdk_package)


if __name__ == '__main__':
    main(*sys.argv[1:3])
