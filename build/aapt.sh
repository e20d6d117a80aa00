#!/usr/bin/env bash
# Unpacks the AARs that the build copied, links the app's res with the res of the AARs that read their own R (Debian's aapt), writes R for the
# app and for those libraries, packs the resources with the assets (src/main/assets and pdf.js), and tells Robolectric where they are. It is a development (debuggable) build.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
gen=target/generated-sources/r
cfg=target/test-classes/com/android/tools
mkdir -p "$gen" "$cfg"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ "$dir/classes.jar" -nt "$aar" ] || { rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && jar xf "../$(basename "$aar")" classes.jar res AndroidManifest.xml); touch "$dir/classes.jar"; }
done
res=(-S src/main/res)
for lib in appcompat-v7 support-compat recyclerview-v7 cardview-v7 coordinatorlayout lottie zxing-android-embedded; do
  res+=(-S "$aars/$lib/res")
done
rm -rf target/assets && cp -r src/main/assets target/assets && cp -r target/pdfjs/build target/assets/pdfjs/build
aapt package -f -m --debug-mode --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ -A target/assets \
  --extra-packages com.midedex:android.support.compat:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.coordinatorlayout:com.airbnb.lottie:com.google.zxing.client.android
cat > "$cfg/test_config.properties" <<CFG
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.midedex.ui
CFG
