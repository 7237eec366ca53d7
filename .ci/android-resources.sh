#!/bin/bash
# Unpacks the support library AARs (classes onto target/classes, res for aapt) and runs aapt once,
# making R.java and target/resources.ap_ from src/main/res with the same ids.
set -e
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
mkdir -p target/classes target/test-classes target/generated-sources/r target/aar-unpacked
RES_DIRS=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="target/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../aar/$name.aar")
  fi
  if [ -f "$dir/classes.jar" ]; then
    case "$name" in
      androidx.test*) (cd target/test-classes && jar xf "../aar-unpacked/$name/classes.jar") ;;
      *) (cd target/classes && jar xf "../aar-unpacked/$name/classes.jar") ;;
    esac
  fi
done
RES_DIRS+=(-S "target/aar-unpacked/com.android.support.recyclerview-v7-28.0.0/res")
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -F target/resources.ap_ \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_DIRS[@]}" \
  --extra-packages android.support.v7.recyclerview -I "$FRAMEWORK_RES"
