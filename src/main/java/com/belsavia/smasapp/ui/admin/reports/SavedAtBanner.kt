package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The "not using live data" note shown while the report is built from what's saved on the phone. */
@Composable
fun SavedAtBanner(savedAt: State<Long?>) {
    val stamp = savedAt.value
    // A null stamp means the sync time couldn't be read, so the banner omits the time instead of
    // showing a blank.
    val lead = if (stamp == null) {
        "SMAS can't be reached, so this report uses the data saved on this phone. "
    } else {
        "SMAS can't be reached, so this report uses the data saved on this phone (${formatTimestamp(stamp)}). "
    }
    Text(
        lead + "Changes made after that aren't included.",
    )
}
