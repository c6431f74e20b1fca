/*
 * Text-change callback that stores each new value in the footer2 state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class Footer2ChangeLambda(
    private val footer2: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) { footer2.value = it }
}
