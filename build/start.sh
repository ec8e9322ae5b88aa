#!/usr/bin/env bash
# Starts the replacement server (stubs/server), then launches the app under Robolectric from its
# launcher activity (src/test/java/com/wellaro/app/AppStart.java), and stops the server again.
set -eu
cd "$(dirname "$0")/.."
mvn -B -q -f stubs/server/pom.xml compile && mkdir -p target
mvn -B -q -f stubs/server/pom.xml exec:java > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for i in $(seq 1 60); do (exec 3<>/dev/tcp/127.0.0.1/8089) 2>/dev/null && break; sleep 1; done
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
