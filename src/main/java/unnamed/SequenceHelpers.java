/*
 * Builds, joins and collects dy5 sequences. A null seed or an empty array gives the shared ez1.a;
 * otherwise an nm1 or bx wrapper is made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SequenceHelpers extends hy5 {
    public static dy5 generateSequence(ch2 nextFunction, Object seed) {
        // The seed is wrapped as the first step, and nextFunction produces the rest.
        return seed == null ? ez1.a : new nm1(new ne4(seed, (byte) 26), nextFunction);
    }

    public static String joinToString(dy5 sequence, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            // The separator goes before every element after the first. For example, a, b and c
            // with "," join to "a,b,c", and an empty sequence gives "".
            if (++count > 1) {
                sb.append(separator);
            }
            fx3.a(sb, element, null);
        }
        sb.append("");
        return sb.toString();
    }

    public static <T> dy5 ofAll(T... vararg) {
        // The array is wrapped by bx rather than copied here.
        return vararg.length == 0 ? ez1.a : new bx(vararg, (byte) 0);
    }

    public static List toList(dy5 sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            // No elements give the shared EmptyList, one gives ft0.R(first), and more give a fresh
            // ArrayList in iteration order.
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ft0.R(first);
        }
        ArrayList destination = new ArrayList();
        destination.add(first);
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;
    }
}
