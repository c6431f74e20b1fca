/*
 * Composable callable that shows one text asking the user to create or pick a TOS blueprint before
 * questions for the given assessment label are built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class BlueprintRequiredMessage(private val assessmentLabel: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Create a new TOS blueprint or select an existing one before building $assessmentLabel questions.")
    }
}
