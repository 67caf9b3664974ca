/*
 * A tree node for a metaterm made of a function name string, a parenthesized argument list and a
 * result term. Children are stored lazily and forced on first access. Attribute equations are not
 * per instance: they live in static tables indexed by attribute key and are shared by every node
 * of this production. initProductionAttributeDefinitions fills the unparse and isAtomic slots, so
 * lookups through getSynthesized return null until it has run. Prodleton rebuilds a node from AST
 * children after checking its type, arity and annotations, while Factory builds one straight from
 * an object array.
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

public final class PfunMetaterm extends NMetaterm {

	/**
	 * Child positions, shared by getChild, getChildLazy and reify. They also pick entries in
	 * childASTs and in childInheritedAttributes.
	 */
	public static final int i_funName = 0;
	public static final int i_args = 1;
	public static final int i_result = 2;
	/**
	 * Indexed by the child constants above. Slot 0, the String child funName, holds null, while
	 * slots 1 and 2 name the nonterminal types of args and result.
	 */
	public static final String childTypes[] = new String[] {
	null ,
	"silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs" ,
	"silver:compiler:extension:abella_compilation:abella:Term" ,
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_funMetaterm;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Static tables sized by the Metaterm attribute counts inherited from NMetaterm. Their entries
	 * are equations, not values, so all instances share them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slots 1 and 2 receive arrays, sized by each child nonterminal's inherited-attribute
	 * count. Slot 0 stays null, so getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[1] = new Lazy[NParenthesizedArgs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int childInhContextTypeVars[] = {
	-1,
	-1,
	-1,
	};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Each field holds either a not-yet-evaluated value or the value it produced. A getter
	 * overwrites the field with the forced result.
	 */
	private Object child_funName;
	private Object child_args;
	private Object child_result;

	public PfunMetaterm(final NOriginInfo origin, final Object c_funName, final Object c_args, final Object c_result) {
		this.child_funName = c_funName;
		this.child_args = c_args;
		this.child_result = c_result;
	}
	public PfunMetaterm(final Object c_funName, final Object c_args, final Object c_result) {
		this(null, c_funName, c_args, c_result);
	}
	public final common.StringCatter getChild_funName() {
		// Util.demand forces the stored value, and writing it back means later calls skip
		// re-evaluation. A child of the wrong runtime type fails here with a ClassCastException.
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_funName);
		child_funName = result;
		return result;
	}
	public final NParenthesizedArgs getChild_args() {
		final NParenthesizedArgs result = (NParenthesizedArgs)common.Util.demand(child_args);
		child_args = result;
		return result;
	}
	public final NTerm getChild_result() {
		final NTerm result = (NTerm)common.Util.demand(child_result);
		child_result = result;
		return result;
	}
	/**
	 * Forces the chosen child through its getter. Any index other than 0, 1 or 2 yields null, for
	 * example getChild(3).
	 */
	public Object getChild(final int i) {
		switch (i) {
		case i_funName:
			return getChild_funName();
		case i_args:
			return getChild_args();
		case i_result:
			return getChild_result();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored object without forcing it. It may be unevaluated, or already forced if
	 * the matching getter ran earlier.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_funName:
			return child_funName;
		case i_args:
			return child_args;
		case i_result:
			return child_result;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * No bounds check is made: a key outside the synthesized table throws
	 * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int attrKey) {
		return localInheritedAttributes[attrKey];
	}
	public Lazy[] getChildInheritedAttributes(final int childKey) {
		return childInheritedAttributes[childKey];
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that answer.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:funMetaterm erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:funMetaterm";
	}
	/**
	 * Forces all three children and unifies each one's runtime type with the expected type, in
	 * order funName, args, result. The first mismatch is rethrown as a TraceException naming that
	 * child. Only when all three match is Metaterm returned.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_funName()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new TraceException("While constructing type of child 'funName' of production 'silver:compiler:extension:abella_compilation:abella:funMetaterm'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"), Reflection.getType(getChild_args()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new TraceException("While constructing type of child 'args' of production 'silver:compiler:extension:abella_compilation:abella:funMetaterm'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_result()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:funMetaterm'", s);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}
	/**
	 * Must run before any unparse or isAtomic lookup on this production, because until then those
	 * table slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is built by right-nested appends: funName, then "(", then the args unparse, then
		// ") = " and the result unparse. With funName "f", args unparsing to "x, y" and result to
		// "z", the text is "f(x, y) = z". Each right operand is a Thunk, so it is computed only
		// when append demands it. funName is taken as-is through childAsIsLazy(0) since it is a
		// plain String, not a decorated child.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
			context.childAsIsLazy(0),
			new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
							new StringCatter("("),
							new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
											context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs),
											new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
															new StringCatter(") = "),
															context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)
														}, null);
													}})
										}, null);
									}})
						}, null);
					}})
		}, null);
	}};
		// Metaterms of this form always report isAtomic as true.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return true;
	}};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PfunMetaterm> {
		public Prodleton() {}
		/**
		 * Checks are made in a fixed order: the requested result type must unify with Metaterm,
		 * there must be exactly 3 child ASTs, and the annotation list must be empty. Only then is
		 * each child reified against its expected type. A child failure is wrapped in
		 * ChildReifyTraceException carrying the production name, child name, child count 3 and
		 * child index.
		 */
		public PfunMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:funMetaterm AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:funMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Empty, so any annotation name at all makes the comparison below fail.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:funMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_funName;
			try {
				c_funName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_funName]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:funMetaterm", "funName", 3, 0, s);
			}
			final Object c_args;
			try {
				c_args = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"), childASTs[i_args]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:funMetaterm", "args", 3, 1, s);
			}
			final Object c_result;
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_result]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:funMetaterm", "result", 3, 2, s);
			}
			return new PfunMetaterm(c_funName, c_args, c_result);
		}
		/**
		 * Takes children 0, 1 and 2 in order with no type or length check. A shorter array throws
		 * ArrayIndexOutOfBoundsException, and annos is not read.
		 */
		public PfunMetaterm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_funName = children[counter];
			counter++;
			final Object c_args = children[counter];
			counter++;
			final Object c_result = children[counter];
			counter++;

			counter = 0;
			return new PfunMetaterm(c_funName, c_args, c_result);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:funMetaterm";
		}
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Metaterm ::= funName::String args::ParenthesizedArgs result::Term ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PfunMetaterm> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PfunMetaterm> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NMetaterm> {
		public Factory() {}
		/**
		 * Uses the two-argument-less constructor, so originCtx and annotations are not passed on.
		 * children needs at least three entries.
		 */
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunMetaterm(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// A curried type: FunctionTypeRep(3) applied in turn to String, ParenthesizedArgs and
			// Term, with Metaterm as the outermost result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
		}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:funMetaterm";
		}
	}
	/**
	 * The single factory instance exposed for building this production as a function value.
	 */
	public static final NodeFactory<NMetaterm> factory = new Factory();
}
