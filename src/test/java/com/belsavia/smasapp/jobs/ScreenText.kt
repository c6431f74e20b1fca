/*
 * Waits for a Compose condition and, on timeout, rethrows as an AssertionError that lists every
 * text node on screen, so a failed run shows which screen the app was on.
 */
package com.belsavia.smasapp.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule

/** Waits for a condition; a timeout names the texts on screen, so a failed run says where the app was. */
fun ComposeTestRule.waitOrShow(timeoutMillis: Long, condition: () -> Boolean) = try {
    waitUntil(timeoutMillis, condition)
} catch (e: ComposeTimeoutException) {
    // An empty substring matches every node that has text, and the unmerged tree keeps each text
    // separate rather than joined into a parent.
    throw AssertionError("On screen: " + onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .joinToString(" | ") { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { t -> t.text } }, e)
}
