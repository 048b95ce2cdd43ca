#!/usr/bin/env bash
# Compiles and links the libraries' and the app's resources with Debian's aapt2: writes R.java for the app and
# the library packages, the resource apk, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
aars=$1 main=$2 target=$3
here=$(cd "$(dirname "$0")" && pwd)
stubs_res=$here/../../../stubs/android/res
work=$target/aapt
gen=$target/generated-sources/aapt
rm -rf "$work" "$gen" && mkdir -p "$work/flat" "$gen"
flats=() packages=()
for lib in "$aars"/*/; do
  name=$(basename "$lib")
  [ -d "$lib/res" ] || continue
  aapt2 compile --dir "$lib/res" -o "$work/flat/$name.flata"
  flats+=(-R "$work/flat/$name.flata")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  # androidx.cardview.R ships in the app's sources
  [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
done
aapt2 compile --dir "$stubs_res" -o "$work/flat/stubs.flata"
aapt2 compile --dir "$main/res" -o "$work/flat/app.flata"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$work/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$main/AndroidManifest.xml" --java "$gen" --extra-packages "$extra" \
  --auto-add-overlay --stable-ids "$here/stable-ids.txt" \
  "${flats[@]}" -R "$work/flat/stubs.flata" -R "$work/flat/app.flata"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=com.zalrilia.cvc
PROPS
