/*
 * Composable that draws a 32 dp icon button which, when pressed, clears the shared
 * save-confirmation state by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class QuizRowSaveConfirmIconButton(
    private val showSaveConfirm: MutableState<String?>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // remember has no keys, so one click lambda is kept across recompositions and keeps the
        // showSaveConfirm captured at first composition.
        IconButton(
            onClick = remember { { showSaveConfirm.value = null } },
            modifier = Modifier.size(32.dp),
            content = ComposableSingletonsAdminDashboardScreenKt.lambda495,
        )
    }
}
