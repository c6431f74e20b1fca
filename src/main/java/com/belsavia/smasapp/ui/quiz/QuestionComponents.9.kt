package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

// Ranking list: a column of items that can be reordered by long-press dragging.
@Composable
fun RankingComponent(
    items: List<String>,
    enabled: Boolean = true,
    onOrderChange: (List<String>) -> Unit
) {
    val colors = rememberQuizColors()
    val draggingItem = remember { mutableStateOf<String?>(null) }
    val dragOffsetY = remember { mutableStateOf(0f) }
    // pointerInput is keyed only on item and enabled, so reordering does not restart the gesture
    // and cancel an ongoing drag. The drag callbacks read the latest list through this state
    // instead of capturing the list from the first composition.
    val currentItems = rememberUpdatedState(items)
    val density = LocalDensity.current
    val itemHeight = 52.dp
    val spacing = 8.dp
    // The slot height includes the spacing because Arrangement.spacedBy places the spacing between
    // rows. Swap distances are measured centre to centre.
    val itemHeightPx = with(density) { (itemHeight + spacing).toPx() }

    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = spacing),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        items.forEachIndexed { index, item ->
            key(item) {
                val isDragging = draggingItem.value == item
                val scale = androidx.compose.animation.core.animateFloatAsState(
                    if (isDragging) 1.05f else 1.0f
                )
                val elevation = androidx.compose.animation.core.animateFloatAsState(
                    if (isDragging) 8f else 0f
                )

                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight)
                        .graphicsLayer {
                            scaleX = scale.value
                            scaleY = scale.value
                            // Only the dragged row follows the finger. Other rows move only when
                            // the list order changes.
                            translationY = if (isDragging) dragOffsetY.value else 0f
                        }
                        .zIndex(if (isDragging) 10f else 0f)
                        .shadow(elevation.value.dp, RoundedCornerShape(spacing))
                        .pointerInput(item, enabled) {
                            // When the list is disabled, no gesture detector is installed. Because
                            // enabled is a pointerInput key, toggling it restarts this block.
                            if (enabled) {
                                detectDragGesturesAfterLongPress(
                                    onDragStart = { rankingDragStart(item, dragOffsetY, draggingItem) },
                                    onDragEnd = { rankingDragEnd(draggingItem, dragOffsetY) },
                                    onDragCancel = { rankingDragCancel(draggingItem, dragOffsetY) },
                                    onDrag = { change, dragAmount ->
                                        rankingDrag(
                                            change,
                                            dragAmount,
                                            item,
                                            itemHeightPx,
                                            onOrderChange,
                                            dragOffsetY,
                                            currentItems
                                        )
                                    }
                                )
                            }
                        },
                    shape = RoundedCornerShape(spacing),
                    color = if (isDragging) colors.selectedContainer else colors.optionContainer,
                    border = BorderStroke(
                        1.dp,
                        if (isDragging) colors.accent else colors.borderColor
                    )
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Default.DragIndicator,
                            contentDescription = "Drag Handle",
                            modifier = Modifier.size(20.dp),
                            tint = colors.accent.copy(alpha = 0.7f)
                        )
                        Spacer(Modifier.width(12.dp))

                        Surface(
                            shape = RoundedCornerShape(4.dp),
                            color = colors.accent.copy(alpha = 0.12f)
                        ) {
                            // The index comes from the current order, so badges renumber after
                            // every swap.
                            RankingBadge(index, colors)
                        }
                        Spacer(Modifier.width(12.dp))

                        Text(
                            text = item,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                            color = colors.primaryText
                        )
                    }
                }
            }
        }
    }
}

private fun rankingDragStart(
    item: String,
    dragOffsetY: MutableState<Float>,
    draggingItem: MutableState<String?>
) {
    // Every drag starts from zero offset, so offset left over from an earlier gesture cannot cause
    // a swap.
    draggingItem.value = item
    dragOffsetY.value = 0f
}

private fun rankingDragEnd(
    draggingItem: MutableState<String?>,
    dragOffsetY: MutableState<Float>
) {
    // End and cancel both reset the state. Otherwise an interrupted drag would leave the row
    // lifted and shifted.
    draggingItem.value = null
    dragOffsetY.value = 0f
}

private fun rankingDragCancel(
    draggingItem: MutableState<String?>,
    dragOffsetY: MutableState<Float>
) {
    draggingItem.value = null
    dragOffsetY.value = 0f
}

private fun rankingDrag(
    change: PointerInputChange,
    dragAmount: Offset,
    item: String,
    itemHeightPx: Float,
    onOrderChange: (List<String>) -> Unit,
    dragOffsetY: MutableState<Float>,
    currentItems: State<List<String>>
) {
    // The pointer change is consumed so that parents such as a scrolling container do not also act
    // on the drag.
    change.consume()
    dragOffsetY.value += dragAmount.y

    handleItemSwap(
        dragOffsetYValue = dragOffsetY.value,
        itemHeightPx = itemHeightPx,
        setDragOffsetY = { dragOffsetY.value = it },
        item = item,
        currentItems = currentItems.value,
        onOrderChange = onOrderChange
    )
}

private fun handleItemSwap(
    dragOffsetYValue: Float,
    itemHeightPx: Float,
    setDragOffsetY: (Float) -> Unit,
    item: String,
    currentItems: List<String>,
    onOrderChange: (List<String>) -> Unit
) {
    // The item is found by value, so with duplicate strings the first match is moved. key(item)
    // also expects the strings to be distinct.
    val currentIndex = currentItems.indexOf(item)
    // The dragged item may have been removed from the list during the drag. In that case nothing
    // is swapped.
    if (currentIndex == -1) return

    val offsetToUse = dragOffsetYValue
    // The threshold is half of one slot (item height plus spacing). At 52dp + 8dp and density 2, a
    // slot is 120px, so a swap fires once the item has moved more than 60px, and only if a
    // neighbour exists in that direction.
    val targetOffset = if (offsetToUse > itemHeightPx / 2 && currentIndex < currentItems.lastIndex) {
        // After a swap, half a slot is taken off the offset. For example, 75px becomes 15px, so
        // the item stays near the finger instead of jumping.
        offsetToUse - (itemHeightPx / 2)
    } else if (offsetToUse < -itemHeightPx / 2 && currentIndex > 0) {
        offsetToUse + (itemHeightPx / 2)
    } else {
        null
    }

    if (targetOffset != null) {
        val newList = currentItems.toMutableList()
        // The sign of the offset picks the neighbour. This is sound because targetOffset is
        // non-null only when the offset is beyond plus or minus half a slot.
        if (offsetToUse > 0) {
            java.util.Collections.swap(newList, currentIndex, currentIndex + 1)
        } else {
            java.util.Collections.swap(newList, currentIndex, currentIndex - 1)
        }
        // The list is only reordered through the caller. If the caller does not pass the new list
        // back as items, the next drag step still sees the old order.
        onOrderChange(newList)
        setDragOffsetY(targetOffset)
    }
}

@Composable
private fun RankingBadge(rank: Int, colors: QuizQuestionColors) {
    Text(
        "${rank + 1}",
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelSmall,
        color = colors.accent,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    )
}
