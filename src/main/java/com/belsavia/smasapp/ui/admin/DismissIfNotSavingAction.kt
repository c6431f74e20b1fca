/*
 * Wraps a dismiss callback so it fires only while the saving flag is false; during a save the
 * dismiss request is ignored.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissIfNotSavingAction(private val onDismiss: Function0<Unit>,
    private val saving: MutableState<Boolean>
): Function0<Unit> {
    public override fun invoke() {
        if (!saving.value) {
            onDismiss.invoke()
        }
    }
}
