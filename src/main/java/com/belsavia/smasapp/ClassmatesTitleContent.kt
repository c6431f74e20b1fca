/*
 * Composable title lambda that shows the fixed text "Classmates".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ClassmatesTitleContent: @Composable () -> Unit = {
        Text("Classmates")
}
