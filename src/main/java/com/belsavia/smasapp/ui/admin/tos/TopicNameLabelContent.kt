/*
 * Singleton composable that renders the fixed "Topic name" label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TopicNameLabelContent : @Composable () -> Unit {

@Composable
override fun invoke() {

    Text(
        text = "Topic name"
    )
}
}
