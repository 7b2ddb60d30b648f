#!/usr/bin/env bash
# Starts the app here: builds it, starts the cloud stand-in (stubs/hosts) on 127.0.0.1, and runs
# the app under Robolectric from its launcher (App, then LoginActivity). The screen is printed and
# saved as target/screen.png; commands typed on standard input drive it (see AppStart.kt):
#   click ID | type ID TEXT | check ID | back | wait SECONDS | restart | quit
# The stand-in's output (SMS codes among it) goes to target/cloud.log and to this terminal.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile </dev/null
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt </dev/null
cp="target/test-classes:target/classes:$(cat target/classpath.txt)"
java -cp "$cp" stubs.cloud.CloudStandIn </dev/null > target/cloud.log 2>&1 &
cloud=$!
trap 'kill $cloud 2>/dev/null' EXIT
until url=$(sed -n 's/^BASE_URL=//p' target/cloud.log) && [ -n "$url" ] && mqtt=$(sed -n 's/^MQTT_URL=//p' target/cloud.log) && [ -n "$mqtt" ]; do
  kill -0 $cloud 2>/dev/null || { cat target/cloud.log; exit 1; }
  sleep 0.2
done
tail -n +1 -f --pid=$$ target/cloud.log | grep --line-buffered 'SMS' &
java -Dcloud.url="$url" -Dmqtt.url="$mqtt" -Drobolectric.usePreinstrumentedJars=false -cp "$cp" \
  org.junit.runner.JUnitCore com.gardanex.smarthome.AppStart 2>&1 | grep -v '^WARNING\|log4j'
