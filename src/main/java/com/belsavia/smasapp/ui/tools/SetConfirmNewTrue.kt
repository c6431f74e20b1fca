/*
 * Callback that sets the confirmNew flag to true, so repeated calls change nothing further.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class SetConfirmNewTrue(
    private val confirmNew: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        confirmNew.value = true
    }
}
