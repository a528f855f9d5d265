#!/usr/bin/env bash
# Android resources and AARs for a plain-Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR the project resolves to target/aar-files/<scope>/ (initialize). It
#  1. unpacks each AAR to target/aar/<scope>/<group.artifact-version>/ and unzips its
#     classes.jar (+ libs/*.jar) into target/classes (test scope: target/test-classes),
#     where javac, kotlinc and surefire see them;
#  2. runs Debian's aapt (aapt1) against Debian's framework-res.apk to write R.java for the
#     app package, for the extra packages given, and for every AAR package whose classes
#     use their own R, plus the binary resource apk target/robolectric/resources.ap_;
#  3. writes target/test-classes/com/android/tools/test_config.properties, which tells
#     Robolectric where the manifest and the resource apk are.
# usage: aapt-r.sh <project.basedir> <project.build.directory> <app package> [extra R package ...]
# needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
base=$1; out=$2; app_pkg=$3; shift 3
extra_pkgs=("$@")

FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in aapt unzip; do
  if ! command -v "$t" >/dev/null; then
    echo "aapt-r.sh: $t not found: apt-get install aapt android-framework-res unzip" >&2; exit 1
  fi
done
if [ ! -f "$FW" ]; then
  echo "aapt-r.sh: $FW not found: apt-get install android-framework-res" >&2; exit 1
fi

# Resources written for aapt2 (every AAR, and most app res) need three fixes for aapt1:
#  values XML: <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
#  values XML: no format= on android: attrs in <declare-styleable> ("Attribute android:alpha has already been defined")
#  other XML:  forward reference "@id/x" (x declared further down with @+id) -> "@+id/x"
#              ("No resource found that matches the given name (at '...' with value '@id/x')")
aapt1_compat() {
  find "$1" -path '*/values*/*.xml' -exec sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# 1. AARs: unpack; classes into the class path
rm -rf "$out/aar"
shopt -s nullglob
for f in "$out"/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); name=$(basename "$f" .aar)
  d=$out/aar/$scope/$name
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then aapt1_compat "$d/res"; fi
  if [ "$scope" = test ]; then dest=$out/test-classes; else dest=$out/classes; fi
  mkdir -p "$dest"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # unzip's exit 1 is a warning only (bugly ships an empty classes.jar)
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" || [ $? -eq 1 ]; fi
  done
done

# 2. aapt: R.java + resource apk
manifest=$base/src/main/AndroidManifest.xml
gen=$out/generated-sources/r
apk=$out/robolectric/resources.ap_
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"

# the app's own res first (highest priority), copied so that the fixes never touch src/
rm -rf "$out/res-app"; mkdir -p "$out/res-app"
if [ -d "$base/src/main/res" ]; then cp -r "$base/src/main/res/." "$out/res-app/"; fi
aapt1_compat "$out/res-app"
s_args=(-S "$out/res-app")
pkgs=("${extra_pkgs[@]}")
for d in "$out"/aar/compile/* "$out"/aar/runtime/*; do
  if [ ! -d "$d/res" ] || [ -z "$(ls -A "$d/res")" ]; then continue; fi
  s_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -z "$pkg" ] || [ ! -f "$d/classes.jar" ]; then continue; fi
  # an R class only for packages whose code uses their own R (grep -c reads all: no SIGPIPE under pipefail)
  n=$(unzip -p "$d/classes.jar" '*.class' 2>/dev/null | grep -ac "${pkg//.//}/R\\$" || true)
  if [ "${n:-0}" != 0 ]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt-r.sh: $(( ${#s_args[@]} / 2 )) res dirs; R for $app_pkg and $extra"

aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${s_args[@]}" -I "$FW" \
  -J "$gen" --custom-package "$app_pkg" --extra-packages "$extra" \
  -F "$apk"

# 3. Robolectric (binary resources, its default): where the manifest and resource apk are
props=$out/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
