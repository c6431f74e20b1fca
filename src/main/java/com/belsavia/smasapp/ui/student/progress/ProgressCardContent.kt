/*
 * Renders the practice progress card: a header with an icon badge, title and caption, then one of
 * four bodies chosen from the loading and failure flags, the progress response and the overall
 * figures, and finally a full-width outlined button that calls onOpenDetail. The body is picked in
 * a fixed order, so a missing response with loading set shows the loading text even if failed is
 * also set. The accuracy figures, counts and topic rows come from the separate overall and
 * topicRows parameters, not from practiceProgress itself, and the caller supplies all of them
 * together.
 */
package com.belsavia.smasapp.ui.student.progress

import Y4.R4_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import avatar.ProgressTopicRowContent
import avatar.outlineBorder
import com.belsavia.smasapp.ui.student.practice.PracticeSessionMapper
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import app.dto.StudentPracticeOverallProgress
import app.dto.StudentPracticeProgressResponse

// ─── "Practice Progress" card — the overall Daily Practice snapshot ────────────────

@Composable
internal fun ProgressCardContent(
    tokens: StudentTokens,
    practiceProgress: StudentPracticeProgressResponse?,
    isLoading: Boolean,
    colors: ThemeColors,
    failed: Boolean,
    overall: StudentPracticeOverallProgress?,
    topicRows: List<ProgressTopicRow>,
    onOpenDetail: () -> Unit,
) {
    Column(modifier = Modifier.padding(tokens.spacing.screenPadding())) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(tokens.spacing.sectionGap()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier =
                    Modifier.size(40.dp)
                        .background(colors.iconContainer(), tokens.shapes.iconBadge()),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = R4_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = colors.primaryText(),
                )
            }
            // Weight 1f lets the text column take the row's remaining width after the fixed 40 dp
            // badge and the spacing gap.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Practice Progress",
                    color = colors.accentText(),
                    style = tokens.type.title(),
                )
                Text(
                    text = "From your completed Daily Practice",
                    color = colors.mutedText(),
                    style = tokens.type.caption(),
                )
            }
        }
        Spacer(modifier = Modifier.height(tokens.spacing.sectionGap()))

        // Branches are tried top to bottom, and the loading and failure messages only apply while
        // practiceProgress is null, so once a response is present those flags no longer hide the
        // body.
        when {
            practiceProgress == null && isLoading -> {
                Text(
                    text = "Loading your Practice Progress…",
                    color = colors.mutedText(),
                    style = tokens.type.body(),
                )
            }

            // With practiceProgress null, loading false and failed true, this message shows even
            // if overall holds data.
            practiceProgress == null && failed -> {
                Text(
                    text = "Practice Progress couldn't load right now.",
                    color = colors.mutedText(),
                    style = tokens.type.body(),
                )
            }

            // Figures are shown only when at least one question was answered; an overall that is
            // null or has zero answers falls through to the empty-state message below, as does a
            // null response when neither flag is set.
            overall != null && overall.questions_answered() > 0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(tokens.spacing.itemGap()),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Accuracy is formatted by PracticeSessionMapper.formatPercent, and a dash is
                    // shown whenever that expression gives null.
                    Text(
                        text =
                            (if (overall.questions_answered() > 0) PracticeSessionMapper.formatPercent(overall.overall_accuracy()) else null)
                                ?: "—",
                        color = colors.primaryText(),
                        style = tokens.type.headline().copy(fontSize = 30.sp, lineHeight = 34.sp),
                    )
                    Text(
                        text = "Practice accuracy",
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = colors.mutedText(),
                        style = tokens.type.caption(),
                    )
                }
                // Each count is pluralised on its own and the two are joined with a middle dot;
                // for example 1 answer and 3 sessions give "1 question answered · 3 sessions
                // completed", while 0 sessions gives "0 sessions completed".
                Text(
                    text =
                        listOf(
                            if (overall.questions_answered() == 1) "1 question answered" else "${overall.questions_answered()} questions answered",
                            if (overall.completed_sessions() == 1) "1 session completed" else "${overall.completed_sessions()} sessions completed",
                        ).joinToString(" · "),
                    color = colors.mutedText(),
                    style = tokens.type.caption(),
                )

                // The topic heading and list are left out entirely when there are no rows, so no
                // empty section appears.
                if (topicRows.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(tokens.spacing.sectionGap()))
                    Text(
                        text = "Topic Performance",
                        color = colors.accentText(),
                        style = tokens.type.body().copy(fontWeight = FontWeight.SemiBold),
                    )
                    Spacer(modifier = Modifier.height(tokens.spacing.smallGap()))
                    // A divider goes before every row but the first, so three rows get two
                    // dividers and a single row gets none.
                    topicRows.forEachIndexed { index, row ->
                        if (index > 0) {
                            Divider(color = colors.divider())
                        }
                        ProgressTopicRowContent(row = row)
                    }
                }
            }

            else -> {
                Text(
                    text = "Complete a Daily Practice session to see your accuracy and topic performance here.",
                    color = colors.mutedText(),
                    style = tokens.type.body(),
                )
            }
        }

        Spacer(modifier = Modifier.height(tokens.spacing.sectionGap()))
        TextButton(
            onClick = onOpenDetail,
            modifier = Modifier.fillMaxWidth().heightIn(min = tokens.spacing.buttonHeight()),
            shape = tokens.shapes.button(),
            colors = ButtonDefaults.textButtonColors(contentColor = colors.primaryText()),
            border = outlineBorder(colors.primaryText(), 1),
        ) {
            // PracticeProgressButtonContent returns content that is invoked here with the button's
            // RowScope receiver as this.
            PracticeProgressButtonContent(tokens = tokens)(this)
        }
    }
}
