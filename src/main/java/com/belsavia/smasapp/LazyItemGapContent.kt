/*
 * Shows a centered circular progress indicator as a full-width lazy list item. The itemGap bottom
 * padding is applied outside the uniform 20 dp padding. So with itemGap 8, the item leaves 28 dp
 * below the indicator and 20 dp on the other sides.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.LazyItemGapContent(
    itemGap: Float
) {
    Box(
    modifier =
        Modifier.fillMaxWidth(1f)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = itemGap.dp)
            .padding(20.dp),
    contentAlignment = Alignment.Companion.Center
) { CircularProgressIndicator() }
}
