/*
 * Builds the content of the linked-draft button: a small spinner while the action is busy, then a
 * label chosen from the decision's action.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.LinkedDraftAction
import com.belsavia.smasapp.ui.admin.TosLinkedDraftDecision
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LinkedDraftButtonContent(
    private val isLinkedDraftActionBusy: Boolean,
    private val decision: TosLinkedDraftDecision,
) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(buttonScope: RowScope) {
        // The spinner is 16dp with a 2dp stroke and is drawn in the theme's onPrimary colour.
        if (isLinkedDraftActionBusy) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp,
            )
            // The 8dp spacer keeps the spinner off the label and appears only together with it.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = when (decision.action) {
                // Every action other than OpenExistingAssessment shows "Create Linked Draft".
                LinkedDraftAction.OpenExistingAssessment -> "Open Existing Assessment"
                else -> "Create Linked Draft"
            },
        )
    }
}
