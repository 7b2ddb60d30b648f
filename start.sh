#!/usr/bin/env bash
# Starts the app here: builds it, then runs it under Robolectric from its launcher (App, then
# LoginActivity), printing the texts on the screen and saving target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dsurefire.useFile=false -DredirectTestOutputToFile=false
