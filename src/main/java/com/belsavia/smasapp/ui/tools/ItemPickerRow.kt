/*
 * Renders one score item as a titled list of selectable options. The choice for every item is kept
 * in a shared SnapshotStateMap keyed by item index. Tapping an option row writes that option's
 * index into the map. Because the map is snapshot state, the write recomposes the rows that read
 * this item and moves the highlight. Each option shows a radio-style marker, its label and its
 * point value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import model.ScoreItem

class ItemPickerRow(
    private val itemIndex: Int,
    private val item: ScoreItem,
    private val picked: SnapshotStateMap<Int, Int>,
) : @Composable () -> Unit {

    @Composable
        override operator fun invoke() {
            Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("${itemIndex + 1}. ${item.title}", fontWeight = FontWeight.SemiBold)
            // sel compares the stored index with this option's index. An item with no entry in
            // picked yields null there, so no option shows as selected until the first tap.
            item.options.forEachIndexed { oi, opt ->
                val sel = picked[itemIndex] == oi
                // Modifier order matters: clip before background rounds the highlight, and padding
                // after clickable puts the whole padded row inside the tap target.
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (sel) accentColor().copy(alpha = .12f) else Color.Unspecified).clickable { picked[itemIndex] = oi }.padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Radio-style marker, filled when this option is picked
                    Box(
                        Modifier.size(18.dp).clip(CircleShape).border(2.dp, if (sel) accentColor() else MaterialTheme.colorScheme.outline, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (sel) {
                            Box(Modifier.size(9.dp).clip(CircleShape).background(accentColor()))
                        }
                    }
                    Text(opt.label, Modifier.weight(1f).padding(start = 10.dp))
                    // Whole values get zero decimals and fractional ones get two. For example, 3.0
                    // % 1.0 is 0.0, so it uses 0, while 2.5 % 1.0 is 0.5, so it uses 2.
                    Text(
                        formatNumber(opt.points, if (opt.points % 1.0 == 0.0) 0 else 2),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = numberFontFamily(),
                    )
                }
            }
        }
    }
}
