#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Needs: aapt (Debian package `aapt`), unzip.
#  1. unpacks every AAR listed by maven-dependency-plugin:build-classpath (declaration order),
#     puts its classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes);
#  2. rewrites AAR resources that aapt 1 (Android 10) cannot read (aapt2-only syntax);
#  3. runs aapt once: the app's R.java (and the same R for each package in EXTRA_PACKAGES, the
#     project's own modules), R.txt (all final ids) and the resource apk (resources + assets)
#     that Robolectric loads;
#  4. writes each library package's R.java from that library's own R.txt with the final ids
#     (what AGP does; aapt's --extra-packages would copy the whole table into every package).
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
AND=$BUILD_DIR/android
FRAMEWORK=${ANDROID_FRAMEWORK:-$AND/framework}   # dir or apk holding the framework resources.arsc
MAX_RES_API=${MAX_RES_API:-99}   # drop AAR res dirs qualified -vNN above this (e.g. 29 with Debian's framework-res)
GEN=$BUILD_DIR/generated-sources/aapt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
mkdir -p "$AND/aars" "$GEN" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes"

aar_list() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }

# aapt2-only syntax -> aapt 1 syntax (in place, on our unpacked copy)
fix_res() {
  local res=$1 macros
  macros=$(mktemp)
  # <macro name="m">value</macro> (Material >= 1.7): inline every @macro/m, then drop the macros
  { grep -rhE '^\s*<macro name="[^"]+">[^<]*</macro>' "$res"/values* 2>/dev/null || true; } |
    sed -E 's#^\s*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1([<"])|\2\\1|g#' > "$macros"
  { grep -rlE '<id name=|<attr format="[^"]*" name="android:|<macro |@macro/|<dimen name="[^"]+">[^<]*%</dimen>' "$res" || true; } |
  while read -r f; do
    sed -i -E -f "$macros" \
      -e '/^\s*<macro name=.*<\/macro>\s*$/d' \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' "$f"
  done
  rm -f "$macros"
  # aapt 1 rejects @id/x before the @+id/x that creates it; @+id is harmless elsewhere
  { find "$res" -name '*.xml' ! -path '*/values*' -exec grep -l '"@id/' {} + || true; } |
    xargs -r sed -i 's#"@id/#"@+id/#g'
}

unpack() { # $1 = aar file -> prints unpacked dir
  local aar=$1 d
  d=$AND/aars/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      fix_res "$d/res"
      for q in "$d"/res/*-v[0-9]*; do
        v=${q##*-v}; if [ -d "$q" ] && [[ $v =~ ^[0-9]+$ ]] && [ "$v" -gt "$MAX_RES_API" ]; then rm -rf "$q"; fi
      done
    fi
    touch "$d/.done"
  fi
  echo "$d"
}

copy_classes() { # $1 = unpacked aar dir, $2 = class output dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

manifest_package() { tr '\n' ' ' < "$1/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

# ---- 1. AAR classes (skipped when the AAR lists are unchanged and the classes are still there)
mapfile -t MAIN_AARS < <(aar_list "$AND/aars-main.txt")
mapfile -t TEST_AARS < <(aar_list "$AND/aars-test.txt")
CLASSES_STAMP=$BUILD_DIR/classes/.aar-classes.stamp
cat "$AND/aars-main.txt" "$AND/aars-test.txt" > "$AND/aars.now"
COPY=1; if [ -f "$CLASSES_STAMP" ] && cmp -s "$AND/aars.now" "$CLASSES_STAMP"; then COPY=0; fi
RES_ARGS=() PKGS=() RTXT=()
for aar in "${MAIN_AARS[@]}"; do
  d=$(unpack "$aar")
  if [ $COPY = 1 ]; then copy_classes "$d" "$BUILD_DIR/classes"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(manifest_package "$d"); if [ "$p" != "$APP_PACKAGE" ]; then PKGS+=("$p"); RTXT+=("$d/R.txt"); fi
  fi
done
for aar in "${TEST_AARS[@]}"; do
  case " ${MAIN_AARS[*]} " in *" $aar "*) continue ;; esac
  d=$(unpack "$aar")
  if [ $COPY = 1 ]; then copy_classes "$d" "$BUILD_DIR/test-classes"; fi
done
cp "$AND/aars.now" "$CLASSES_STAMP"

# ---- up to date? (no input newer than the resource apk, same AARs, R.java present)
APK=$AND/resources.ap_
if [ -f "$APK" ] && [ -d "$GEN/${APP_PACKAGE//.//}" ] && cmp -s "$AND/aars.now" "$AND/aars.aapt" &&
   [ -z "$(find "$0" "$MANIFEST" "$APP_RES" "$ASSETS" -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi

# ---- 2. app resources: copy, apply the same fixes (code from aapt2 projects has the same syntax)
rm -rf "$AND/app-res"; mkdir -p "$AND/app-res"
if [ -d "$APP_RES" ]; then cp -r "$APP_RES/." "$AND/app-res/"; fix_res "$AND/app-res"; fi
ASSET_ARGS=(); if [ -d "$ASSETS" ]; then ASSET_ARGS=(-A "$ASSETS"); fi

# ---- 3. aapt: first -S wins (app, then libraries in declaration order), --auto-add-overlay adds the rest
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$AND/app-res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  -J "$GEN" --output-text-symbols "$AND" \
  -F "$APK"

# ---- 4. library R classes (several AARs may share a package: their R.txt files are merged)
for i in "${!PKGS[@]}"; do
  pkg=${PKGS[$i]}; out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  files=(); for j in "${!PKGS[@]}"; do [ "${PKGS[$j]}" = "$pkg" ] && files+=("${RTXT[$j]}"); done
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    { k = $2 " " $3; if (!(k in val) || (k in done)) next; done[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
          print "}" }' "$AND/R.txt" "${files[@]}" > "$out"
done
cp "$AND/aars.now" "$AND/aars.aapt"
