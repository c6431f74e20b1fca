package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable lambdas shared by the screens' back buttons, created once: each is the back-arrow
 * icon of an IconButton whose click goes back.
 */
internal object LambdaRegistry {
    val backArrowIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    val backButtonContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    // The classmate search field's (ClassmateSearchItem) icon and placeholder.
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
    val placeholder: @Composable () -> Unit = { Text("Search classmates") }
}
