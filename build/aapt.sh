#!/usr/bin/env bash
# Build step (generate-sources): puts every unpacked AAR's classes.jar (and libs/*.jar) into
# target/classes, links src/main/res with every AAR's res/ through Debian's aapt 1, writes R.java for
# the app, the two other R packages the code names and each library, and the resource APK plus the
# test_config.properties that Robolectric reads.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
APP=cn.cy.mobilegames.discount.sy16169
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/res-libs" "$T/test-classes/com/android/tools"

args=() packages="$APP.common:com.fb.im"
for file in "$T"/aars/*.aar; do
    name=$(basename "$file" .aar) aar="$T/aars/$(basename "$file" .aar)"
    [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qo "$file" -d "$aar"; }
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes"
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt 1 rejects <id name=".."/> and android:lStar (API 31): patch a copy
        rm -rf "$T/res-libs/$name" && cp -r "$aar/res" "$T/res-libs/$name"
        find "$T/res-libs/$name" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
        args+=(-S "$T/res-libs/$name")
        packages="$packages:$pkg"
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$packages" \
    -F "$T/resources.ap_"

# core's colour-state-list inflater reads ColorStateListItem_android_lStar: point it at the lStar index
find "$T/generated-sources/r" -name R.java -exec sed -i \
    -e 's#^\(\s*\)public static final int ColorStateListItem_lStar\s*=\s*\([0-9]*\);#&\n\1public static final int ColorStateListItem_android_lStar=\2;#' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
