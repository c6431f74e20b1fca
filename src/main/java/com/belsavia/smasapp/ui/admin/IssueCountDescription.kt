/*
 * Returns a semantics block that describes the issue count to accessibility services; for example,
 * 3 gives "3 issues, go to the first".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private fun Item(issueCount: Int): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "$issueCount issues, go to the first"
}
