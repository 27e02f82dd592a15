/*
 * Formats float and double values as their shortest decimal text, written as ASCII bytes into a
 * byte array. toDecimalFloat and toDecimalDouble pick the decimal digits and exponent from the
 * binary exponent and significand, then hand them to appendFloat or appendDouble, which choose
 * plain or E notation. Those build on appendDigit, appendChar and appendEightDigits and end by
 * trimming trailing zeros, all sharing position, which moves forward by one before each store.
 */
package unnamed;

public final class DecimalFloatingWriter {
    public final byte[] digits;
    /**
     * Index of the last byte written, not the next free one: writes pre-increment it, so from the
     * default of 0 the first byte goes to index 1.
     */
    public int position;
    public final byte style;

    public DecimalFloatingWriter(byte mode) {
        style=mode;

        // Buffer size depends on mode: 15 bytes for mode 1, 24 for any other mode.
        switch(style) {
            case 0:
                digits=new byte[24];
                break;
            case 1:
                digits=new byte[15];
                break;
            default:
                digits=new byte[24];
        }
    }

    /**
     * Continues writing into the caller's array after its last written byte; style 2 takes the
     * default branches.
     */
    public DecimalFloatingWriter(byte[] digits, int position) {
        style = 2;
        this.digits = digits;
        this.position = position;
    }

    // Upper bits of the product, rounded to odd
    public static int multiplyHighInt(long a, long b) {
        long high64 = CollectionUtils.multiplyHigh(a, b);
        // Shifting right by 31 drops the low 31 bits of the high half, and the OR sets bit 0 when
        // any of its low 32 bits are nonzero, as adding 4294967295 carries into bit 32 only then.
        return (int)(high64>>>31|((high64&4294967295L)+4294967295L)>>>32);
    }

    // Upper bits of the 128-bit multiplier (high, low) times factor, rounded to odd
    public static long multiplyHighLong(long high, long low, long factor) {
        long lowProduct = CollectionUtils.multiplyHigh(low, factor);
        long highProduct = CollectionUtils.multiplyHigh(high, factor);
        long middle = (high * factor >>> 1) + lowProduct;
        // Bit 63 of middle is added to highProduct as a carry; the OR sets bit 0 when any of
        // middle's low 63 bits are nonzero, as adding Long.MAX_VALUE reaches bit 63 only then.
        return highProduct + (middle >>> 63) | (middle & Long.MAX_VALUE) + Long.MAX_VALUE >>> 63;
    }

    public final void appendChar(int ch) {
        switch(style) {
            case 0:
                digits[++position] = (byte)ch;
                break;
            default:
                digits[++position] = (byte)ch;
        }
        return;
    }

    // Writes a value below 10^8 as eight digits using a 28-bit fixed-point fraction
    public final void appendEightDigits(int value) {
        int index;
        long scaled = (((long)(value + 1)) << 28);
        int fraction = (((int)(CollectionUtils.multiplyHigh(scaled, 193428131138340668L) >>> 20)) - 1);
        // Each pass multiplies the fraction by 10, emits the bits above bit 28 as a digit and
        // keeps the low 28 bits, so eight digits are always written, leading zeros included.
        for(index=0; index < 8; index = index+1) {
            int product = fraction * 10;
            this.appendDigit(product >>> 28);
            fraction = product & 268435455;
        }
    }

    public final void appendDigit(int digit) {
        byte style = this.style;
        byte[] b = this.digits;
        switch(style) {
            case 0:
                b[++position] = (byte)(digit + 48);
                break;
            default:
                b[++position] = (byte)(digit + 48);
        }
        return;
    }

    public final void appendFractionDigits(int value) {
        // A zero value appends nothing, so only bytes already written get trimmed.
        if(value != 0) {
            this.appendEightDigits(value);
        }

        // Position walks back over '0' bytes; landing on '.' it steps forward to keep one zero, so
        // 2.50000000 becomes 2.5 and 2.00000000 becomes 2.0.
        while(this.digits[this.position] == 0x30) {
            --this.position;
        }

        if(this.digits[this.position] == 0x2E) {
            ++this.position;
            return;
        }
    }

    public final void trimTrailingZeros() {
        byte b;
        while(true) {
            b = this.digits[this.position];
            if(b != 48) {
                break;
            }

            --this.position;
        }

        if(b == 46) {
            ++this.position;
        }
    }

    public final void appendFloat(int mantissa, int total) {
        // The bit length times a constant estimates the digit count, raised by one when the value
        // reaches POWERS_OF_TEN at that index.
        int length = (int)((32 - Integer.numberOfLeadingZeros(mantissa)) * 661971961083L >> 41);
        long value = mantissa;
        long[] powers = CollectionUtils.POWERS_OF_TEN;
        if(value >= powers[length]) {
            ++length;
        }

        int normalized = (int)(value * powers[9 - length]);
        int exponent = total + length;
        int leadingDigit = (int)(normalized * 1441151881L >>> 57);
        // leadingDigit is the top digit and remainder the eight below it, as remainder is
        // normalized minus leadingDigit times 100000000.
        int remainder = normalized - 100000000 * leadingDigit;
        int index = 1;
        // exponent counts digits before the point: 1 to 7 prints plainly, -2 to 0 as 0. plus
        // zeros, anything else in E notation.
        if(exponent > 0 && exponent <= 7) {
            this.appendDigit(leadingDigit);
            int fraction = (int)(CollectionUtils.multiplyHigh((long)(remainder + 1) << 28, 193428131138340668L) >>> 20) - 1;
            // With exponent 3 this writes the leading digit and two more, then '.', then the
            // remaining six.
            for(; index < exponent; index++) {
                int product = fraction * 10;
                this.appendDigit(product >>> 28);
                fraction = product & 268435455;
            }

            this.appendChar(46);
            for(; index <= 8; index++) {
                int product = fraction * 10;
                this.appendDigit(product >>> 28);
                fraction = product & 268435455;
            }

            this.trimTrailingZeros();
            return;
        }

        if(-3 < exponent && exponent <= 0) {
            this.appendDigit(0);
            this.appendChar(46);
            // One '0' per step up to 0: exponent -2 gives 0.00, -1 gives 0.0, 0 gives 0. before
            // the digits.
            for(; exponent < 0; exponent++) {
                this.appendDigit(0);
            }

            this.appendDigit(leadingDigit);
            this.appendEightDigits(remainder);
            this.trimTrailingZeros();
            return;
        }

        this.appendDigit(leadingDigit);
        this.appendChar(46);
        this.appendEightDigits(remainder);
        this.trimTrailingZeros();
        // One less than exponent since the point follows the first digit; 69 is 'E' and 45 is '-'.
        int shownExponent = exponent - 1;
        this.appendChar(69);
        if(shownExponent < 0) {
            this.appendChar(45);
            shownExponent = -shownExponent;
        }

        if(shownExponent < 10) {
            this.appendDigit(shownExponent);
            return;
        }

        // For 45, 45 * 103 = 4635, shifted right by 10 gives 4, and 45 - 40 leaves 5.
        int tens = shownExponent * 103 >>> 10;
        this.appendDigit(tens);
        this.appendDigit(shownExponent - tens * 10);
    }

    public final void appendDouble(int exponent, long mantissa) {
        int length = (int)((64 - Long.numberOfLeadingZeros(mantissa)) * 661971961083L >> 41);
        long[] powers = CollectionUtils.POWERS_OF_TEN;
        if(mantissa >= powers[length]) {
            ++length;
        }

        // Same scheme widened: lower is normalized minus 100000000 times upper and is written last
        // through appendFractionDigits, while upper splits into leadingDigit and the eight digits
        // of middle.
        long normalized = mantissa * powers[17 - length];
        int decimalExponent = exponent + length;
        long upper = CollectionUtils.multiplyHigh(normalized, 193428131138340668L) >>> 20;
        int lower = (int)(normalized - 100000000L * upper);
        int leadingDigit = (int)(1441151881L * upper >>> 57);
        int middle = (int)(upper - 100000000 * leadingDigit);
        int index = 1;
        if(decimalExponent > 0 && decimalExponent <= 7) {
            this.appendDigit(leadingDigit);
            int fraction = (int)(CollectionUtils.multiplyHigh((long)(middle + 1) << 28, 193428131138340668L) >>> 20) - 1;
            for(; index < decimalExponent; index++) {
                int product = fraction * 10;
                this.appendDigit(product >>> 28);
                fraction = product & 268435455;
            }

            this.appendChar(46);
            for(; index <= 8; index++) {
                int product = fraction * 10;
                this.appendDigit(product >>> 28);
                fraction = product & 268435455;
            }

            this.appendFractionDigits(lower);
            return;
        }

        if(-3 < decimalExponent && decimalExponent <= 0) {
            this.appendDigit(0);
            this.appendChar(46);
            for(; decimalExponent < 0; decimalExponent++) {
                this.appendDigit(0);
            }

            this.appendDigit(leadingDigit);
            this.appendEightDigits(middle);
            this.appendFractionDigits(lower);
            return;
        }

        this.appendDigit(leadingDigit);
        this.appendChar(46);
        this.appendEightDigits(middle);
        this.appendFractionDigits(lower);
        int shownExponent = decimalExponent - 1;
        this.appendChar(69);
        if(shownExponent < 0) {
            this.appendChar(45);
            shownExponent = -shownExponent;
        }

        if(shownExponent < 10) {
            this.appendDigit(shownExponent);
            return;
        }

        // Three-digit exponents print a hundreds digit first: 308 * 1311 = 403788, shifted right
        // by 17 gives 3, leaving 8, written as 0 and 8.
        if(shownExponent >= 100) {
            int hundreds = shownExponent * 1311 >>> 17;
            this.appendDigit(hundreds);
            shownExponent -= hundreds * 100;
        }

        int tens = shownExponent * 103 >>> 10;
        this.appendDigit(tens);
        this.appendDigit(shownExponent - tens * 10);
    }

    // Shortest decimal for a binary float given its exponent and significand
    public final void toDecimalFloat(int exponent, int mantissa, int unit) {
        // parity is added on the lower side of each comparison, so an odd mantissa excludes the
        // interval bounds and an even one includes them.
        int parity = mantissa & 1;

        long m4 = mantissa << 2;
        long midPlus = m4+2L;
        long midMinus;

        long log5Exp;
        // Only mantissa 8388608 with exponent other than -149 moves the lower bound to m4 - 1 and
        // lowers the estimate by a further constant; all other inputs use m4 - 2 and m4 + 2.
        if(((mantissa != 8388608 ? 1 : 0) | (exponent == -149 ? 1 : 0)) != 0) {
            midMinus = m4-2L;
            log5Exp = exponent * 661971961083L;
        }
        else {
            midMinus = m4-1L;
            log5Exp = exponent * 661971961083L + -274743187321L;
        }
        int log5Exp_rounded = (int)(log5Exp >> 41);
        int exponentMinus = (int)(-log5Exp_rounded * 913124641741L >> 38) + exponent + 33;

        // The index adds 324 and doubles because entries come in pairs; the float path reads only
        // the first of each pair and adds 1.
        long multiplier = CollectionUtils.POW10_SIGNIFICANDS[log5Exp_rounded + 324 << 1] + 1L;

        int mul1meta = multiplyHighInt(multiplier, m4 << exponentMinus);
        int mul2meta = multiplyHighInt(multiplier, midMinus << exponentMinus);
        int mul3meta = multiplyHighInt(multiplier, midPlus << exponentMinus);

        // mul2meta and mul3meta stay scaled by 4, so candidates are shifted left by 2 before being
        // compared with them.
        int candidate = mul1meta >> 2;
        if(candidate >= 100) {
            // Multiples of ten come first: for candidate 1234, 1234 * 1717986919 >>> 34 is 123, so
            // lower10 is 1230 and upper10 1240; if exactly one is inside, it is written.
            int lower10 = (int)(candidate * 1717986919L >>> 34) * 10;
            int upper10 = lower10 + 10;
            int lowerInside = mul2meta + parity <= lower10 << 2 ? 1 : 0;

            if(lowerInside != ((upper10 << 2) + parity <= mul3meta ? 1 : 0)) {
                this.appendFloat(lowerInside == 0 ? upper10 : lower10, log5Exp_rounded);
                return;
            }
        }

        int next = candidate + 1;
        int lowerInside = mul2meta + parity <= candidate << 2 ? 1 : 0;
        if(lowerInside != ((next << 2) + parity <= mul3meta ? 1 : 0)) {
            this.appendFloat(lowerInside == 0 ? next : candidate, log5Exp_rounded + unit);
            return;
        }

        // When both or neither fits, difference is zero exactly at the midpoint of candidate and
        // next; above it next wins, below it candidate, and a tie goes to next only when candidate
        // is odd, leaving an even last digit.
        int difference = mul1meta - (candidate + next << 1);
        this.appendFloat(difference >= 0 && (difference != 0 || (candidate & 1) != 0) ? next : candidate, log5Exp_rounded + unit);
    }

    // Shortest decimal for a binary double given its exponent and significand
    public final void toDecimalDouble(int exponent, long mantissa, int unit) {
        int parity = ((int)mantissa) & 1;

        long m4 = mantissa << 2;
        long midPlus = m4+2L;
        long midMinus;
        long log5Exp;
        // Mirrors toDecimalFloat on longs; the special lower bound applies only to mantissa
        // 4503599627370496 with exponent other than -1074.
        if(((mantissa != 4503599627370496L ? 1 : 0) | (exponent == -1074 ? 1 : 0)) != 0) {
            midMinus = m4-2L;
            log5Exp = exponent * 661971961083L;
        }
        else {
            midMinus = m4-1L;
            log5Exp = exponent * 661971961083L + -274743187321L;
        }
        int ch3 = (int)(log5Exp >> 41);
        int exponentMinus = (int)(-ch3 * 913124641741L >> 38) + exponent + 2;

        long[] significands = CollectionUtils.POW10_SIGNIFICANDS;
        int ch = ch3 + 324 << 1;
        long ch2 = significands[ch];
        // Both slots of the pair form the high and low parts of the multiplier passed to
        // multiplyHighLong.
        long ch2a = significands[ch | 1];

        long mul1meta = multiplyHighLong(ch2, ch2a, m4 << exponentMinus);
        long mul2meta = multiplyHighLong(ch2, ch2a, midMinus << exponentMinus);
        long mul3meta = multiplyHighLong(ch2, ch2a, midPlus << exponentMinus);

        long candidate = mul1meta >> 2;
        if(candidate >= 100L) {
            long lower10 = CollectionUtils.multiplyHigh(candidate, 1844674407370955168L) * 10L;
            long upper10 = lower10 + 10L;
            long parityValue = parity;
            int lowerInside = mul2meta + parityValue <= lower10 << 2 ? 1 : 0;

            if(lowerInside != ((upper10 << 2) + parityValue <= mul3meta ? 1 : 0)) {
                this.appendDouble(ch3, lowerInside != 0 ? lower10 : upper10);
                return;
            }
        }

        long next = candidate + 1L;
        long parityValue = parity;
        int lowerInside = mul2meta + parityValue <= candidate << 2 ? 1 : 0;
        if(lowerInside != ((next << 2) + parityValue <= mul3meta ? 1 : 0)) {
            this.appendDouble(ch3 + unit, lowerInside == 0 ? next : candidate);
            return;
        }

        long msub = mul1meta - (candidate + next << 1);
        this.appendDouble(ch3 + unit, msub >= 0L && (msub != 0L || (candidate & 1L) != 0L) ? next : candidate);
    }

}
