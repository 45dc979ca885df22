#!/usr/bin/env bash
# Called by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied to
# target/aar: their classes go to target/classes, their resources are linked with the app's by
# Debian's aapt into target/app-res.apk (read by Robolectric), which also writes R.java.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
base=$(pwd)
x=$base/target/aar-x
rm -rf "$x" "$base/target/generated-sources/r"
mkdir -p "$x" "$base/target/classes" "$base/target/generated-sources/r"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$base"/target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$x/$name"
  (cd "$x/$name" && jar xf "$aar")
  for j in "$x/$name"/classes.jar "$x/$name"/libs/*.jar; do
    [ -f "$j" ] && (cd "$base/target/classes" && jar xf "$j")
  done
  rm -rf "$base/target/classes/META-INF"
  pkg=$(grep -o 'package="[^"]*"' "$x/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  if [ -d "$x/$name/res" ]; then
    # aapt v1 does not read <id name="x"/> (<item type="id" .../> is the same resource), nor a
    # format given again for an android: attr
    find "$x/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res_args+=(-S "$x/$name/res")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" --extra-packages "$extra" \
  -J "$base/target/generated-sources/r" -F "$base/target/app-res.apk"
