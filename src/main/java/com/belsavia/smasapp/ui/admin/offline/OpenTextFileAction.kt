/*
 * A no-argument callback that starts the file launcher with the plain-text and octet-stream MIME
 * types.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.activity.result.ActivityResultLauncher

internal class OpenTextFileAction(private val fileLauncher: ActivityResultLauncher<Array<String>>) : () -> Unit
{
  override fun invoke()
  {
    fileLauncher.launch(arrayOf("text/plain", "application/octet-stream"));
  }
}
