/*
 * Cancels a pending save by setting the shared marker to null, saving nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizRowSaveDismiss(
    private val showSaveConfirm: MutableState<String?>,
) : () -> Unit {

    override fun invoke() {

        showSaveConfirm.value = null
    }
}
