/*
 * Supplies the label for a Join button as a RowScope composable function object, chosen by
 * isJoining.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class JoinButtonContent(
    private val isJoining: Boolean,
    private val colors: ThemeColors,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // While isJoining is true, the text is replaced by a 16 dp spinner with a 2 dp stroke in
        // colors.onPrimary, the content color used on primary surfaces.
        if (isJoining) {
            CircularProgressIndicator(
                Modifier.size(16.dp),
                strokeWidth = 2.dp,
                color = colors.onPrimary,
            )
        } else {
            Text("Join")
        }
    }
}
