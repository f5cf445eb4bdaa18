#!/bin/sh
# Builds the Go side for the host JVM: gobind's Java and JNI glue for the Go packages into
# target/gobind, then target/lib/libgojni.so. Maven runs it; JAVA_HOME must name a JDK.
set -eu
cd "$(dirname "$0")"
out=target
mobile=$(go list -m -f '{{.Version}}' golang.org/x/mobile)
GOBIN="$PWD/$out/bin" go install "golang.org/x/mobile/cmd/gobind@$mobile"
rm -rf "$out/gobind"
"$out/bin/gobind" -lang=go,java -outdir "$out/gobind" ./go/walletapi ./go/quatetec
# The committed Java faces are the source; gobind's copies of them are not compiled.
(cd src/main/java && find . -name '*.java') | (cd "$out/gobind/java" && xargs rm -f)
# The _android suffix is a GOOS=android build constraint: rename for the host build.
for f in "$out"/gobind/src/gobind/*_android.c "$out"/gobind/src/gobind/*_android.go; do
  mv "$f" "${f%_android.*}_jni.${f##*.}"
done
# liblog stand-in (stubs/android) for the glue's -llog.
mkdir -p "$out/lib" "$out/stublib"
gcc -c -fPIC -Istubs/android/include -o "$out/stublib/log.o" stubs/android/log.c
ar rcs "$out/stublib/liblog.a" "$out/stublib/log.o"
CGO_CFLAGS="-D__GOBIND_ANDROID__ -I$PWD/stubs/android/include -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -Wno-incompatible-pointer-types" \
CGO_LDFLAGS="-L$PWD/$out/stublib" \
  go build -buildmode=c-shared -o "$out/lib/libgojni.so" "./$out/gobind/src/gobind"
# The stand-in servers that the tests and the example start.
go build -o "$out/bin/" ./stubs/eosnode ./stubs/chainnode
