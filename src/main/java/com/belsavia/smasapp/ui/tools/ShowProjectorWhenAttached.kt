/*
 * Turns the projector flag on only when a response view is present; with a null view it does
 * nothing.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.PickerResponse

private class ShowProjectorWhenAttached(private val view: PickerResponse?, private val projector: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        if (view != null) projector.value = true
    }
}
