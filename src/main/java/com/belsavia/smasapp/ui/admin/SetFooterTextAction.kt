/*
 * Writes each string it receives into the shared footer state, replacing the earlier text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetFooterTextAction(
    private val footer1: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        footer1.value = it
    }
}
