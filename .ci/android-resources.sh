#!/bin/bash
# Unpacks the support library AARs (classes onto <build dir>/classes, res for aapt) and runs aapt once,
# making R.java and <build dir>/resources.ap_ from src/main/res and src/main/assets with the same ids.
set -e
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
OUT="${2:-$PWD/target}"
mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r" "$OUT/aar-unpacked"
RES_DIRS=()
for aar in "$OUT"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$OUT/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OUT/aar/$name.aar")
  fi
  if [ -f "$dir/classes.jar" ]; then
    case "$name" in
      androidx.test*) (cd "$OUT/test-classes" && jar xf "$OUT/aar-unpacked/$name/classes.jar") ;;
      *) (cd "$OUT/classes" && jar xf "$OUT/aar-unpacked/$name/classes.jar") ;;
    esac
  fi
done
RES_DIRS+=(-S "$OUT/aar-unpacked/com.android.support.recyclerview-v7-28.0.0/res")
aapt package -f -m --auto-add-overlay -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${RES_DIRS[@]}" \
  --extra-packages android.support.v7.recyclerview -I "$FRAMEWORK_RES"
