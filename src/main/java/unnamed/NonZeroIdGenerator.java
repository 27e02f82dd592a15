/*
 * Returns the next value from generator.d.getAndIncrement, skipping zero, so the result is never
 * 0. Both kind branches behave the same.
 */
package unnamed;

public final class NonZeroIdGenerator implements bh2 {
    public final ex5 generator;
    public final byte kind;

    public NonZeroIdGenerator(ex5 generator, byte kind) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                long id = generator.d.getAndIncrement();
                // If the sequence hands out 0, one more value is taken, so 0 is skipped.
                while (id == 0L) {
                    id = generator.d.getAndIncrement();
                }
                return id;
            }
            default: {
                long id = generator.d.getAndIncrement();
                while (id == 0L) {
                    id = generator.d.getAndIncrement();
                }
                return id;
            }
        }
    }
}
