/*
 * Callback that resets the held selected type to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

class ClearSelectedType(
    private val selectedType: androidx.compose.runtime.MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {
        selectedType.value = null
    }
}
