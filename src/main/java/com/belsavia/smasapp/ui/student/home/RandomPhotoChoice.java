/*
 * Background choice carrying an integer shuffle value; equality, hashing and toString all depend
 * on that one field.
 */
package com.belsavia.smasapp.ui.student.home;

public final class RandomPhotoChoice implements BackgroundChoice {
    public static final int $stable = 0;
    private final int shuffle;

    @Override
    public String toString() {
        return "RandomPhoto(shuffle=" + this.shuffle + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode gives the value itself, so RandomPhotoChoice(7) hashes to 7; a
        // different shuffle value makes an unequal choice.
        return Integer.hashCode(this.shuffle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RandomPhotoChoice)) return false;
        RandomPhotoChoice that = (RandomPhotoChoice) other;
        return this.shuffle == that.shuffle;
    }

    public RandomPhotoChoice(int shuffle) {
        this.shuffle = shuffle;
    }

    public final int getShuffle() {
        return this.shuffle;
    }
}
