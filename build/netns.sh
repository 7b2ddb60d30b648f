#!/bin/sh
# The LAN gateway stand-in's own address: a network namespace joined to this machine by a veth
# pair on a private /24 (this machine 10.98.0.1, the gateway 10.98.0.2, broadcast 10.98.0.255).
# Nothing routes it further, so no traffic leaves this machine. Needs root (ip netns).
#   build/netns.sh up     make it (again, if it is there already)
#   build/netns.sh down   remove it
# Run the stand-in inside it: ip netns exec gardanex-mind java ... stubs.mind.MindStandIn 10.98.0.2
# MIND_NS names it otherwise (the tests read the same variable).
set -e
NS=${MIND_NS:-gardanex-mind}
case "$1" in
  up)
    ip netns del $NS 2>/dev/null || true
    ip link del mind0 2>/dev/null || true
    ip netns add $NS
    ip link add mind0 type veth peer name mind1
    ip link set mind1 netns $NS
    ip addr add 10.98.0.1/24 broadcast 10.98.0.255 dev mind0
    ip link set mind0 up
    ip -n $NS addr add 10.98.0.2/24 broadcast 10.98.0.255 dev mind1
    ip -n $NS link set mind1 up
    ip -n $NS link set lo up
    ;;
  down)
    ip link del mind0 2>/dev/null || true
    ip netns del $NS 2>/dev/null || true
    ;;
  *)
    echo "usage: $0 up|down" >&2
    exit 2
    ;;
esac
