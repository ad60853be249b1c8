#!/usr/bin/env bash
# Starts the program under Robolectric: serves stubs/config on 127.0.0.1:8000 (the remote config
# and its icon), runs the start example, and leaves screenshots in target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
python3 -m http.server 8000 --bind 127.0.0.1 --directory stubs/config >/dev/null 2>&1 &
trap 'kill $!' EXIT
sleep 1
mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false \
    -Dconfig.url=http://127.0.0.1:8000/app_config.json
