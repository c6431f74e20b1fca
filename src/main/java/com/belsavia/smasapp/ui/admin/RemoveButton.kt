/*
 * Content for a small Remove button: 12sp text in the quiz editor's ink color, padded 10dp
 * horizontally and 4dp vertically.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object RemoveButton : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.material3.Text("Remove", modifier = androidx.compose.ui.Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = QuizEditorComponents.inkColor, fontSize = 12.sp)
    }
}
