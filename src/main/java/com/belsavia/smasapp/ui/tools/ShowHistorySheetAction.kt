/*
 * No-argument callback that sets the shared sheet state to "history", replacing any other sheet
 * name.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class ShowHistorySheetAction(
    private val sheet: MutableState<String?>,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        sheet.value = "history"
    }
}
