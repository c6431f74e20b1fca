/*
 * Builds block toggle button content whose label depends on whether the peer key is already
 * blocked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.Text

private fun blockToggleButtonContent2(
    peerKey: String,
    blockedUsernames: State<Set<String>>,
): @Composable () -> Unit = {
    Text(if (peerKey in blockedUsernames.value) "Unblock" else "Block")
}
