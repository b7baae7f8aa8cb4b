#!/usr/bin/env bash
# Build step run by Maven (generate-sources): AAR classes and resources,
# R classes and the resource table through Debian's aapt, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_AARS="monitor espresso-idling-resource"

# 1. AARs: classes on the class path (test-only ones on the test class path), resources fixed for aapt 1.
rm -rf $T/aars
mkdir -p $T/classes $T/test-classes
RES_ARGS=()
PACKAGES=(com.qnmd.amldj.app com.qnmd.app.main com.media.blued_app)
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  out=$T/classes
  [[ " $TEST_AARS " == *" $name "* ]] && out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" 
  done
  [[ " $TEST_AARS " == *" $name "* ]] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 is older than these files: <id name="x"/> (lifecycle, savedstate) and format on android: attrs
    # inside declare-styleable (constraintlayout).
    find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]+")\s+format="[^"]*"|\1|g' -e 's|<attr format="[^"]*" (name="android:)|<attr \1|g'
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
# material 1.4.0 uses @id/x before its @+id/x.
mkdir -p $T/aars/fixes/res/values
cp build/material-ids.xml $T/aars/fixes/res/values/ids.xml
RES_ARGS+=(-S $T/aars/fixes/res)

# 2. R and the resource table.
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -I $FRAMEWORK \
  --auto-add-overlay --no-version-vectors --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
# The first commit holds these two R classes itself.
rm -f $T/generated-sources/r/com/media/common/widget/R.java $T/generated-sources/r/com/smart/adapter/R.java

# 3. Robolectric in binary resources mode.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.qnmd.amldj.hv02rh
EOF
