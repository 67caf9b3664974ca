/*
 * Defines the non-empty list node of ExpList_c: one Exp_c head child and one ExpList_c tail child.
 * Its ast attribute combines the two children's ast values into a PconsTermList. Children are
 * stored unevaluated and forced only on first access through getChild_e or getChild_el. Attribute
 * equations sit in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills the ast slot. Until that runs, getSynthesized returns
 * null for ast. Nodes come from the constructors, from Factory.invoke, or from Prodleton.reify and
 * constructDirect, which rebuild a node from an AST.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PconsTermList;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0 extends NExpList_c {

	/**
	 * Child positions. getChild, getChildLazy and childInheritedAttributes use them, and so do the
	 * 0 and 1 passed to childDecoratedSynthesizedLazy in the ast equation.
	 */
	public static final int i_e = 0;
	public static final int i_el = 1;
	/**
	 * Sizes every local-attribute table below, so changing the locals in Init changes all of their
	 * lengths.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0;
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0> prodleton;
	/**
	 * Type names in child order: head first, then tail. Prodleton.getChildTypes returns this same
	 * array.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:extension:abella_compilation:parsing_thms:Exp_c" , "silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c" };
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every instance of this production reads the same equations.
	 * Slots with no equation stay null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's inherited-attribute table is sized by its own nonterminal: the head by
		// NExp_c's count and the tail by NExpList_c's.
		childInheritedAttributes[0] = new Lazy[NExp_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpList_c.num_inh_attrs];
		// Created last in the static block, after the arrays it exposes through
		// getChildInheritedAttributes have been built.
		prodleton = new Prodleton();
	}

	private Object child_e;
	private Object child_el;
	/**
	 * Util.demand forces a deferred child, and the write-back replaces the thunk so later calls
	 * skip forcing. The cast fails if the stored value is not an NExp_c.
	 */
	public final NExp_c getChild_e() {
		NExp_c result = (NExp_c) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final NExpList_c getChild_el() {
		NExpList_c result = (NExpList_c) Util.demand(child_el);
		child_el = result;
		return result;
	}

	/**
	 * Stores both children exactly as given, without forcing them, so building a node costs
	 * nothing until a child is read.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0(final NOriginInfo origin, final Object c_e, final Object c_el) {
		super();

		child_e = c_e;
		child_el = c_el;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0(final Object c_e, final Object c_el) {
		this(null, c_e, c_el);
	}

	/**
	 * Forces the requested child. Any index other than 0 or 1 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_e: return getChild_e();
			case i_el: return getChild_el();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it. Once getChild has run, this is the forced node
	 * rather than the thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e: return child_e;
			case i_el: return child_el;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0 erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0";
	}
	/**
	 * Forces both children and checks each child's runtime type against its declared type.
	 * SilverExceptions raised for a child are rethrown as a TraceException naming that child. The
	 * result is ExpList_c regardless of the children.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), Reflection.getType(getChild_e()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), Reflection.getType(getChild_el()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'el' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0'", e);
		}

		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c");
	}

	/**
	 * Installs the ast equation at ExpList_c's ast index. Both children's ast values are passed
	 * lazily, so neither child is decorated until PconsTermList needs it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// For example, the list a, b is built as this node with head a and, as tail, the
				// single-element node holding b. Its ast becomes PconsTermList(ast of a,
				// PsingleTermList(ast of b)).
				return new PconsTermList(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c));
			}
		};
	}
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExpList_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpList_c> {
		/**
		 * Ignores originCtx and annotations. It takes children[0] as the head and children[1] as
		 * the tail; an array shorter than two fails with an index error.
		 */
		public final NExpList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0(children[0], children[1]);
		}

		/**
		 * Curried function type: a two-argument function applied first to Exp_c, then to
		 * ExpList_c, yielding ExpList_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0";
		}
	}

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0> {
		public Prodleton() {
			super();
		}

  /**
   * Checks in order: the requested type unifies with ExpList_c, exactly 2 child ASTs are given,
   * and no annotations are present. Then it reifies the head as Exp_c and the tail as ExpList_c. A
   * child failure is wrapped with the child's name, the count 2 and its index.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This length check runs only when Java assertions are enabled.
    assert annotationNames.length == annotationASTs.length; {
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0 AST.");
      }
    }
    if (childASTs.length != 2) {throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0 expected 2 child(ren), but got " + childASTs.length + ".");}

    String[] expectedAnnotationNames = new String[]{};
    // Any annotation name at all fails this check, because the expected list is empty.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    // Error trap and reification of children
    Object c_e = null;
    Object c_el = null;

    try {
      c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
    } catch (SilverException se) {  // catches SilverException and rethrows
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0", "e", 2, 0, se);
    }
    try {
      c_el = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), childASTs[1]);
    } catch (SilverException se) {  // catches SilverException and rethrows
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0", "el", 2, 1, se);
    }

    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0(c_e, c_el);
  }

			/**
			 * Takes children in array order (head, then tail) and ignores annotations, with no
			 * type or count checks.
			 */
			public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0 constructDirect(final Object[] children, final Object[] annotations) {
				int counter = 0;
				final Object c_e = children[counter];
				counter++;
				final Object c_el = children[counter];
				counter++;

				counter = 0;
				return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0(c_e, c_el);
			}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0";
		}
		public RTTIManager.Nonterminalton<NExpList_c> getNonterminalton() {
			return NExpList_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature used when describing this production.
			return " => top::ExpList_c ::= e::Exp_c el::ExpList_c ";
		}
		public int getChildCount() {
			return 2;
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
}
