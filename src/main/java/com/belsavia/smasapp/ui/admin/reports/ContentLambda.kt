/*
 * A composable that shows the reports screen and nothing else.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda() {
    ReportsScreen()
}
