/*
 * Represents a `StrategyExprs_c` list node built from exactly one `StrategyExpr_c` child, stored
 * in `h`. Its `unparse` passes the child's `unparse` straight through, and its `ast` wraps the
 * child's `ast` in a one-element `consStrategyExpr`/`nilStrategyExpr` list. It also supplies the
 * child's `givenGenName` by appending a suffix built from the inherited `index`. Attribute
 * equations live in static tables filled by the static block and
 * `initProductionAttributeDefinitions`, and every instance reads those same tables. `Prodleton`
 * lets reflection and `reify` rebuild the node from an AST, and `Factory` builds it from an origin
 * context and a child array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 extends silver.compiler.extension.strategyattr.NStrategyExprs_c {

  /**
   * Position of the only child; every switch and every `childDecorated` or `childUndecoratedLazy`
   * call here uses it to reach `h`.
   */
  public static final int i_h = 0;
  
 /**
  * Main constructor, which the other three reach by passing `null` for the origin or `false` for
  * `skipCopy`; `h0` is stored without being forced, so it may still be a thunk.
  */
 public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final NOriginInfo originNotes, final boolean skipCopy, final Object h0) {
  super(originNotes, skipCopy);
  this.h = h0;
}
 public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final NOriginInfo originNotes, final Object h0) {
  this(originNotes, false, h0);
}
 public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final boolean skipCopy, final Object h0) {
  this(null, skipCopy, h0);
}
 public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final Object h0) {
  this(null, h0);
}private Object h;
/**
 * Forces `h` through `Util.demand`, casts the result to `StrategyExpr_c` and writes it back into
 * `h`, so later calls skip the demand step and `getChildLazy` then returns the forced value.
 */
public final NStrategyExpr_c getChild_h() { NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(h); h = result; return result; }

 @Override
  public boolean isChildDecorable(final int index) { switch(index) {
   case i_h: return true; 
    default: return false; }}

  @Override
  public Object getChild(final int index) { switch(index) {
   case i_h: return getChild_h();
    default: return null; }}

  @Override
  public Object getChildLazy(final int index) { switch(index) {
   case i_h: return h;
    default: return null; }}

/**
 * No child has a decoration site, so every index yields `null`.
 */
public Lazy getChildDecSite(int index) { switch(index) {
    default: return null; }}  
@Override
  public final int getNumberOfChildren()
  { return 1; }
  public static final String[] childNames = { "h", };

  /**
   * The local attribute count comes from `Init`, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs =  ((Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0));
public static final String[] occurs_local = new String[num_local_attrs];
  public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr_c", };  
  /**
   * Shared by all instances and indexed by the `Init` ids of `StrategyExprs_c` synthesized
   * attributes; `getSynthesized` just reads the slot, which is `null` when no equation was
   * installed.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs_c.num_syn_attrs];
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
    /**
     * One row per child; the static block fills row 0 before any equation is written into it.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public Lazy[] getLocalInheritedAttributes(int key) { return ((Lazy[])localInheritedAttributes[key]); }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExprs_c.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[]{ -1, };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];


public Lazy[] getChildInheritedAttributes(int key) { return ((Lazy[])childInheritedAttributes[key]); }
static
  {
    // Row 0 is sized by the child nonterminal's inherited-attribute count, because the
    // `givenGenName` equation indexes it with a `StrategyExpr_c` id.
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];

  
    }

  
  

  @Override
    public Node evalUndecorate(final DecoratedNode undec)
    {
   // Rebuilds an undecorated copy from the child's undecorated value, keeping this node's `origin`
   // and leaving the child lazy.
   return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(origin, undec.childUndecoratedLazy(i_h));
}
  
  
  
    @Override
      public boolean hasForward() {
        // The node never forwards, so `evalForward` is not expected to run and throws an internal
        // error if it is called.
        return false;
      }

    @Override
      public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 erroneously claimed to forward");
      }

  @Override
      public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
      }

  @Override
      public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
      }
  
   @Override
    public boolean isLocalDecorable(final int key) {
      return localDecorable[key];
    }
    
  @Override
    public Lazy getLocal(final int key) {
      return localAttributes[key];
    }

  @Override
    public Lazy getLocalDecSite(final int key) {
      return localDecSites[key];
    }
  @Override
    public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
    }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0";
  }
  
  @Override
  public NStrategyExprs_c duplicate(Node original, final ConsCell forwardNotes) {
    NOriginInfo originInfo;
    if (original != null) {
      originInfo = new PoriginAndRedexOriginInfo(this, original, forwardNotes, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      originInfo = new PoriginOriginInfo(this, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    } 
    return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(originInfo, this.isUnique, this.getChild_h().duplicate(null, forwardNotes));
  }

  @Override
  public NStrategyExprs_c updateOriginInfo(NOriginInfo originInfo) {
    // Copies the node with new origin info but shares the same, possibly unforced, child instead
    // of duplicating it.
    return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(originInfo, this.isUnique, this.h);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"); 
  }

  static void initProductionAttributeDefinitions() {

  
    // `unparse` for the list is exactly the decorated child's `unparse`, so the child is decorated
    // and its value demanded when this runs.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
  
  OriginContext originCtx = context.originCtx;
  return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
  
  }
  // Points to the grammar source span of the equation, for error reporting.
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(226), Integer.valueOf(16), Integer.valueOf(226), Integer.valueOf(25), Integer.valueOf(7617), Integer.valueOf(7626)); }
};
  synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
  
  OriginContext originCtx = context.originCtx;
  // Builds a one-element list with fresh construction origins. The child's `ast` is passed lazily
  // as the head, so for a child `ast` X the result is `consStrategyExpr(X, nilStrategyExpr())`,
  // and X is computed only when the head is demanded.
  return new silver.compiler.extension.strategyattr.PconsStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new PnilStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(227), Integer.valueOf(12), Integer.valueOf(227), Integer.valueOf(54), Integer.valueOf(7640), Integer.valueOf(7682)); }
};
    
  
      // the child's generated name is the parent's name followed by "_arg" and the parent's index
      childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
  
  OriginContext originCtx = context.originCtx;
  // Appends the parent's inherited `givenGenName`, read lazily, to a thunk holding the suffix, so
  // the suffix is computed only when `append` forces it; with `givenGenName` "s" and `index` 2 the
  // child gets "s_arg2".
  return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), new Thunk(new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.ArgSuffix(context))}, null);
  
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(228), Integer.valueOf(19), Integer.valueOf(228), Integer.valueOf(68), Integer.valueOf(7703), Integer.valueOf(7752)); }
}
  ;   

  }
  
  /**
   * Deferred computation of the `"_arg"` plus index suffix; it keeps the decorated context so the
   * inherited `index` can be read once the thunk is forced.
   */
  private static final class ArgSuffix implements Thunk.Evaluable<Object> {
    final DecoratedNode context;
    ArgSuffix(DecoratedNode context) {
      super();
      this.context = context;
    }
    @Override
    public final Object eval() {
      return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_arg"), new Thunk(new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.IndexString(context))}, null);
    }}
  /**
   * Deferred conversion of the parent's inherited `index` to a string through the `Integer`
   * `toString` member; it is forced only when the suffix append needs it.
   */
  ;private static final class IndexString implements Thunk.Evaluable<Object> {
    final DecoratedNode context;
    IndexString(DecoratedNode context) {
      super();
      this.context = context;
    }
    @Override
    public final Object eval() {
      return (new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null);
    }}

  /**
   * Single shared instance returned by `getProdleton`, giving runtime type information and
   * reflective construction for this production.
   */
  public static final RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0> {	
	public Prodleton() {}
	
	public String getName() {
	return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0";
}

public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
	return NStrategyExprs_c.nonterminalton;
}

public String getTypeUnparse() {
return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c)";
}

public int getChildCount() {
	return 1;
}

public int getAnnoCount() {
	return 0;
}

public String[] getOccursInh() {
	return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.occurs_inh;
}

public String[] getChildNames() {
	return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.childNames;
}

public String[] getChildTypes() {
	return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
	return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.childInheritedAttributes;
}

@Override
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 reify(final NAST origin, final ConsCell notes, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
assert(annotationNames.length == annotationValues.length);
TypeRep expectedType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
// The requested type must unify with `StrategyExprs_c`; the message reports both the requested and
// the expected type.
if(!TypeRep.unify(type, expectedType)) throw new SilverError("reify is constructing " + type.toString() + ", but found " + expectedType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 AST.");

if (children.length != 1) throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 expected 1 child(ren), but got " + children.length + ".");
final String[] expectedAnnotationNames = new String[0];
// The expected annotation list is empty, so any supplied annotation name fails the `Arrays.equals`
// check.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
Object h;
try {h = Reflection.<NStrategyExpr_c>reify(notes, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), children[i_h]);
} catch (SilverException s) {
// A failure while reifying the child is wrapped with this production's name and the child name
// `h`.
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0", "h", 1, 0, s);
}
// The new node's origin records the source AST and notes and marks it as set by reification.
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(new PoriginOriginInfo(origin, true, notes, OriginsUtil.SET_FROM_REIFICATION_OIT), h);
}

@Override
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 constructDirect(Object[] children, Object[] annotations) {
int i = 0;
final Object h = children[i++];
i = 0;
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(h);
}

}

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NStrategyExprs_c> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategyExprs_c> {	
	public Factory() {}
	
	@Override
public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Makes a fresh construction origin from the caller's context and stores `children[0]` unforced,
// with `skipCopy` false.
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(originCtx.makeNewConstructionOrigin(true), false, children[i_h]);
}

@Override
public final String toString() {
	return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0";
}

@Override
public final AppTypeRep getType() {
	// The function type is built in two steps: an arity-1 function type applied to the argument
	// type `StrategyExpr_c`, then applied again to the result type `StrategyExprs_c`.
	AppTypeRep myResult0 = (new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")));
	AppTypeRep myResult1 = (new AppTypeRep(myResult0, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")));
	return myResult1;
	
}

}
}
