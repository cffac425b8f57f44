#!/usr/bin/env bash
# Links the app's resources with those of every AAR it runs with (Debian's aapt v1, framework-res.apk as -I):
# writes R.java for the app, for every package its code imports R from and for every AAR's package (one id table),
# the resources .ap_ and the test_config.properties through which Robolectric finds them.
# Usage: aapt.sh <root dir> <build dir>
set -eu
root=$1; build=$2
aars=$build/aapt/aars; libs=$build/aapt/libs; gen=$build/generated-sources/r
rm -rf "$libs" "$gen"; mkdir -p "$libs" "$gen" "$build/generated-test-resources/com/android/tools"
# R packages the app's own code imports; they share the app's ids
pkgs="app:resources:res:app.di:core:main:app.main:app.core:toast:app.media"
res_args=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$libs/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  if [ -d "$dir/res" ]; then
    # what aapt v1 rejects: <id name=".."/> tags and the android:lStar attribute of newer SDKs
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res_args+=(-S "$dir/res")
  fi
done
mkdir -p "$root/src/main/res"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" \
  -J "$gen" -F "$build/aapt/resources.ap_"
manifest_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
cat > "$build/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/aapt/resources.ap_
android_custom_package=$manifest_pkg
PROPS
