/*
 * Wraps sectionHeader with a fixed title and subtitle as a no-argument composable object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class SectionHeader(
    private val title: String,
    private val subtitle: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        sectionHeader(
            title = title,
            subtitle = subtitle
        )
    }
}
