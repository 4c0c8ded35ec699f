#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources: copies the app's sources (less the pom's
# exclude list) to target/generated-sources/app, unzips the AARs and their classes.jar into
# target/classes, and runs Debian's aapt to make R and target/resources.ap_.
set -euo pipefail
excludes="${1:-}"
t=target
rm -rf "$t/generated-sources/app" "$t/generated-sources/r"
mkdir -p "$t/generated-sources/app" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools" "$t/aar"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' > "$t/all-sources.txt"
: > "$t/excluded.txt"
while IFS= read -r pattern; do
  pattern="$(echo "$pattern" | xargs)"
  [ -n "$pattern" ] || continue
  grep -E "^$(printf '%s' "$pattern" | sed -e 's/[.$]/\\&/g' -e 's/\*\*/.@/g' -e 's/\*/[^\/]*/g' -e 's/\.@/.*/g')$" "$t/all-sources.txt" >> "$t/excluded.txt" || true
done <<< "$excludes"
{ grep -vxF -f "$t/excluded.txt" "$t/all-sources.txt" || true; } | while IFS= read -r f; do
  mkdir -p "$t/generated-sources/app/$(dirname "$f")"
  cp "src/main/java/$f" "$t/generated-sources/app/$f"
done
echo "prepare.sh: $(wc -l < "$t/excluded.txt") of $(wc -l < "$t/all-sources.txt") sources left out"

# AARs: unzip each; put its classes.jar into target/classes (main) or target/test-classes (test).
res_args=()
packages=()
for dir in aars test-aars; do
  [ -d "$t/$dir" ] || continue
  dest="$t/classes"; [ "$dir" = test-aars ] && dest="$t/test-classes"
  for aar in "$t/$dir"/*.aar; do
    name="$(basename "$aar" .aar)"
    out="$t/aar/$name"
    if [ ! -d "$out" ]; then
      mkdir -p "$out" && unzip -qo "$aar" -d "$out"
    fi
    [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' >/dev/null 2>&1 || true
    if [ "$dir" = aars ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      res_args+=(-S "$out/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra="$(IFS=:; echo "${packages[*]}")"
# aapt takes one assets folder: the app's assets and the AARs' (threetenabp's TZDB.dat) merged.
rm -rf "$t/assets" && mkdir -p "$t/assets"
for a in "$t"/aar/*/assets src/main/assets; do [ -d "$a" ] && cp -r "$a/." "$t/assets/"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A "$t/assets" --extra-packages "$extra" -J "$t/generated-sources/r" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
printf 'android_resource_apk=%s\nandroid_custom_package=com.cytevik.siriusday\n' "$(pwd)/$t/resources.ap_" \
  > "$t/test-classes/com/android/tools/test_config.properties"
