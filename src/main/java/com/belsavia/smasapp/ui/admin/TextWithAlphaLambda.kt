package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/** Composes [AlphaText] again with the same text and alpha. */
fun TextWithAlphaLambda(text: String, alpha: Float): @Composable () -> Unit = {
    AlphaText(text, alpha)
}
