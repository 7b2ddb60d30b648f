#!/usr/bin/env bash
# Starts the app here: builds it, starts the cloud stand-in (stubs/hosts) on 127.0.0.1 and the LAN
# gateway stand-in of house h-1001 in the network namespace build/netns.sh makes (removed again at
# exit; needs root), and runs the app under Robolectric from its launcher (App, then LoginActivity),
# its gateway scan sent to the namespace's broadcast. The screen is printed and saved as
# target/screen.png; commands typed on standard input drive it (see AppStart.kt):
#   click ID [N] | tap ID TIMES [N] | touch ID X Y [N] | drag ID X1 Y1 X2 Y2 [HOLD] [N] |
#   type ID TEXT | check ID | grant | deny | back | wait SECONDS | scan PNG | restart | quit
# The stand-in's output (SMS codes among it) goes to target/cloud.log and to this terminal; the
# gateway's to target/mind.log and to this terminal. Stop the gateway: kill $(cat target/mind.pid)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile </dev/null
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt </dev/null
cp="target/test-classes:target/classes:$(cat target/classpath.txt)"
java -cp "$cp" stubs.cloud.CloudStandIn </dev/null > target/cloud.log 2>&1 &
cloud=$!
mind=
trap 'kill $cloud $mind 2>/dev/null; sh build/netns.sh down' EXIT
sh build/netns.sh up
ip netns exec "${MIND_NS:-gardanex-mind}" java -cp "$cp" stubs.mind.MindStandIn 10.98.0.2 h-1001 </dev/null > target/mind.log 2>&1 &
mind=$!
echo $mind > target/mind.pid
until grep -q '^READY' target/mind.log; do
  kill -0 $mind 2>/dev/null || { cat target/mind.log; exit 1; }
  sleep 0.2
done
until url=$(sed -n 's/^BASE_URL=//p' target/cloud.log) && [ -n "$url" ] && mqtt=$(sed -n 's/^MQTT_URL=//p' target/cloud.log) && [ -n "$mqtt" ]; do
  kill -0 $cloud 2>/dev/null || { cat target/cloud.log; exit 1; }
  sleep 0.2
done
tail -n +1 -f --pid=$$ target/cloud.log | grep --line-buffered 'SMS' &
tail -n +1 -f --pid=$$ target/mind.log | grep --line-buffered -E '^(READY|REPORT|SET|CALL|SCENE|REFUSED|MQTT)' | sed -u 's/^/Gateway: /' &
java -Dcloud.url="$url" -Dmqtt.url="$mqtt" -Dudp.scan=10.98.0.255 -Drobolectric.usePreinstrumentedJars=false -cp "$cp" \
  org.junit.runner.JUnitCore com.gardanex.smarthome.AppStart 2>&1 | grep --line-buffered -v '^WARNING\|log4j'
