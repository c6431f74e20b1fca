/*
 * Holds an icon, a count, a description and a click handler, and draws them through IconWithCount.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class CountIconButton(
    private val icon: n0.f_2,
    private val count: Int,
    private val contentDescription: String,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // IconWithCount takes the count first and the icon last.
        IconWithCount(count, onClick, contentDescription, icon)
    }
}
