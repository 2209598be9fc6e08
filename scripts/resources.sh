#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): packages the app's resources with Debian's
# aapt (v1) against framework-res.apk, the way Robolectric loads them.
# - unpacks every AAR that Maven copied, puts its classes on the class path (target/classes,
#   target/test-classes for test-only AARs) and feeds its res/ to aapt after small fix-ups;
# - swaps the type ids of attr and anim, since aapt v1 always gives attr 0x01 and the committed
#   R has anim at 0x7f01 and attr at 0x7f04 (res/values/public.xml pins anim at 0x7f04);
# - writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/libres" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/libres" "$t/generated-sources/r" "$t/classes/com/android/tools" "$t/test-classes"

unpack() { # aar, classes folder
  local d=$t/aar/$(basename "$1" .aar) j
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  done
  return 0
}

pkgs=()
res=()
for aar in "$t"/aars/*.aar; do
  unpack "$aar" "$t/classes"
  n=$(basename "$aar" .aar)
  d=$t/aar/$n
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  mkdir -p "$t/libres/$n"
  for f in "$d"/res/*; do
    # aapt v1 reads no -v31 and newer folders
    [[ $(basename "$f") =~ -v(3[1-9]|[4-9][0-9])($|-) ]] && continue
    cp -r "$f" "$t/libres/$n/"
  done
  find "$t/libres/$n" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
  find "$t/libres/$n" -name '*.xml' -path '*/layout*' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  res+=(-S "$t/libres/$n")
done
for aar in "$t"/aars-test/*.aar; do
  [ -f "$t/aars/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -A "$base/src/main/assets" -I "$fw" -F "$t/resources.ap_" -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
python3 "$base/scripts/swaptypes.py" "$t/resources.ap_" "$t/generated-sources/r"
# the committed R.java is the app's R
rm "$t/generated-sources/r/com/ralroren/fancynickname/R.java"

cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.ralroren.fancynickname
PROPS
