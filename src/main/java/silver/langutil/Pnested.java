/*
 * Represents a message at a location that groups further messages. Its output is the location, a
 * severity label and the text, followed by each inner message's output on its own line, indented
 * by one tab per level of nesting. Its severity is the highest severity among the inner messages,
 * and the message attribute is just the text. Nodes are made by the factory from running code, by
 * the Prodleton from an AST after type and arity checks, or by duplicate and updateOriginInfo.
 * Those last two re-wrap the same children under new origin info.
 */
package silver.langutil;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A message at a place that holds the messages about what is within it; it is as severe as the
 * most severe of them.
 */
public final class Pnested extends NMessage {
	/**
	 * Child slot indices. They must agree with the switch cases, childNames, childTypes and the
	 * order of reification below.
	 */
	public static final int i_where = 0;
	public static final int i_message = 1;
	public static final int i_others = 2;
	public static final String[] childNames = new String[]{"where", "message", "others"};
	/**
	 * Only where is a nonterminal child with inherited attributes. The String and list children
	 * have null here.
	 */
	public static final String[] childTypes = new String[]{"silver:core:Location", null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_nested;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are indexed by the shared Init attribute numbers. synthesizedAttributes stays
	 * all null until initProductionAttributeDefinitions fills it, and getSynthesized returns
	 * whatever entry is there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMessage.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMessage.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only slot 0 (where) gets an inherited-attribute array, sized for Location. Slots 1 and 2
		// stay null because those children are never decorated.
		childInheritedAttributes[0] = new Lazy[silver.core.NLocation.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated thunk or an already-forced value. The getters
	 * below replace a thunk with its value.
	 */
	private Object child_where;
	private Object child_message;
	private Object child_others;

	public Pnested(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_where, final Object c_message, final Object c_others) {
		super(origin, isUniqueInvocation);
		this.child_where = c_where;
		this.child_message = c_message;
		this.child_others = c_others;
	}
	public Pnested(final NOriginInfo origin, final Object c_where, final Object c_message, final Object c_others) {
		this(origin, false, c_where, c_message, c_others);
	}
	public Pnested(final boolean isUniqueInvocation, final Object c_where, final Object c_message, final Object c_others) {
		this(null, isUniqueInvocation, c_where, c_message, c_others);
	}
	public Pnested(final Object c_where, final Object c_message, final Object c_others) {
		this((NOriginInfo) null, c_where, c_message, c_others);
	}

	public final silver.core.NLocation getChild_where() {
		// Util.demand forces the child, and storing the result back means later calls skip the
		// evaluation. A child that does not evaluate to a Location fails here with a cast error.
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(child_where);
		child_where = result;
		return result;
	}

	public final common.StringCatter getChild_message() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_message);
		child_message = result;
		return result;
	}

	public final ConsCell getChild_others() {
		// The others list is forced only to its first cons cell; the inner messages stay unforced
		// until something reads them.
		final ConsCell result = (ConsCell) Util.demand(child_others);
		child_others = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "where";
			case 1: return "message";
			case 2: return "others";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Only where is decorable, which matches the inherited-attribute slot allocated above.
			// message and others are read with childAsIs.
			case 0: return true;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_where();
			case 1: return getChild_message();
			case 2: return getChild_others();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// The stored field is returned without forcing, so a pending thunk is handed on as is.
		switch(index) {
			case 0: return child_where;
			case 1: return child_message;
			case 2: return child_others;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The where child is taken back from the decorated context in undecorated, lazy form.
		// message and others are reused directly because they are never decorated, and origin and
		// uniqueness carry over.
		return new Pnested(this.origin, isUnique, context.childUndecoratedLazy(0), child_message, child_others);
	}
	@Override
	public boolean hasForward() {
		// The production defines all of its attributes itself and never forwards, so evalForward
		// only throws.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:nested erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:langutil:nested";
	}

	@Override
	public NMessage duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin info records both this node and the redex, with notes
		// passed for both positions; without one, it records only this node. In both cases the new
		// node shares the same child references.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pnested(oi, isUnique, this.child_where, this.child_message, this.child_others);
	}
	@Override
	public NMessage updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children and uniqueness and replaces only the origin info.
		return new Pnested(oi, isUnique, this.child_where, this.child_message, this.child_others);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:langutil:Message");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_output__ON__silver_langutil_Message] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Reads this node's own severity attribute, defined below as the maximum over the
				// inner messages.
				final int severity = ((Integer) context.synthesized(Init.silver_langutil_severity__ON__silver_langutil_Message)).intValue();
				final StringBuilder result = new StringBuilder(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location)).toString());
				// A severity of 2 or more prints error, exactly 1 prints warning, and 0 prints
				// info. For example, inner messages with severities 1 and 0 give a maximum of 1,
				// so the first line reads "<where>: warning: <text>".
				result.append(severity >= 2 ? ": error: " : severity == 1 ? ": warning: " : ": info: ").append(((StringCatter) context.childAsIs(1)).toString());
				for (ConsCell c = (ConsCell) context.childAsIs(2); !c.nil(); c = c.tail()) {
					// Each inner message is forced and its output is read directly. It is placed
					// after a newline and a tab, and every newline inside it also gets a tab, so a
					// message nested two levels deep starts with two tabs.
					result.append("\n\t").append(((StringCatter) ((NMessage) Util.demand(c.head())).synthesized(Init.silver_langutil_output__ON__silver_langutil_Message)).toString().replace("\n", "\n\t"));
				}
				return new StringCatter(result.toString());
			}
		};
		synthesizedAttributes[Init.silver_langutil_severity__ON__silver_langutil_Message] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Starting at 0 means an empty others list gives 0, which prints as info. The
				// node's own text never raises its severity.
				int result = 0;
				for (ConsCell c = (ConsCell) context.childAsIs(2); !c.nil(); c = c.tail()) {
					result = Math.max(result, ((Integer) ((NMessage) Util.demand(c.head())).synthesized(Init.silver_langutil_severity__ON__silver_langutil_Message)).intValue());
				}
				return result;
			}
		};
		synthesizedAttributes[Init.silver_langutil_message__ON__silver_langutil_Message] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The message attribute is the raw text child, without location or label.
				return context.childAsIs(1);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pnested> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pnested> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pnested> {
		@Override
		public Pnested reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:langutil:Message");
			// The requested result type must unify with Message. There must also be exactly three
			// child ASTs and no annotations; otherwise a SilverError naming the production is
			// thrown.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:nested AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:langutil:nested expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:nested expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_where = null;
			try {
				// Each child is reified at its declared type. A failure is rethrown with the
				// child's name, the child count of 3 and its index, so the trace points at the bad
				// child.
				r_where = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:nested", "where", 3, 0, e);
			}
			Object r_message = null;
			try {
				r_message = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:nested", "message", 3, 1, e);
			}
			Object r_others = null;
			try {
				r_others = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:nested", "others", 3, 2, e);
			}
			// Nodes built from an AST get null origin info and are not unique.
			return new Pnested((NOriginInfo) null, r_where, r_message, r_others);
		}
		@Override
		public Pnested constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken in slot order with no type or count checks, unlike reify.
			return new Pnested((NOriginInfo) null, children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:langutil:nested";
		}
		@Override
		public RTTIManager.Nonterminalton<NMessage> getNonterminalton() {
			return NMessage.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Message ::= where::silver:core:Location message::String others::[silver:langutil:Message]";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NMessage.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NMessage> factory = new Factory();
	public static final class Factory extends NodeFactory<NMessage> {
		@Override
		public final NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes made through the factory get a fresh construction origin from the context and
			// are not marked unique. Children are passed on unforced.
			return new Pnested(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// The curried type is Location -> String -> [Message] -> Message, with arity 3 and no
			// named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("silver:langutil:Message"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:nested";
		}
	}
}
