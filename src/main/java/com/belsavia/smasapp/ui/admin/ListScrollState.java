/*
 * Mutable holder for a list position and a last destination. The index and offset both start at 0,
 * and the destination is null until it is set. The setters accept any value without checking.
 */
package com.belsavia.smasapp.ui.admin;

public final class ListScrollState {
    private int listIndex;
    private int listOffset;
    private String lastDestination;

    public final int getListIndex() {
        return this.listIndex;
    }

    public final void setListIndex(int i) {
        this.listIndex = i;
    }

    public final int getListOffset() {
        return this.listOffset;
    }

    public final void setListOffset(int i) {
        this.listOffset = i;
    }

    public final String getLastDestination() {
        return this.lastDestination;
    }

    public final void setLastDestination(String s) {
        this.lastDestination = s;
    }
}
