/*
 * Shows a single text saying that the saved avatar for the student's @username will be removed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.Student

fun RemoveAvatarMessage(
    seed: Student,
): @Composable () -> Unit = {
    Text("This will remove the saved avatar for @${seed.username}.")
}
