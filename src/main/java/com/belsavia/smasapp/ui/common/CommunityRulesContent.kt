/*
 * Shows the community rules a user must agree to, in a column that scrolls and is capped at 420 dp
 * wide. The role from the pending RoleVersionResult picks the opening sentence and the last rule.
 * "educator" mentions making tools and adds a duty to review reports, while any other role gets
 * the blocking hint instead. The Terms button hands the UriHandler to OpenTermsAction2, and the
 * shared error state is shown at the bottom whenever it holds a message.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.common.TermsConsent.RoleVersionResult

@Composable
internal fun CommunityRulesContent(pending: RoleVersionResult, uriHandler: UriHandler, error: MutableState<String?>) {
    val role = pending.role
    // fillMaxWidth then widthIn(max = 420.dp) fills the space up to 420 dp, and verticalScroll
    // keeps all the rules reachable on short screens.
    Column(
        modifier = Modifier.fillMaxWidth().widthIn(max = 420.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            if (role == "educator") "Before you post, chat or make a tool, please agree to these rules:" else "Before you post or chat, please agree to these rules:",
        )
        // Five shared pairs plus one pair chosen by role, so every role sees six bullets, each a
        // bold title followed by its body.
        for ((title, body) in listOf("Be respectful." to "No bullying, harassment, threats or hate.", "Keep it school-appropriate." to "No sexual, violent or shocking content.", "Protect privacy." to "Don't share other people's personal information, photos or passwords.", "No spam, scams or cheating," to "such as sharing answers while an assessment is open.", "Report what breaks the rules:" to "long-press a message or tap \u22ee → Report. The person you report isn't told who reported them.") + if (role == "educator") listOf("Review reports about your classes" to "promptly, and remove what breaks the rules.") else listOf("In private chats you can block a student" to "(\u22ee → Block).")) {
            Text(buildAnnotatedString {
                append("\u2022 ")
                // pop in finally closes the bold style even if append throws, so only the title is
                // bold and the body stays plain.
                val index = pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
                try { append(title) } finally { pop(index) }
                append(" ")
                append(body)
            })
        }
        Text("Breaking these rules can get your content removed and your account suspended.", style = MaterialTheme.typography.bodySmall)
        Button(onClick = OpenTermsAction2(this, uriHandler)) {
            Text("Read the full Terms")
        }
        // A null error shows nothing, and any message appears in the error colour.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}
