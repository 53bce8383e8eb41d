/*
 * Adapts the java.util.Random returned by getImpl to the Kotlin Random API by forwarding each
 * call; subclasses decide which instance is used.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public abstract class JavaRandomWrapper extends kotlin.random.Random {
    public abstract Random getImpl();

    // Keeps the upper bitCount bits of a random int; a bitCount of 0 gives 0.
    @Override
    public int nextBits(int bitCount) {
        // Example: for bitCount 8 the mask -8 >> 31 is all ones and the int is shifted right by
        // 24, giving 0 to 255.
        return -bitCount >> 31 & getImpl().nextInt() >>> (32 - bitCount);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        getImpl().nextBytes(array);
        return array;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int upperBound) {
        return getImpl().nextInt(upperBound);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }
}
