/*
 * Composable that only calls SetupViewEffect and adds no layout or parameters of its own.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable

@Composable
fun AuthScreenWrapper() {
    SetupViewEffect()
}
