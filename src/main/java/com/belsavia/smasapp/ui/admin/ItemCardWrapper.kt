/*
 * Returns composable content that renders a SectionCard with the given title, summary and edit
 * callback, using the published flag as its enabled state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

fun ItemCardWrapper(
    title: String,
    summary: String,
    published: Boolean,
    onEdit: () -> Unit,
): @Composable () -> Unit = {
    SectionCard(
        title = title,
        summary = summary,
        enabled = published,
        onEdit = onEdit,
    )
}
