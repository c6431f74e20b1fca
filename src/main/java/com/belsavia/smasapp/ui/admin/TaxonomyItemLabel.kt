/*
 * Shows a TaxonomyItem's name as text, with 4dp horizontal and 12dp vertical padding, colored with
 * AdminColors.primaryText() so it matches the other admin text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.TaxonomyItem

@Composable
fun TaxonomyItemLabel(taxonomyItem: TaxonomyItem) {
    Text(
        text = taxonomyItem.name,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
        color = AdminColors.primaryText()
    )
}
