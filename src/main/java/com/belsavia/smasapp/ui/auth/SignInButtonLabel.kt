/*
 * Shows the sign-in button content, switching between a spinner and bold "Sign In" text. Because
 * isLoading.value is read during composition, any write to that shared MutableState recomposes the
 * label automatically.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Label of the sign-in button: a spinner while signing in, otherwise the "Sign In" text.
 */
class SignInButtonLabel(
    private val isLoading: MutableState<Boolean>
) {

    @Composable
    operator fun RowScope.invoke() {
        if (isLoading.value) {
            // The spinner takes the place of the text entirely, so the button shows no words while
            // loading is true.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 2.5.dp,
                color = goldAuthOnAccent
            )
        } else {
            Text("Sign In", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }

}
