// Stand-in for New Relic's Trace (not served by the registries): the agent's trace record; no
// member is used by this app.
package com.newrelic.agent.android.tracing;

public class Trace {
}
