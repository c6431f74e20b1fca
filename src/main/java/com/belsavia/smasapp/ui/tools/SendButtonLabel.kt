/*
 * Button label whose text follows the shared busy flag, switching between a saving message and the
 * send-for-review prompt.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Button label: "Saving…" while busy, else "Send for review". */
internal class SendButtonLabel(private val busy: MutableState<Boolean>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Reading busy.value here makes the label recompose on every change.
        Text(if (busy.value) "Saving…" else "Send for review")
    }
}
