package com.belsavia.smasapp.ui.admin.offline

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import java.io.File

/**
 * The label reads Done once an export has finished and Cancel before that.
 */
internal class DoneCancelButtonContent(private val finished: Pair<OfflineExamBuild, File>?) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p: RowScope) { Text(if (finished != null) "Done" else "Cancel") }
}
