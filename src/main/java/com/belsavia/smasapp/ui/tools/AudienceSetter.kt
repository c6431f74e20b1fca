/*
 * Callback that stores its fixed value v into the audience state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class AudienceSetter(val v: String, val audience: MutableState<String>) : () -> Unit {
    override fun invoke() {
        audience.value = v
    }
}
