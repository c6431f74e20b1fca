package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class RemovePostWarningText : Content2 {
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Any {
        // Fixed wording, with no post title in it.
        Text("This post will be removed from the class feed.")
        return Unit
    }
}
