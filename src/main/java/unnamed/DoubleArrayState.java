/*
 * Constant curve: every query returns the stored values unchanged whatever the input, slopes are
 * all zero, and the only time point is value.
 */
package unnamed;

public final class DoubleArrayState extends ClickableModifier {
    public double[] values;
    public double value;

    @Override
    public final void slopesAt(double input, double[] output) {
        // Writes one zero for each entry in values, so output must be at least that long.
        for(int i = 0; true; ++i) {
            double[] current = this.values;
            if(i >= current.length) {
                break;
            }

            output[i] = 0.0;
        }
    }

    @Override
    public final double[] timePoints() {
        return new double[]{this.value};
    }

    @Override
    public final double valueAt(double arg) {
        // Ignores arg and returns the first component; an empty values array throws
        // ArrayIndexOutOfBoundsException.
        return this.values[0];
    }

    @Override
    public final void valuesAt(double input, double[] output) {
        // output needs at least values.length slots, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(this.values, 0, output, 0, this.values.length);
    }

    @Override
    public final void valuesAt(double input, float[] output) {
        for(int i = 0; true; ++i) {
            double[] current = this.values;
            if(i >= current.length) {
                break;
            }

            output[i] = (float)current[i];
        }
    }
}
