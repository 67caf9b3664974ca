/*
 * Checks whether a list of messages holds a message with a given severity whose output contains a
 * given text. A one-argument lambda is mapped over the list through the list Functor's map, and
 * the mapped list is handed lazily to Pany, whose Boolean is returned. Factory exposes the same
 * check as a three-argument function node.
 */
package silver.compiler.extension.testing;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pany;
import silver.core.PindexOf;
import silver.langutil.NMessage;

public final class PcontainsMessage {
public static Boolean invoke(final OriginContext originCtx, final Object c_text, final Object c_severity, final Object c_msgs) {
    DecoratedNode context = TopNode.singleton;
    try {
        // The map call sits inside a Thunk, so the list is mapped only when Pany demands it.
        return Pany.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
                return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<Boolean>() {
    // args[0] is one message, demanded on each read. Because && short-circuits, a message whose
    // severity differs never has its output demanded or searched. An indexOf result of -1 means
    // the text was not found.
    public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
        // A message matches when its severity is equal and its output contains the text
        return ((Integer) ((NMessage) Util.demandIndex(args, 0)).synthesized(silver.langutil.Init.silver_langutil_severity__ON__silver_langutil_Message)).intValue() == ((Integer) Util.demand(c_severity)).intValue()
                && PindexOf.invoke(originCtx, c_text, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                        return ((NMessage) Util.demandIndex(args, 0)).synthesized(silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message);
                    }
                })).intValue() != -1;
    }

    // Arity 1, from Message to Boolean.
    public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:langutil:Message")), new BaseTypeRep("Boolean"));
    }

    public final String toString() {
        return "lambda at silver:compiler:extension:testing:WrongCode.sv:14:11";
    }
}, c_msgs}, null);
            }
        }));
    } catch (Throwable t) {
        // Any Throwable, including one raised inside the lambda, is rethrown wrapped with this
        // function's name.
        throw new TraceException("Error while evaluating function silver:compiler:extension:testing:containsMessage", t);
    }
}

public static final NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {
	public Factory() {}

	public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are read by position as text, severity, then messages, without a length check.
		return PcontainsMessage.invoke(originCtx, children[0], children[1], children[2]);
	}

	public final AppTypeRep getType() {
		// String, Integer and list of Message to Boolean, in the same order as the children.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("Boolean"));
	}

	public final String toString() {
		return "silver:compiler:extension:testing:containsMessage";
	}
}
}
