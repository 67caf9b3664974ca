/*
 * Builds a Metaterm tree node with three Term children, t1, t2 and result, each kept in lazy form
 * until first read. The static arrays are shared by every instance:
 * initProductionAttributeDefinitions fills the synthesized slots with an unparse string of the
 * form "t1 ++ t2 = result" and an isAtomic value of true, and the accessor methods read those
 * slots by index. Factory and Prodleton create instances from raw child arrays, or by reifying an
 * AST after checking the child count, the annotations and the result type. getType forces each
 * child and checks that it unifies with Term before it reports Metaterm.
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

public final class PappendMetaterm extends NMetaterm {
	/**
	 * These child indices match the case labels in getChild and getChildLazy, the rows of
	 * childInheritedAttributes and the childASTs positions used in reify.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final int i_result = 2;
	/**
	 * One entry per child, in index order, naming the Term nonterminal for all three.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", };
	/**
	 * This count from Init sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, so the four arrays always have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_appendMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
	/**
	 * There is one row per child, and each row is sized by NTerm's inherited-attribute count
	 * because all three children are Terms.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * There is one entry per child, so the array length must stay three to match childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1 , -1 , -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds whatever the constructor received, which may be an unevaluated value, until
	 * the matching getter replaces it with the demanded NTerm.
	 */
	private Object child_t1;
	private Object child_t2;
	private Object child_result;

	/**
	 * The three children are stored as given and are not forced here.
	 */
	public PappendMetaterm(final NOriginInfo originInfo, final Object c_t1, final Object c_t2, final Object c_result) {
		super();
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
		this.child_result = c_result;
	}
	public PappendMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
		this(null, c_t1, c_t2, c_result);
	}

	public final NTerm getChild_t1() {
		// The demanded value is written back into the field, so later calls to this getter and to
		// getChildLazy return the forced NTerm rather than the original lazy form.
		final NTerm undecorating_temp = (NTerm)Util.demand(child_t1);
		child_t1 = undecorating_temp;
		return undecorating_temp;
	}

	public final NTerm getChild_t2() {
		final NTerm undecorating_temp = (NTerm)Util.demand(child_t2);
		child_t2 = undecorating_temp;
		return undecorating_temp;
	}

	public final NTerm getChild_result() {
		final NTerm undecorating_temp = (NTerm)Util.demand(child_result);
		child_result = undecorating_temp;
		return undecorating_temp;
	}
	/**
	 * Reading a child through this method forces it and caches the result. Any index other than 0,
	 * 1 or 2 yields null.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_t1();
			case 1:
				return getChild_t2();
			case 2:
				return getChild_result();
			default:
				return null;
		}
	}
	/**
	 * Unlike getChild, this returns the raw field, which is still lazy unless a getter has already
	 * forced it.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_t1;
			case 1:
				return child_t2;
			case 2:
				return child_result;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * The slots are shared by all instances and stay null until initProductionAttributeDefinitions
	 * has run. The index must be an attribute index from Init.
	 */
	public final Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Because this returns false, evalForward is never expected to run, and it throws if it is
	 * called.
	 */
	public boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:appendMetaterm erroneously claimed to forward");
	}
	public final Lazy getForwardInheritedAttributes(int index) {
		return forwardInheritedAttributes[index];
	}
	public final Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public static final class Factory extends NodeFactory<NMetaterm> {
		/**
		 * The origin context and annotations are not used. The children array must have at least
		 * three entries, taken positionally as t1, t2 and result.
		 */
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PappendMetaterm(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The type is curried: a three-argument function type applied in turn to Term, Term
			// and Term, ending in Metaterm.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[]{}),
							new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
						new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:appendMetaterm";
		}
	}

	/**
	 * Single shared instances used to create nodes and to reach runtime type information for this
	 * production.
	 */
	public static final NodeFactory<NMetaterm> factory = new Factory();

	public static final RTTIManager.Prodleton<PappendMetaterm> prodleton = new PappendMetaterm.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PappendMetaterm> {

		public Prodleton() {}

		public PappendMetaterm reify(
					final NAST origAST,
					final ConsCell rules,
					final TypeRep resultType,
					final NAST[] childASTs,
					final String[] annotationNames,
					final NAST[] annotationASTs) {
			// The assertion only runs when the JVM has assertions enabled, so in normal runs
			// mismatched lengths go undetected here.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			// Unification may bind type variables inside the requested resultType to Metaterm. It
			// fails only when the request names a different, incompatible type.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:appendMetaterm AST.");

			Object c_t1 = null;
			Object c_t2 = null;
			Object c_result = null;
			// Verify parse tree's children
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:appendMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
			// Verify annotations
			{
				// The production declares no annotations, so only an empty annotationNames array
				// passes this comparison.
				final String[] expectedAnnotationNames = new String[] {  };
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:appendMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			try {
				// Each child is reified against the Term type. A failure is rethrown with the
				// child's name, the total of three children and its position, here 0, so the error
				// points at the failing subtree.
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:appendMetaterm", "t1", 3, 0, e);
			}
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:appendMetaterm", "t2", 3, 1, e);
			}
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:appendMetaterm", "result", 3, 2, e);
			}

			return new PappendMetaterm(c_t1, c_t2, c_result);
		}

		/**
		 * Children are read by position and the annos array is ignored. No type checks happen
		 * here, unlike reify.
		 */
		public PappendMetaterm constructDirect(
					final Object[] children,
					final Object[] annos) {
			int i = 0;
			final Object c_t1 = children[i];
			i++;
			final Object c_t2 = children[i];
			i++;
			final Object c_result = children[i];
			i++;
			i = 0;
			return new PappendMetaterm(c_t1, c_t2, c_result);
		}
		public final String getName() {
			return "silver:compiler:extension:abella_compilation:abella:appendMetaterm";
		}
		public final RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Metaterm ::= t1::Term t2::Term result::Term ";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return NMetaterm.occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PappendMetaterm> getProdleton() {
		return prodleton;
	}
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:appendMetaterm";
	}
	public final TypeRep getType() {
	try {
		// Calling getChild_t1 forces and caches the child. Its runtime type must unify with Term,
		// and a SilverInternalError from a failed unification is itself a SilverException, so it
		// is caught and rewrapped with the child's name.
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t1()))) {
		throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
	throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:appendMetaterm'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t2()))) {
		throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
	throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:appendMetaterm'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_result()))) {
		throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
	throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:appendMetaterm'", e);
	}
	// The result is Metaterm no matter what the children are, once all three checks pass.
	return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}

	/**
	 * This must run before any Metaterm node of this production evaluates unparse or isAtomic,
	 * because until then those synthesized slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		{
				synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The string is built from right-nested appends, and each later part is
					// wrapped in a Thunk so it is evaluated only when append needs it. For
					// example, if t1 unparses to "a", t2 to "b" and result to "c", then the
					// innermost call gives " = c", the next gives "b = c", then " ++ b = c", and
					// finally "a ++ b = c".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.<Object>childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" ++ "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.<Object>childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" = "), context.<Object>childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);}})}, null);}})}, null);}})}, null);
				}
			};
		}
		{
				synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// isAtomic is true for every node of this production, whatever its children
					// are.
					return true;
				}
			};
		}
	}
}
