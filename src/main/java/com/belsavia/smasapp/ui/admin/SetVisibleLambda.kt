/*
 * Boolean callback that writes its argument straight into the shared visibility state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetVisibleLambda(
    private val isVisible: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isVisible.value = value
    }
}
