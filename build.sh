#!/bin/sh
# Build, link resources under R.java's ids, test.
set -e
mvn test-compile
awk '/ class /{t=$5}/ int /{print "com.sellerex.books22587:" t "/" $4 " = " substr($6,1,10)}' src/main/java/com/sellerex/books22587/R.java > target/ids
m=~/.m2/repository v=14-robolectric-10818077
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/$v/android-all-$v.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test "$@"
