#!/bin/sh
# Unpacks the AARs in target/aars into target/classes; makes app.apk and R from their res/ and the app's.
set -e
cd target
mkdir -p classes r
S= P=
for a in aars/*.aar; do
    d=aar/${a#aars/}
    mkdir -p $d
    unzip -qo $a -d $d
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
    [ ! -d $d/res ] || S="$S -S $d/res"
    P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt p -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $S -J r -F app.apk
javac -d classes $(find r -name R.java)
