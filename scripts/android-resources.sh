#!/usr/bin/env bash
# Build step run by Maven at initialize (pom.xml): unpacks the Android libraries (AARs) that
# maven-dependency-plugin copied to target/aars, puts their classes where javac, kotlinc and
# surefire see them, and makes R and the resource table (target/resources.ap_, read by
# Robolectric) with Debian's aapt from our resources and theirs.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$1
framework=$2
aars=$target/aars
classes=$target/aar-classes
res=$target/aar-res
rm -rf "$classes" "$res" "$target/generated-sources/r"
mkdir -p "$classes" "$res" "$target/generated-sources/r" "$target/classes"

packages=com.myhousedoctor.patients
res_args=()
for aar in $(find "$aars" -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  work=$res/$name
  mkdir -p "$work"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$work" 2>/dev/null || true
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -n 1)
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    # Debian's aapt (v1) reads older resource syntax only: rewrite what it rejects.
    find "$work/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
       s{<attr\b[^>]*>}{my $a = $&; $a =~ s/\s+format="[^"]*"//g if $a =~ /name="android:/; $a}ge' {} +
    find "$work/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$work/res")
    [ -n "$package" ] && packages=$packages:$package
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.ap_"
cp -r "$classes"/. "$target/classes"/
