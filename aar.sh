#!/bin/bash
# generate-sources step (exec-maven-plugin), after maven-dependency-plugin:copy put the androidx
# AARs/jars in target/aars/{main,test}. Puts their classes on the class path (target/classes,
# target/test-classes), generates + compiles R classes for the app and every library, and packs
# the binary resources + test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target; X=$T/aar-x; FW=/usr/share/android-framework-res/framework-res.apk
# nothing to redo when neither the dependency list nor the resources changed since the last run
S=$T/aar.stamp
[ -f "$S" ] && [ -z "$(find pom.xml aar.sh src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$S")" ] && exit 0
rm -rf "$X" "$T/r"; mkdir -p "$X" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res); pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in "$T"/aars/$scope/*; do
    case $f in *.jar) unzip -qo "$f" -d "$out"; continue;; esac
    d=$X/$(basename "$f" .aar); mkdir -p "$d"
    unzip -qo "$f" -d "$d" classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      # aapt2 writes <id name="x"/>; aapt (v1) only reads <item type="id" name="x"/>
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
      # framework-res.apk is API 29: drop references to newer framework attributes (android:lStar, API 31)
      grep -rlZ 'android:lStar' "$d/res" | xargs -0r sed -i '/<attr name="android:lStar"/d; s/ android:lStar="[^"]*"//' || true
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
aapt package -f -m --auto-add-overlay --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -M src/main/AndroidManifest.xml "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) -I "$FW" -J "$T/r" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.solnora.segue
P
touch "$S"
