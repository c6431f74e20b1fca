/*
 * Switch callback that copies the checked value into the showReset state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

internal class SetBooleanStateLambda(
    val showReset: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        showReset.value = checked
    }
}
