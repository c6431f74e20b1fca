/*
 * Immutable rectangle given by its left and top corner plus a width and height, with value
 * equality over all four integers.
 */
package com.belsavia.smasapp.ui.student.home;

import util.HashCombiner;

public final class BannerCrop {
    public static final int $stable = 0;
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    @Override
    public String toString() {
        return "BannerCrop(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public int hashCode() {
        // Folds left, top and width through HashCombiner with factor 31. Height's hash is added
        // last without a further multiply, so crops equal under equals hash alike.
        int result = Integer.hashCode(this.left) * 31;
        result = HashCombiner.combine(this.top, result, 31);
        result = HashCombiner.combine(this.width, result, 31);
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public boolean equals(Object other) {
        // Two crops are equal only when left, top, width and height all match.
        if (this == other) return true;
        if (!(other instanceof BannerCrop)) return false;
        BannerCrop that = (BannerCrop) other;
        if (this.left != that.left) return false;
        if (this.top != that.top) return false;
        if (this.width != that.width) return false;
        return this.height == that.height;
    }

    /**
     * Nothing checks the values against each other or against any bounds, so zero or negative
     * sizes are stored as given.
     */
    public BannerCrop(int left,
                      int top,
                      int width,
                      int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
