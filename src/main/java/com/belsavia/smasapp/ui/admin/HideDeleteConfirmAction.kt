/*
 * Dismisses the delete confirmation by setting the shared showDeleteConfirm state to false, so
 * composables reading it recompose without it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideDeleteConfirmAction(
    private val showDeleteConfirm: MutableState<Boolean>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        showDeleteConfirm.value = false
        return Unit
    }
}
