/*
 * A mutable double-precision point taken from a shared pool of up to 64 instances. obtain fills a
 * pooled instance with coordinates, and recycle hands it back.
 */
package unnamed;

public final class PointD extends PoolableObject {
    public static final InstancePool POOL;
    public double x = 0.0d;
    public double y = 0.0d;

    static {
        InstancePool pool = InstancePool.create(64, new PointD());
        POOL = pool;
        pool.refillRatio = 0.5f;
    }

    /**
     * The returned object may be a reused instance, so callers must not keep it after passing it
     * to recycle.
     */
    public static PointD obtain(double x, double y) {
        PointD pointD = (PointD) POOL.get();
        pointD.x = x;
        pointD.y = y;
        return pointD;
    }

    public static void recycle(PointD pointD) {
        POOL.recycle(pointD);
    }

    @Override
    public PoolableObject instantiate() {
        return new PointD();
    }

    public String toString() {
        return "MPPointD, x: " + this.x + ", y: " + this.y;
    }
}
