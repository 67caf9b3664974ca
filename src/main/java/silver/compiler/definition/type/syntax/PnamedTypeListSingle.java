/*
 * Represents a named-type list with exactly one entry, made of a name, a `::` token and a type
 * expression. Children are stored as values or unevaluated thunks, and the getters force them on
 * first access and cache the result. Attribute evaluation is table-driven: static Lazy arrays,
 * indexed by numbers from Init, are filled by initProductionAttributeDefinitions and read by the
 * runtime through the getters with a DecoratedNode. Only unparse is defined here; everything else
 * comes from forwarding to a cons node whose tail is an empty list. Prodleton rebuilds the node
 * from an AST with shape checks, and Factory builds it from a plain child array.
 */
package silver.compiler.definition.type.syntax;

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

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PnamedTypeListSingle extends NNamedTypeExprs {
  /**
   * Child positions shared by getChild, getChildLazy and the childInheritedAttributes table; they
   * must stay in the constructor's order n, colonColon, t.
   */
  public static final int i_n = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  public static final String[] childNames = new String[] {"n", "_G_1", "t"};
  /**
   * The token child has no type name here, matching its non-decorable status in isChildDecorable.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * The number of locals comes from Init, and every per-local array below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_namedTypeListSingle;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[
      ] synthesizedAttributes = new Lazy[NNamedTypeExprs.num_syn_attrs];
  public static final Lazy[][
      ] childInheritedAttributes = new Lazy[3][];
  public static final boolean[
      ] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[
      ] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][
      ] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[
      ] forwardInheritedAttributes = new Lazy[NNamedTypeExprs.num_inh_attrs];
  public static final boolean[
      ] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[
      ] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the decorable children 0 and 2 get inherited-attribute arrays, so
    // getChildInheritedAttributes(1) returns null.
    childInheritedAttributes[PnamedTypeListSingle.i_n] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[PnamedTypeListSingle.i_t] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  /**
   * Each field holds either a ready value or a thunk; the matching getter replaces it with the
   * demanded result so later calls skip evaluation.
   */
  private Object child_n;
  private Object child_colonColon;
  private Object child_t;
  /**
   * Main constructor; the other three delegate here, defaulting the origin to null and/or
   * uniqueness to false.
   */
  public PnamedTypeListSingle(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_n, Object c_colonColon, Object c_t) {
    super(origin, isUniqueInvocation);
    child_n = c_n;
    child_colonColon = c_colonColon;
    child_t = c_t;
  }
  public PnamedTypeListSingle(final NOriginInfo origin, Object c_n, Object c_colonColon, Object c_t) {
    this(origin, false, c_n, c_colonColon, c_t);
  }
  public PnamedTypeListSingle(final boolean isUniqueInvocation, Object c_n, Object c_colonColon, Object c_t) {
    this(null, isUniqueInvocation, c_n, c_colonColon, c_t);
  }
  public PnamedTypeListSingle(Object c_n, Object c_colonColon, Object c_t) {
    this(null, c_n, c_colonColon, c_t);
  }
  public final NName getChild_n() {
    NName result = Util.<NName>demand(child_n);
    child_n = result;
    return result;
  }
	public final TColonColon_t getChild__G_1() {
	  TColonColon_t result = Util.<TColonColon_t>demand(child_colonColon);
	  child_colonColon = result;
	  return result;
	}
	public final NTypeExpr getChild_t() {
	  NTypeExpr result = Util.<NTypeExpr>demand(child_t);
	  child_t = result;
	  return result;
	}
  @Override
  public final PnamedTypeListSingle updateAnnos(final Object[] annotations) {
    // Null annotations return this node unchanged; otherwise the array must be empty, since the
    // production has none. The copy shares the same child objects and is built non-unique.
    assert(!isUnique);
    if(annotations == null) { return this; }
    assert(annotations.length == 0);
    return new PnamedTypeListSingle(this.origin, this.child_n, this.child_colonColon, this.child_t);
  }
  @Override
  public String getNameOfChild(int index) {
    switch(index) {
      case 0: return "n";
      case 1: return "_G_1";
      case 2: return "t";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int index) {
    // Only the Name and TypeExpr children are decorable; the token and any out-of-range index give
    // false.
    switch(index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(int index) {
    // Unlike getChildLazy below, this forces each child, so a thunk is evaluated here.
    switch(index) {
      case i_n: return this.getChild_n();
      case i__G_1: return this.getChild__G_1();
      case i_t: return this.getChild_t();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      // Returns the raw field, which may still be an unforced thunk.
      case i_n: return this.child_n;
      case i__G_1: return this.child_colonColon;
      case i_t: return this.child_t;
      default: return null;
    }
  }
  public Lazy getChildDecSite(int index) {
    // Decoration sites for children 0 and 2 point at the matching decorated child of the forwarded
    // tree, so these children are decorated where the forward uses them. Other indices have no
    // site and return null.
    switch(index) {
      case 0: return new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
          return context.forward().childDecorated(0);
        }
      };
      case 2: return new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
          return context.forward().childDecorated(2);
        }
      };
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(int index) {
    // Returns null for any synthesized attribute without an entry;
    // initProductionAttributeDefinitions fills only unparse.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy from the undecorated lazy forms of children 0 and 2, reusing
    // the token as it is.
    return new PnamedTypeListSingle(this.origin, context.childUndecoratedLazy(0), this.child_colonColon, context.childUndecoratedLazy(2));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  // Forwards to a one-element cons list ending in namedTypeListNone.
  public Node evalForward(final DecoratedNode context) {
    // Each new node gets a fresh construction origin derived from the current node. The name and
    // type are wrapped as decoration-site wrappers of this node's decorated children, inside
    // thunks, so they are built only when the forward demands them. The token is passed lazily and
    // unchanged. duplicateForForwarding attaches the result to context.getNode() with a location
    // label.
    return (Node)new PnamedTypeListCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(0));
      }
    }), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(2));
      }
    }), new PnamedTypeListNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "TypeExpr.sv:574:14");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:namedTypeListSingle";
  }
  
  @Override
  public NNamedTypeExprs duplicate(Node _dupRedex, ConsCell _notes) {
    // The new origin records this node, plus the redex when one is given.
    NOriginInfo oiCopied;
    if(_dupRedex != null) {
      oiCopied = new PoriginAndRedexOriginInfo(this, _dupRedex, _notes, true, _notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oiCopied = new PoriginOriginInfo(this, true, _notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Name and type children are duplicated recursively with no redex, while the token object is
    // shared; the uniqueness flag carries over.
    PnamedTypeListSingle prod = new PnamedTypeListSingle(oiCopied, this.isUnique, this.getChild_n().duplicate(null, _notes), this.child_colonColon, this.getChild_t().duplicate(null, _notes));
    return prod;
  }
  @Override
  public NNamedTypeExprs updateOriginInfo(NOriginInfo oi) {
    // Replaces only the origin; all three child objects are shared with the original.
    PnamedTypeListSingle prod = new PnamedTypeListSingle(oi, this.isUnique, this.child_n, this.child_colonColon, this.child_t);
    return prod;
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
  }
  static void initProductionAttributeDefinitions() {
    // The list's unparse is exactly the type child's unparse, so the name and `::` do not appear.
    // For an entry `a :: Integer`, the result is the unparse of `Integer` alone.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(573), Integer.valueOf(2), Integer.valueOf(573), Integer.valueOf(26), Integer.valueOf(19638), Integer.valueOf(19662));
      }
    };
  }
  public static final RTTIManager.Prodleton<PnamedTypeListSingle> prodleton =
      new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnamedTypeListSingle> {
    @Override
    public PnamedTypeListSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, final NAST[] annotationASTs) {
	  // The checks run before any child is reified. The result type must unify with
	  // NamedTypeExprs, there must be exactly 3 child ASTs, and there must be no annotation names.
	  // Each failure throws SilverError.
	  assert annotationNames.length == annotationASTs.length;
	  final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
	  if(!TypeRep.unify(resultType, givenType))
	  	throw new SilverError("reify is constructing " + resultType.toString() +
	  		", but found " + givenType.toString() +
	  		" production silver:compiler:definition:type:syntax:namedTypeListSingle AST.");
      if(childASTs.length != 3)
   	    throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListSingle expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      	throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListSingle expected " +
      		Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +	Util.namesToString(annotationNames, "none") + ".");
      Object c_n = null;
      // Children are reified in order. A failure is rethrown as ChildReifyTraceException naming
      // the child and its index out of 3, so the first failing child stops the rest.
      try { c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]); }
      catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListSingle", "n", 3, 0, e); }
      Object c_colonColon = null;
      try { c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]); }
      catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListSingle", "_G_1", 3, 1, e); }
      Object c_t = null;
      try { c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]); }
      catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListSingle", "t", 3, 2, e); }
      // The origin records the source AST and marks the node as produced by reification.
      NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      PnamedTypeListSingle prod = new PnamedTypeListSingle(oi, c_n, c_colonColon, c_t);
      return prod;
    }
    @Override
    public PnamedTypeListSingle constructDirect(Object[] children, Object[] annotations) {
      // Children are read positionally from indices 0, 1 and 2, and annotations are ignored. An
      // array shorter than 3 raises ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object c_n;
	  c_n = children[counter];
	  counter++;
      Object c_colonColon;
	  c_colonColon = children[counter];
	  counter++;
      Object c_t;
	  c_t = children[counter];
	  counter++;
	  final PnamedTypeListSingle prod;
      counter = 0;
      // Uses the origin-less constructor, so the node has a null origin and is not unique.
      prod = new PnamedTypeListSingle(c_n, c_colonColon, c_t);
 	  return prod;
    }
    public String getName() {
      return "silver:compiler:definition:type:syntax:namedTypeListSingle";
    }
    public RTTIManager.Nonterminalton<NNamedTypeExprs> getNonterminalton() {
      return NNamedTypeExprs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:NamedTypeExprs ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
    }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override public RTTIManager.Prodleton<PnamedTypeListSingle> getProdleton() { return prodleton; }
  public static final NodeFactory<NNamedTypeExprs> factory =
      new Factory();
  public static final class Factory extends NodeFactory<NNamedTypeExprs> {
    @Override
    public final NNamedTypeExprs invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      // Takes the origin from the caller's context, always builds a non-unique node, and maps
      // children[0..2] to n, colonColon and t; annotations are not used.
      return new PnamedTypeListSingle(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the curried constructor type Name -> ColonColon_t -> TypeExpr -> NamedTypeExprs
      // by applying a 3-argument function type to each argument type in turn and then to the
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:namedTypeListSingle";
    }
  }
}
