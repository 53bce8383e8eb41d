/*
 * Backs the random wrapper with the calling thread's ThreadLocalRandom, fetched on every call so
 * no instance is shared between threads.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.JavaRandomWrapper;

public final class ThreadLocalRandomImpl extends JavaRandomWrapper {

    @Override
    public Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
        return random;
    }

    @Override
    public double nextDouble(double bound) {
        return ThreadLocalRandom.current().nextDouble(bound);
    }

    /**
     * The result lies in [origin, bound), so origin 1 and bound 7 give 1 to 6; origin >= bound
     * throws IllegalArgumentException.
     */
    @Override
    public int nextInt(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public long nextLong(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override
    public long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }
}
