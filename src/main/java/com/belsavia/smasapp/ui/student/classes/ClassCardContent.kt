/*
 * Lays out a class detail header: a back button next to a column of class details, spaced and
 * styled from the student theme tokens and colors. The class name always shows and falls back to a
 * placeholder when blank. Subject section, educator, schedule and class code each appear only when
 * they hold non-blank text. Invocation takes a ColumnScope, so the object is meant to be placed
 * inside a Column's content.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Schedule
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class ClassCardContent(
    private val tokens: StudentTokens,
    private val onBack: () -> Unit,
    private val colors: ThemeColors,
    private val className: String,
    private val subjectSection: String,
    private val educatorName: String,
    private val schedule: String?,
    private val classCode: String,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Using the spacing tokens as the receiver lets large, small, medium, touchTarget and
        // sectionGap below resolve to theme spacing values.
        with(tokens.spacing) {
            // No start padding is given, so the back button sits at the row's leading edge; only
            // top, end and bottom come from tokens.
            Row(
                modifier = Modifier.padding(
                    top = large,
                    end = small,
                    bottom = medium,
                ),
            ) {
                // The button is sized to the touchTarget token. Its content description names the
                // action for screen readers, and its tint follows the primary text color.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(touchTarget),
                    content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back to classes", tint = colors.textPrimary) },
                )
                // weight(1f) gives the text column all the width left after the button. The 10 dp
                // top padding offsets the text below the button's top, and each emitted line is
                // separated by 2 dp.
                Column(
                    modifier = Modifier.weight(1f).padding(top = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // A blank name such as "  " shows "Class". Long names are cut with an ellipsis
                    // after two lines, at 22 sp with a 28 sp line height.
                    Text(
                        text = className.ifBlank { "Class" },
                        color = colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style =
                            tokens.type.title.copy(
                                fontSize = 22.sp,
                                lineHeight = 28.sp,
                            ),
                    )
                    // A blank subject section emits no Text, so spacedBy adds no empty gap for it.
                    if (subjectSection.isBlank().not()) {
                        Text(
                            text = subjectSection,
                            color = colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = tokens.type.body,
                        )
                    }
                    if (educatorName.isBlank().not()) {
                        Text(
                            text = educatorName,
                            color = colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = tokens.type.caption,
                        )
                    }
                    // Checking for null first lets the compiler smart-cast schedule to String for
                    // the Text below. A null or blank schedule hides the whole row, including the
                    // icon.
                    if (schedule != null && schedule.isBlank().not()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon is decorative, so its contentDescription is null and screen
                            // readers read only the schedule text.
                            Icon(
                                imageVector = Icons.Filled.Schedule,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = colors.textMuted,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = schedule,
                                color = colors.textMuted,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = tokens.type.caption,
                            )
                        }
                    }
                    // For example, a class code "AB12" produces the chip label "Code AB12". The
                    // sectionGap spacer, added on top of the 2 dp column spacing, appears only
                    // when the chip does.
                    if (classCode.isBlank().not()) {
                        Spacer(modifier = Modifier.height(sectionGap))
                        StatusChip(
                            label = "Code $classCode",
                            tone = BadgeStyle.NEUTRAL,
                        )
                    }
                }
            }
        }
    }
}
