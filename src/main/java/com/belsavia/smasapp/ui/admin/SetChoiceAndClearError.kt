/*
 * Edit callback that writes the new text into one fixed slot of choices and clears localError.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetChoiceAndClearError(
    private val choices: MutableList<String>,
    private val index: Int,
    private val localError: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(newChoice: String) {
        // index must be within choices, or this call throws.
        choices[index] = newChoice
        localError.value = null
    }
}
