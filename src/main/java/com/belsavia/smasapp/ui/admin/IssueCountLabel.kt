/*
 * Builds the small text of an issue-count label, pluralising the noun and coloring it with the
 * theme's onErrorContainer color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/**
 * Only a count of exactly 1 drops the s: 1 gives "1 issue", while 0 gives "0 issues" and 3 gives
 * "3 issues".
 */
fun IssueCountLabel(
    issueCount: Int,
): @Composable () -> Unit = {
    Text(
        text = "$issueCount issue${if (issueCount == 1) "" else "s"}",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.onErrorContainer,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
