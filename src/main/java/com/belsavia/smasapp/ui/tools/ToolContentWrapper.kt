/*
 * Composable that forwards all of its arguments unchanged, in the same order, to FormSection.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun ToolContentWrapper(
    role: String,
    toolId: Int?,
    state: FormState,
    index: Int,
    q: FormQuestion,
) {
    FormSection(role, toolId, state, index, q)
}
