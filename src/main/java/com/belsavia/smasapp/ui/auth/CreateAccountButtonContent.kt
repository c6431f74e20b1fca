/*
 * Supplies the content of the create-account button. It shows a spinner while a submit is in
 * progress and the extra-bold "CREATE ACCOUNT" label otherwise.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.CreateAccountButtonContent(
    isLoading: MutableState<Boolean>
) {
    run {

        // The state is read during composition, so flipping isLoading (as RegisterSubmitHandler
        // does before launching its request) recomposes this slot. The label is then swapped for
        // the spinner.
        if (isLoading.value) {

            // The spinner is pinned to 22 dp and drawn in white regardless of any palette.
            CircularProgressIndicator(
                modifier =
                    Modifier.size(22.dp),

                color = Color.White
            )

        } else {

            Text(
                text =
                    "CREATE ACCOUNT",

                fontWeight =
                    FontWeight.ExtraBold,

                letterSpacing =
                    0.8.sp
            )
        }
    }
}
