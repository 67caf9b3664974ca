/*
 * Implements the alt production of LabelRegex, with two children r1 and r2, both LabelRegex.
 * Children are stored as possibly unevaluated values and forced on first typed access. Attribute
 * tables are static arrays shared by all Palt instances and sized in the static initializer. The
 * production has no forward and no annotations. Nodes come from the constructors, from
 * Factory.invoke or Prodleton.constructDirect given a child array, or from Prodleton.reify, which
 * checks an AST's type, child count and annotations before reifying each child.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Palt extends silver.compiler.extension.scopegraphs.NLabelRegex {

	/**
	 * Child indices used by getChild, getChildLazy and the per-child inherited attribute rows: r1
	 * is 0 and r2 is 1.
	 */
	public static final int i_r1 = 0;
	public static final int i_r2 = 1;
	public static final String[] childTypes = new String[] { "silver:compiler:extension:scopegraphs:LabelRegex",
    "silver:compiler:extension:scopegraphs:LabelRegex" };

	public static final int num_local_attrs;
	public static final String[] occurs_local;

	/**
	 * Shared by every Palt node and indexed by synthesized key; getSynthesized returns the slot as
	 * stored, null if nothing is set.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.scopegraphs.NLabelRegex.num_syn_attrs];
	/**
	 * One row per child; the static block sizes each row to LabelRegex's inherited attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes;
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.scopegraphs.NLabelRegex.num_inh_attrs];
	public static final boolean[] localIsForward;

	// Must be initialized AFTER the local attributes above have been initialized
	  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	  public static final int[] localInhContextTypeVars = new int[Palt.num_local_attrs];

	static {
		// All local tables are sized from this one count, so getLocal, getLocalDecSite,
		// getLocalIsForward, getLocalInheritedAttributes and getNameOfLocalAttr accept the same
		// key range.
		num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_alt;
		occurs_local = new String[num_local_attrs];
		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];
		localInheritedAttributes = new Lazy[num_local_attrs][];
		localIsForward = new boolean[num_local_attrs];
		
		childInheritedAttributes[0] = new Lazy[silver.compiler.extension.scopegraphs.NLabelRegex.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.extension.scopegraphs.NLabelRegex.num_inh_attrs];
	}

  public Palt(final NOriginInfo ___origin, final boolean ___uniqueDecoratedAccess, final Object c_r1, final Object c_r2) {
		super(___uniqueDecoratedAccess);
    this.child_r1 = c_r1;
    this.child_r2 = c_r2;
  }
  
  public Palt(final NOriginInfo ___origin, final Object c_r1, final Object c_r2) {
    this(___origin, false, c_r1, c_r2);
  }

  public Palt(final boolean ___uniqueDecoratedAccess, final Object c_r1, final Object c_r2) {
    this(null, ___uniqueDecoratedAccess, c_r1, c_r2);
  }

  /**
   * The shorter constructors fill in defaults: a missing origin becomes null and a missing flag
   * false, so Palt(a, b) runs as Palt(null, false, a, b).
   */
  public Palt(final Object c_r1, final Object c_r2) {
    this(null, c_r1, c_r2);
  }

  private Object child_r1;

  public final NLabelRegex getChild_r1() {
    // Util.demand forces the stored value, the cast requires a LabelRegex (otherwise
    // ClassCastException), and the result is written back so later calls skip forcing.
    final NLabelRegex result = (NLabelRegex) common.Util.demand(this.child_r1);
    this.child_r1 = result;
    return result;
  }

  private Object child_r2;

  public final NLabelRegex getChild_r2() {
    final NLabelRegex result = (NLabelRegex) common.Util.demand(this.child_r2);
    this.child_r2 = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_r1();
      case 1: return this.getChild_r2();
      default: return null;
    }
  }

  @Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_r1;
			case 1: return this.child_r2;
			default: return null;
		}
	}

  @Override
  public Lazy getChildDecSite(final int key) {
    switch (key) {
      default: return null;
    }
  }

  @Override
	public final int getNumberOfChildren() {
		return 2;
	}

  @Override
	public Lazy getSynthesized(final int key) {
    return Palt.synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Palt.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Palt.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Builds an undecorated copy from the context's lazily undecorated children 0 and 1, through
    // the two-argument constructor, so the origin is null and the flag false.
    return new Palt(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
	public boolean hasForward() {
		return false;
	}

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:alt erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return Palt.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return Palt.localIsForward[key];
  }

	@Override
  public Lazy getLocal(final int key) {
    return Palt.localAttributes[key];
  }

	@Override
	public Lazy getLocalDecSite(final int key) {
		return Palt.localDecSites[key];
	}

  @Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:alt";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
  }

  static void initProductionAttributeDefinitions() {
    

  }

  
  

  public static final class Prodleton extends common.RTTIManager.Prodleton<Palt> {

    @Override
    public Palt reify(final silver.core.NAST ___origAST, final common.ConsCell ___rules, final common.TypeRep ___resultType, final silver.core.NAST[] ___childASTs, final String[] ___annotationNames, final silver.core.NAST[] ___annotationASTs) {
		  assert(___annotationNames.length == ___annotationASTs.length);
      final common.TypeRep ___givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
      // Checks run in a fixed order: type, then child count, then annotations. For example, an AST
      // whose type unifies but has three children fails with "expected 2 child(ren), but got 3."
      // before any child is reified.
      if (!common.TypeRep.unify(___resultType, ___givenType)) throw new SilverError("reify is constructing " + ___resultType.toString() + ", but found " + ___givenType.toString() + " production silver:compiler:extension:scopegraphs:alt AST.");
      if(___childASTs.length != 2) throw new SilverError("Production silver:compiler:extension:scopegraphs:alt expected 2 child(ren), but got " + ___childASTs.length + ".");
      final String[] ___expected_annotationNames = new String[]{};
      // The expected list is empty, so any annotation on the AST is rejected.
      if(!Arrays.equals(___annotationNames, ___expected_annotationNames)) throw new SilverError("Production silver:compiler:extension:scopegraphs:alt expected " + common.Util.namesToString(___expected_annotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(___annotationNames, "none") + ".");
      final Object c_r1;
      final Object c_r2;
      
      try {
        // Each child is reified against LabelRegex; a failure is rethrown with the production
        // name, child name, child count 2 and index (0 here, 1 for r2).
        c_r1 = common.Reflection.reify(___rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"), ___childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
		    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:alt", "r1", 2, 0, e);
      }
       
      try {
        c_r2 = common.Reflection.reify(___rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"), ___childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
		    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:alt", "r2", 2, 1, e);
      }

      return new Palt(c_r1, c_r2);
    }

    @Override
    public Palt constructDirect(final Object[] children, final Object[] annotations) {
      int c = 0;
      // Reads children[0] then children[1], ignoring annotations; a shorter array throws
      // ArrayIndexOutOfBoundsException.
      final Object c_r1 = children[c++];
      final Object c_r2 = children[c++];
      c = 0;
      return new Palt(c_r1, c_r2);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:alt";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NLabelRegex> getNonterminalton() {
      return NLabelRegex.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::LabelRegex ::= r1::LabelRegex r2::LabelRegex ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      // Palt declares no occurs_inh, so this resolves to the NLabelRegex table.
      return Palt.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Palt.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Palt.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<Palt> getProdleton() {
    return Palt.prodleton;
  }

  /**
   * Single shared descriptor returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Palt> prodleton = new Palt.Prodleton();
  public static final NodeFactory<NLabelRegex> factory = new Factory();

  public static final class Factory extends NodeFactory<NLabelRegex> {
    @Override
    public final NLabelRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; only the first two children are used.
      return new Palt(children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Nests three applications of a two-parameter function type with no named parameters, each
      // applied to LabelRegex, in line with the two children and result shown in getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:alt";
    }
  }

}
