#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class path, res/ into the one aapt run) and makes the R classes.
set -euo pipefail
target=$1
aars=$target/aar
gen=$target/generated-sources/aapt
mkdir -p "$gen" "$target/classes" "$target/aar-jars"
res_args=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && cp "$dir/classes.jar" "$target/aar-jars/$name.jar"
    [ "$name" = monitor ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt and framework-res are older than these libraries: plain <id> elements, android:lStar and
        # the values of API 31 and later are unknown to them (Glance's layouts for API 31 and later use plain
        # attributes only, and stay).
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' ! -name 'layout-v3*' -exec rm -rf {} +
        find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' \
            -e '/<attr name="android:lStar"\/>/d' -e '/<item name="android:lStar">/d' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for jar in "$target"/aar-jars/*.jar; do
    [ "$(basename "$jar")" = monitor.jar ] || unzip -qo "$jar" -d "$target/classes" || [ $? = 11 ]
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F "$target/resources.ap_"
