/*
 * Small building blocks of the auth cards, each taking its colours from an AuthPalette so the
 * cards built from them share one look. InfoText and ErrorText are plain 13sp lines. AuthFormField
 * forwards the palette's colours to AuthTextField, and AuthButton is the full-width main action
 * that swaps its label for a spinner while a request runs. None of them holds state: the caller
 * owns the field values, the error and the loading flag.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A line of explanatory text in the auth card's body colour. */
@Composable
internal fun InfoText(palette: AuthPalette, text: String) {
    Text(text, color = palette.bodyColor, fontSize = 13.sp)
}

/** The current error, if any; nothing is drawn for null or blank. */
@Composable
internal fun ErrorText(message: String?) {
    if (!message.isNullOrBlank()) Text(message, color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
}

/** A labelled field in the palette's colours (the login form's AuthTextField). */
@Composable
internal fun AuthFormField(palette: AuthPalette, label: String, value: String, placeholder: String, onValueChange: (String) -> Unit) {
    // The palette has no separate placeholder colour, so footerColor fills that role.
    AuthTextField(
        label = label, value = value, placeholder = placeholder, accentColor = palette.accentColor,
        borderColor = palette.borderColor, textFieldBg = palette.textFieldBg, labelColor = palette.labelColor,
        placeholderColor = palette.footerColor, onValueChange = onValueChange,
    )
}

/** The card's main action; while loading it shows progress and takes no clicks. */
@Composable
internal fun AuthButton(palette: AuthPalette, label: String, loading: Boolean, onClick: () -> Unit) {
    // With enabled false the Material button switches to its disabled colours, so while loading
    // the container no longer shows the accent colour.
    Button(
        onClick = onClick, enabled = !loading, modifier = Modifier.fillMaxWidth().height(48.dp),
        shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = palette.accentColor),
    ) {
        // The spinner is always white and 20dp, small enough to sit inside the fixed 48dp height
        // in place of the label.
        if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        else Text(label, fontWeight = FontWeight.Bold)
    }
}
