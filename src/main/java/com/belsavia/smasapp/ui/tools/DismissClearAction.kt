/*
 * Dismiss handler for the clear confirmation: invoking it only sets the shared confirmClear flag
 * to false and does nothing else.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

private class DismissClearAction : Lambda<Unit>, Function0<Unit> {

    private val confirmClear: MutableState<Boolean>


    constructor(confirmClear: MutableState<Boolean>) : super(0) {
        this.confirmClear = confirmClear
    }

    override fun invoke() {
        confirmClear.value = false
    }

}
