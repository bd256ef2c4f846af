#!/usr/bin/env bash
# Android glue for a plain Maven build (called by maven-antrun-plugin in generate-sources).
#  1. explodes every .aar that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#  3. runs aapt (v1, Debian package `aapt`) over src/main/res + every AAR's res/ and writes
#     R.java for the app and for every library package with resources, plus target/android/resources.ap_
#  4. writes com/android/tools/test_config.properties (Robolectric's "build system API")
# Usage: android-res.sh <basedir> <build-dir> <classes-dir> <test-classes-dir> <generated-r-dir> <jar-tool>
set -euo pipefail

BASE=$1 TARGET=$2 CLASSES=$3 TEST_CLASSES=$4 GEN=$5 JAR=${6:-jar}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
OUT=$TARGET/android

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$TARGET/aar" "$OUT" "$GEN"
mkdir -p "$TARGET/aar" "$OUT" "$GEN" "$CLASSES" "$TEST_CLASSES"

# --- 1+2: explode AARs, extract classes -------------------------------------------------
for scope in main test; do
  dest=$CLASSES; [ $scope = test ] && dest=$TEST_CLASSES
  for aar in "$TARGET"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$TARGET/aar/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && "$JAR" xf "$aar")
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$dest" && "$JAR" xf "$j")
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
done

# --- 3: aapt ------------------------------------------------------------------------------
# Resource precedence: app first, then libraries ordered so that a library comes before the
# libraries it depends on (its R.txt is a superset of theirs, so sort by R.txt size, biggest first).
res_args=(-S "$APP_RES")
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
[ -d "$TARGET/jar-assets/assets" ] && asset_args+=(-A "$TARGET/jar-assets/assets")
packages=()
while read -r _ dir; do
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res_args+=(-S "$dir/res")          # skip empty res/
  [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ] && asset_args+=(-A "$dir/assets")  # skip empty assets/
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
  fi
done < <(for d in "$TARGET"/aar/main/*/; do
           d=${d%/}; n=0; [ -f "$d/R.txt" ] && n=$(wc -l < "$d/R.txt"); echo "$n $d"
         done | sort -k1,1nr -k2,2)
# com.tzg.popwindow is a stand-in in stubs/ whose code (PubDialogLoading) reads its own R
packages+=(com.tzg.popwindow)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" \
  --extra-packages "$extra" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
set +x

# --- 4: Robolectric build-system properties ------------------------------------------------
# Robolectric 4.18.1 (org.robolectric.internal.DefaultManifestFactory) reads exactly these three keys;
# android_merged_resources / android_merged_assets are not read by it (assets come from the .ap_).
# (Library manifests are not merged: the app manifest is used as is.)
cfg=$TEST_CLASSES/com/android/tools
mkdir -p "$cfg"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | wc -l) library packages, $(ls "$TARGET"/aar/main | wc -l) main AARs, $(ls "$TARGET"/aar/test 2>/dev/null | wc -l) test AARs"
