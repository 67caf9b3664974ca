/*
 * Defines the single-element list node of ExpList_c, holding exactly one Exp_c child. Its ast
 * attribute wraps that child's ast in a PsingleTermList. The child is stored unevaluated and
 * forced on first use by getChild_e. Its equations live in static tables shared by all instances,
 * and initProductionAttributeDefinitions fills the ast slot. Nodes come from the constructors,
 * Factory.invoke, Prodleton.reify or constructDirect.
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

import silver.compiler.extension.abella_compilation.abella.PsingleTermList;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0 extends NExpList_c {

	/**
	 * The only child position. The 0 passed to childDecoratedSynthesizedLazy in the ast equation
	 * refers to it.
	 */
	public static final int i_e = 0;
	/**
	 * Length of every local-attribute table in this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0;
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0> prodleton;
	/**
	 * Holds one entry, matching the single child. Prodleton.getChildTypes returns this array.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:extension:abella_compilation:parsing_thms:Exp_c" };
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static and shared by every instance of this production. Slots without an equation remain
	 * null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Length 1 because there is one child. Its inner table is sized by NExp_c's
	 * inherited-attribute count in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NExp_c.num_inh_attrs];
		// Built after childInheritedAttributes is filled, since the prodleton hands that array
		// out.
		prodleton = new Prodleton();
	}

	private Object child_e;
	/**
	 * Forces the stored child once and keeps the forced NExp_c, so repeated calls do no further
	 * work. A value of another type fails the cast.
	 */
	public final NExp_c getChild_e() {
		NExp_c result = (NExp_c) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Keeps the child unforced; nothing is evaluated while the node is being built.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0(final NOriginInfo origin, final Object c_e) {
		super();

		child_e = c_e;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0(final Object c_e) {
		this(null, c_e);
	}

	/**
	 * Only index 0 yields a child; any other index gives null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}

	/**
	 * Gives the child as stored: a thunk before the first getChild_e, the node after it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e: return child_e;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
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
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0";
	}
	/**
	 * Forcing the child happens here, so asking for the type evaluates the child. A
	 * SilverException raised while checking it is rethrown as a TraceException naming child 'e'.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), Reflection.getType(getChild_e()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0'", e);
		}

		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c");
	}

	/**
	 * Puts the ast equation into the shared table. Until this runs, asking for ast on this
	 * production finds no equation.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// For example, a one-element list holding x has ast PsingleTermList(ast of x). A
				// longer list ends in this node beneath its PconsTermList cells.
				return new PsingleTermList(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c));
			}
		};
	}
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExpList_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpList_c> {
		/**
		 * Takes only children[0]; extra entries and the annotations are ignored. An empty array
		 * fails with an index error.
		 */
		public final NExpList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0(children[0]);
		}

		/**
		 * One-argument function from Exp_c to ExpList_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0";
		}
	}

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0> {
		public Prodleton() {
			super();
		}

  /**
   * Rejects a requested type that does not unify with ExpList_c, any child count other than 1, and
   * any annotation. It then reifies the one child as Exp_c. A failure there is reported with child
   * name 'e', count 1 and index 0.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when assertions are turned on.
    assert annotationNames.length == annotationASTs.length; {
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0 AST.");
      }
    }
    if (childASTs.length != 1) {throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0 expected 1 child(ren), but got " + childASTs.length + ".");}

    String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    // Error trap and reification of children
    Object c_e = null;

    try {
      c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
    } catch (SilverException se) {  // catches SilverException and rethrows
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0", "e", 1, 0, se);
    }

    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0(c_e);
  }

			/**
			 * Reads the first array entry as the child and ignores annotations, without checking
			 * the array's length or types.
			 */
			public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0 constructDirect(final Object[] children, final Object[] annotations) {
				int counter = 0;
				final Object c_e = children[counter];
				counter++;

				counter = 0;
				return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0(c_e);
			}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0";
		}
		public RTTIManager.Nonterminalton<NExpList_c> getNonterminalton() {
			return NExpList_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature of this production, used when describing it.
			return " => top::ExpList_c ::= e::Exp_c ";
		}
		public int getChildCount() {
			return 1;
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
