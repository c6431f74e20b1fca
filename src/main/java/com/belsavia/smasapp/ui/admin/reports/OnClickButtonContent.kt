/*
 * Wraps ActionButton with the given click handler as composable content.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

private fun actionButton(onClick: () -> Unit): @Composable () -> Unit = { ActionButton(onClick) }
