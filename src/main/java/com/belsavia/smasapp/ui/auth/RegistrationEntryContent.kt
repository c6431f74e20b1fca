/*
 * Lays out the account-type registration screen in a column: a header, three tappable cards, an
 * optional notice, and a centered button back to login. Student and Educator clicks go straight to
 * the caller's callbacks, while the Institution card uses an action built from the shared message
 * state, whose non-null value is what makes the notice appear.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.encoders.titleBadgeHeader

@Composable
fun ColumnScope.RegistrationEntryContent(
    palette: RegistrationEntryPalette,
    onStudentSelected: () -> Unit,
    onEducatorSelected: () -> Unit,
    onNavigateToLogin: () -> Unit,
    message: MutableState<String?>
) {
    titleBadgeHeader(
        title = "Create SMAS Account",
        subtitle = "Choose the account type you want to register.",
        accentColor = palette.accent,
        textColor = palette.text,
        mutedColor = palette.muted
    )
    AccountTypeCard(
        title = "Student",
        description = "Register as a student and join your instructor's class.",
        icon = Icons.Filled.School,
        iconTint = palette.accent,
        onClick = onStudentSelected
    )
    AccountTypeCard(
        title = "Educator",
        description = "Create an educator account for managing classes and student records.",
        icon = Icons.Filled.Work,
        iconTint = palette.accent,
        onClick = onEducatorSelected
    )
    // The Institution handler is remembered without keys, so it is created once and keeps the
    // first message state it received.
    AccountTypeCard(
        title = "Institution",
        description = "Institution onboarding and campus-wide subscriptions.",
        icon = Icons.Filled.Business,
        iconTint = palette.accent,
        onClick = remember { InstitutionRegistrationComingSoon(message) }
    )
    // Reading message.value into a local lets the null check smart-cast it, so the Surface renders
    // only when a message is set and shows that exact text.
    val value = message.value
    if (value != null) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16),
            color = palette.notice,
            border = BorderStroke(1.dp, palette.border),
            content = { AuthFooterText(value, palette) }
        )
    }
    // Placed after the notice, so the centered back-to-login button is always the last item in the
    // column.
    TextButton(
        onClick = onNavigateToLogin,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        content = { BackToLoginButtonContent2(palette) }
    )
}
