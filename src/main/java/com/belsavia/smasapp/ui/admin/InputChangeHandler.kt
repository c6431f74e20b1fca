/*
 * Text change callback that stores the new input and clears any validation message, so an earlier
 * error disappears as soon as the user edits.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class InputChangeHandler(
    private val inputValue: MutableState<String>,
    private val validationMessage: MutableState<String?>,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        inputValue.value = it
        validationMessage.value = null
    }
}
