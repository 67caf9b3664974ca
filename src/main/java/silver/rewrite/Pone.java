/*
 * Pone is a Strategy node with one Strategy child, s. Its pp attribute prints as "one(" followed
 * by the child's pp and then ")". Its result attribute copies the inherited term into a local,
 * gives that local the undecorated child as givenStrategy, and returns the local's oneResult. The
 * static attribute tables are shared by every instance and stay empty until
 * initProductionAttributeDefinitions fills them. Factory and Prodleton build instances either from
 * a children array or by reifying an AST.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pone  extends NStrategy {
public static final int i_s = 0;
/**
 * Has a single entry, at index i_s = 0, which is the only index getChild accepts.
 */
public static final String[] childTypes = {"silver:rewrite:Strategy"};
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_one;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so every Pone node shares one set of attribute definitions, sized by
 * the counts from Init and NStrategy.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Only child 0 exists, so only its inherited-attribute table is allocated here.
	childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
}
/**
 * Holds either an already computed value or an undemanded one; getChildLazy hands it out in
 * whichever form it is currently in.
 */
private Object child_s;
public Pone(final NOriginInfo origin, final Object c_s) {
	super(origin, false);
	this.child_s = c_s;
}
public Pone(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
	super(origin, isUniqueInvocation);
	this.child_s = c_s;
}
public Pone(final Object c_s) {
	this(null, c_s);
}
public final NStrategy getChild_s() {
	// Writes the demanded value back, so later calls, and getChildLazy, see the forced child
	// rather than demanding it again.
	this.child_s = Util.demand(this.child_s);
	return (NStrategy) this.child_s;
}
/**
 * Any index other than 0 returns null instead of throwing.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0 : return this.getChild_s();
		default : return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
		case 0 : return this.child_s;
		default : return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override public boolean hasForward() {
	return false;
}

/**
 * hasForward returns false, so reaching this method is an internal error rather than a user error.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:one erroneously claimed to forward");
}

public common.Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:rewrite:one";
}
/**
 * Forces the child and checks that it unifies with Strategy. Any failure is rethrown with a trace
 * naming child 's', and the type returned is always the plain Strategy type.
 */
public final TypeRep getType() {
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:rewrite:Strategy"), Reflection.getType(this.getChild_s()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 's' of production 'silver:rewrite:one'", e);
	}
	return new BaseTypeRep("silver:rewrite:Strategy");
}
public static final NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
	@Override
	public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Only children[0] is used. originCtx and annotations are ignored, so the node gets a null
		// origin through the one-argument constructor.
		return new Pone(children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Builds the type Strategy -> Strategy by applying a one-parameter FunctionTypeRep, with
		// no named parameters, first to the argument type and then to the result type.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:one";
	}
}
static void initProductionAttributeDefinitions() {
	// silver:langutil:pp:pp
	// silver:rewrite:Strategy.sv:76.2.term
	// silver:rewrite:result
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Pcat(
				new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
					@Override
					public final NDocument eval() {
						return new Pcat(
				new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
					@Override
					public final NDocument eval() {
						return new Ptext(new StringCatter("one("));
					}}),new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
					@Override
					public final NDocument eval() {
						// The child's pp is taken lazily through childDecoratedSynthesizedLazy and
						// passed to the pp member of the Show instance for Document, which returns
						// a Document.
						return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null);
					}}));
					}}),new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
					@Override
					public final NDocument eval() {
						return new Ptext(new StringCatter(")"));
					}}));
		}
	};
	// The local term is a copy of the inherited term, made through attrAccessCopy, so it can be
	// decorated again as a local with its own inherited attributes.
	localAttributes[Init.silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (NAST) new OriginContext(context.undecorate(), null).<NAST>attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
		}
	};
	// Gives the local term its givenStrategy as the undecorated child, so the term receives the
	// strategy s without this node's decoration.
	localInheritedAttributes[Init.silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one][Init.silver_rewrite_givenStrategy__ON__silver_core_AST] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (NStrategy) context.childDecorated(0).undecorate();
		}
	};
	// result passes the local term's oneResult through as it is; this production computes nothing
	// on top of that Maybe.
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (NMaybe) context.localDecorated(Init.silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one).synthesized(Init.silver_rewrite_oneResult__ON__silver_core_AST);
		}
	};
}
public RTTIManager.Prodleton<Pone> getProdleton() {
	return prodleton;
}
public static final RTTIManager.Prodleton<Pone> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pone> {
	public Prodleton() {
		super();
	}
	@Override
	public Pone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// This check only runs when Java assertions are enabled; the checks below run every time.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
		// The requested resultType must unify with Strategy, otherwise reification fails with a
		// message naming both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:one AST.");
		}
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:rewrite:one expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[]{};
		// The expected name list is empty, so any annotation name at all causes an error.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:one expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		final Object c_s;
		try {
			// Reifies the single child as a Strategy using the same rules. A failure is wrapped
			// with the production name, the child name 's', the child count 1 and the index 0.
			c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:one", "s", 1, 0, e);
		}
		return new Pone(c_s);
	}
	@Override
	public Pone constructDirect(final Object[] children, final Object[] annos) {
		// Children are read in order through counter. annos is not read, since the production has
		// no annotations.
		int counter = 0;
		final Object c_s = children[counter++];
		counter = 0;
		return new Pone(c_s);
	}
	public String getName() {
		return "silver:rewrite:one";
	}
	public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}
	public String getTypeUnparse() {
		// The production's signature as a readable string, with one child s of type Strategy that
		// yields a Strategy.
		return "top::Strategy ::= s::Strategy ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pone.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pone.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pone.childInheritedAttributes;
	}
}
}
