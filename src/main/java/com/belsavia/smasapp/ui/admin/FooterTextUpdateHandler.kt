/*
 * Callback that copies each new footer text into the shared footer state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class FooterTextUpdateHandler(
    private val footer3: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        footer3.value = text
    }
}
