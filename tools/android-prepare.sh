#!/usr/bin/env bash
# Android build steps Maven lacks; pom.xml runs it in generate-sources after maven-dependency-plugin has
# copied every AAR to target/aar-files/{main,test}/ (as <groupId>.<artifactId>.aar).
#  1. unpack each AAR into target/aar/<groupId>.<artifactId>/ and rewrite the aapt2-only forms in its res/
#     that Debian's aapt (v1, Android 10) rejects; its classes.jar + libs/*.jar go into target/classes
#     (compile/runtime scope) or target/test-classes (test scope only, e.g. androidx.test:monitor);
#  2. aapt package: src/main/res + every AAR's res/ (overlays), assets, -I <framework>; writes
#     target/resources.ap_, the app's R.java, and R.txt, from which each AAR package gets an R.java
#     holding just the symbols of the AAR's own R.txt (as AGP does);
#     the app's R is copied to each of the extra packages that the code names its resources by;
#  3. Robolectric's com/android/tools/test_config.properties into target/test-classes;
#  4. the source set: target/generated-sources/app mirrors src/main/java (symbolic links) less the files and
#     folders named in tools/not-compiled.txt (the first commit's files that don't compile yet).
# Needs: bash, unzip, sed, awk, aapt (apt-get install aapt android-framework-res).
# Usage: tools/android-prepare.sh <basedir> <app-package> <framework-res.apk for aapt -I> [extra:packages]
set -euo pipefail
BASE=$(realpath "${1:-.}"); APP_PKG=${2:?app package}
T="$BASE/target"
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_APP_PKGS=${4:-}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing" >&2; exit 1; }

# --- 1. AARs ---------------------------------------------------------------
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
# AAR res/ is written for aapt2; rewrite the few aapt2-only forms that Debian's aapt (v1) rejects
normalize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr)[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]+")#\1 \2#g' \
    -e 's#(<attr[[:space:]]+name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  # <macro name="m">value</macro> (aapt2, material >= 1.6): inline every @macro/m, then drop the definitions
  local macros; macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1"/values*/ 2>/dev/null || true)
  if [ -n "$macros" ]; then
    local sedf; sedf=$(mktemp)
    printf '%s\n' "$macros" | sed -E 's#[&\\]#\\&#g' \
      | sed -E $'s#<macro name="([^"]+)">([^<]*)</macro>#s\x01@macro/\\1([\x22<])\x01\\2\\\\1\x01g#' > "$sedf"
    for _ in 1 2 3; do   # macros may name macros
      grep -rlZ --include='*.xml' '@macro/' "$1" | xargs -0 -r sed -E -i -f "$sedf" || true
    done
    find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i '/<macro name=/d'
    rm -f "$sedf"
  fi
  # aapt2 allows a forward @id/x (defined later in the file); aapt v1 needs @+id/x
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
unpack() { # $1 = folder of .aar files, $2 = where their classes go
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local name; name=$(basename "$f" .aar)
    local d="$T/aar/$name"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -qq -o "$j" -d "$2" -x META-INF/MANIFEST.MF 2>/dev/null   # keeps META-INF/*.kotlin_module
      done
      normalize_res "$d/res"
      touch "$d"
    fi
  done
}
unpack "$T/aar-files/main" "$T/classes"
# test-scope AARs: those in test/ that are not also in main/
if [ -d "$T/aar-files/test" ]; then
  mkdir -p "$T/aar-files/test-only"
  for f in "$T/aar-files/test"/*.aar; do
    [ -e "$f" ] || continue
    [ -e "$T/aar-files/main/$(basename "$f")" ] || cp -p "$f" "$T/aar-files/test-only/"
  done
  unpack "$T/aar-files/test-only" "$T/test-classes"
fi

# --- 2. aapt ---------------------------------------------------------------
GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN" "$T/r-txt"
res_args=(-S "$BASE/src/main/res")
declare -A lib_rtxt=()   # package -> its AARs' R.txt files
extra_pkgs=()            # AARs with res/ but no R.txt: let aapt write their full R.java
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  has_res=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=1
  # the old support library (pulled in by pre-AndroidX libraries) redeclares AndroidX's attrs with other
  # formats: leave its res/ out (AndroidX has the same names) but still give it an R from its R.txt
  case "$(basename "$d")" in com.android.support.*) has_res= ;; esac
  [ -n "$has_res" ] && res_args+=(-S "$d/res")
  [ -z "$p" ] || [ "$p" = "$APP_PKG" ] && continue
  if [ -s "$d/R.txt" ]; then lib_rtxt[$p]+="$d/R.txt "
  elif [ ! -e "$d/R.txt" ] && [ -n "$has_res" ]; then extra_pkgs+=("$p"); fi   # an empty R.txt: no R needed
done
# assets: the app's src/main/assets plus every AAR's assets/ (the app's win), packaged into the .ap_ with -A
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
for d in "$T"/aar/*/assets; do [ -d "$d" ] && cp -r "$d/." "$T/merged-assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
cmd=(aapt package -f -m
  -M "$BASE/src/main/AndroidManifest.xml"
  "${res_args[@]}"
  -I "$FRAMEWORK"
  --auto-add-overlay
  --no-version-vectors
  --custom-package "$APP_PKG"
  --output-text-symbols "$T/r-txt"
  -J "$GEN"
  -A "$T/merged-assets"
  -F "$T/resources.ap_")
[ ${#extra_pkgs[@]} -gt 0 ] && cmd+=(--extra-packages "$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)")
printf '%q ' "${cmd[@]}" > "$T/aapt-command.txt"; echo >> "$T/aapt-command.txt"
"${cmd[@]}"

# Each library's R: only the symbols its own R.txt lists (as AGP does), with the app's ids.
# (aapt --extra-packages would give every library the app's full R.java: ~3 MB each, slow to compile.)
APP_RTXT="$T/r-txt/R.txt"
for p in "${!lib_rtxt[@]}"; do
  out="$GEN/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3; if (!(k in val) || (k in done)) next; done[k] = 1
      body[$2] = body[$2] "    public static final " (typ[k] == "int[]" ? "int[] " : "int ") $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
          print "}" }' "$APP_RTXT" ${lib_rtxt[$p]} > "$out"
done
# The code names the app's resources through several R classes: each is a copy of the app's R.
for p in ${EXTRA_APP_PKGS//:/ }; do
  out="$GEN/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  sed "s/^package $APP_PKG;/package $p;/" "$GEN/${APP_PKG//.//}/R.java" > "$out"
done
# --- 3. Robolectric's build-system config ---------------------------------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
# --- 4. the source set -------------------------------------------------------
SRC="$T/generated-sources/app"
rm -rf "$SRC"; mkdir -p "$SRC"
( cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort ) > "$T/all-sources.txt"
# tools/not-compiled.txt: one path a line under src/main/java; a path ending in / names a whole folder; # comments
grep -v -e '^[[:space:]]*#' -e '^[[:space:]]*$' "$BASE/tools/not-compiled.txt" | sed 's/[[:space:]]*$//' > "$T/not-compiled.txt" || true
awk 'FNR == NR { if ($0 ~ /\/$/) dir[$0] = 1; else file[$0] = 1; next }
     { if ($0 in file) next; p = $0
       while (sub(/[^\/]*\/?$/, "", p) && p != "") { if (p in dir) next }
       print }' "$T/not-compiled.txt" "$T/all-sources.txt" > "$T/compiled-sources.txt"
while IFS= read -r f; do
  mkdir -p "$SRC/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$SRC/$f"
done < "$T/compiled-sources.txt"
echo "sources: $(wc -l < "$T/compiled-sources.txt") of $(wc -l < "$T/all-sources.txt") first-commit files compiled"
echo "aapt: R.java for $APP_PKG, ${#lib_rtxt[@]} library packages from R.txt, ${#extra_pkgs[@]} via --extra-packages"
