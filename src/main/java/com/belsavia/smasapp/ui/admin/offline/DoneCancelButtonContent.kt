/*
 * Labels a button "Done" once a finished export pair is present, and "Cancel" while that pair is
 * still null.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import java.io.File

@Composable
internal fun RowScope.DoneCancelButtonContent(finished: Pair<OfflineExamBuild, File>?) { Text(if (finished != null) "Done" else "Cancel") }
