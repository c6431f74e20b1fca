/*
 * Switch callback that copies the checked value into the requirePin state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

internal class SetPinRequiredLambda(
    val requirePin: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        requirePin.value = checked
    }
}
