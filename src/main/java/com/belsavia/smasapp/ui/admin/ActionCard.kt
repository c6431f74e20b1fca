/*
 * Renders a centred card with a faint circular icon badge, a bold title, a description and,
 * optionally, an action button. The button is composed only when showActionButton is true. It is
 * enabled only on the "Assessments" tab when a create-assessment callback is given. Its click
 * handler is built by CreateAssessmentIfTabAction from that same tab and callback. IconContent2
 * draws the icon and ActionButtonContent2 draws the label inside the button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * showActionButton decides whether the button exists at all, while tab and onCreateAssessment
 * decide whether it can be clicked.
 */
class ActionCard(private val title: String, private val description: String, private val showActionButton: Boolean, private val tab: String, private val onCreateAssessment: (() -> Unit)?, private val icon: IconPainter, private val actionLabel: String) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The tab match is exact and case-sensitive. For example, tab "Assessments" with a null
        // callback gives a visible but disabled button, and tab "assessments" with a callback is
        // also disabled.
        val isCreateAssessmentEnabled = ((tab == "Assessments") && (onCreateAssessment != null))
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).padding(
            horizontal = 18.dp, vertical = 28.dp), 
            verticalArrangement = Arrangement.spacedBy(10.dp), 
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The circle is filled with the primary colour at 11% alpha, so the icon sits on a
            // light tint rather than a solid disc.
            Surface(
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.11f)
                ) { IconContent2(icon = icon).invoke()
            }
            Text(
                text = title, 
                color = primaryTextColor(), 
                fontWeight = FontWeight.Bold, 
                style = MaterialTheme.typography.titleLarge, 
                textAlign = TextAlign.Center)
            // The description is capped at 520 dp wide so that long text wraps into a readable
            // column on wide screens.
            Text(
                text = description, 
                modifier = Modifier.widthIn(max = 520.dp), 
                color = secondaryTextColor(), 
                style = MaterialTheme.typography.bodyMedium, 
                textAlign = TextAlign.Center)
            // When this is false, no button is composed and no click handler is created.
            if (showActionButton) {
                // The click handler gets the same tab and callback used for the enabled check, so
                // both stay in step.
                Button(
                    onClick = CreateAssessmentIfTabAction(tab, onCreateAssessment), 
                    modifier = Modifier.height(42.dp), 
                    enabled = isCreateAssessmentEnabled, 
                    shape = RoundedCornerShape(11.dp)
                ) { 
ActionButtonContent2(actionLabel).invoke()
                }
            }
        }
    }
}
