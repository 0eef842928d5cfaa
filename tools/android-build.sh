#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# the AAR files to target/aar-files/{main,test}. It
#   1. unzips each AAR once to target/aar/NAME and patches its res/ for Debian's aapt (v1),
#   2. unzips the AARs' classes.jar (and libs/*.jar) into target/classes (main AARs) or
#      target/test-classes (test-only AARs such as androidx.test:monitor), so Maven's class paths see them,
#   3. runs aapt once: R.java for the app package, the --extra-packages and every AAR package
#      (target/generated-sources/r) plus the resources apk target/resources.ap_ (manifest, res, assets),
#   4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Needs: bash, unzip, sed, perl, aapt and framework-res.apk (apt-get install -y aapt android-framework-res unzip).
set -euo pipefail

BASEDIR=${BASEDIR:?}
TARGET=${TARGET:-$BASEDIR/target}
APP_PACKAGE=${APP_PACKAGE:?}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES=${RES:-$BASEDIR/src/main/res}
ASSETS=${ASSETS:-$BASEDIR/src/main/assets}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "android-build.sh: needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
}

# 0: the sources that compile: src/main/java less the files that tools/left-out.txt names (one path a line,
#    "path | reason"; kotlin-maven-plugin has no excludes), copied into one generated source root
APP_SRC="$TARGET/generated-sources/app"
rm -rf "$APP_SRC" && mkdir -p "$APP_SRC" && cp -pr "$BASEDIR/src/main/java/." "$APP_SRC/"
if [ -f "$BASEDIR/tools/left-out.txt" ]; then
  sed -e 's/[[:space:]]*|.*$//' -e '/^[[:space:]]*#/d' -e '/^[[:space:]]*$/d' "$BASEDIR/tools/left-out.txt" |
    while read -r path; do rm -f "$APP_SRC/${path#src/main/java/}"; done
fi

# 1 + 2: unpack AARs
unpack() { # $1 = folder of .aar files, $2 = where their classes go
  local f name dir jar stamp=".in-$(basename "$2")"
  [ -d "$2" ] || rm -f "$TARGET"/aar/*/"$stamp"   # that classes folder was cleaned: unzip into it again
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    dir="$TARGET/aar/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$f" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$f" -d "$dir"
      if [ -d "$dir/res" ]; then
        # aapt v1 lacks three things AAPT2-built AARs use:
        #  <id name="x"/>                      -> <item type="id" name="x"/>
        #  <attr format=".." name="android:x"/> in a styleable (redefines a framework attr) -> drop format
        #  "@id/x" pointing forward in a layout  -> "@+id/x"
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      touch "$dir/.unpacked"
    fi
    if [ ! -f "$dir/$stamp" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
      done
      touch "$dir/$stamp"
    fi
  done
}
unpack "$TARGET/aar-files/main" "$TARGET/classes"
unpack "$TARGET/aar-files/test" "$TARGET/test-classes"

# 3: aapt: R.java for every package + the resources apk (skipped when no input is newer than the apk,
#    so that an up-to-date build keeps its R.java files and javac can skip them)
GEN="$TARGET/generated-sources/r"
APK="$TARGET/resources.ap_"
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$MANIFEST" "$RES" "$ASSETS" "$TARGET/aar-files/main" "$0" \
      "$BASEDIR/pom.xml" -newer "$APK" 2>/dev/null | head -n 1)" ]; then
  echo "android-build.sh: R.java and resources.ap_ are up to date"
else
  args=(package -f -m --auto-add-overlay -M "$MANIFEST" -S "$RES")
  packages=$EXTRA_PACKAGES
  for f in "$TARGET"/aar-files/main/*.aar; do
    [ -e "$f" ] || continue
    dir="$TARGET/aar/$(basename "$f" .aar)"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      args+=(-S "$dir/res")   # the app's res comes first: with aapt v1 the first match wins
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      packages="${packages:+$packages:}$pkg"
    fi
  done
  if [ -d "$ASSETS" ]; then args+=(-A "$ASSETS"); fi
  args+=(-I "$FRAMEWORK_RES")
  if [ -n "$packages" ]; then args+=(--extra-packages "$packages"); fi
  rm -rf "$GEN" "$APK" && mkdir -p "$GEN"
  aapt "${args[@]}" -J "$GEN" -F "$APK"
  # aapt's javadoc is ~80% of the 31 R.java files (72 MB -> 13 MB): drop it, kotlinc and javac read less
  find "$GEN" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +
  echo "android-build.sh: R.java for $(find "$GEN" -name R.java | wc -l) packages, $(du -h "$APK" | cut -f1) resources.ap_"
fi

# 4: Robolectric's build-system properties. 4.18.1 reads exactly these three keys (android_merged_resources
#    and android_merged_assets are no longer read: res and assets come from the apk).
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
