/*
 * When invoked, writes its fixed code into the selected-subject state, replacing whatever code or
 * null was there before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AtRiskSubjectSelect(
    private val code: String,
    private val selectedSubjectState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedSubjectState.value = code
    }
}
