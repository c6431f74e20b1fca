/*
 * Wraps a FlowCollector so that only AdminSection.Overview values reach the downstream collector.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.flow.FlowCollector

private class OverviewFilterCollector(
    private val collector: FlowCollector<AdminSection>,
) : FlowCollector<AdminSection> {
    override suspend fun emit(value: AdminSection) {
        // An identity check; every other section is dropped.
        if (value === AdminSection.Overview) collector.emit(value)
    }
}
