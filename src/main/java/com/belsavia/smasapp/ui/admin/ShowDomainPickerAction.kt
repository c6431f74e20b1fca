/*
 * Opens the domain picker by setting the shared showDomainPicker state to true, which triggers
 * recomposition of whatever reads it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowDomainPickerAction(
    private val showDomainPicker: MutableState<Boolean>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        showDomainPicker.value = true
        return Unit
    }
}
