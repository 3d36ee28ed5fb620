#!/usr/bin/env bash
# Unpacks the AARs onto the class paths, compiles the resources with Debian's aapt into the
# resource apk that Robolectric loads, and writes R.java for the app and every library package.
set -euo pipefail
app_pkg="$1"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/aapt" "$T/gen-ids"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/gen-ids/values"

# AAR lists written by maven-dependency-plugin (path-separator ':' lists)
read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t main_aars < <(read_list "$T/aar-main.txt")
mapfile -t all_aars < <(read_list "$T/aar-test.txt")

res_dirs=()
packages=()
n=0
unpack() { # $1 = aar, $2 = classes dir
    local aar="$1" out="$2" dir
    n=$((n + 1))
    dir="$T/aar/$n-$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$out"
        rm -rf "$out/module-info.class" "$out/META-INF/MANIFEST.MF" "$out/META-INF/versions"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # what Debian's aapt v1 (API 29 framework) rejects
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
        find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
        # inside declare-styleable, android: attrs must not carry a format
        find "$dir/res" -path '*values*' -name '*.xml' -print0 | xargs -0 sed -i -E \
            -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g'
        res_dirs+=("$dir/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
declare -A in_main
for aar in "${main_aars[@]}"; do in_main[$aar]=1; unpack "$aar" "$T/classes"; done
for aar in "${all_aars[@]}"; do
    [ -n "${in_main[$aar]:-}" ] || unpack "$aar" "$T/test-classes"
done

# every @+id declared up front (libraries refer to @id/x before their own @+id/x)
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "${res_dirs[@]}" 2>/dev/null | sed 's#@+id/##' | sort -u \
        | sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > "$T/gen-ids/values/ids.xml"

s_args=(-S src/main/res)
for d in "${res_dirs[@]}"; do s_args+=(-S "$d"); done
s_args+=(-S "$T/gen-ids")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
    "${s_args[@]}" -A src/main/assets --min-sdk-version 21 --target-sdk-version 34 \
    -J "$T/generated-sources/aapt" -F "$T/resources.ap_"

# app R: inner classes non-final, so other packages' R can extend them
app_dir="$T/generated-sources/aapt/${app_pkg//.//}"
sed -i 's/public static final class/public static class/' "$app_dir/R.java"
inner=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$app_dir/R.java")
for p in "${packages[@]}" com.xiaopo.flying.sticker com.esafirm.imagepicker; do
    [ -z "$p" ] || [ "$p" = "$app_pkg" ] && continue
    d="$T/generated-sources/aapt/${p//.//}"
    mkdir -p "$d"
    {
        echo "package $p;"
        echo "public final class R {"
        for c in $inner; do echo "    public static final class $c extends $app_pkg.R.$c {}"; done
        echo "}"
    } > "$d/R.java"
done

# Robolectric's binary resources
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$app_pkg
P
