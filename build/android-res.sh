#!/bin/bash
# Run by Maven at generate-sources: unpacks the AAR dependencies that maven-dependency-plugin copied,
# puts their classes on the class path, and has Debian's aapt make R for the app and its libraries
# and the resource file that Robolectric loads.
set -eu
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar

# unpack each AAR once; main AARs go into classes, test AARs into test-classes
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for aar in $T/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    rm -rf "$dir.tmp" && mkdir -p "$dir.tmp"
    unzip -q -o "$aar" -d "$dir.tmp" && mv "$dir.tmp" "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d $dest
    done
    # what aapt 1 rejects in these AARs
    if [ -d "$dir/res" ]; then
      grep -rl '<id name=' "$dir/res" | xargs -r perl -pi -e 's/<id (name="[^"]*")\s*\/>/<item type="id" $1\/>/g'
      grep -rl 'name="android:' "$dir/res" | xargs -r perl -pi -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g; s/<attr (name="android:[^"]*") format="[^"]*"/<attr $1/g'
      [ -d "$dir/res/layout" ] && sed -i 's/"@id\//"@+id\//g' "$dir"/res/layout*/*.xml
    fi
  done
done

AP=$T/resources.ap_
# what Robolectric reads to find the manifest and the resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$AP
android_custom_package=com.valtavik.ecul
EOF

if [ -f $AP ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar -newer $AP -print -quit)" ]; then
  exit 0
fi

res=(-S src/main/res)
pkgs=()
for dir in $T/aar/*/; do
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $AP

