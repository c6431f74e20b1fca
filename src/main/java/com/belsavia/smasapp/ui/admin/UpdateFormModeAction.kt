/*
 * Sets the holiday form's mode to the captured value, copying the state so other fields stay
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class UpdateFormModeAction(
    private val mode: HolidayScopeMode,
    private val form: MutableState<HolidayFormState>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        form.value = form.value.copy(mode = mode)
    }
}
