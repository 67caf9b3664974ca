/*
 * Represents a Term built from a single PairContents child and supplies two synthesized attributes
 * for it. The unparse wraps the child's unparse in parentheses, and isAtomic is fixed at true. The
 * child is held lazily and is forced on first access through getChild_contents, which also caches
 * the forced value. Attribute equations live in static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slots, so it must have run before
 * getSynthesized returns anything but null for them. The nested Prodleton rebuilds instances from
 * reflected ASTs after checking type, arity and annotations, while Factory builds them from a
 * plain children array.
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

public final class PpairTerm extends NTerm {

	public static final int i_contents = 0;
	/**
	 * Nonterminal name of each child by position; the Prodleton hands this array out through
	 * getChildTypes.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:extension:abella_compilation:abella:PairContents" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_pairTerm;
	/**
	 * Names of local attributes, indexed the same way as localAttributes and sized from the count
	 * kept in Init.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
	/**
	 * Equation slots indexed by attribute numbers from Init; every instance of this production
	 * reads the same arrays, so a slot set once applies to all nodes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
	/**
	 * One row per child. Row 0 is the contents child and is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * One row per local attribute; each row stays null here.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[localAttributes.length][];

	static {
		// The contents row gets one slot per inherited attribute of PairContents, so inherited
		// equations for this child are indexed by that nonterminal's own attribute numbers.
		childInheritedAttributes[0] = new Lazy[NPairContents.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[localAttributes.length];

// Semantic value children portion
	private Object child_contents;
/**
 * Forces the stored child, which may be a thunk or an already computed value, and writes the
 * result back so later calls return it without evaluating again; a value that is not an
 * NPairContents fails the cast.
 */
public final NPairContents getChild_contents() {
		NPairContents result = (NPairContents)Util.demand(child_contents);
		child_contents = result;
		return result;
	}

  /**
   * Index 0 yields the forced contents child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
          case 0: return getChild_contents();
      default: return null;
    }
  }
  /**
   * Returns the child as stored, without forcing it; before the first getChild_contents call this
   * may still be unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
          case 0: return child_contents;
      default: return null;
    }
  }

// End of semantic value children portion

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

	/**
	 * The production never forwards, so evalForward is not expected to be reached and raises an
	 * internal error if it is.
	 */
	public boolean	hasForward() {
		return	false;	
		}
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:pairTerm erroneously claimed to forward");
		}
		public Lazy getForwardInheritedAttributes(final int index) {
			return forwardInheritedAttributes[index];
		}

  /**
   * Stores the child without evaluating it; forcing is deferred until getChild_contents is called.
   */
  public PpairTerm(final NOriginInfo origin, final Object c_contents) {
    super();
    this.child_contents = c_contents;
  }

  /**
   * @param c_contents The child of type silver.compiler.extension.abella_compilation.abella.PairContents (NPairContents).
   */
  public PpairTerm(final Object c_contents) {
    this(null, c_contents);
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
    return "silver:compiler:extension:abella_compilation:abella:pairTerm";
  }

  /**
   * Forces the child and checks that its runtime type unifies with PairContents before reporting
   * Term; a mismatch raises SilverInternalError, and any SilverException on this path is rewrapped
   * so the trace names the child and the production.
   */
  public final TypeRep getType() {
    try {
    	if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents"), Reflection.getType(this.getChild_contents()))) throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
    	throw new TraceException("While constructing type of child 'contents' of production 'silver:compiler:extension:abella_compilation:abella:pairTerm'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }

  /**
   * Installs this production's synthesized equations into the shared array; until this runs, the
   * unparse and isAtomic slots hold null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
  @SuppressWarnings("unchecked")
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Builds the text as "(" appended to a deferred thunk, which in turn appends the child's
    // unparse and ")". The child is therefore unparsed only when the string is needed; e.g. a
    // child unparsing to "a, b" gives "(a, b)".
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
      @SuppressWarnings("unchecked")
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_PairContents), new StringCatter(")")}, null);
      }
    })}, null);
  }
};
    // isAtomic is the constant true, whatever the child holds.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return true;
  }
};
  }

  public static final RTTIManager.Prodleton<PpairTerm> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PpairTerm> {

    public Prodleton() {
      super();
    }

    /**
     * Rebuilds a pairTerm from an AST. The requested result type must unify with Term, exactly one
     * child AST must be given and no annotations are accepted; each failed check throws a
     * SilverError naming the production.
     */
    public PpairTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:pairTerm AST.");
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:pairTerm expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means any annotation name at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:pairTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_contents = null;
      try {
        // The single child is reified as PairContents with the same rules; a failure is rewrapped
        // so the trace names this production and its contents child.
        c_contents = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents"), childASTs[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:pairTerm", "contents", 1, 0, ex);
      }
      return new PpairTerm(c_contents);
    }

    public PpairTerm constructDirect(final Object[] children, final Object[] annos) {
      // Reads children in order with a running index; only the first entry is used and annos are
      // ignored.
      int forward = 0;
      Object c_contents = children[forward++];
      forward = 0;
      return new PpairTerm(c_contents);
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:pairTerm";
    }

    public RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
      return NTerm.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Term ::= contents::PairContents ";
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

  public RTTIManager.Prodleton<PpairTerm> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends NodeFactory<NTerm> {

    public Factory() {
      super();
    }

    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is read; the origin context and the named arguments play no part.
      return new PpairTerm(children[0]);
    }

    public final AppTypeRep getType() {
      // Describes a one-argument function type from PairContents to Term, with no named
      // parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:pairTerm";
    }
  }
}
