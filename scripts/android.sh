#!/usr/bin/env bash
# Build step that Maven runs (exec-maven-plugin, generate-sources). Maven puts no AAR on a class
# path, so this unpacks the AARs that copy-dependencies left in target/aar/{compile,test} and puts
# their classes into target/classes (test-only ones into target/test-classes). It then makes R and
# target/resources.ap_ from src/main/res and every AAR's res with Debian's aapt, and tells
# Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; u=$t/aar-unpacked; gen=$t/generated-res
rm -rf "$u" "$gen" "$t/generated-sources/r"
mkdir -p "$u" "$gen/values" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res); packages=()
for scope in compile test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in "$t"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test ] && [ -e "$t/aar/compile/$(basename "$aar")" ] && continue
    d=$u/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    [ $scope = compile ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then
      # Debian's aapt (v1) rejects some newer resource XML: rewrite the unpacked copies only.
      find "$d/res" -name '*.xml' -exec perl -pi -e '
        s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
        s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g;
        s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g' {} +
      res+=(-S "$d/res")
    fi
  done
done
# aapt v1 rejects an @id/x met before the @+id/x that makes it: declare every id up front.
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$u"/*/res 2>/dev/null | sed 's/.*id\///' | sort -u |
    sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$gen/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -S "$gen" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cu.control.queue
PROPS
