/*
 * Returns composable content showing the given label; each call makes a new lambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

fun LabelTextContent(label: String): @Composable () -> Unit = {
    Text(text = label)
}
