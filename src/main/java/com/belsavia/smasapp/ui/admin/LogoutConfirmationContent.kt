package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class LogoutConfirmationContent(
    private val dashboard: AdminDashboardContract,
    private val showLogoutConfirmation: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {

    /**
     * The action and the content lambda are rebuilt on every recomposition.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        val logoutAction = LogoutConfirmAction(dashboard,showLogoutConfirmation)
        // Material button: only onClick and content are given, the other slots keep their defaults
        N.j2_2.q(logoutAction,null,false,null,null,null,null,null,null,LogoutTextButtonContent,composer,805306368,510)
    }
}
