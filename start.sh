#!/usr/bin/env bash
# Usage: ./start.sh <worldDir> [--beundead]   (builds first when the build is missing or stale)
set -e
dir=$(cd "$(dirname "$0")" && pwd)
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
t=$dir/target
if [ ! -f "$t/.built" ] || [ -n "$(find "$dir/pom.xml" "$dir/src/main" "$dir/stubs" -newer "$t/.built" | head -1)" ]; then
  rm -f "$t/.built"; log=$(mktemp)
  MAVEN_OPTS="--sun-misc-unsafe-memory-access=allow" PATH="$JAVA_HOME/bin:$PATH" \
    mvn -q -B -f "$dir/pom.xml" -DskipTests process-classes </dev/null >"$log" 2>&1 || { cat "$log" >&2; rm -f "$log"; exit 1; }
  rm -f "$log"; touch "$t/.built"
fi
exec "$JAVA_HOME/bin/java" -javaagent:"$t/theyrecoming-1.0-agent.jar" -cp "$t/classes:$(cat "$t/classpath.txt")" standin.Launcher "$@"
