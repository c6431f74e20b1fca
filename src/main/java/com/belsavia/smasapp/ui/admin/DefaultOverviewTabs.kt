package com.belsavia.smasapp.ui.admin

/**
 * Supplies the initial state holding [AdminSection.Overview].
 */
object DefaultOverviewTabs : () -> Any {
    /**
     * Builds a new value on every call, so separate callers never share one instance.
     */
    override fun invoke(): Any =
        R.p_2.P(AdminSection.Overview, R.Q_2.A)
}
