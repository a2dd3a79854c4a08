#!/usr/bin/env bash
# The start command: serves the backend stand-in (stubs/backend) on 127.0.0.1:8321, then runs the
# app under Robolectric through stubs/launcher/StartApp and prints what its first screen shows.
set -eu
cd "$(dirname "$0")/.."
python3 -m http.server 8321 --bind 127.0.0.1 --directory stubs/backend > /dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test-compile exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
    -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -cp %classpath StartApp"
