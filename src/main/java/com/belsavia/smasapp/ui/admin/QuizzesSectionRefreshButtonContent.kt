/*
 * Builds the row content for the quiz refresh button: a refresh icon is always shown, and a spaced
 * "Refresh" label is added depending on the quiz list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminQuizListItem

@Composable
internal fun QuizzesSectionRefreshButtonContent(
    quizzes: List<AdminQuizListItem>,
): @Composable RowScope.() -> Unit {
    // The returned lambda captures this call's quizzes list, so the label appears or disappears
    // only when the function runs again with a different list.
    return {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        // The label is shown only once quizzes have been loaded
        if (quizzes.isNotEmpty()) {
            // The spacer sits inside the same check, so an empty list leaves just the icon with no
            // trailing gap.
            Spacer(Modifier.width(6.dp))
            Text("Refresh")
        }
    }
}
