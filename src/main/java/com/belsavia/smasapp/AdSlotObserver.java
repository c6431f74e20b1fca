/*
 * Relays callbacks to a SlotStatusTracker under a fixed key: b marks the slot failed, h marks it
 * loaded.
 */
package com.belsavia.smasapp;

import com.belsavia.smasapp.ui.student.state.SlotStatusTracker;

public final class AdSlotObserver extends X3.b_2 {
    final SlotStatusTracker adSlots;
    final String slotKey;

    public AdSlotObserver(SlotStatusTracker adSlots, String slotKey) {
        super();
        this.adSlots = adSlots;
        this.slotKey = slotKey;
    }

    @Override
    public final void b(X3.j adError) {
        // The X3.j value is dropped; only the key reaches the tracker.
        this.adSlots.markFailed(this.slotKey);
    }

    @Override
    public final void h() {
        this.adSlots.markLoaded(this.slotKey);
    }
}
