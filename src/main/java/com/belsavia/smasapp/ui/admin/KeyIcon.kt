/*
 * Composable that draws the filled Material key icon with a null content description, which marks
 * it as decorative for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Key
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object KeyIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(Icons.Filled.Key, null)
}
