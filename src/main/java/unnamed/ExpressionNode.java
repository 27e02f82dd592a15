/*
 * Defines a value node that converts to a boolean, number, string or iterator, calls a named
 * member with a scope and an argument list, and copies itself. The shared constants give single
 * instances for undefined, null, the continue, break and return signals, true, false and the empty
 * string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ExpressionNode {

    public static final UndefinedValue UNDEFINED = new UndefinedValue();
    public static final NullValue NULL = new NullValue();
    public static final ControlValue CONTINUE = new ControlValue("continue");
    public static final ControlValue BREAK = new ControlValue("break");
    public static final ControlValue RETURN = new ControlValue("return");
    public static final BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();

    Iterator iterator();

    Double asNumber();

    String asString();

    ExpressionNode callMember(String s, ExpressionScope expressionScope, ArrayList arrayList);

    ExpressionNode copy();
}
