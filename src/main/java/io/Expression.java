/*
 * Defines the common value interface of an expression evaluator. Each value can be called by name
 * with a context and argument list, copied, converted to Boolean, Double or String, and iterated.
 * Shared singletons stand for undefined, null, true, false, the empty string and the continue,
 * break and return signals.
 */
package io;

import java.util.ArrayList;
import java.util.Iterator;

public interface Expression {
    public static final UndefinedValue UNDEFINED_VALUE = new UndefinedValue();
    public static final NullValue NULL_VALUE = new NullValue();
    public static final ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
    public static final ControlSignal BREAK_SIGNAL = new ControlSignal("break");
    public static final ControlSignal RETURN_SIGNAL = new ControlSignal("return");
    public static final BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    Expression call(String name, EvalContext context, ArrayList args);

    Expression copy();

    Boolean asBoolean();

    Double asDouble();

    String asString();

    Iterator iterator();
}
