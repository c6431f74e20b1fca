package com.belsavia.smasapp.ui.admin

class OpenDrawerAction(
    private val scope: N6.C_2,
    private val drawerState: N.t2_2
) : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        openDrawer()
        return p6.l_2.a
    }

    private fun openDrawer() {
        // Launches a coroutine in the given scope to open the drawer, since opening it suspends.
        N6.E_2.v(this.scope, null, null, OpenDrawerCoroutine(this.drawerState, null), 3)
    }
}
