package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RandomIdGenerator {

    public static final RandomIdGenerator INSTANCE = init();

    public final UUID uuid;
    public final AtomicLong seed;

    private static RandomIdGenerator init() {
        // Seeding may read from disk, so disk reads are allowed for the duration.
        final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            final UUID uuid = UUID.randomUUID();
            final long seed = new SecureRandom().nextLong();
            return new RandomIdGenerator(uuid, seed);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public RandomIdGenerator(UUID uuid, long seed) {
        this.uuid = uuid;
        // Uses the multiplier and 48-bit mask of java.util.Random's seed scrambling, so only the
        // low 48 bits of the seed are kept.
        this.seed = new AtomicLong((seed ^ 0x5deece66dL) & ((1L << 48) - 1));
    }

    /**
     Advances the 48-bit linear congruential generator twice in one atomic
     step and joins the two 32-bit outputs into a long.
     */
    public final long nextLong2(){
        while (true) {
            long value1 = seed.get();
            long nextValue = (25214903917L * value1 + 11) & ((1L << 48) - 1);
            long nextValue2 = (25214903917L * nextValue + 11) & ((1L << 48) - 1);

            // If another thread advanced the seed in between, the compare-and-set fails and both
            // steps are recomputed from the new value.
            if (seed.compareAndSet(value1, nextValue2)) {
                int firstValue = (int) (nextValue >>> 16);
                int secondValue = (int) (nextValue2 >>> 16);
                // secondValue is sign-extended, so a negative second half lowers the high word by
                // one.
                return (((long) firstValue) << 32) + secondValue;
            }
        }
    }

}
