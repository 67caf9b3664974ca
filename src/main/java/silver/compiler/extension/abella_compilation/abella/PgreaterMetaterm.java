/*
 * Represents a Metaterm node with three Term children, t1, t2 and result, whose unparse renders as
 * "t1 > t2 = result". Children are stored as possibly unevaluated objects. Each getter forces its
 * child on first access and caches the evaluated NTerm back in the same field. The attribute
 * tables are static and shared by every instance, and initProductionAttributeDefinitions fills the
 * unparse and isAtomic entries, so it must run before those attributes are demanded. Prodleton
 * rebuilds a node from AST form after checking type, child count and annotations, while Factory
 * and constructDirect build one straight from a children array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class  PgreaterMetaterm extends NMetaterm {
	/**
	 * Child indices used by getChild, getChildLazy and the rows of childInheritedAttributes: 0 is
	 * t1, 1 is t2, 2 is result.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final int i_result = 2;
	/**
	 * One type name per child in index order, all Term; Prodleton.getChildTypes hands this array
	 * out.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:Term"};
	/**
	 * The count comes from Init, and occurs_local, localAttributes and localInheritedAttributes
	 * are all sized by it, so their indices line up.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_greaterMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Indexed by NMetaterm's synthesized attribute indices; initProductionAttributeDefinitions
	 * stores the unparse and isAtomic entries here and getSynthesized reads them back.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized in the static block below with NTerm's inherited attribute
	 * count because every child is a Term.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	static { 
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, once getChild_t1 has run, the forced NTerm;
	 * getChildLazy returns whichever is held at that moment.
	 */
	private Object child_t1;
	private Object child_t2;
	private Object child_result;
	public static final RTTIManager.Prodleton<PgreaterMetaterm> prodleton = new Prodleton();
	public static final NodeFactory<NMetaterm> factory = new Factory();

	/**
	 * The origin argument is not kept by this body; the three child values are stored exactly as
	 * given, without forcing them.
	 */
	public  PgreaterMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
		super();
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
		this.child_result = c_result;
	}

	/**
	 * Delegates with a null origin.
	 */
	public  PgreaterMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
		this(null, c_t1, c_t2, c_result);
	}

	/**
	 * Util.demand forces the held value, and writing it back means later calls skip evaluation;
	 * the cast throws ClassCastException if the forced value is not an NTerm.
	 */
	public final NTerm getChild_t1() {
		final NTerm result = (NTerm)Util.demand(child_t1);
		child_t1 = result;
		return result;
	}

	public final NTerm getChild_t2() {
		final NTerm result = (NTerm)Util.demand(child_t2);
		child_t2 = result;
		return result;
	}

	public final NTerm getChild_result() {
		final NTerm result = (NTerm)Util.demand(child_result);
		child_result = result;
		return result;
	}

	/**
	 * Forces the requested child through its getter; any index outside 0 to 2 returns null instead
	 * of throwing.
	 */
	public Object getChild(int index) {
		switch (index) {
		case 0: return getChild_t1();
		case 1: return getChild_t2();
		case 2: return getChild_result();
		default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so the caller may see a thunk or an already
	 * evaluated NTerm depending on earlier getter calls.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		case 0: return child_t1;
		case 1: return child_t2;
		case 2: return child_result;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Because this returns false, evalForward has no real body and only throws; callers must not
	 * ask this node for a forward.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:greaterMetaterm erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:greaterMetaterm";
	}

	/**
	 * Forces each child in turn, t1, then t2, then result, and checks that its runtime type
	 * unifies with Term. A failed unification, or any SilverException raised while forcing, is
	 * wrapped in a TraceException naming that child. Metaterm is returned only after all three
	 * pass.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t1())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:greaterMetaterm'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t2())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:greaterMetaterm'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_result())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:greaterMetaterm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}

	static void initProductionAttributeDefinitions() {
		// Builds the unparse as right-nested appends, each right side deferred in a Thunk: t1 + ("
		// > " + (t2 + (" = " + result))). For example, child unparses "x", "y" and "z" give "x > y
		// = z". Each child's unparse comes from childDecoratedSynthesizedLazy, so a child is
		// evaluated only when its append needs it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { public final Object eval(final DecoratedNode context) {
			// The appends below build their own OriginContext from the undecorated node rather
			// than using this value.
			final OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" > "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" = "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
}})}, null);
}})}, null);
}})}, null);
		}};
		// Reports the node as atomic with a constant true, whatever its children are.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PgreaterMetaterm> {
		/**
		 * The checks run in order: the requested type must unify with Metaterm, exactly three
		 * child ASTs must be given, and the annotation list must be empty. Each failure throws
		 * SilverError before any child is reified.
		 */
		public  PgreaterMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// A length mismatch fails here only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:greaterMetaterm AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:greaterMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:greaterMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified as Term in index order. A failure is wrapped in
			// ChildReifyTraceException with the child's name, the child count 3 and its index, so
			// the first failing child stops the rest from being reified.
			final Object c_t1;
			Object c_t2 = null;
			Object c_result = null;
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:greaterMetaterm", "t1", 3, 0, e);
			}
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:greaterMetaterm", "t2", 3, 1, e);
			}
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:greaterMetaterm", "result", 3, 2, e);
			}
			// Uses the origin-less constructor, so the new node gets a null origin.
			return new PgreaterMetaterm(c_t1, c_t2, c_result);
		}

		/**
		 * Takes three consecutive entries from children and ignores annos; an array shorter than
		 * three throws ArrayIndexOutOfBoundsException.
		 */
		public  PgreaterMetaterm constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_t1 = children[counter];
			counter++;
			Object c_t2 = children[counter];
			counter++;
			Object c_result = children[counter];
			counter++;
			counter = 0;
			return new PgreaterMetaterm(c_t1, c_t2, c_result);
		}
		public String getName() { return "silver:compiler:extension:abella_compilation:abella:greaterMetaterm"; }
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() { return nonterminalton; }
		public String getTypeUnparse() { return "top::Metaterm ::= t1::Term t2::Term result::Term "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PgreaterMetaterm> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NMetaterm> {
		/**
		 * Like constructDirect, passes children 0 to 2 through unevaluated and ignores originCtx
		 * and annotations.
		 */
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PgreaterMetaterm(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// A curried type: a three-argument function with no named annotations, applied to Term
			// three times and yielding Metaterm.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:greaterMetaterm"; }
	}

}
