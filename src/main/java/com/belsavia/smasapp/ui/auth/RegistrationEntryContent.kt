package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.AccountTypeCard
import components.RegistrationHeader
import d0.b_2
import Y4.k0_2
import Y4.z0
import Z4.w4_2

/**
 * Registration entry screen: a header, three account-type cards, an optional message, and a
 * back-to-login link.
 */
@Composable
fun ColumnScope.RegistrationEntryContent(
    palette: RegistrationEntryPalette,
    onStudentSelected: () -> Unit,
    onEducatorSelected: () -> Unit,
    onNavigateToLogin: () -> Unit,
    message: MutableState<String?>
) {
    RegistrationHeader(
        title = "Create SMAS Account",
        subtitle = "Choose the account type you want to register.",
        titleColor = palette.accentColor,
        subtitleColor = palette.subtitleColor,
        iconBackground = palette.iconBackground
    )
    AccountTypeCard(
        title = "Student",
        description = "Register as a student and join your instructor's class.",
        icon = z0.a(),
        iconTint = palette.accentColor,
        onClick = onStudentSelected
    )
    AccountTypeCard(
        title = "Educator",
        description = "Create an educator account for managing classes and student records.",
        icon = k0_2.a(),
        iconTint = palette.accentColor,
        onClick = onEducatorSelected
    )
    // Institution does not navigate; its remembered action gets only the message state, which it
    // may set.
    AccountTypeCard(
        title = "Institution",
        description = "Institution onboarding and campus-wide subscriptions.",
        icon = Icons.Filled.Business,
        iconTint = palette.accentColor,
        onClick = remember { InstitutionRegistrationComingSoon(message) }
    )
    // The state is read once into a local so the null check and the text use the same value.
    val value = message.value
    if (value != null) {
        // The message panel is shown only while message is non-null. Clearing the message to null
        // hides it.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16),
            color = palette.surfaceColor,
            border = w4_2.a(
                palette.borderColor,
                1
            ),
            content = { AuthFooterText(value, palette) }
        )
    }
    // Aligned within the column on its own, separate from the full-width cards above.
    TextButton(
        onClick = onNavigateToLogin,
        modifier = Modifier.align(b_2.J),
        content = { BackToLoginButtonContent2(palette) }
    )
}
