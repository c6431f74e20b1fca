/*
 * Returns composable content that shows an OptionsMenu built from a label and pairs of strings and
 * callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

fun ItemListContent(
     label: String,
    items: List<Pair<String, () -> Unit>>,
): @Composable () -> Unit = {
    OptionsMenu(label, items)
}
