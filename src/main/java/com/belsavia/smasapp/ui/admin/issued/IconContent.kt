/*
 * Draws the default search icon with a null content description, so accessibility services give it
 * no label.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object IconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Search, null)
    }
}
