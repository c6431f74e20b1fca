/*
 * Draws one assessment row: a title and a status summary on the left and an edit button on the
 * right. A blank title falls back to a placeholder label in placeholder colour. The summary gets a
 * published or hidden suffix. Tapping the button only calls onEdit, and the card keeps no state of
 * its own.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.placeholderTextColor

internal class AssessmentCardContent(
    private val onEdit: () -> Unit,
    private val title: String,
    private val summary: String,
    private val published: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(start = 14.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all width the icon button leaves, so long text
            // ellipsizes instead of pushing the button off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // isBlank also catches titles of only spaces, so "  " shows as "Untitled
                // assessment" too.
                Text(
                    text = if (title.isBlank()) "Untitled assessment" else title,
                    color = if (title.isBlank()) placeholderTextColor() else primaryTextColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The suffix is added even when summary is empty. For example, summary "10
                // questions" with published false gives "10 questions · Hidden", and an empty
                // summary with published true gives " · Published".
                Text(
                    text = summary + if (published) " · Published" else " · Hidden",
                    color = secondaryTextColor(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            IconButton(onClick = onEdit, content = ScreenLambdas.lambda_2)
        }
    }
}
