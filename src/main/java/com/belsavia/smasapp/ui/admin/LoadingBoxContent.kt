/*
 * Draws a full-screen loading overlay: a translucent black scrim with a rounded surface card
 * holding a spinner in its centre.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun LoadingBoxContent() {
    // fillMaxSize with 55 percent opaque black dims whatever lies beneath, and Alignment.Center
    // places the card in the middle.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)), contentAlignment = Alignment.Center) {
        // Container colour comes from the theme surface, so the card follows the active colour
        // scheme.
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            // No progress value is given, so the spinner is indeterminate and tinted with the
            // theme primary colour.
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    }
}
