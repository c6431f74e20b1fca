/*
 * Adds the rows of a live-session summary to a LazyColumn-style list. The class is itself a
 * function of LazyListScope, so an instance can be passed wherever list content is expected. Rows
 * are added in a fixed order: a summary item, a header item, then attendance, joined and
 * transcript sections. Each section's heading appears only when its list is non-empty. The notice
 * and showAttendance states are not read here and are only passed on to LiveHeaderItem.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.LiveSessionSummaryResponse

class LiveSessionListBuilder(
    private val data: LiveSessionSummaryResponse,
    private val notice: MutableState<String?>,
    private val showAttendance: MutableState<Boolean>,
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Single items get a null key, so the list tracks them by position. Moving them would
        // change which item keeps its remembered state.
        scope.item(key = null) { AttendanceSummaryItem(data) }
        scope.item(key = null) { LiveHeaderItem(data, notice, showAttendance) }

        if (data.attendance.isNotEmpty()) {
            scope.item(key = null) {
                Text(
                    "Attendance",
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }

        // Keys are built from the position and the name, so two entries with the same name still
        // give distinct keys.
        scope.itemsIndexed(data.attendance, key = { index, entry -> "att-$index-${entry.name}" }) { _, entry ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(entry.name, fontWeight = FontWeight.Medium)
                    // Each known status code maps to a label, and any other code shows "-". A
                    // non-null reason is appended after " · ". For example, "absent" with reason
                    // "sick" shows "Absent · sick".
                    Text(
                        when (entry.status) {
                            "approved_present" -> "Approved present"
                            "joined_preview" -> "Likely present"
                            "absent" -> "Absent"
                            "pending" -> "Pending"
                            "rejected" -> "Rejected"
                            else -> "-"
                        } + (entry.reason?.let { " · $it" } ?: ""),
                        color = LiveMuted,
                    )
                }
            }
        }

        if (data.joined.isNotEmpty()) {
            scope.item(key = null) {
                    Text(
                        "Joined",
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }

        }
        // The "joined-" prefix keeps these keys apart from the attendance keys for the same name,
        // and the position keeps duplicate names apart.
        scope.itemsIndexed(data.joined, key = { index, entry -> "joined-$index-${entry.name}" }) { _, it ->
            Text(
                "${it.name}" + (it.joinedAt?.let { ts ->
                    "  ·  ${ts.take(16).replace('T', ' ')}"
                } ?: ""),
                color = LiveMuted,
                modifier = Modifier.padding(vertical = 4.dp),
            )
        }

        if (data.transcript.isNotEmpty()) {
            scope.item(key = null) {
                Text(
                    "Transcript",
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
        // Transcript lines get no key, so they are tracked by position, and repeated speakers or
        // texts cause no key clash.
        scope.items(data.transcript) { line ->
            Row(modifier = Modifier.padding(vertical = 4.dp)) {
                Text("${line.name}: ", fontWeight = FontWeight.Bold)
                Text(line.text)
            }
        }
    }
}
