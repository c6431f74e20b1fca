/*
 * Callback that sets the save-confirmation state to the "duration" key each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

class SetDurationLabel(
    private val showSaveConfirm: androidx.compose.runtime.MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {
        showSaveConfirm.value = "duration"
    }
}
