package app.encoders;

/**
 * Mixes hash codes; multiplication wraps on overflow, which is intended.
 */
public abstract class HashMixer {
    // Scrambles the bits of a hash code by multiply, rotate and multiply.
    public static int scramble(int k) {
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        return k *= 0x1b873593;
    }
}
