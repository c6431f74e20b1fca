/*
 * Composable text giving the hint for a percent field, with 87 as the example.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

private val PercentHintTextContent: @Composable () -> Unit = {
    Text("Percent (e.g. 87)")
}
