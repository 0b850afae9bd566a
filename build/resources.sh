#!/usr/bin/env bash
# Puts the aar libraries' classes on the class paths, makes R and the resource apk with Debian's aapt,
# and the protobuf messages with Debian's protoc.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=() packages=()
for aar in "$target"/aars/main/*.aar "$target"/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  case "$aar" in "$target/aars/main/"*) classes=classes;; *) [ -e "$target/aars/main/$name.aar" ] && continue; classes=test-classes;; esac
  dir="$target/aars/unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
      -exec perl -0pi -e 's/<!--.*?-->//gs; s/<id name=/<item type="id" name=/g' {} +
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$target/$classes"
  if [ "$classes" = classes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "com.branevan.game.business${packages[*]:+:${packages[*]}}")
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" --auto-add-overlay --extra-packages "$extra" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") -I "$framework" -F "$target/resources.ap_"
mkdir -p "$target/generated-sources/proto"
protoc --proto_path="$base/src/main/proto" --java_out="$target/generated-sources/proto" "$base"/src/main/proto/*.proto
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ixrorix.master
PROPS
