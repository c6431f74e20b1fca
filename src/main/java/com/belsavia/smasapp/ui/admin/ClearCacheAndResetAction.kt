/*
 * Zero-argument action that empties the overview cache first and then invokes the view model's
 * onRefresh callback.
 */
package com.belsavia.smasapp.ui.admin

class ClearCacheAndResetAction(
    private val overviewCache: OverviewCache,
    private val thisWith: AdminDashboardViewModel
) : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        this.overviewCache.clear()
        this.thisWith.onRefresh.c()
        return p6.l_2.a
    }
}
