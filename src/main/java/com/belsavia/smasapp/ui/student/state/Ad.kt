/*
 * Identifies the ad slot shown after a post; Ad("p7") has key "ad-after:p7".
 */
package com.belsavia.smasapp.ui.student.state

data class Ad(private val afterPostKey: String) : ContentKey() {
    override val key: String
        get() = "ad-after:$afterPostKey"
}
