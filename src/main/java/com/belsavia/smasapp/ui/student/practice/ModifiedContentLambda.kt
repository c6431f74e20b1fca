/*
 * Places an empty Box that carries only the caller's modifier, so any size or background comes
 * from that modifier.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun SubjectGroupHeader(modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}
