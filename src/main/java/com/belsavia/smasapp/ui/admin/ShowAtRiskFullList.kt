/*
 * Action that sets the caller's showAtRiskFullList flag to true, so readers recompose with it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowAtRiskFullList(
    private val showAtRiskFullList: MutableState<Boolean>
) : Function0<Unit?> {
    override fun invoke() {
        showAtRiskFullList.value = true
    }
}
