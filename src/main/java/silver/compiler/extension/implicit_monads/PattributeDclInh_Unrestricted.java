/*
 * Represents an attribute declaration made of eight children: an unrestricted keyword, an
 * inherited keyword, an attribute keyword, a name, a bracketed optional type-expression list, a
 * double colon, a type expression and a semicolon. Children are stored possibly unevaluated, and
 * each typed getter forces its child and caches the value. Apart from the unparse string set up in
 * initProductionAttributeDefinitions, its meaning comes from forwarding to a PattributeDclInh
 * built from fresh keyword tokens and wrappers over this node's decorated name, type list and type
 * children. The static tables are shared by every instance, and getSynthesized only finds the
 * unparse entry once initProductionAttributeDefinitions has stored it. The nested Prodleton
 * rebuilds the node from an AST by reification or directly from a child array.
 */
package silver.compiler.extension.implicit_monads;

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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PattributeDclInh;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PattributeDclInh_Unrestricted extends NAGDcl {
  /**
   * Child indices follow constructor argument order, so i__G_7 = 0 is the unrestricted keyword and
   * i__G_0 = 7 is the semicolon; the same order is used by childNames, getChild, getChildLazy, the
   * Factory and reify.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i__G_5 = 2;
  public static final int i_a = 3;
  public static final int i_tl = 4;
  public static final int i__G_2 = 5;
  public static final int i_te = 6;
  public static final int i__G_0 = 7;
  /**
   * Holds the same strings, in the same order, that getNameOfChild returns for indices 0 to 7.
   */
  public static final String[] childNames = { "_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0" };
  /**
   * Entries are null for the five token children (0, 1, 2, 5, 7) and name a nonterminal for 3, 4
   * and 6, the same three indices isChildDecorable reports as true.
   */
  public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null };
  /**
   * Every local-attribute table below is sized by this count, so all of them share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Unrestricted;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and shared by all instances; slots stay null until initProductionAttributeDefinitions
   * fills them, and only the unparse slot is filled there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but the static block only gives arrays to the decorable children 3, 4 and
   * 6; the token slots stay null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[8][];
  static {
    // Each array is sized by the inherited-attribute count of that child's nonterminal type, so it
    // can be indexed by that type's attribute numbers.
    childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Indexed by the inherited attributes of the node's own type, num_inh_attrs taken from NAGDcl.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1, one entry for each of the eight children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a finished value or something Util.demand can force; the getters
   * overwrite it with the forced value.
   */
  private Object child_unrestricted;
  private Object child_inherited;
  private Object child_attribute;
  private Object child_a;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_semi;
  /**
   * Primary constructor that the other three delegate to; origin and the uniqueness flag go to the
   * superclass and children are stored without being forced.
   */
  public PattributeDclInh_Unrestricted(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_unrestricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_unrestricted = c_unrestricted;
    this.child_inherited = c_inherited;
    this.child_attribute = c_attribute;
    this.child_a = c_a;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_semi = c_semi;
  }
  /**
   * Defaults the uniqueness flag to false.
   */
  public PattributeDclInh_Unrestricted(final NOriginInfo origin, final Object c_unrestricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(origin, false, c_unrestricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }
  /**
   * Defaults the origin to null and keeps the given uniqueness flag.
   */
  public PattributeDclInh_Unrestricted(final boolean isUniqueInvocation, final Object c_unrestricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, isUniqueInvocation, c_unrestricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }
  /**
   * Defaults both the origin (null) and the uniqueness flag (false), going through the
   * origin-taking overload.
   */
  public PattributeDclInh_Unrestricted(final Object c_unrestricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, c_unrestricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }
  public final TUnrestricted_kwd getChild__G_7() {
    // Forces the stored child, casts it to the keyword token type and stores it back, so later
    // calls return the cached value without forcing again; the other seven getters follow the same
    // pattern.
    final TUnrestricted_kwd undec = (TUnrestricted_kwd)Util.demand(child_unrestricted);
    child_unrestricted = undec;
    return undec;
  }
  public final TInherited_kwd getChild__G_6() {
    final TInherited_kwd undec = (TInherited_kwd)Util.demand(child_inherited);
    child_inherited = undec;
    return undec;
  }
  public final TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd undec = (TAttribute_kwd)Util.demand(child_attribute);
    child_attribute = undec;
    return undec;
  }
  public final NName getChild_a() {
    // The name child is also used by the unparse definition and by the forward through its
    // decorated form at index 3.
    final NName undec = (NName)Util.demand(child_a);
    child_a = undec;
    return undec;
  }
  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs undec = (NBracketedOptTypeExprs)Util.demand(child_tl);
    child_tl = undec;
    return undec;
  }
  public final TColonColon_t getChild__G_2() {
    final TColonColon_t undec = (TColonColon_t)Util.demand(child_colonColon);
    child_colonColon = undec;
    return undec;
  }
  public final NTypeExpr getChild_te() {
    final NTypeExpr undec = (NTypeExpr)Util.demand(child_te);
    child_te = undec;
    return undec;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t undec = (TSemi_t)Util.demand(child_semi);
    child_semi = undec;
    return undec;
  }
  /**
   * The production declares no annotations: a null array returns this node, and any other array is
   * asserted empty and yields a copy with the same origin and unforced children, built with the
   * uniqueness flag false.
   */
  public final PattributeDclInh_Unrestricted updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PattributeDclInh_Unrestricted(origin, child_unrestricted, child_inherited, child_attribute, child_a, child_tl, child_colonColon, child_te, child_semi);
    }
  }
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "_G_7";
      case 1: return "_G_6";
      case 2: return "_G_5";
      case 3: return "a";
      case 4: return "tl";
      case 5: return "_G_2";
      case 6: return "te";
      case 7: return "_G_0";
      default: return null;
    }
  }
  /**
   * Only the name, type list and type children (3, 4, 6) are decorable; token children and
   * out-of-range indices give false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return true;
      case 4: return true;
      case 5: return false;
      case 6: return true;
      case 7: return false;
      default: return false;
    }
  }
  /**
   * Unlike getChildLazy, forces the child through its typed getter, which also caches the forced
   * value in the field.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild__G_7();
      case 1: return getChild__G_6();
      case 2: return getChild__G_5();
      case 3: return getChild_a();
      case 4: return getChild_tl();
      case 5: return getChild__G_2();
      case 6: return getChild_te();
      case 7: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored object as is, which may still be unforced; out-of-range indices give null.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_unrestricted;
      case 1: return child_inherited;
      case 2: return child_attribute;
      case 3: return child_a;
      case 4: return child_tl;
      case 5: return child_colonColon;
      case 6: return child_te;
      case 7: return child_semi;
      default: return null;
    }
  }
  /**
   * The decoration site of each decorable child is the matching child of the forward. The forward
   * has no unrestricted keyword, so every index shifts down by one: here 3 maps to forward child
   * 2, 4 to 3, and 6 to 5. Every other index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      case 3: return context -> context.forward().childDecorated(2);
      case 4: return context -> context.forward().childDecorated(3);
      case 6: return context -> context.forward().childDecorated(5);
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 8;
  }
  /**
   * Returns null for any index that initProductionAttributeDefinitions did not set.
   */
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
   * Keeps the token children and origin, and takes the undecorated forms of the decorated children
   * 3, 4 and 6 from the context as lazy values.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PattributeDclInh_Unrestricted(origin, child_unrestricted, child_inherited, child_attribute, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), child_colonColon, context.childUndecoratedLazy(6), child_semi);
  }
  /**
   * Always true, so evaluation for this node goes through evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds a seven-child PattributeDclInh with a new construction origin and its uniqueness flag
   * set to true. The forward gets freshly built inherited, attribute, double-colon and semicolon
   * tokens. Its name, type list and type children are wrappers over this node's decorated
   * children. The result is then passed through duplicateForForwarding with this node and a source
   * position string.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)new PattributeDclInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { 
      
      @Override
      public final Object eval() { 
        // Each new token gets its text and a location from PfromMaybe, which falls back to
        // PbogusLoc when PgetParsedOriginLocation yields no location for the ambient origin; the
        // three other token thunks repeat this.
        return (Object) new TInherited_kwd(new StringCatter("inherited"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            
          } 
          
        }), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            
          } 
          
        }))));
        
      } 
      
    }), new Thunk(new Thunk.Evaluable<Object>() { 
      
      @Override
      public final Object eval() { 
        // Attribute keyword for the forward, located the same way as the inherited keyword above.
        return (Object) new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            
          } 
          
        }), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            
          } 
          
        }))));
        
      } 
      
    }), new Thunk(new Thunk.Evaluable<Object>() { 
      
      @Override
      public final Object eval() { 
        // The forward's child 2 wraps this node's decorated child 3, pairing with
        // getChildDecSite(3), which points back at forward child 2.
        return (Object) new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
        
      } 
      
    }), new Thunk(new Thunk.Evaluable<Object>() { 
      
      @Override
      public final Object eval() { 
        // Forward child 3 wraps this node's decorated child 4, pairing with getChildDecSite(4).
        return (Object) new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
        
      } 
      
    }), new Thunk(new Thunk.Evaluable<Object>() { 
      
      @Override
      public final Object eval() { 
        // A fresh double-colon token with the same location fallback; the original
        // child_colonColon is not passed to the forward.
        return (Object) new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            
          } 
          
        }), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            
          } 
          
        }))));
        
      } 
      
    }), new Thunk(new Thunk.Evaluable<Object>() { 
      
      @Override
      public final Object eval() { 
        // Forward child 5 wraps this node's decorated child 6, pairing with getChildDecSite(6).
        return (Object) new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
        
      } 
      
    }), new Thunk(new Thunk.Evaluable<Object>() { 
      
      @Override
      public final Object eval() { 
        // The last forward child is a fresh semicolon token; nothing corresponds to this node's
        // unrestricted keyword, which is why the forward has seven children.
        return (Object) new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            
          } 
          
        }), new Thunk(new Thunk.Evaluable<Object>() { 
          
          @Override
          public final Object eval() { 
            return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            
          } 
          
        }))));
        
      } 
      
    })).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:141:14");
  }
  /**
   * Returns the shared static array, so entries written through it affect every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Indexes the shared per-local tables; an index outside 0 to num_local_attrs - 1 throws.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  /**
   * Same count that sizes every local-attribute table.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted";
  }
  /**
   * The new origin records this node, plus the redex when one is given, with notes and
   * SET_AT_NEW_OIT. Token children are shared unforced. The three nonterminal children are forced
   * through their getters and duplicated with a null redex and the same notes.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PattributeDclInh_Unrestricted((NOriginInfo)o, isUnique, this.child_unrestricted, this.child_inherited, this.child_attribute, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_colonColon, this.getChild_te().duplicate(null, notes), this.child_semi);
  }
  /**
   * Copies the node with a replaced origin and keeps its uniqueness flag, with all eight children
   * shared and left unforced.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PattributeDclInh_Unrestricted(oi, isUnique, this.child_unrestricted, this.child_inherited, this.child_attribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi);
  }
  /**
   * Every instance reports the AGDcl nonterminal type, whichever children it holds.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Builds instances from an eight-element child array in constructor order; the annotations
   * argument is not read and the uniqueness flag is always false.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext _ROOT, final Object[] children, final Object[] annotations) {
      return new PattributeDclInh_Unrestricted(_ROOT.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    /**
     * Curried type: an arity-8 function type applied to the eight child types in order, then to
     * the AGDcl result type, matching getTypeUnparse in the Prodleton.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd")), new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted";
    }
  }
  public static final NodeFactory<NAGDcl> factory = new Factory();
  /**
   * Defines the single unparse attribute from the fixed keyword prefix and the unparse strings of
   * children 3, 4 and 6. If those give "x", "<a>" and "Integer", the result is "unrestricted
   * inherited attribute x<a> :: Integer;", with no space between the name and the type list.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The String semigroup append nests to the right, and each tail sits in a Thunk, so later
      // pieces, and the children's unparse values, are only computed when the string is demanded.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("unrestricted inherited attribute "), new Thunk(new Thunk.Evaluable<Object>() { 
        
        @Override
        public final Object eval() { 
          return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() { 
            
            @Override
            public final Object eval() { 
              return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() { 
                
                @Override
                public final Object eval() { 
                  return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" :: "), new Thunk(new Thunk.Evaluable<Object>() { 
                    
                    @Override
                    public final Object eval() { 
                      return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(";")}, null);
                      
                    } 
                    
                  })}, null);
                  
                } 
                
              })}, null);
              
            } 
            
          })}, null);
          
        } 
        
      })}, null);
    }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), (Integer) 139, (Integer) 2, (Integer) 139, (Integer) 110, (Integer) 4166, (Integer) 4274); }};
  }
  /**
   * Gives the instance access to the shared static Prodleton.
   */
  @Override public final RTTIManager.Prodleton<PattributeDclInh_Unrestricted> getProdleton() { return prodleton; }

  /**
   * One shared Prodleton serves every instance of this class.
   */
  public static final RTTIManager.Prodleton<PattributeDclInh_Unrestricted> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclInh_Unrestricted> {
    /**
     * Checks the expected type unifies with AGDcl, the AST has exactly eight children and no
     * annotations, then reifies each child against its own type in constructor order. The first
     * failure is rethrown with the production name, child name, child count and index. The
     * result's origin comes from originAST with SET_FROM_REIFICATION_OIT.
     */
    public final PattributeDclInh_Unrestricted reify(final NAST originAST, final ConsCell reificationRules, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Check that this production actually constructs the correct type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification is tried against a fixed AGDcl type, so any expected type that cannot unify
      // with AGDcl is rejected before children are looked at.
      if (!TypeRep.unify(expectedType, givenType))
        throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted" + " AST.");
      // Check correct # of children/annotations
      if (childASTs.length != 8)
        throw new SilverError("Production " + "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted" + " expected " + "8" + " child(ren), but got " + childASTs.length + ".");
      // Production has no annotations, so any non-empty annotationNames array fails this equality
      // test.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Reify Children
      Object c_unrestricted = null;
      Object c_inherited = null;
      Object c_attribute = null;
      Object c_a = null;
      Object c_tl = null;
      Object c_colonColon = null;
      Object c_te = null;
      Object c_semi = null;
      // Each child is reified in its own try block so the exception records which child (name and
      // index) failed; the first failure stops the rest.
      try {
        c_unrestricted = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_7", 8, 0, e);
      }
      try {
        c_inherited = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_6", 8, 1, e);
      }
      try {
        c_attribute = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_5", 8, 2, e);
      }
      try {
        c_a = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "a", 8, 3, e);
      }
      try {
        c_tl = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "tl", 8, 4, e);
      }
      try {
        c_colonColon = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_2", 8, 5, e);
      }
      try {
        c_te = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "te", 8, 6, e);
      }
      try {
        c_semi = Reflection.reify(reificationRules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_0", 8, 7, e);
      }
      // Constructing the production with reified origin info
      return new PattributeDclInh_Unrestricted(new PoriginOriginInfo(originAST, (Boolean) (true), reificationRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_unrestricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
    }
    @SuppressWarnings("rawtypes")
    public PattributeDclInh_Unrestricted constructDirect(final Object[] c, final Object[] annos) {
      int i = 0;Object c_unrestricted = c[i];
      i++;
      Object c_inherited = c[i];
      i++;
      Object c_attribute = c[i];
      i++;
      Object c_a = c[i];
      i++;
      Object c_tl = c[i];
      i++;
      Object c_colonColon = c[i];
      i++;
      Object c_te = c[i];
      i++;
      Object c_semi = c[i];
      i++;
      i = 0;
      return new PattributeDclInh_Unrestricted(c_unrestricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
    }
    public final String getName() {
      return "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted";
    }
    @SuppressWarnings("rawtypes")
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    /**
     * Same eight children that childNames and getNumberOfChildren describe.
     */
    public int getChildCount() {
      return 8;
    }
    /**
     * Zero, in line with reify accepting only an empty annotation list.
     */
    public final int getAnnoCount() {
      return 0;
    }
    /**
     * Lists the eight child types and the AGDcl result in the same order as the Factory's curried
     * type.
     */
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Unrestricted_kwd silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
}
