/*
 * Draws one student's row in the admin attendance table. The left side is a fixed-width card with
 * the student's name, ID and status counts for the visible month. The right side is a horizontally
 * scrolling strip with one cell per visible date. The class only reads and writes the MutableState
 * holders it is given: tapping the card sets editorStudent, and tapping a day cell sets
 * selectedDate and replaces the localRecords map with one holding the student's next status.
 * Because the summary and cells read localRecords.value during composition, each replacement
 * recomposes the row with the new counts and cells.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem

/**
 * Conteúdo de cada linha de aluno no `itemsIndexed` da seção de presença: o cartão do aluno à esquerda
 * e, à direita, as células de cada dia visível com rolagem horizontal.
 */
class AttendanceSectionItemLambda(
    private val items: List<AdminAttendanceStudentItem>,
    private val visibleMonthKeys: List<String>,
    private val localRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    private val fixedColumnsWidth: Dp,
    private val tableGap: Dp,
    private val horizontalScrollState: ScrollState,
    private val editorStudent: MutableState<AdminAttendanceStudentItem?>,
    private val attendanceTextMuted: Color,
    private val selectedDate: MutableState<String?>,
    private val dayHeaderColors: MutableState<Map<String, Int>>,
    private val dayColumnWidth: Dp,
) {
    /**
     * Makes an instance callable like a function inside the list's item block, handing the item
     * scope and index on to rowContent as its receiver and argument.
     */
    @Composable
    operator fun invoke(itemsScope: LazyItemScope, rowIdx: Int) {
        rowContent(itemsScope, rowIdx)
    }

    /**
     * rowIdx indexes straight into items, so it must be within items' range or the lookup throws.
     * The monthly summary is rebuilt on every composition from the current localRecords map and
     * read below by the keys "P", "A", "L" and "E".
     */
    private val rowContent: @Composable LazyItemScope.(Int) -> Unit = { rowIdx ->
        val item = items[rowIdx]
        val monthSummary = monthStudentSummary(
            studentUsername = item.username,
            visibleDateKeys = visibleMonthKeys,
            recordsByDate = localRecords.value,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The card's width is fixedColumnsWidth, so the day strip starts at the same x
            // position in every row built with the same widths. Tapping anywhere on the card hands
            // this student to editorStudent.
            Surface(
                modifier = Modifier
                    .width(fixedColumnsWidth)
                    .clickable { editorStudent.value = item },
                shape = RoundedCornerShape(10.dp),
                color = adminAltRowSurface(rowIdx),
                border = BorderStroke(1.dp, adminPanelBorder()),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .background(adminAccentBlue(), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Uses the first character of the display name, upper-cased. For example,
                        // full_name "" and username "maria" give "M". If the chosen text is empty,
                        // the avatar falls back to "?".
                        Text(
                            text = item.full_name.ifBlank { item.username }.firstOrNull()?.uppercase() ?: "?",
                            color = Color.White,
                            style = MaterialTheme.typography.labelSmall,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = item.full_name.ifBlank { item.username },
                            color = Color(0xFF1E293B),
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // A blank student_id shows as "-" rather than as an empty line.
                        Text(
                            text = item.student_id.ifBlank { "-" },
                            color = attendanceTextMuted,
                            style = MaterialTheme.typography.labelSmall,
                            maxLines = 1,
                        )
                    }
                    // Each map lookup can return null when a status has no entry, which is why
                    // every count goes through orDashZero.
                    Text(
                        text =
                            "P ${monthSummary["P"].orDashZero()} | A ${monthSummary["A"].orDashZero()} | L ${monthSummary["L"].orDashZero()} | E ${monthSummary["E"].orDashZero()}",
                        color = attendanceTextMuted,
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 1,
                    )
                }
            }
            // This gap has the same width as the spacing between day cells, so the card and the
            // first cell are as far apart as the cells are from each other.
            Spacer(modifier = Modifier.width(tableGap))
            // weight(1f) gives the strip whatever width is left after the card and the gap.
            // Scrolling is driven by the ScrollState passed in, so any other row or header using
            // the same state scrolls in step.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .horizontalScroll(horizontalScrollState),
                horizontalArrangement = Arrangement.spacedBy(tableGap),
                verticalAlignment = Alignment.Top,
            ) {
                // One cell per date key, in the order of visibleMonthKeys, matching the header
                // columns.
                visibleMonthKeys.forEach { dateKey ->
                    val record = localRecords.value[dateKey] ?: AdminAttendanceDayRecord(locked = true)
                    val isWeekend = isWeekendDateKey(dateKey)
                    // The colour from dayHeaderColors wins. Otherwise the record's parsed
                    // indication_color is used. If neither exists, the colour is null. The Int
                    // value is turned into a Color with the ARGB constructor.
                    val headerColor =
                        dayHeaderColors.value[dateKey]?.let(::Color)
                            ?: parseIndicationColor(record.indication_color)?.let(::Color)
                    // The status is an empty string when this student has no entry for the date.
                    val status = record.records[item.username].orEmpty()
                    // Cada toque avança o status: vazio -> P -> A -> L -> E -> vazio.
                    val nextStatus =
                        when (status) {
                            "" -> "P"
                            "P" -> "A"
                            "A" -> "L"
                            "L" -> "E"
                            else -> ""
                        }
                    Surface(
                        modifier = Modifier.clickable(enabled = !record.locked) {
                            selectedDate.value = dateKey
                            // The clickable re-reads the map at tap time instead of using the
                            // record captured at composition, so the update builds on the latest
                            // state. If the date has no record, it leaves after setting
                            // selectedDate without changing any status.
                            val dayRecord = localRecords.value[dateKey] ?: return@clickable
                            // A new map is assigned instead of mutating the old one, so the
                            // MutableState sees a change and triggers recomposition. For example,
                            // records {"ana": "P"} and a tap on ana's cell give {"ana": "A"}.
                            // nextStatus was worked out from the status at composition time.
                            localRecords.value = localRecords.value + (
                                dateKey to dayRecord.copy(records = dayRecord.records + (item.username to nextStatus))
                            )
                        },
                        shape = RoundedCornerShape(10.dp),
                        color = adminAttendanceCellSurface(status, isWeekend, headerColor),
                        border = BorderStroke(1.dp, adminPanelBorder()),
                    ) {
                        // The fixed width keeps every cell dayColumnWidth wide whatever the text.
                        // The text is white only for P and A; every other status uses the muted
                        // colour.
                        Text(
                            text = status,
                            modifier = Modifier
                                .width(dayColumnWidth)
                                .padding(vertical = 10.dp),
                            color =
                                when (status) {
                                    "P", "A" -> Color.White
                                    else -> attendanceTextMuted
                                },
                            style = MaterialTheme.typography.labelMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
