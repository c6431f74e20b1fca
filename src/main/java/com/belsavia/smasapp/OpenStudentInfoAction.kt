package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

class OpenStudentInfoAction(
    private val coroutineScope: N6.C_2,
    private val drawerState: N.t2_2,
    private val showStudentInfo: R.Z_2
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The drawer opens in a coroutine, while the info flag is set at once without waiting for it.
     */
    override fun invoke() {
        N6.E_2.v(coroutineScope, null, null, DrawerOpenSuspend(drawerState, null), 3)
        StudentScreens.setShowStudentInfo(true, showStudentInfo)
    }
}
