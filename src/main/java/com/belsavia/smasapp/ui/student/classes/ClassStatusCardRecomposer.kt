/*
 * Wraps ClassStatusCardContent in a clickable Material3 Card and passes down the student theme
 * tokens and colours resolved here.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.studentColors
import com.belsavia.smasapp.ui.student.theme.studentTokens

@Composable
fun ClassStatusCard(title: String, meta: String, status: AssessmentStatus, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val tokens = studentTokens()
    val colors = studentColors()
    Card(onClick = onClick, modifier = modifier) {
        // These arguments are positional, so their order must match the content function's
        // parameters: tokens, colors, status, title, meta.
        ClassStatusCardContent(tokens, colors, status, title, meta)
    }
}
