/*
 * Passes the loading flag and the optional error message unchanged to PlaceholderText.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.auth.PlaceholderText

import androidx.compose.runtime.Composable

@Composable
private fun LoadingErrorState(isLoading: Boolean, errorMessage: String?) {
    PlaceholderText(message = errorMessage, isLoading = isLoading)
}
