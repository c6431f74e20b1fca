package com.belsavia.smasapp.ui.admin

object NullStateInitializer : D6.a_2 {
    /**
     * Creates a mutable state starting at null for use as a remember initializer.
     */
    override fun c(): Any = R.p_2.P(null, R.Q_2.A)
}
