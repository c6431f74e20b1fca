/*
 * Wraps the picture launcher as a no-argument callback, so each invocation starts one launch.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.activity.result.ActivityResultLauncher

internal class OpenPictureAction(private val pictureLauncher: ActivityResultLauncher<Any?>) : () -> Unit
{
  override fun invoke()
  {
    pictureLauncher.launch(Z4.I2_2.a());
  }
}
