/*
 * Composable text button that draws MakeLinkButton2 as its content and, on click, runs a
 * ConfirmNewLinkAction built from the change function and the confirmNew flag.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConfirmNewSection(
    private val change: Function2<Any?, Any?, Unit>,
    private val confirmNew: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = ConfirmNewLinkAction(
                change,
                confirmNew
            ),
            content = MakeLinkButton2
        )
    }
}
