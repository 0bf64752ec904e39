#!/usr/bin/env bash
# Builds the app and runs its test.
set -euo pipefail
rm -rf build
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'build/lib/[artifact]-[revision].[ext]' -error
C=node_modules/@capacitor/android/capacitor/src/main
for a in build/lib/*.aar; do unzip -qo $a -d build/${a##*/}; done
for r in build/*.aar/res $C/res src/main/res; do aapt2 compile --dir $r -o build/${r//\//.}.zip; done
aapt2 link -o build/app.apk -I build/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --java build --custom-package com.getcapacitor.android --extra-packages $(grep -Pho 'package="\K[^"]*' build/*.aar/AndroidManifest.xml | paste -sd:) build/*.zip
cp=$(echo build/classes build/*.aar/classes.jar build/lib/*.jar src/test/resources | tr ' ' :)
javac -d build/classes -cp $cp $(find src/*/java $C/java build -name '*.java')
java -cp $cp org.junit.runner.JUnitCore org.pelbevo.solbrujas.app.MainActivityTest
