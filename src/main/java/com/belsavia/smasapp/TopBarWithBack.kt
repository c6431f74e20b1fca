/*
 * Material 3 top app bar with a fixed title and a back arrow, colored from the app palette. The
 * stored onBack callback runs when the arrow is tapped.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * TopAppBar is marked as an experimental Material 3 API, so this opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarWithBack(
    private val visuals: AppPalette,
    private val title: String,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = visuals.topBarColor,
                titleContentColor = visuals.onTopBarColor,
                navigationIconContentColor = visuals.onTopBarColor
            )
        )
    }
}
