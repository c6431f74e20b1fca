package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Click callback that expands the at-risk list by setting its flag to true; later taps change
 * nothing.
 */
internal class ShowAtRiskListOnClick(
    private val showAtRiskFullList: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showAtRiskFullList.value = true
    }
}
