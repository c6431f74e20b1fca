/*
 * Composable content that shows a fixed title for editing a post.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import kotlin.jvm.internal.Lambda

object EditPostTitleContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Edit post")
    }
}
