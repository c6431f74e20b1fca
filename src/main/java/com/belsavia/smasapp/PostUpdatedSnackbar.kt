/*
 * Fixed snackbar text that confirms the user's post was updated.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

private val PostUpdatedSnackbar: @Composable () -> Unit = {
            Text(
              text = "Your post was successfully updated.",
            )
    }
