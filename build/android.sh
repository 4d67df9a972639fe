#!/bin/bash
# Unpacks the AAR dependencies (copied to target/aars by maven-dependency-plugin), puts their
# classes on the class path and makes R and the resource apk with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar
extra=""; res=""
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "../../aars/$name.aar")
        # Also androidx.test:monitor, which Robolectric needs (kept out of test-classes: surefire scans those)
        if [ -f "$dir/classes.jar" ]; then (cd $T/classes && jar xf "../../$dir/classes.jar"); fi
    fi
    if [ -s "$dir/R.txt" ]; then
        extra="$extra:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    fi
    [ -d "$dir/res" ] && res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay --extra-packages "${extra#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/onesecduel.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/onesecduel.ap_
android_custom_package=com.selvalin.onesecduel
PROPS
