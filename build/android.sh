#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by pom.xml in generate-sources:
# the AARs copied to target/aar are unpacked, their classes go to target/classes, and Debian's aapt makes R
# for the app and for every library with resources, and the resource package Robolectric loads.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes/com/android/tools" "$out/generated-sources/aapt"
res=() pkgs=()
for a in "$out"/aar/*.aar; do
  d=${a%.aar}/
  if [ ! -e "$d.unpacked" ]; then
    unzip -qo "$a" -d "$d"
    # aapt 1 reads neither aapt 2's <id> tag nor a format on a framework attribute.
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[^/]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
    done
    touch "$d.unpacked"
  fi
  if [ -n "$(ls -A "$d"res 2>/dev/null)" ]; then
    res+=(-S "${d}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$out/generated-sources/aapt" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.gardanex.smarthome
PROPS
