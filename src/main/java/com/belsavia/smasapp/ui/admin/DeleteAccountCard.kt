/*
 * Builds the column-scoped body of a delete-account card: a bold title, a line on what deletion
 * does, and an outlined button. The button does not delete anything itself. It runs
 * ShowDeleteAccountAction with the caller's showDeleteAccount state, so the card's only link to
 * the rest of the flow is that shared flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

/**
 * Returns a lambda rather than drawing directly, so the caller can hand it to any ColumnScope
 * content slot. The state is captured now and read each time the lambda runs.
 */
internal fun DeleteAccountCard(
    showDeleteAccount: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Delete Account",
            color = AdminColors.textPrimary(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = "Locks your account now and permanently erases your personal details after 30 days. Your classes, assessments and the grades you recorded stay with your school.",
            color = AdminColors.textSecondary(),
            style = MaterialTheme.typography.bodySmall
        )
        OutlinedButton(
            onClick = remember { ShowDeleteAccountAction(showDeleteAccount) },
            colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFC62828)),
            border = BorderStroke(1.dp, androidx.compose.ui.graphics.Color(4291176488)),
            content = DeleteAccountButtonLabel
        )
    }
}
