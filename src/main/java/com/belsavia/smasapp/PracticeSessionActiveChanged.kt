/*
 * Callback that copies each reported active flag into the shared practiceSessionActive state for
 * Compose readers.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class PracticeSessionActiveChanged(
    private val practiceSessionActive: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        practiceSessionActive.value = active
    }
}
