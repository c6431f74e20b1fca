/*
 * Shared pieces of the TOS-building wizard: a discard-confirmation dialog, a header with a back
 * arrow, subtitle and step card, two footer bars and a step progress indicator. TosHeader picks
 * its step title and helper text from the step number and, when a title is given, shows
 * StepIndicator for that same step. StepIndicator draws TOS_WIZARD_STEP_COUNT circles, which
 * matches the five cases in the header. The components keep no state of their own: callers own the
 * step number, busy or loading flags and callbacks, and each component only reads them to decide
 * what to show and what to enable.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
fun TosDiscardDialog(
    onDiscard: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside the dialog and pressing Cancel both go to onDismiss; only the Discard button
    // calls onDiscard.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDiscard) {
                Text("Discard")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = {
            Text("Discard changes?")
        },
        text = {
            Text("Your unsaved progress will be lost.")
        },
    )
}

@Composable
fun TosHeader(
    title: String?,
    subjectCode: String,
    step: Int,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Steps 1 to 5 each get fixed copy; any other value, such as 0 or 6, yields an empty title and
    // helper, while the indicator below still renders for that step.
    val stepCopy = when (step) {
        1 -> TosWizardStepCopy("Assessment Details", "Confirm the assessment information before building your TOS.")
        2 -> TosWizardStepCopy(
            "Coverage & Topics",
            "Add the topics covered by this assessment and assign the teaching hours for each topic.",
        )
        3 -> TosWizardStepCopy(
            "Cognitive Distribution",
            "Set how the test items should be distributed across Bloom's cognitive levels. The total must be 100%.",
        )
        4 -> TosWizardStepCopy(
            "TOS Matrix",
            "Generate and review the item distribution based on your coverage and cognitive settings.",
        )
        5 -> TosWizardStepCopy("Review Item Placement", "Review where each test item belongs before completing your TOS.")
        else -> TosWizardStepCopy("", "")
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }

            // Weight 1f lets the text column take the width left beside the back arrow, so a long
            // subtitle is cut with an ellipsis instead of pushing the layout.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Build TOS",
                    color = AdminColors.textColor(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )

                if (title != null) {
                    // A blank title becomes "Untitled TOS", but a blank subject code is dropped by
                    // the filter. For example, title "" with code "MATH101" gives "Untitled TOS •
                    // MATH101", and title "Quiz 1" with a blank code gives just "Quiz 1".
                    val parts = listOf(title.ifBlank { "Untitled TOS" }, subjectCode)
                    val subtitle = parts.filter { it.isNotBlank() }.joinToString(" \u2022 ")
                    Text(
                        text = subtitle,
                        color = AdminColors.subtitleColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        // Same null check as the subtitle, so a null title hides both the subtitle and the step
        // progress card, leaving only the arrow and heading.
        if (title != null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = AdminColors.cardColor(),
                border = BorderStroke(1.dp, AdminColors.borderColor()),
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    StepIndicator(currentStep = step)
                    Text(text = stepCopy.title)
                    Text(text = stepCopy.helper)
                }
            }
        }
    }
}

@Composable
fun TosNavigationBar(
    backLabel: String,
    continueLabel: String,
    isBusy: Boolean,
    canContinue: Boolean,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
    showContinue: Boolean = true,
    cancelLabel: String? = null,
    onCancel: () -> Unit = {},
) {
    // Continue is built once as a lambda so both layouts share one enable rule: not busy and
    // canContinue. Only the modifier differs between the two placements.
    val continueButton: @Composable (Modifier) -> Unit = { buttonModifier ->
        Button(
            onClick = onContinue,
            modifier = buttonModifier,
            enabled = !isBusy && canContinue,
        ) {
            Text(continueLabel)
        }
    }
    // Widths under 600 dp count as narrow. A 411 dp phone stacks a full-width continue button
    // above the row, while an 800 dp screen keeps it at the right end of the row. The two
    // placements exclude each other, so continue shows at most once, and never when showContinue
    // is false.
    val isNarrow = LocalConfiguration.current.screenWidthDp < 600
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Divider(
            modifier = Modifier.padding(bottom = 8.dp),
            color = AdminColors.borderColor(),
        )

        // On narrow screens the continue button spans the full width above the button row.
        if (isNarrow && showContinue) {
            continueButton(Modifier.fillMaxWidth())
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back and cancel are disabled only by isBusy; canContinue does not affect them.
            Button(
                onClick = onBack,
                enabled = !isBusy,
            ) {
                Text(backLabel)
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cancel appears only when a label is passed; onCancel defaults to a no-op, so a
                // label without a handler gives a button that does nothing.
                if (cancelLabel != null) {
                    Button(
                        onClick = onCancel,
                        enabled = !isBusy,
                    ) {
                        Text(cancelLabel)
                    }
                }

                if (!isNarrow && showContinue) {
                    continueButton(Modifier)
                }
            }
        }
    }
}

@Composable
fun StepIndicator(
    currentStep: Int,
    modifier: Modifier = Modifier,
) {
    val activeColor = MaterialTheme.colorScheme.primary
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 1..TOS_WIZARD_STEP_COUNT) {
            // Steps before currentStep count as done and show a check mark. With currentStep 3,
            // circles 1 and 2 are filled with checks, circle 3 is larger and numbered in the
            // primary colour, and circles 4 and 5 are faded with subtitle-coloured numbers. A step
            // of 0 leaves every circle pending; a step above 5 marks all five done.
            val isDone = i < currentStep
            val isCurrent = i == currentStep
            // The current step is 28 dp against 22 dp for the others, so it stands out even though
            // it shares the done colour.
            val circleModifier = Modifier.size(if (isCurrent) 28.dp else 22.dp).clip(CircleShape)
            val circleColor = if (!isDone && !isCurrent) AdminColors.borderColor().copy(alpha = 0.35f) else activeColor

            Box(
                modifier = circleModifier.background(circleColor),
                contentAlignment = Alignment.Center,
            ) {
                val label = if (isDone) "\u2713" else "$i"

                Text(
                    text = label,
                    color = if (!isDone && !isCurrent) AdminColors.subtitleColor() else Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // Connectors go only between circles, giving four lines for five steps. The line after
            // circle i is coloured when i < currentStep, meaning it leads out of a finished step.
            // Weight 1f spreads the lines across the leftover width while the circles keep fixed
            // sizes.
            if (i < TOS_WIZARD_STEP_COUNT) {
                val lineColor = if (i < currentStep) activeColor else AdminColors.borderColor()
                Box(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp)
                        .height(2.dp)
                        .background(lineColor),
                )
            }
        }
    }
}

/**
 * Sets how many circles StepIndicator draws. TosHeader only has copy for steps 1 to 5, so a higher
 * count without a new case there gives blank copy for the added step.
 */
const val TOS_WIZARD_STEP_COUNT: Int = 5

/**
 * The wizard steps' footer: Back on the left; on the right an optional outlined secondary button
 * ([primaryLabel]), an optional middle button ([middleLabel]) and the next button ([nextLabel]).
 * A button whose label or click is null is not shown; a loading button shows a spinner and the
 * footer's buttons are disabled while any of them loads.
 */
@Composable
fun TosWizardStepFooter(
    backLabel: String,
    nextLabel: String? = null,
    isNextLoading: Boolean = false,
    primaryEnabled: Boolean = true,
    onBack: () -> Unit,
    onNext: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    showNext: Boolean = true,
    middleLabel: String? = null,
    isMiddleLoading: Boolean = false,
    middleEnabled: Boolean = true,
    onMiddleClick: (() -> Unit)? = null,
    primaryLabel: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
) {
    // Either loading flag disables every button in the footer, including Back, so the user cannot
    // start another action while one is running.
    val isBusy = isNextLoading || isMiddleLoading
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Divider(
            modifier = Modifier.padding(bottom = 8.dp),
            color = AdminColors.borderColor(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(onClick = onBack, enabled = !isBusy) {
                Text(backLabel)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This outlined button is gated only by isBusy; primaryEnabled is not checked here
                // and applies to the next button instead.
                if (primaryLabel != null && onPrimaryClick != null) {
                    OutlinedButton(onClick = onPrimaryClick, enabled = !isBusy) {
                        Text(primaryLabel)
                    }
                }
                if (middleLabel != null && onMiddleClick != null) {
                    Button(onClick = onMiddleClick, enabled = !isBusy && middleEnabled) {
                        // While loading, the spinner replaces the label, and because isBusy is
                        // then true the same button is also disabled.
                        if (isMiddleLoading) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                        } else {
                            Text(middleLabel)
                        }
                    }
                }
                // Next needs showNext, a label and a click handler all at once. nextLabel and
                // onNext both default to null, so a caller must pass both for the button to
                // appear.
                if (showNext && nextLabel != null && onNext != null) {
                    Button(onClick = onNext, enabled = !isBusy && primaryEnabled) {
                        // The spinner is sized at 16 dp with a thin stroke so it fits inside the
                        // button in place of the text.
                        if (isNextLoading) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                        } else {
                            Text(nextLabel)
                        }
                    }
                }
            }
        }
    }
}
