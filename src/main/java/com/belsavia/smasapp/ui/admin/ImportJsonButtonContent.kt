/*
 * Supplies the JSON import button's label as a shared composable row-scope lambda that holds only
 * its text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal val ImportJsonButtonContent: @Composable RowScope.() -> Unit = {
    Text("Import JSON")
}
