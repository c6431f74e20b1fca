/*
 * Click action that shares file through shareFile with the generic binary type
 * application/octet-stream.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import java.io.File

class ShareFileAction(private val context: Context, private val file: File) : Function0<Unit> {
    override operator fun invoke() {
        shareFile(context, file, "application/octet-stream")
    }
}
