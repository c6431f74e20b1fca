/*
 * Draws one filter option's name as small, semibold, padded text whose color follows whether that
 * option is currently selected.
 */
package com.belsavia.smasapp.ui.admin

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class FilterOptionLabel(
    private val selected: Boolean,
    private val option: String
) : @Composable () -> Unit {
    /**
     * The lint suppression lets the composable keep the lowercase operator name invoke, which the
     * composable naming check would otherwise flag.
     */
    @Composable
    @SuppressLint("ComposableNaming")
    override fun invoke() {
        Text(
            text = option,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            color = if (selected) MaterialTheme.colorScheme.onPrimary else adminThemeInk(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall
        )
    }

}
