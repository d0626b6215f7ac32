#!/bin/bash
# Runs Debian's aapt (v1) over the app's res and the res/ of every unpacked AAR, generates R.java for the
# app package and for every library package, writes target/resources.ap_ and Robolectric's test_config.properties.
# usage: aapt.sh <basedir> <builddir> <app package> [extra app packages, colon separated]
set -euo pipefail
BASE=$1; BUILD=$2; PKG=$3; APP_EXTRA=${4:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
AARS=$BUILD/aars
# unzip each AAR copied by maven-dependency-plugin (target/aar-files/<groupId>.<artifactId>.aar)
mkdir -p "$AARS"
for f in "$BUILD"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' >/dev/null 2>&1 || [ -f "$d/classes.jar" ]
  fi
done
# AARs that only tests use: their classes.jar goes on surefire's additionalClasspathElements instead
TEST_ONLY="androidx.test.monitor androidx.test.espresso.espresso-idling-resource"
# Maven puts no AAR on a class path: copy every other AAR's classes into target/classes, where javac,
# kotlinc and surefire all look (the build's own classes are compiled over them afterwards)
mkdir -p "$BUILD/classes"
for d in "$AARS"/*/; do
  n=$(basename "$d"); case " $TEST_ONLY " in *" $n "*) continue;; esac
  [ -f "$d/.classes-copied" ] && continue
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    rc=0; unzip -q -o "$j" -d "$BUILD/classes" -x 'META-INF/*' >/dev/null 2>&1 || rc=$?
    [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "unzip $j failed ($rc)" >&2; exit 1; }  # 11: no META-INF to exclude
  done
  touch "$d/.classes-copied"
done
# resource priority: app first, then dependents before their dependencies (first -S wins)
FIRST="com.google.android.material.material androidx.constraintlayout.constraintlayout androidx.appcompat.appcompat androidx.appcompat.appcompat-resources"
ORDER=$(for n in $FIRST; do [ -d "$AARS/$n" ] && echo "$n"; done; ls "$AARS" | grep -vxF -f <(printf '%s\n' $FIRST))
S=(); PKGS=()
for n in $ORDER; do
  d=$AARS/$n
  [ -f "$d/AndroidManifest.xml" ] || continue
  case " $TEST_ONLY " in *" $n "*) continue;; esac
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  if [ ! -f "$d/.patched" ]; then
    # aapt v1 (API 29) vs. resources written for aapt2:
    # 1) format= on a framework attr inside declare-styleable (constraintlayout 2.x) -> "already been defined"
    # 2) <id name=".."/> short form (lifecycle/savedstate 2.3+) -> "Found tag id where item is expected"
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # 3) @id/x used before its @+id/x further down a layout (material 1.3+) -> "No resource found"
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    touch "$d/.patched"
  fi
  S+=(-S "$d/res")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
[ -n "$APP_EXTRA" ] && EXTRA="$APP_EXTRA:$EXTRA"
GEN=$BUILD/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
ASSETS=(); ASSETDIR=$BUILD/empty-assets
if [ -d "$BASE/src/main/assets" ]; then ASSETDIR=$BASE/src/main/assets; ASSETS=(-A "$ASSETDIR"); else mkdir -p "$ASSETDIR"; fi
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${S[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --custom-package "$PKG" --extra-packages "$EXTRA" \
  -F "$BUILD/resources.ap_"
CFG=$BUILD/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$ASSETDIR
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$PKG
P
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$BUILD/resources.ap_") bytes resources.ap_"
