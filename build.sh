set -e
npm i
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "target/lib/[artifact]-[revision].[ext]"
L=target/lib C=node_modules/@capacitor/android/capacitor/src/main
cp=$(ls $L/*.jar | tr '\n' :) packages=com.getcapacitor.android res= n=0
for aar in $L/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  cp=$cp$d/classes.jar:
  packages=$packages:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
for dir in $L/*/res $C/res src/main/res; do
  n=$((n + 1))
  aapt2 compile --dir $dir -o target/$n.zip
  res="$res -R target/$n.zip"
done
aapt2 link -o target/app.apk -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A $C/assets -A src/main/assets $res --auto-add-overlay --java target/gen --extra-packages $packages
rm target/gen/solutions/neoforge/homegym/R.java
javac -d target/classes -cp $cp $(find src/*/java $C/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$cp org.junit.runner.JUnitCore solutions.neoforge.homegym.MainActivityTest
