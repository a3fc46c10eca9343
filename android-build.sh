#!/bin/bash
# The Android steps of the Maven build, run by maven-antrun-plugin (pom.xml), as Gradle's Android
# plugin would run them:
#   prepare      AAR classes into target/classes, AAR res copied (with the three rewrites Debian's
#                aapt needs), aapt links app + stub + library res into target/resources.ap_ and
#                writes R for com.velvador and each library package, aidl, BuildConfig, and the
#                sources to build: src/main/java (and src/test/java) less the paths listed in
#                not-yet-built.txt.
#   test-config  com/android/tools/test_config.properties, which points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources
FW=/usr/share/android-framework-res/framework-res.apk
TEST_AARS=" androidx.test.monitor androidx.test.espresso.espresso-idling-resource "

prepare() {
  local base_url="$1" config_url="$2"
  mkdir -p $T/aars $T/aar-res $T/classes $GEN/r $GEN/aidl $GEN/buildconfig/com/velvador

  # AARs: unpacked once each; the classes of the app's AARs go to target/classes.
  for f in $T/aar-files/*.aar; do
    local n d
    n=$(basename "$f" .aar)
    d=$T/aars/$n
    # (the stamp for the classes lives in target/classes, so they come back when it is deleted)
    if [[ "$TEST_AARS" != *" $n "* ]] && [ ! -f "$T/classes/.aar-$n" ]; then
      [ -f "$d/.unpacked" ] || { rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"; }
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
      touch "$T/classes/.aar-$n"
    fi
    [ -f "$d/.unpacked" ] && continue
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    if [[ "$TEST_AARS" != *" $n "* ]]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        rm -rf "$T/aar-res/$n" && cp -r "$d/res" "$T/aar-res/$n"
        find "$T/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        find "$T/aar-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
      fi
    fi
    touch "$d/.unpacked"
  done

  # Resources: the app's first, then the stand-ins', then the libraries'.
  local args=(-S src/main/res) pkgs=()
  [ -d stubs/res ] && args+=(-S stubs/res)
  for d in $T/aar-res/*/; do args+=(-S "${d%/}"); done
  for m in $T/aars/*/AndroidManifest.xml; do
    local n p
    n=$(basename "$(dirname "$m")")
    [[ "$TEST_AARS" == *" $n "* ]] && continue
    p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  done
  # public.xml pins (target/res-pins): each entry of the given R.java that src/main/res defines keeps
  # its number. Debian's aapt wants type 0x01 to be attr or empty, so every other type present gets
  # one pinned entry as well: the given types keep their type ids, the rest take free ones from 0x02.
  rm -rf $T/res-pins && mkdir -p $T/res-pins/values
  python3 - src/main/java/com/velvador/R.java $T/res-pins/values/public.xml "${args[@]}" <<'PY'
import os, re, sys
rjava, out, dirs = sys.argv[1], sys.argv[2], [d for d in sys.argv[3:] if d != '-S']
given, t = {}, None
for line in open(rjava, encoding='utf-8'):
    m = re.search(r'class (\w+) \{', line) or re.search(r'int (\w+) = (\d+);', line)
    if m and m.re.groups == 1: t = m.group(1)
    elif m and t != 'styleable': given.setdefault(t, {})[m.group(1)] = int(m.group(2))
VALS = {'string', 'color', 'dimen', 'bool', 'integer', 'fraction', 'style', 'attr', 'drawable', 'array', 'plurals'}
def defined(d):
    res = {}
    for sub in sorted(os.listdir(d)):
        typ = sub.split('-')[0]
        for f in sorted(os.listdir(os.path.join(d, sub))):
            if typ != 'values':
                res.setdefault(typ, {})[f.split('.')[0]] = f.split('.')[0]; continue
            for tag, attrs in re.findall(r'<([\w-]+)(\s[^>]*)>', open(os.path.join(d, sub, f), encoding='utf-8').read()):
                name, typed = re.search(r'\bname="([^"]+)"', attrs), re.search(r'\btype="([^"]+)"', attrs)
                tag = typed.group(1) if tag == 'item' and typed else tag.replace('string-', '').replace('integer-', '')
                if name and tag in VALS | {'id'} and ':' not in name.group(1):
                    res.setdefault(tag, {})[name.group(1).replace('.', '_')] = name.group(1)
    return res
app, every = defined(dirs[0]), {}
for d in dirs:
    for typ, names in defined(d).items(): every.setdefault(typ, {}).update(names)
slot = {typ: (min(ids.values()) >> 16) & 0xff for typ, ids in given.items()}
pins, free = [], 2
for typ in sorted(every):
    ids = given.get(typ, {})
    mine = [(app[typ][n], ids[n]) for n in sorted(ids) if n in app.get(typ, {})]
    if not mine:
        while typ not in slot and free in slot.values(): free += 1
        s = slot.setdefault(typ, free)
        n = min(n for n in every[typ] if n not in ids)
        mine = [(every[typ][n], 0x7f000000 | s << 16 | (max(ids.values()) + 1 & 0xffff if ids else 0))]
    pins += ['  <public type="%s" name="%s" id="0x%08x"/>' % (typ, n, i) for n, i in mine]
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(pins))
PY
  args=("${args[@]:0:2}" -S $T/res-pins "${args[@]:2}")
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  rm -rf $GEN/r && mkdir -p $GEN/r
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    "${args[@]}" -I $FW -J $GEN/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

  # AIDL interfaces.
  rm -rf $GEN/aidl && mkdir -p $GEN/aidl
  if [ -d src/main/aidl ]; then
    find src/main/aidl -name '*.aidl' -print0 | xargs -0 -r -n1 aidl -Isrc/main/aidl -o$GEN/aidl
  fi

  # BuildConfig, as Gradle writes it; BASE_URL and CONFIG_URL follow the velvador.baseUrl and
  # velvador.configUrl settings at run time.
  cat > $GEN/buildconfig/com/velvador/BuildConfig.java <<EOF
/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.velvador;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.velvador";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 2008;
  public static final String VERSION_NAME = "2.0.8";
  // Field from default config.
  public static final String[] BASE_URL = System.getProperty("velvador.baseUrl", "$base_url").split(",");
  // Where the older launch screen (musicplayer.cache.TActivity) fetches the older API's address.
  public static final String CONFIG_URL = System.getProperty("velvador.configUrl", "$config_url");
}
EOF

  # The sources to build: src/main/java less not-yet-built.txt (timestamps kept for incremental builds).
  rm -rf $T/built-src && cp -a src/main/java $T/built-src
  grep -v '^[[:space:]]*\(#\|$\)' not-yet-built.txt | sed 's/[[:space:]].*//; s#^src/main/java/##' \
    | (cd $T/built-src && xargs -r rm -f)
  # Tests likewise: a test listed there waits with the classes it runs.
  rm -rf $T/built-test-src && mkdir -p $T/built-test-src
  [ -d src/test/java ] && cp -a src/test/java/. $T/built-test-src/
  { grep '^src/test/java/' not-yet-built.txt || true; } | sed 's#^src/test/java/##' | (cd $T/built-test-src && xargs -r rm -f)
}

test_config() {
  local dir=$T/test-classes/com/android/tools
  mkdir -p $dir
  cat > $dir/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.velvador
EOF
}

case "$1" in
  prepare) prepare "$2" "$3" ;;
  test-config) test_config ;;
esac
