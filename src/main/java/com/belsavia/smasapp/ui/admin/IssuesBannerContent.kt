/*
 * Returns a composable lambda that draws a banner of problems that block saving. A header row
 * shows the issue count, an optional jump to the first problem question, a collapse toggle while
 * the keyboard is visible, and a dismiss button. Below it, the body shows nothing when collapsed,
 * shows message when there are no issues, and otherwise lists up to three entries from
 * orderedIssues with a "+N more" line. The caller owns expandedWhileTyping and supplies collapsed,
 * so the toggle only changes the layout if the caller derives collapsed from that state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The column is capped at 168dp and scrolls, so long text cannot grow the banner further; bottom
 * padding drops from 8dp to 4dp when collapsed.
 */
fun IssuesBannerContent(
    collapsed: Boolean,
    issues: List<QuizSaveIssue>,
    message: String,
    onBanner: Color,
    orderedIssues: List<QuizSaveIssue>,
    firstQuestionIndex: Int?,
    imeVisible: Boolean,
    expandedWhileTyping: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onGoToQuestion: (Int) -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
                    .heightIn(max = 168.dp)
                    .verticalScroll(rememberScrollState())
                        .padding(start = 12.dp, top = 4.dp, end = 4.dp, bottom = if (collapsed) 4.dp else 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            // The header counts issues, not orderedIssues: 0 gives "Unable to continue", 1 gives
            // the singular, and 4 gives "4 problems prevent saving".
            Text(
                if (issues.isEmpty()) {
                    "Unable to continue"
                } else if (issues.size == 1) {
                    "1 problem prevents saving"
                } else {
                    "${issues.size} problems prevent saving"
                },
                modifier = Modifier.weight(1f),
                color = onBanner,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            // This header button appears only when firstQuestionIndex is non-null and passes that
            // index to onGoToQuestion.
            firstQuestionIndex?.let { questionIndex ->
                Button(onClick = { onGoToQuestion(questionIndex) }, contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)) { with(GoToQuestionButtonContent(index = questionIndex)) { invoke() } }
            }
            // The toggle exists only while imeVisible is true; with the keyboard hidden, the
            // banner's collapsed state cannot be flipped from here.
            if (imeVisible) {
                IconButton(onClick = { expandedWhileTyping.value = !expandedWhileTyping.value }, modifier = Modifier.size(36.dp)) { BannerToggleLabel(collapsed = collapsed, onBanner = onBanner)() }
            }
            // The dismiss button is always shown, even when the banner is collapsed.
            IconButton(onClick = onDismiss, modifier = Modifier.size(36.dp)) { DismissButton(onBanner = onBanner)() }
        }
        when {
            // A collapsed banner ends after the header row.
            collapsed -> return@Column
            // With no issues, the caller's message text replaces the list.
            issues.isEmpty() -> {
                Text(text = message, color = onBanner, style = MaterialTheme.typography.bodySmall)
            }
            else -> {
                // At most three issues are listed here; the remainder is only counted.
                val visibleIssues = orderedIssues.take(3)
                visibleIssues.forEach { issue ->
                    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                        // Issue text uses onErrorContainer instead of the onBanner color used in
                        // the header.
                        Text(issue.message, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodySmall)
                        // Only issues with a questionIndex get their own jump button.
                        issue.questionIndex?.let { questionIndex -> Button(onClick = { onGoToQuestion(questionIndex) }, contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)) { with(GoToQuestionButtonContent(index = questionIndex)) { invoke() } } }
                    }
                }
                when {
                    // The remainder comes from issues.size minus the shown rows: 5 issues with 3
                    // shown print "+2 more", and 3 or fewer print nothing.
                    issues.size <= visibleIssues.size -> return@Column
                    else -> { Text("+${issues.size - visibleIssues.size} more - the full list is at the end of the editor.", color = MaterialTheme.colorScheme.onErrorContainer.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
