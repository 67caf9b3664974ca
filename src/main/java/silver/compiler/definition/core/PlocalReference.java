/*
 * Defines the expression node that refers to a local by its single qualified-name child `q`, which
 * is held as a decorated tree. The child is stored as given and forced on first access through
 * getChild_q, which caches the result in the field. Shared static tables indexed by attribute
 * numbers from Init hold the attribute definitions. initProductionAttributeDefinitions fills the
 * unparse, freeVars and typerep slots so that every instance reads the same Lazy objects.
 * Prodleton rebuilds nodes from AST values or raw child arrays, and Factory builds them from a
 * caller's origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PlocalReference extends NExpr {
  /**
   * Index of child `q`; it must match the case 0 branches in the child accessors below.
   */
  public static final int i_q = 0;
  public static final String[] childNames = { "q" };
  public static final String[] childTypes = { null };
  /**
   * Local attribute tables are all sized by this count from Init, so a key valid for one table is
   * valid for the others.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final  Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Holds one row per child; the single row for `q` is sized by QName's inherited-attribute count.
   */
  public static final  Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  static {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  public static final  Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final  Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final  Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final  Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, once getChild_q has run, the
   * DecoratedNode it produced.
   */
  private Object child_q;
  /**
   * The other three constructors funnel here, defaulting origin to null and isUniqueInvocation to
   * false.
   */
  public PlocalReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
    child_q = c_q;
  }
  public PlocalReference(final NOriginInfo origin, final Object c_q) {
    this(origin, false, c_q);
  }
  public PlocalReference(final boolean isUniqueInvocation, final Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }
  public PlocalReference(final Object c_q) {
    this(null, c_q);
  }
  
  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls get the
   * cast DecoratedNode without repeating the work.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    
    this.child_q = result;
    return result;
    
  }
  
  
  
  /**
   * Only child 0 is decorable; any other index, including negative ones, yields false.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }
  
  /**
   * Unlike getChildLazy, this forces and caches the child; out-of-range indices return null rather
   * than throwing.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_q();
      default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_q;
      default: return null;
    }
  }
  
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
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
  
  
  /**
   * Undecorating goes through the forward parent recorded in the context rather than through this
   * node's own child.
   */
  public Node evalUndecorate(DecoratedNode context) { return context.getForwardParent().undecorate(); }
  
  
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:localReference erroneously claimed to forward");
  }
  public  Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public  boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public  boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  
  public String getName() {
    return "silver:compiler:definition:core:localReference";
  }
  /**
   * With a redex, the new origin records both this node and the redex, each with the same notes;
   * otherwise it records only this node. The copy shares the same child_q reference.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlocalReference(oi, isUnique, child_q);
  }
  /**
   * Keeps uniqueness and the child, and replaces only the origin.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PlocalReference(oi, isUnique, child_q);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Fills the shared attribute tables; the three slots set here stay empty until this runs.
   */
  static void initProductionAttributeDefinitions() {
    
    // Unparse is passed straight through from the child QName's unparse.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			
			}
  		// Reports the source span of the defining expression for diagnostics.
  		public final NLocation getSourceLocation() {
    		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(140), Integer.valueOf(16), Integer.valueOf(140), Integer.valueOf(25), Integer.valueOf(5171), Integer.valueOf(5180));
        }
    };
  
  
  // freeVars is a collection attribute. The slot is created only if empty, and each call then
  // appends one more piece to whatever collection is already there.
  if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
				// Builds a set from a one-element list holding the child's name, ordered by the
				// String Ord instance. For a reference to `x` this piece contributes the set {x}.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			
			}
  		public final NLocation getSourceLocation() {
    		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(141), Integer.valueOf(18), Integer.valueOf(141), Integer.valueOf(39), Integer.valueOf(5200), Integer.valueOf(5221));
        }
    });
	
  // Typerep follows the child's lookupValue to its typeScheme, decorates that PolyType with this
  // context and reads its monoType. If isDecorable says that type is decorable in the current env,
  // the result is the scheme's asDecoratedType; otherwise it is the monoType itself.
  synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
				// The monoType is wrapped in a Thunk, so the lookup chain inside it runs only if
				// isDecorable demands the argument. The chosen branch then repeats the chain to
				// get its result.
				return (((Boolean) PisDecorable.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval()  {
                  return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
              }
          }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr))).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType)) : (NType) new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
			}
  		// Reports the span of the typerep definition for diagnostics.
  		public final NLocation getSourceLocation() {
    		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(144), Integer.valueOf(4), Integer.valueOf(146), Integer.valueOf(42), Integer.valueOf(5246), Integer.valueOf(5397));
        }
    };
  }
  
  
  /**
   * Rebuilds localReference nodes from AST values and raw child arrays for the runtime
   * type-information manager.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalReference> {
    public Prodleton() {}
    /**
     * Before building anything it checks three things: the requested result type must unify with
     * Expr, there must be exactly one child AST, and the annotation names must match.
     */
    public PlocalReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localReference AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:core:localReference expected 1 child(ren), but got " + childASTs.length + ".");
      // The expected list is empty, so any supplied annotation makes the equality check below
      // fail.
      final String[] expectedAnnotationNames = {
        
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:localReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_q = null;
      try {
        // The child must reify as a decorated QName. Any SilverException is rewrapped with the
        // production name, the child name `q` and its position, so the trace shows which child
        // failed.
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:localReference", "q", 1, 0, se);
      }
      // The origin marks the node as coming from reification of origAST under the given rules.
      return new PlocalReference(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }
    /**
     * Takes only children[0] and leaves the origin null; annos are not read.
     */
    public  PlocalReference constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter];
      counter++;
      counter = 0;
      return new PlocalReference(c_q);
    }
    public String getName() {
      return "silver:compiler:definition:core:localReference";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature; the `@` marks `q` as taken already decorated, which matches the
      // DecoratedTypeRep used in reify and in Factory.getType.
      return "top::Expr ::= @q::QName ";
    }
    
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PlocalReference.occurs_inh;
    }
    public String[] getChildNames() {
      return PlocalReference.childNames;
    }
    public String[] getChildTypes() {
      return PlocalReference.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PlocalReference.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PlocalReference> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared Prodleton, which getProdleton hands to every instance.
   */
  public static final RTTIManager.Prodleton<PlocalReference> prodleton = new Prodleton();
  
  public static final NodeFactory<NExpr>
    factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    /**
     * The origin comes from the caller's context via makeNewConstructionOrigin. Only children[0]
     * is used, and annotations are not read.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlocalReference(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    /**
     * Describes a one-argument function with no inherited-attribute names, taking a decorated
     * QName and yielding Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
        new String[] { // inh names...
          
        }
      ), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:localReference";
    }
  }
}
