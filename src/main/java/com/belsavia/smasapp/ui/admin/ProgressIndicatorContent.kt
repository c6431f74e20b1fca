/*
 * Singleton composable content that draws the spinner icon from IconsHolder at 18 dp in the
 * theme's error color. Its content description is null, so accessibility services treat it as
 * decoration and skip it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ProgressIndicatorContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = IconsHolder.getSpinnerIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.error
        )
    }
}
