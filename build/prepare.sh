#!/usr/bin/env bash
# Build glue run by Maven (generate-sources): puts the AARs' classes on the class path,
# rewrites their resources for Debian's aapt (v1), then one aapt run packages the app's and the
# libraries' resources and writes one R class per package. Robolectric finds the result through
# com/android/tools/test_config.properties on the test class path.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
T=$base/target
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-unpacked
GEN=$T/generated-sources/r
EXTRA=$T/aar-extra-res/values
rm -rf "$X" "$GEN" "$T/aar-extra-res"
mkdir -p "$T/classes" "$X" "$GEN" "$EXTRA"

pkgs=(com.immers.compi com.wk.theme com.wk.wallpaper cn.dallanor.widget com.depriv.comme com.xiang.yun com.xiang.yun.base com.xiang.yun.major.adunit.baiducore)
res=()
unpack_jar() {
    unzip -qq -o "$1" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
}
for aar in "$T"/aars/*.aar; do
    d=$X/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unpack_jar "$d/classes.jar"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unpack_jar "$j"; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    [ -d "$d/res" ] && res+=(-S "$d/res")
done

# The attrs that API 29's framework knows; newer ones become local attrs named android_X.
aapt dump resources "$FW" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/framework-attrs.txt"
python3 - "$X" "$T/framework-attrs.txt" "$EXTRA/attrs.xml" <<'PY'
import os, re, sys
root, known_file, extra = sys.argv[1:4]
known = set(open(known_file).read().split())
new_attrs = set()
def unknown(m):
    return m not in known
for dirpath, _, files in os.walk(root):
    if '/res/' not in dirpath + '/':
        continue
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        o = s
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[A-Za-z0-9_]+)"', r'<attr name="\1"', s)
        s = re.sub(r'(<attr name="android:[A-Za-z0-9_]+")\s+format="[^"]*"', r'\1', s)
        def styleable(m):
            name = m.group(1)
            if unknown(name):
                new_attrs.add(name)
                return '<attr name="android_%s"' % name
            return m.group(0)
        s = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"', styleable, s)
        s = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                   lambda m: '' if unknown(m.group(1)) else m.group(0), s)
        s = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                   lambda m: '' if unknown(m.group(1)) else m.group(0), s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
with open(extra, 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for a in sorted(new_attrs):
        out.write('    <attr name="android_%s" format="string|reference|boolean|integer|float|color|dimension"/>\n' % a)
    out.write('</resources>\n')
PY

extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.wp.host | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$FW" \
    -S "$base/src/main/res" "${res[@]}" -S "$T/aar-extra-res" \
    -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.wp.host
PROPS
