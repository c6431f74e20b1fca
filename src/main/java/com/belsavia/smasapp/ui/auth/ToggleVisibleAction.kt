/*
 * Each invocation flips the shared visible flag, so calls alternate true and false.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class ToggleVisibleAction(val visible: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        visible.value = !visible.value
    }
}
