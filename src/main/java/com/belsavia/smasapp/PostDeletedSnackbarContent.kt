package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Message shown after a post is deleted. */
@Composable
fun PostDeletedSnackbarContent() {
    // Fixed text; no post details are shown.
    Text("Your post was successfully deleted.")
}
