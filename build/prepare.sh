#!/usr/bin/env bash
# Unpacks the library AARs and runs aapt once over the app's and the libraries' resources.
# Called by Maven (generate-sources) after dependency:build-classpath wrote target/aars-*.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=videoaudio.screenrecorder.gsgc.formatfactory
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

unpack() { # unpack AAR $1, its classes into $2
    local dir=$T/aar/$(basename "$1" .aar)
    [ -d "$dir" ] && return
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 reads these three forms differently from the newer tools; each rewrite keeps the meaning.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e '/<declare-styleable/,/<\/declare-styleable>/ { /<attr [^>]*name="android:/ s# format="[^"]*"##; }' {} +
        find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
}

main=$(tr ':' '\n' < $T/aars-main.txt)
for aar in $main; do unpack "$aar" $T/classes; done
for aar in $(tr ':' '\n' < $T/aars-test.txt); do
    grep -qxF "$aar" <<< "$main" || unpack "$aar" $T/test-classes
done

res=(-S src/main/res)
packages=com.luck.picture.lib:com.chad.library:butterknife:com.gtdev5.geetolsdk
for aar in $main; do
    dir=$T/aar/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=":$pkg"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

gen=$T/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I $FRAMEWORK -J "$gen" -F $T/resources.ap_ --extra-packages "$packages"
# These R classes are committed in src/main/java.
rm -f "$gen/${APP//.//}/R.java" "$gen/androidx/lifecycle/process/R.java" "$gen/com/velletec/ijkplayerso/R.java"

props=$T/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname $props)"
cat > $props <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
EOF
