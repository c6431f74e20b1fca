package com.belsavia.smasapp.ui.admin

object FalseStateInitializer : D6.a_2 {
    /**
     * Creates a mutable state starting at false for use as a remember initializer.
     */
    override fun c(): Any = R.p_2.P(false, R.Q_2.A)
}
