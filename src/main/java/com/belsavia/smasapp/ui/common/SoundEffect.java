/*
 * Lists four sound effects, each holding the int resource id passed to its constructor, which
 * getResId returns.
 */
package com.belsavia.smasapp.ui.common;

import com.belsavia.smasapp.R;

public enum SoundEffect {
    Tap(R.raw.ui_tap),
    Click(R.raw.ui_click),
    Confirm(R.raw.ui_confirm),
    Error(R.raw.ui_error);

    private static final kotlin.enums.EnumEntries<SoundEffect> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int resId;

    SoundEffect(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
