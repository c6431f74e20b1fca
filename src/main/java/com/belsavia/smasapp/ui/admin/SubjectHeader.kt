/*
 * Composable header that renders the stored subject string through PickerLabel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class SubjectHeader(private val subject: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = PickerLabel(subject)
}
