/*
 * Sets the shared selected class type to the Profile option when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectProfileTypeAction(
    private val selectedType: MutableState<ClassTypeOption>
) : () -> Unit {
    override fun invoke() {
        selectedType.value = ClassTypeOption.Profile
    }
}
