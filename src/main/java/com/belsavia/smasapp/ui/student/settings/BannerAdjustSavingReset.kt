/*
 * Sets the shared saving flag to false; repeat calls leave it false.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

internal class BannerAdjustSavingReset(
    private val saving: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        saving.value = false
    }
}
