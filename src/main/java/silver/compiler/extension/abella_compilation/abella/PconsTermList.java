/*
 * Represents one cons cell of a term list: a node that holds a head Term and a tail TermList, both
 * kept lazily until demanded. Static tables indexed by attribute number hold the attribute
 * equations, and initProductionAttributeDefinitions fills the unparse and argList slots of
 * synthesizedAttributes, so it has to run before those slots are read. The Prodleton rebuilds a
 * node from an AST, checking its type, arity and annotations, while Factory and constructDirect
 * build one straight from child arrays. getType demands both children and unifies their types with
 * Term and TermList.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class PconsTermList extends NTermList {
	public static final int i_t = 0;
	public static final int i_rest = 1;
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:TermList"};
	/**
	 * The local-attribute count comes from Init, and occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars are all sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_consTermList;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by TermList inherited-attribute number and read only through
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermList.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NTermList.num_syn_attrs];
	/**
	 * One row per child, indexed by i_t and i_rest; the static block sizes each row to the
	 * inherited-attribute count of that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_t] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[i_rest] = new Lazy[NTermList.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-evaluated value or the demanded result; the getter overwrites it so
	 * that the demand happens at most once.
	 */
	private Object child_t;
	private Object child_rest;

	/**
	 * The origin argument is accepted but not stored, so the two-argument constructor, which
	 * passes null, behaves the same.
	 */
	public PconsTermList(final NOriginInfo origin, final Object c_t, final Object c_rest) {
		super();
		child_t = c_t;
		child_rest = c_rest;
	}
	public PconsTermList(final Object c_t, final Object c_rest) {
		this(null, c_t, c_rest);
	}
	public final NTerm getChild_t() {
		NTerm result;
		// Forces the stored value and casts it; the cast fails with ClassCastException if the
		// child is not a Term.
		result = (NTerm) common.Util.demand(child_t);
		// Caches the forced value so that later getChild and getChildLazy calls see the result
		// rather than re-demanding it.
		child_t = result;
		return result;
	}
	public final NTermList getChild_rest() {
		NTermList result;
		result = (NTermList) common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_t();
		case 1: return getChild_rest();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_t;
		case 1: return child_rest;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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

	public static final RTTIManager.Prodleton<PconsTermList> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsTermList> {
		@Override
		public PconsTermList reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled; otherwise mismatched arrays
			// go on to the name check below.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList");
			// unify may bind type variables in resultType, so a polymorphic request is specialised
			// to TermList here rather than rejected.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:consTermList AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:consTermList expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so only an empty annotationNames array passes
			// the Arrays.equals test.
			String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:consTermList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Child 't' of type 'Term'
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name, child count 2 and child
				// index, so the error names which child failed to reify.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:consTermList", "t", 2, i_t, e);
			}
			// Child 'rest' of type 'TermList'
			Object c_rest = null;
			try {
				c_rest = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:consTermList", "rest", 2, i_rest, e);
			}
			return new PconsTermList(c_t, c_rest);
		}
		@Override
		public PconsTermList constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read in order, head then tail; annos is ignored, since the production
			// has no annotations.
			Object c_t = children[counter];
			counter++;
			Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PconsTermList(c_t, c_rest);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:consTermList";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NTermList> getNonterminalton() {
			return NTermList.nonterminalton;
		}
		public String getTypeUnparse() { return "top::TermList ::= t::Term rest::TermList "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<PconsTermList> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTermList> factory = new Factory();
	public static final class Factory extends NodeFactory<NTermList> {
		@Override
		public final NTermList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored, and children[0] and children[1] are
			// passed through unforced.
			return new PconsTermList(children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type Term -> TermList -> TermList as a two-argument function
			// constructor applied in turn to both argument types and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:consTermList"; }
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:consTermList";
	}
	/**
	 * Both children are demanded here, so calling getType forces any deferred head or tail.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:consTermList'", e); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"), common.Reflection.getType(getChild_rest())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:abella:consTermList'", e); }
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList");
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:consTermList erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		// Indexed by TermList inherited-attribute number, with no bounds check beyond the array's
		// own.
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/* package private */ static void initProductionAttributeDefinitions() {
		// unparse gives the head's unparse, parenthesised unless the head's isAtomic is true,
		// followed by a space and the tail's unparse; for example, an atomic head "x" with a tail
		// unparse "y z" gives "x y z", while a non-atomic head "f a" gives "(f a) y z".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_TermList] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Each operand is wrapped in a Thunk, so the head and tail attributes are only
				// computed when the String append needs them.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { 
									// isAtomic is read from the decorated head and chooses between
									// the bare unparse and the version wrapped in "(" and ")".
									return ((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term)).booleanValue() ? context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term) : (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("),new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { 
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),new StringCatter(")")}, null); } })
						}, null);
				} }),new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { 
									// The separating space is prepended to the tail's unparse, not
									// appended to the head's, so the head's text is left
									// untouched.
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" "),context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_TermList)}, null); } })
					}, null);
			}
		};
		// argList keeps the list order: the undecorated head is consed onto the tail's own
		// argList, recursively down the list.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// transformUndecorate defers undecorating the head until it is demanded, and the
				// tail's argList is passed lazily as well.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0)),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList));
			}
		};
	}
}
