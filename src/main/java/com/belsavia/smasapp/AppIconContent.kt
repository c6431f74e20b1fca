/*
 * Shows the filled school icon with a null content description, so accessibility services get no
 * label for it.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun AppIconContent() {
    Icon(Icons.Filled.School, contentDescription = null)
}
