/*
 * Renders the Google account step of a sign-in screen in one of two layouts, chosen by whether
 * googleUser is null: a sign-in prompt with an optional error box, or a verified summary showing
 * an avatar letter, name, email and either a spinner or a change-account button. It holds no state
 * of its own. Every visible value comes from the parameters, and user actions leave only through
 * the two callbacks, so the caller owns the verifying, error and enabled flags and must recompose
 * with new values.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import app.dto.GoogleUser
import app.encoders.errorMessage
import app.encoders.stepIndicator

@Composable
fun GoogleAccountSectionContent(isVerified: Boolean, googleUser: GoogleUser?, accentColor: Color, textColor: Color, mutedColor: Color, googleError: String?, isVerifyingGoogle: Boolean, onStartGoogleSignIn: () -> Unit, onChangeGoogleAccount: () -> Unit, changeAccountEnabled: Boolean, borderColor: Color, noticeColor: Color) {
    // Padding and spacing follow isVerified, not googleUser: unverified gives 18dp padding and
    // 12dp gaps, verified sits flush with 8dp gaps. Because the two are separate inputs, a
    // non-null user with isVerified false still gets the padded layout.
    Column(modifier = Modifier.padding(all = (if (!isVerified) 18 else 0).dp), verticalArrangement = Arrangement.spacedBy((if (!isVerified) 12 else 8).dp)) {
        if (googleUser == null) {
            stepIndicator(1, accentColor)
            Text(text = "Verify your Google account", color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(text = "SMAS uses your Google account to sign you in securely. No password needed.", color = mutedColor, fontSize = 13.sp, lineHeight = 18.sp)
            val errorText = googleError
            // A blank error string counts as no error, so empty or whitespace-only text hides the
            // error box instead of drawing an empty one.
            val errorText2 = if ((errorText == null || errorText.isBlank())) null else errorText
            if (errorText2 != null) {
                errorMessage(errorText2, textColor, noticeColor, borderColor)
            }
            // Disabling the button while isVerifyingGoogle is true stops a second sign-in from
            // starting mid-verification, and the label switches to match.
            Button(onClick = onStartGoogleSignIn, modifier = Modifier.fillMaxWidth().height(height = 48.dp), enabled = !isVerifyingGoogle, shape = RoundedCornerShape(14.dp), colors = ButtonDefaults.buttonColors(containerColor = accentColor)) {
                Text(text = if (isVerifyingGoogle) "Verifying..." else "Sign in with Google")
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(20.dp), tint = accentColor)
                Text(text = "Google account verified", color = accentColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Surface(modifier = Modifier.size(42.dp), shape = CircleShape, color = accentColor.copy(alpha = 0.14f)) {
                    Box(contentAlignment = Alignment.Center) {
                        // The avatar letter comes from the full name, or from the email when the
                        // name is blank; for example "ana lee" gives "A". take(1) yields an empty
                        // string if the chosen text is empty.
                        Text(text = googleUser.full_name.ifBlank { googleUser.email }.take(1).uppercase(), color = accentColor, fontWeight = FontWeight.Bold)
                    }
                }
                // weight(1f) gives the name and email column all the row width left beside the
                // 42dp avatar.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    val fullName = googleUser.full_name
                    // A blank name line is skipped, so only the email shows under the avatar.
                    if (fullName != null && !fullName.isBlank()) {
                        Text(text = fullName, color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                    Text(text = googleUser.email, color = mutedColor, fontSize = 13.sp, lineHeight = 18.sp)
                }
            }
            // While verifying, a spinner replaces the change-account button, so the account cannot
            // be switched mid-check. Otherwise changeAccountEnabled decides whether the button
            // responds.
            if (isVerifyingGoogle) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), color = accentColor, strokeWidth = 2.dp)
                    Text(text = "Verifying...", color = mutedColor, fontSize = 13.sp)
                }
            } else {
                TextButton(onClick = onChangeGoogleAccount, enabled = changeAccountEnabled, contentPadding = PaddingValues(horizontal = 0.dp, vertical = 4.dp)) {
                    Text(text = "Change account", color = accentColor)
                }
            }
            HorizontalDivider(modifier = Modifier.padding(top = 2.dp), color = borderColor)
        }
    }
}
