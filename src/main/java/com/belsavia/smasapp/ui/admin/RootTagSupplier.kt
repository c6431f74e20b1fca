package com.belsavia.smasapp.ui.admin

class RootTagSupplier : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        // Supplies the default value "root" for a composition local.
        return R.p_2.P("root", R.Q_2.A)
    }

    companion object {
        @JvmField
        val INSTANCE = RootTagSupplier()
    }
}
