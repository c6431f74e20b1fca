/*
 * No-argument callback that sets the shared print-options quiz list state to null. Calling it
 * repeatedly has the same effect as calling it once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearPrintOptionsAction(
    private val showPrintOptionsQuizzes: MutableState<List<com.belsavia.smasapp.data.model.AdminQuizListItem>?>,
) : Function0<Unit> {
    override fun invoke() {
        showPrintOptionsQuizzes.value = null
    }
}
