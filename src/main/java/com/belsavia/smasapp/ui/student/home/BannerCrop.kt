/*
 * Holds a rectangle as left and top offsets plus width and height.
 */
package com.belsavia.smasapp.ui.student.home

data class BannerCrop(val left: Int, val top: Int, val width: Int, val height: Int)
