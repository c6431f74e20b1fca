/*
 * Renders an OK button whose click clears the shared settings notice through DismissDialogAction.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.ui.settings.SettingsNotice

internal class NoticeDismissButtonContent(
    private val notice: MutableState<SettingsNotice?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one action across recompositions, so it is not rebuilt if another notice
        // state is passed later.
        val onDismiss = remember { DismissDialogAction(notice) }
        Button(onClick = onDismiss, content = { Text("OK") })
    }
}
