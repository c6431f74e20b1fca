/*
 * Builds the body of a legal information card: a semi-bold title, a short description in the
 * secondary text color, and a row of two text buttons. Each button passes a fixed URL from the
 * common UI package to the supplied UriHandler, which opens the link outside this composable.
 * Colors come from AdminColors, and type sizes come from the current MaterialTheme.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import com.belsavia.smasapp.ui.common.PRIVACY_URL
import com.belsavia.smasapp.ui.common.TERMS_URL
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun LegalCardContent(legalUriHandler: UriHandler) {
    // The 18 dp padding insets everything from the card edge, and the 6 dp spacing separates the
    // title, the description and the button row.
    Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            "Terms and Privacy",
            color = primaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            "The community rules your classes follow, how reports work, and how SMAS handles data.",
            color = secondaryTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
        // The two buttons sit side by side with 8 dp between them.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { legalUriHandler.openUri(TERMS_URL) }, content = TermsButtonText)
            // This button wraps a call to PrivacyPolicyButtonLabel's invoke in a lambda, while the
            // terms button passes TermsButtonText directly as its content.
            TextButton(onClick = { legalUriHandler.openUri(PRIVACY_URL) }, content = { with(PrivacyPolicyButtonLabel) { invoke() } })
        }
    }
}
