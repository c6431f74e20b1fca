/*
 * Resets the shared question-menu index to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearQuestionMenuIndex(private val questionMenuIndex: MutableState<Int?>) :
    Function0<Unit> {
    override fun invoke() {
        questionMenuIndex.value = null
    }
}
