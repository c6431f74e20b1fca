package com.belsavia.smasapp.ui.common;

import com.belsavia.smasapp.RawResources;

/**
 * Interface sounds, each tied to a raw resource id.
 */
public enum SoundEffect {
    Tap(RawResources.ui_tap),
    Click(RawResources.ui_click),
    Confirm(RawResources.ui_confirm),
    Error(RawResources.ui_error);

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());

    private final int resId;

    SoundEffect(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
