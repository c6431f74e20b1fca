/*
 * Shows a short toast saying the offline exam is ready; it keeps no state and needs only a
 * Context.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.widget.Toast

/** Tells the educator, once exportOfflineExam has recorded the export, that the exam is ready. */
internal object OfflineExamBusyBanner {
    fun show(context: Context) {
        Toast.makeText(context, "Offline exam ready", Toast.LENGTH_SHORT).show()
    }
}
