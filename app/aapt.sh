#!/usr/bin/env bash
# Packages the app's res with the libraries' res (listed by libs/unpack.sh) into $1/resources.apk,
# which Robolectric reads, and writes R.java for the app and every library package into $1/src.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
libs=$top/libs/target
args=()
while read -r d; do [ -n "$d" ] && args+=(-S "$d"); done < "$libs/res-dirs.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$top/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$top/src/main/res" "${args[@]}" -A "$libs/assets" \
    --extra-packages "$(cat "$libs/packages.txt")" \
    -J "$out/src" -F "$out/resources.apk"
