/*
 * Represents a metaterm node with three Term children, t1, t2 and result, whose unparse renders
 * them as "t1 - t2 = result". Each instance holds its children as possibly unevaluated values that
 * the getters force and cache. Attribute equations live in static tables shared by every instance
 * and are filled by initProductionAttributeDefinitions. The nested Prodleton rebuilds a node from
 * child ASTs for reflection, checking result type, child count and annotations first, while
 * Factory builds one directly from an array of three children. The node never forwards, so
 * evalForward only throws.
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

public final class PminusMetaterm extends NMetaterm {
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final int i_result = 2;
	/**
	 * Entries are indexed to match i_t1, i_t2 and i_result, and all three children are of type
	 * Term.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_minusMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every node of this production shares the same equations; a slot
	 * left null means no equation is defined here for that attribute.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
	/**
	 * Holds one inherited-attribute table per child, each sized to Term's inherited attribute
	 * count and allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Children are typed Object because they may hold an unevaluated value until first demanded
	 * through a getter.
	 */
	private Object child_t1;
	private Object child_t2;
	private Object child_result;
	/**
	 * The origin argument is accepted but not stored on the node.
	 */
	public PminusMetaterm(final NOriginInfo origin, final Object t1, final Object t2, final Object result) {
		super();
		this.child_t1 = t1;
		this.child_t2 = t2;
		this.child_result = result;
	}
	public PminusMetaterm(final Object t1, final Object t2, final Object result) {
		this(null, t1, t2, result);
	}
	public final NTerm getChild_t1() {
		// Util.demand forces the stored value, and writing the result back into the field means
		// later calls return the evaluated NTerm without forcing it again.
		final NTerm result = (NTerm)Util.demand(this.child_t1);
		this.child_t1 = result;
		return result;
	}
	public final NTerm getChild_t2() {
		final NTerm result = (NTerm)Util.demand(this.child_t2);
		this.child_t2 = result;
		return result;
	}
	public final NTerm getChild_result() {
		final NTerm result = (NTerm)Util.demand(this.child_result);
		this.child_result = result;
		return result;
	}
	/**
	 * Indices follow i_t1, i_t2 and i_result, and any other index yields null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
			switch(index) {
			case 0:
				return this.getChild_t1();
			case 1:
				return this.getChild_t2();
			case 2:
				return this.getChild_result();
			default:
				return null;
		}
	}
	/**
	 * Unlike getChild, this returns the field exactly as stored, so a child not yet demanded comes
	 * back unevaluated.
	 */
	public Object getChildLazy(final int index) {
			switch(index) {
			case 0:
				return this.child_t1;
			case 1:
				return this.child_t2;
			case 2:
				return this.child_result;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared static table, which returns null for an attribute with no equation here,
	 * including any slot read before initProductionAttributeDefinitions has filled it.
	 */
	public Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Because hasForward returns false, this should never be reached, and reaching it signals an
	 * internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:minusMetaterm erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return this.forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:minusMetaterm";
	}
	/**
	 * Each child is forced and its runtime type unified with Term, in the order t1, t2, result. A
	 * failure is wrapped in a TraceException naming that child, and Metaterm is returned only when
	 * all three succeed.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t1())))
			{
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:minusMetaterm'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t2())))
			{
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:minusMetaterm'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_result())))
			{
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:minusMetaterm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}
	static void initProductionAttributeDefinitions() {
		// unparse concatenates through right-nested String appends: t1's unparse, then " - ", then
		// t2's unparse, then " = ", then result's unparse. Each tail is wrapped in a Thunk, so it
		// is built only when the enclosing append demands it. For children that unparse to "x",
		// "y" and "z", the result is "x - y = z".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), (new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" - "), (new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), (new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" = "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
									}
								}))}, null);
							}
						}))}, null);
					}
				}))}, null);
			}
		};
		// isAtomic is always true for this production, whatever its children are.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PminusMetaterm> {
		/**
		 * Validation happens before any child is reified. The requested result type must unify
		 * with Metaterm, there must be exactly three child ASTs, and the annotation name list must
		 * be empty.
		 */
		public PminusMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:minusMetaterm AST.");
				}
			}
			{
				if(childASTs.length != 3) {
					throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:minusMetaterm expected " + 3 + " child(ren), but got " + childASTs.length + ".");
				}
				// Because the expected list is empty, any supplied annotation name fails this
				// comparison.
				final String[] expectedAnnotationNames = new String[0];
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:minusMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object t1;
			Object t2;
			Object result;
			// Children are reified as Term in index order. A failure is rethrown as a
			// ChildReifyTraceException carrying the child's name, the child count 3 and its index,
			// so the first bad child stops the whole reification.
			try {
				t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:minusMetaterm", "t1", 3, 0, e);
			}
			try {
				t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:minusMetaterm", "t2", 3, 1, e);
			}
			try {
				result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:minusMetaterm", "result", 3, 2, e);
			}
			return new PminusMetaterm(t1, t2, result);
		}
		/**
		 * Reads children positionally through counter, in the order t1, t2, result. annos is
		 * ignored because the production has no annotations, and an array shorter than three
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public PminusMetaterm constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object t1;
			Object t2;
			Object result;
			counter = 0;
			t1 = children[counter++];
			t2 = children[counter++];
			result = children[counter++];
			counter = 0;
			return new PminusMetaterm(t1, t2, result);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:minusMetaterm";
		}
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Metaterm ::= t1::Term t2::Term result::Term ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PminusMetaterm.occurs_inh;
		}
		public String[] getChildTypes() {
			return PminusMetaterm.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PminusMetaterm.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PminusMetaterm> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared Prodleton instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PminusMetaterm> prodleton = new Prodleton();
	public static final NodeFactory<NMetaterm> factory = new Factory();
	public static final class Factory extends NodeFactory<NMetaterm> {
		/**
		 * The origin context and annotations are ignored, and the node is built from the first
		 * three elements of children.
		 */
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PminusMetaterm(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Wraps a three-argument FunctionTypeRep in nested AppTypeRep layers, applying it
			// first to the three Term parameter types and then to the Metaterm result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:minusMetaterm";
		}
	}
}
