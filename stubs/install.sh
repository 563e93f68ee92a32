#!/usr/bin/env bash
# Installs the Debian packages the program's stand-ins and the windowed tests need.
set -e
export DEBIAN_FRONTEND=noninteractive
apt-get update -qq
apt-get install -y -qq pcscd vsmartcard-vpcd python3-virtualsmartcard python3-pycryptodome \
    softhsm2 opensc openssl xvfb xauth curl unzip >/dev/null
