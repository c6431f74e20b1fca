/*
 * Fixed warning text telling the user that a class must exist before a subject can be picked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val NoClassWarningContent: @Composable () -> Unit = {
    Text(
        "You need to create a class before you can pick a subject here. Go to Manage Classes to create one first."
    )
}
