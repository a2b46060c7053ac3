#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars and packages the resources.

- TARGET/aar-classes.jar: every AAR's classes.jar and libs/*.jar merged (build/sdk names it as a system dependency).
- TARGET/resources.ap_: Debian's aapt2 over each AAR's res and the SDK's (last, so it wins), and the assets.
- TARGET/generated-sources/r: an R class for each library package, with the ids of resources.ap_. The SDK's own R
  is the first commit's R.java; aapt2's --stable-ids gives the SDK's resources its ids.
- TARGET/test-config/com/android/tools/test_config.properties: where Robolectric finds the above.

Usage: prepare.py TARGET SRC_MAIN
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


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
                # Debian's aapt2 knows <item type="id">, not the shorter <id> that newer libraries write.
                fixed = re.sub(r'<id name=', '<item type="id" name=', text)
                if fixed != text:
                    open(values, 'w', encoding='utf-8').write(fixed)
            if os.path.isdir(res) and os.listdir(res):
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

    # aapt2 (Debian's aapt package): the libraries' res as overlays in order, the SDK's last so that it wins; the
    # SDK's resources take the ids of the first commit's R.java through --stable-ids.
    compiled = os.path.join(target, 'compiled')
    shutil.rmtree(compiled, ignore_errors=True)
    os.makedirs(compiled)
    overlays = []
    for i, res in enumerate(res_dirs + [os.path.join(src_main, 'res')]):
        out = os.path.join(compiled, '%03d.zip' % i)
        subprocess.run(['aapt2', 'compile', '--dir', res, '-o', out], check=True)
        overlays += ['-R', out]
    manifest = os.path.join(src_main, 'AndroidManifest.xml')
    sdk_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    stable_ids = os.path.join(target, 'stable-ids.txt')
    write_stable_ids(os.path.join(src_main, 'java', *sdk_package.split('.'), 'R.java'),
                     os.path.join(src_main, 'res'), sdk_package, stable_ids)
    gen = os.path.join(target, 'r-all')
    shutil.rmtree(gen, ignore_errors=True)
    apk = os.path.join(target, 'resources.ap_')
    subprocess.run(['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--auto-add-overlay',
                    '--stable-ids', stable_ids, '--java', gen, '-A', merged_assets] + overlays, check=True)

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


def write_stable_ids(r_java, res, package, out):
    """The id that R.java gives each resource that res defines (R.java writes a style's dots as underscores)."""
    text = open(r_java, encoding='utf-8').read()
    ids = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', text, re.S):
        for f in re.finditer(r'public static int (\w+) = (0x[0-9a-f]+);', m.group(2)):
            ids[(m.group(1), f.group(1))] = f.group(2)
    styles = {}
    for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name in re.findall(r'<style\s[^>]*?name="([^"]+)"', open(values, encoding='utf-8').read()):
            styles[name.replace('.', '_')] = name
    with open(out, 'w', encoding='utf-8') as f:
        for (typ, name), value in sorted(ids.items()):
            if typ == 'style':
                if name not in styles:
                    continue
                name = styles[name]
            f.write('%s:%s/%s = %s\n' % (package, typ, name, value))


if __name__ == '__main__':
    main(*sys.argv[1:3])
