// Stand-in for New Relic's TraceFieldInterface (not served by the registries): what the agent's
// instrumented classes implement to receive a trace.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
