/*
 * Turns a definition string holding four numbers in parentheses, separated by commas, into a cubic
 * Bezier easing curve that runs from (0,0) to (1,1). The parsed control points drive bezierX and
 * bezierY. interpolate and derivative each find the curve parameter t for an input x by bisection,
 * then work from the points at t minus and plus the final step.
 */
package unnamed;

public final class CubicBezierEasing extends ResumeToken {

    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    /**
     * Takes the text between the first opening parenthesis and the next three commas and the
     * closing parenthesis, and trims each piece before parsing. A missing delimiter makes
     * substring or parseDouble throw.
     */
    public CubicBezierEasing(String definition) {
        this.def = definition;
        int openParen = definition.indexOf(40);
        int comma1 = definition.indexOf(44, openParen);
        this.x1 = Double.parseDouble(definition.substring(openParen + 1, comma1).trim());
        int comma2 = definition.indexOf(44, comma1 + 1);
        this.y1 = Double.parseDouble(definition.substring(comma1 + 1, comma2).trim());
        int comma3 = definition.indexOf(44, comma2 + 1);
        this.x2 = Double.parseDouble(definition.substring(comma2 + 1, comma3).trim());
        this.y2 = Double.parseDouble(definition.substring(comma3 + 1, definition.indexOf(41, comma3 + 1)).trim());
    }

    /**
     * With control points (0,0) and (1,1), bezierX(0.5) = 0.375 + 0 + 0.125 = 0.5.
     */
    public final double bezierX(double t) {
        double a = 1 - t;
        return (x2 * (3 * a * t * t)) + (x1 * (a * (3 * a) * t)) + (t * t * t);
    }

    public final double bezierY(double t) {
        double a = 1 - t;
        return (y2 * (3 * a * t * t)) + (y1 * (a * (3 * a) * t)) + (t * t * t);
    }

    @Override
    public final double interpolate(double x) {
        // Inputs outside 0 to 1 are clamped without a search.
        if (x <= 0.0) {
            return 0.0;
        }
        if (x >= 1.0) {
            return 1.0;
        }

        // The step halves before each move, six times in all (0.25 down to 0.0078125), so t is
        // found to within about 0.008.
        double t = 0.5;
        double step = 0.5;
        do {
            double bx = bezierX(t);
            step *= 0.5;
            if (bx < x) {
                t += step;
            } else {
                t -= step;
            }
        } while (step > 0.01);

        // Linear interpolation between the two bracketing curve points gives y for the exact x.
        double x0 = bezierX(t - step);
        double x1 = bezierX(t + step);
        double y0 = bezierY(t - step);
        double y1 = bezierY(t + step);
        return y0 + (((x - x0) * (y1 - y0)) / (x1 - x0));
    }

    /**
     * The same bisection, but it runs 13 halvings until step is about 0.000061. The result is the
     * secant slope dy/dx across t plus and minus that step. x is not clamped here.
     */
    @Override
    public final double derivative(double x) {
        double step = 0.5;
        double t = 0.5;
        do {
            double bx = bezierX(t);
            step *= 0.5;
            if (bx < x) {
                t += step;
            } else {
                t -= step;
            }
        } while (step > 0.0001);
        double x0 = bezierX(t - step);
        double x1 = bezierX(t + step);
        double y0 = bezierY(t - step);
        return (bezierY(t + step) - y0) / (x1 - x0);
    }
}
