/*
 * Zero-argument action that sets the session flag to true and then calls the view model's
 * onDismissTour callback.
 */
package com.belsavia.smasapp.ui.admin

class TourDismissAction(
    private val thisWith: AdminDashboardViewModel,
    private val tourDismissedThisSession: R.Z_2
) : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        dismissTour()
        return p6.l_2.a
    }

    private fun dismissTour() {
        this.tourDismissedThisSession.setValue(java.lang.Boolean.TRUE)
        this.thisWith.onDismissTour.c()
    }
}
