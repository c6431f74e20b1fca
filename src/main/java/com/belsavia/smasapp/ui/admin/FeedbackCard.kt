/*
 * Builds the content of a save-result card but does not draw it. The function returns a composable
 * lambda with a ColumnScope receiver, so the caller must run it inside a column scope. isError
 * alone picks the icon, the title text and one container color, which both tints the icon and
 * fills the full-width OK button. The message sits centred under the title, and the button calls
 * onDismiss directly.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.titleTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.bodyTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * containerColor is worked out inside the returned lambda, so it is recomputed on each composition
 * from the isError captured when FeedbackCard was called.
 */
fun FeedbackCard(isError: Boolean, message: String, onDismiss: () -> Unit): @Composable ColumnScope.() -> Unit = {
    val containerColor = if (isError) Color(0xFFD32F2F) else Color(0xFF2E7D32)
    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon has no this description because the title text beside it states the
        // outcome.
        Icon(imageVector = if (isError) Icons.Default.Close else Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(48.dp), tint = containerColor)
        // The title and body colors come from AdminColors functions, which run here during
        // composition.
        Text(text = if (isError) "Save Failed" else "Saved Successfully", color = titleTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(text = message, color = bodyTextColor(), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = containerColor)) {
            Text(text = "OK", color = Color.White, fontWeight = FontWeight.Bold)
            
        }
    }
}
