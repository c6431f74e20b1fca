/*
 * Composable lambda that shows only the fixed text label Class Code.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ClassCodeContent2: @Composable () -> Unit = {
	Text("Class Code")
}
