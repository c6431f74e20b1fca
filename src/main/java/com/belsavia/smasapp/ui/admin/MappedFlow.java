/*
 * Wraps an upstream so each collect passes through OverviewFilterCollector before reaching the
 * given collector.
 */
package com.belsavia.smasapp.ui.admin;

public final class MappedFlow implements Q6.f_2 {
    final Q6.f_2 $upstream;

    public MappedFlow(Q6.f_2 flow) {
        this.$upstream = flow;
    }

    @Override
    public final Object a(Q6.g_2 collector, t6.d_2 continuation) {
        Object collect = this.$upstream.a(new OverviewFilterCollector(collector), continuation);
        // The suspension marker is returned as is; any other upstream result is replaced by
        // p6.l_2.a.
        return collect == u6.a_2.COROUTINE_SUSPENDED ? collect : p6.l_2.a;
    }
}
