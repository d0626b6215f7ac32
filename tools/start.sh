#!/bin/bash
# Starts the app: the stand-in server and the launcher screen under Robolectric (see README).
cd "$(dirname "$0")/.." && exec mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true
