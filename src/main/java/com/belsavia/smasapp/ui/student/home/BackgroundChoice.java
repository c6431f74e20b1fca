/*
 * Empty marker type implemented by ColourChoice, RandomPhotoChoice and SmasDefaultChoice.
 */
package com.belsavia.smasapp.ui.student.home;

public interface BackgroundChoice {
}
