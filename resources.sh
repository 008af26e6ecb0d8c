# Links src/main/res and assets with aapt2, giving each resource the id that R.java holds, and
# unpacks the AARs' classes and resources. Maven runs it at generate-sources (see pom.xml).
set -e
cd "$(dirname "$0")"
R=src/main/java/com/dravito/touch/dont/touch/my/phone/R.java
mkdir -p target/gen target/test-classes/com/android/tools
awk -v p=com.dravito.touch.dont.touch.my.phone '/ class /{t=$5} / int /{n=$4; if (t=="style") gsub("_",".",n); sub(";","",$6); printf "%s:%s/%s = 0x%x\n",p,t,n,$6}' $R >target/ids.txt
L= P=
for f in target/aar/*.aar; do
  d=${f%.aar}
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$d/res" -o "$d.zip"
    L="$L -R $d.zip" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -A src/main/assets --auto-add-overlay $L target/res.zip --stable-ids target/ids.txt -o target/res.apk \
  --java target/gen --extra-packages "${P#:}"
rm target/gen/com/dravito/touch/dont/touch/my/phone/R.java # the app's R is the hand-kept R.java
javac -nowarn -d target/classes $(find target/gen -name R.java) # the AARs' R classes
printf 'android_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_resource_apk=%s/target/res.apk\n' "$PWD" "$PWD" \
  >target/test-classes/com/android/tools/test_config.properties
