/*
 * Composable wrapper that passes the next-term callback to showSemesterScreen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun getItem(onSetNextTerm: () -> Unit) {
    showSemesterScreen(onSetNextTerm)
}
