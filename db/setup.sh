#!/bin/bash
# Installs (if missing), starts and fills PostgreSQL for the profiler database; run as root.
set -e
cd "$(dirname "$0")"
dpkg -s postgresql >/dev/null 2>&1 || { apt-get update && apt-get install -y postgresql; }
service postgresql start
sql() { su postgres -c "psql -tAc \"$1\""; }
[ "$(sql "SELECT 1 FROM pg_roles WHERE rolname='profiler'")" ] || sql "CREATE USER profiler PASSWORD 'profiler'"
[ "$(sql "SELECT 1 FROM pg_database WHERE datname='profiler'")" ] || sql "CREATE DATABASE profiler OWNER profiler"
PGPASSWORD=profiler psql -h localhost -U profiler -d profiler -v ON_ERROR_STOP=1 -qf schema.sql
