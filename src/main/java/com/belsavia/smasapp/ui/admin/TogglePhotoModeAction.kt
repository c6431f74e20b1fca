/*
 * Clears the stored banner photo for owner, then reports an updated background with no photo URI
 * through onChange.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import com.belsavia.smasapp.ui.student.home.BannerStore

class TogglePhotoModeAction(
	private val context: Context,
	private val owner: String,
	private val onChange: (HeroBackground) -> Unit,
	private val current: HeroBackground
) : () -> Unit {
	override fun invoke() {
		BannerStore.resetBannerPhoto(context, owner)
		onChange(current.copy(
			mode = if (current.mode == BackgroundMode.Photo) BackgroundMode.Auto else current.mode,
			photoUri = null
		))
	}
}
