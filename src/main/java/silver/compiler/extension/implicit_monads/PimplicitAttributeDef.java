/*
 * Represents the statement 'implicit' dl '.' attr '=' e ';' as a node that checks the equation and
 * then forwards to an ordinary definition. The seven parsed children are held lazily, and the
 * enclosing statement's inherited context is copied down to dl, attr and e. A local error list is
 * non-empty only when dl and attr both resolve and attr's declaration, followed through its
 * forwards, is neither a PimplicitInhDcl nor a PimplicitSynDcl. evalForward reads that list to
 * pick the forward: the declaration's dispatcher, a plain PattributeDef when attr is unresolved,
 * or an error definition.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Per-instance state is the seven child fields plus whatever the superclass holds. Every attribute
 * equation lives in the static tables below and is shared by all instances of this production.
 */
@SuppressWarnings({"unused", "unchecked", "deprecation", "static-method", "fallthrough"})
public final class PimplicitAttributeDef extends NProductionStmt {

  // Child positions in parse order are 0 keyword, 1 dl, 2 dot, 3 attr, 4 equals sign, 5 e and 6
  // semicolon. The _G_ suffixes count down as the index counts up, so i__G_6 is position 0 and
  // i__G_0 is position 6. Index with the constants, not with the suffix.
  public static final int i__G_6 = 0;
  public static final int i_dl = 1;
  public static final int i__G_4 = 2;
  public static final int i_attr = 3;
  public static final int i__G_2 = 4;
  public static final int i_e = 5;
  public static final int i__G_0 = 6;
  // Names indexed by the child positions above. Prodleton exposes this array, and the same names
  // appear in the reify trace exceptions.
  public static final String[] childNames = new String[] { "_G_6","dl","_G_4","attr","_G_2","e","_G_0" };
  // Declared type for each child position. The terminal positions 0, 2, 4 and 6 carry null, and
  // the nonterminal positions carry the full type name.
  public static final String[] childTypes = new String[] /* names of non-native types as-needed */ { 
    null,
    "silver:compiler:definition:core:DefLHS",
    null,
    "silver:compiler:definition:core:QNameAttrOccur",
    null,
    "silver:compiler:definition:core:Expr",
    null
  };
  // Common setup for locals and attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef;
  // Names of this production's locals, sized from the local count in Init and indexed by the same
  // local indices as the per-local tables below. getNameOfLocalAttr reads from it.
  public static final String[] occurs_local = new String[num_local_attrs];

  // Holds one equation per synthesized attribute index and is sized by num_syn_attrs from the
  // superclass. initProductionAttributeDefinitions fills the slots for unparse, containsPluck and
  // the four collections. getSynthesized returns whatever a slot holds, including null.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // Inherited attributes for each child, where they exist
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  // Per-local tables indexed by local attribute index. In this file only localAttributes receives
  // an entry, the merrors list that evalForward reads.
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Equations for inherited attributes given to the forward, sized by num_inh_attrs. No slot is
  // assigned in this file, and getForwardInheritedAttributes returns the array itself.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // One entry per child position, all seven set to -1.
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Each child field starts as whatever the constructor received, which may be an unevaluated
  // thunk. The typed getters store the demanded value back into the field. getChildLazy, duplicate
  // and updateOriginInfo pass the field as it currently stands.
  private Object child_implicitKwd;
  private Object child_dl;
  private Object child_dot;
  private Object child_attr;
  private Object child_equal;
  private Object child_e;
  private Object child_semi;

  static {
    // Only the decorable children (dl, attr, e) receive inherited attributes
    childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }
  // Single shared instances. prodleton serves reflection and reification, and factory builds nodes
  // from an origin context and an argument array.
  public static final RTTIManager.Prodleton<PimplicitAttributeDef> prodleton = new PimplicitAttributeDef.Prodleton();
  public static final NodeFactory<NProductionStmt> factory = new PimplicitAttributeDef.Factory();

  // Primary constructor, which stores the children without forcing them. The other three
  // constructors delegate here, defaulting origin to null and isUniqueInvocation to false when
  // those are omitted.
  public PimplicitAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_implicitKwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_implicitKwd = c_implicitKwd;
    this.child_dl = c_dl;
    this.child_dot = c_dot;
    this.child_attr = c_attr;
    this.child_equal = c_equal;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }

  // Defaults isUniqueInvocation to false. evalUndecorate uses this overload directly.
  public PimplicitAttributeDef(final NOriginInfo origin, final Object c_implicitKwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
  	this(origin, false, c_implicitKwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
  }

  // Builds with a null origin while keeping the caller's uniqueness flag.
  public PimplicitAttributeDef(final boolean isUniqueInvocation, final Object c_implicitKwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
  	this(null, isUniqueInvocation, c_implicitKwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
  }

  // Null origin and isUniqueInvocation false. constructDirect uses this overload.
  public PimplicitAttributeDef(final Object c_implicitKwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, c_implicitKwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
  }

  // Forces the keyword child and caches it in the field, so a second call returns the cached value
  // without demanding again. The other six getters follow the same pattern with their own casts. A
  // child of the wrong class therefore fails at the cast with a ClassCastException.
  public final TImplicit_kwd getChild__G_6() {
    TImplicit_kwd result = (TImplicit_kwd) Util.demand(child_implicitKwd);
    child_implicitKwd = result;
    return result;
  }

  // getChild(1) lands here, and duplicate uses this getter to copy dl.
  public final NDefLHS getChild_dl() {
    NDefLHS result = (NDefLHS) Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  public final TDot_t getChild__G_4() {
    TDot_t result = (TDot_t) Util.demand(child_dot);
    child_dot = result;
    return result;
  }

  // getChild(3) lands here, and duplicate uses this getter to copy attr.
  public final NQNameAttrOccur getChild_attr() {
    NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  public final TEqual_t getChild__G_2() {
    TEqual_t result = (TEqual_t) Util.demand(child_equal);
    child_equal = result;
    return result;
  }

  // getChild(5) and duplicate use this getter. evalForward does not; it reaches e through the
  // decorated context instead.
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  // Only dl (1), attr (3) and e (5) are decorable, matching the three non-null rows of
  // childInheritedAttributes. Terminals and out-of-range indices report false.
  @Override
  public boolean isChildDecorable(final int index) {
  	switch (index) {
  	  case 6: return false;
  	  case 2: return false;
  	  case 4: return false;
  	  case 5: return true;
  	  case 1: return true;
  	  case 3: return true;
  	  case 0: return false;
  	  default: return false;
  	}
  }
  // Forces the child at the index through its typed getter, which also caches it. An out-of-range
  // index yields null rather than throwing. For example, getChild(3) returns the NQNameAttrOccur
  // for attr.
  @Override
  public Object getChild(final int index) {
  	switch (index) {
  	  case 6: return this.getChild__G_0();
  	  case 2: return this.getChild__G_4();
  	  case 4: return this.getChild__G_2();
  	  case 5: return this.getChild_e();
  	  case 1: return this.getChild_dl();
  	  case 3: return this.getChild_attr();
  	  case 0: return this.getChild__G_6();
  	  default: return null;
  	}
  }

  // Returns the raw field without forcing it. The result may be a thunk or, after a getter has
  // run, the cached value. An out-of-range index gives null.
  @Override
  public Object getChildLazy(final int index) {
  	switch (index) {
  	  case 6: return this.child_semi;
  	  case 2: return this.child_dot;
  	  case 4: return this.child_equal;
  	  case 5: return this.child_e;
  	  case 1: return this.child_dl;
  	  case 3: return this.child_attr;
  	  case 0: return this.child_implicitKwd;
  	  default: return null;
  	}
  }

  // No child has a decoration site in this production, so every index, valid or not, gives null.
  public Lazy getChildDecSite(final int index) {
  	switch (index) {
  	  default: return null;
  	}
  }

  // Fixed at seven. It must agree with childNames, childTypes, the index constants and
  // Prodleton.getChildCount.
  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  // Static lookups: these three accessors return the shared arrays' entries for a key, which are
  // null when no equation was registered.
  public Lazy getSynthesized(final int key) {return synthesizedAttributes[key];}
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  // Rebuilds an undecorated node with this node's origin and isUniqueInvocation set to false. The
  // four terminal fields are reused as they stand. dl, attr and e are taken from the decorated
  // context's undecorated views of those children, not from the fields.
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PimplicitAttributeDef(this.origin,this.child_implicitKwd,context.childUndecoratedLazy(i_dl),this.child_dot,context.childUndecoratedLazy(i_attr),this.child_equal,context.childUndecoratedLazy(i_e),this.child_semi);
  }
  // Every instance reports a forward, and evalForward builds it.
  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to the attribute's own definition dispatcher, a plain attribute definition, or an error definition
  public common.Node evalForward(final common.DecoratedNode context) {
    // Makes a three-way choice. Pnull tests whether merrors is the empty list. An empty list means
    // no implicit-declaration error was recorded, and the inner test on attr's found attribute
    // then picks the branch. A non-empty list sends the statement to the error branch. Example: an
    // attr declared through PimplicitSynDcl gives an empty list and a found attr, so the
    // dispatcher branch runs.
    return (common.Node) (Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef)).booleanValue()
      ? ((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue()
        ? (NProductionStmt)((NodeFactory)((Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))
            .decorate(context, (Lazy[])null, (Lazy)null)
            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo))
            .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_dl),context.childDecoratedLazy(i_attr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // e is passed already decorated, wrapped in a DecorationSiteWrapper with a fresh
          // construction origin, so the forward receives this node's decorated e.
          return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
        }
      })}, null)
        : new PattributeDef(
                 new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                 true,
                  common.Thunk.transformUndecorate(context.childDecoratedLazy(i_dl),  new common.OriginContext(context.getNode(), null)), 
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Each synthetic token gets its location from PfromMaybe: the ambient origin's parsed
          // location if one exists, otherwise PbogusLoc. The '=' and ';' tokens below repeat this
          // exact construction.
          return new TDot_t(new StringCatter("."), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // The default is wrapped in a thunk, so it is computed only if PfromMaybe forces the
      // default.
      return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // PambientOrigin is built with a new construction origin and false. Its parsed location,
      // when present, is what places the token.
      return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));
        }
      }), 
                  common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attr),  new common.OriginContext(context.getNode(), null)), 
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Same location rule as the dot token, with the text '='.
          return new TEqual_t(new StringCatter("="), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));
        }
      }), 
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Same wrapped, decorated e as in the dispatcher branch.
          return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  context.childDecorated(i_e));
        }
      }), 
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Same location rule again, with the text ';'.
          return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));
        }
      })
      )
      : (NProductionStmt)((common.NodeFactory)new DispatchNodeFactory(PerrorAttributeDef.factory, 3)
            .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef)}, null))
            .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_dl),context.childDecoratedLazy(i_attr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
            }
          })}, null)
        ).duplicateForForwarding(context.getNode(), "ProductionBody.sv:79:10");
  }

  // Returns the shared array itself, not a copy, so a write through it affects every instance.
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  // Looks up the per-local forward flag. No entry is set in this file.
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  // Looks up the per-local decorability flag. No entry is set in this file.
  public boolean isLocalDecorable(final int key) { 
    return localDecorable[key];
  }

  // Returns the local's equation. For the merrors index, this is the Lazy registered in
  // initProductionAttributeDefinitions.
  public Lazy getLocal(final int key) {return localAttributes[key];}
  
  public Lazy getLocalDecSite(final int key) {return localDecSites[key];}
  
  // Local count from Init, which is the length of every per-local array.
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  // The index must be below num_local_attrs, or the array access throws.
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Full production name, identical to Prodleton.getName and Factory.toString.
  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
  }

  // Copies the node with new origin info. With a redex, the origin records both this node and the
  // redex; without one, it records only this node. dl, attr and e are forced through their getters
  // and each duplicated with no redex but the same notes. The four terminal fields are reused as
  // they stand, and isUnique carries over.
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PimplicitAttributeDef(oi, isUnique, 
      child_implicitKwd,
      getChild_dl().duplicate(null, notes),
      child_dot,
      getChild_attr().duplicate(null, notes),
      child_equal,
      getChild_e().duplicate(null, notes),
      child_semi);
  }

  // Keeps the same children, passing the fields as they stand without forcing anything. Only the
  // origin changes, and isUnique carries over.
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PimplicitAttributeDef(oi, isUnique, 
      child_implicitKwd,
      child_dl,
      child_dot,
      child_attr,
      child_equal,
      child_e,
      child_semi);
  }

  // Creates a new type object on each call, naming the nonterminal this production builds.
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  
  // Registers every equation of this production into the static tables. Until it has run, every
  // slot it sets is null, so decoration would find no equations. It is package-private, so callers
  // within this package decide when it runs.
  static void initProductionAttributeDefinitions() {
    {
      // The unparse equation is a string built with the String semigroup's append, nested from
      // right to left. Each part after the first is a thunk.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          // The result is a tab and "implicit", then dl.unparse, ".", attr.unparse and " = ;".
          // Example: dl unparsing to top and attr to val yields a tab followed by implicittop.val
          // = ; with nothing after the keyword before top and no text for e.
          return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("\timplicit"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("."),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),new StringCatter(" = ;")}, null);
                        }
                      })}, null);
                  }
                })}, null);
            }
          })}, null);
        }
        // Reports the source span recorded for this equation. The other getSourceLocation methods
        // in this file do the same for their own equations.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(54), Integer.valueOf(16), Integer.valueOf(54), Integer.valueOf(75), Integer.valueOf(1906), Integer.valueOf(1965));
        }
      };
      
    }
    {
      // Copies grammarName unchanged from the enclosing statement to dl. The next two equations do
      // the same for attr and e.
      childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      // compiledGrammars goes to dl and, in the next equation, to e. attr's table gets no entry
      // for it.
      childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      // config is copied unchanged to dl, attr and e.
      childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      // frame, like compiledGrammars, reaches dl and e but not attr.
      childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      // env is copied unchanged to dl, attr and e.
      childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      // flowEnv reaches dl and e only; attr has no slot set for it.
      childInheritedAttributes[i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
        }
      };
      // A collection slot may already hold a collection object. One is created only when the slot
      // is null, so an existing one is kept and only its base is set.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
      }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
            new Lazy() {
              @Override
              public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
        
                // This production contributes no production attributes, so the base is the empty
                // list.
                return ConsCell.nil;
              }
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(57), Integer.valueOf(30), Integer.valueOf(57), Integer.valueOf(32), Integer.valueOf(2070), Integer.valueOf(2072));
              }
            });

    }

    {
      // defs gets the same create-if-absent treatment with an empty base, so the statement
      // contributes no definitions.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
      }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
            new Lazy() {
              @Override
              public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
        
                return ConsCell.nil;
              }
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(58), Integer.valueOf(14), Integer.valueOf(58), Integer.valueOf(16), Integer.valueOf(2088), Integer.valueOf(2090));
              }
            });

    }

    {
      // The forwardExpr base is the empty list as well.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
      }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
            new Lazy() {
              @Override
              public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
        
                return ConsCell.nil;
              }
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(59), Integer.valueOf(21), Integer.valueOf(59), Integer.valueOf(23), Integer.valueOf(2113), Integer.valueOf(2115));
              }
            });

    }

    {
      // The returnExpr base is empty too, making four collections whose base this production sets
      // to nil.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
      }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
            new Lazy() {
              @Override
              public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
        
                return ConsCell.nil;
              }
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(60), Integer.valueOf(20), Integer.valueOf(60), Integer.valueOf(22), Integer.valueOf(2137), Integer.valueOf(2139));
              }
            });

    }
    {
      // containsPluck is false for every instance, regardless of e.
      synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          return (boolean) false;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(62), Integer.valueOf(22), Integer.valueOf(62), Integer.valueOf(27), Integer.valueOf(2164), Integer.valueOf(2169));
        }
      };
    }
    {
      // Error unless the attribute is declared implicit (only checked once both dl and attr resolve)
      localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef] = new Lazy() {
        // merrors is empty unless dl and attr both resolve. In that case attr's declaration is
        // decorated and matched against the two implicit declaration productions, yielding either
        // the empty list or a single error.
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
  
          // The && short-circuits, so if attr is not found, dl's found attribute is never
          // demanded. Either lookup failure gives the empty list here, leaving evalForward to pick
          // between the plain attribute definition and the dispatcher.
          return ((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() && ((Boolean)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)).booleanValue() ? new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              // The scrutinee is attr's attrDcl, held in a thunk so it is read only when the match
              // begins.
              final Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(new common.Thunk.Evaluable<NAttributeDclInfo>() {
                @Override
                public final NAttributeDclInfo eval() {
                  return (NAttributeDclInfo)
                     context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
                }
              });
              return (ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  // The failure result is built lazily: a one-element list whose error is tied to
                  // this equation's decorated node.
                  final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return (ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          final Thunk<ConsCell> matchError = new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              return (ConsCell)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:66:12\n")));
                            }
                          });
                          // A ConsCell holding a lazily built error and the empty tail, so the
                          // message text is produced only when the element is forced.
                          return new ConsCell(new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // PerrFromOrigin is given this equation's decorated node together
                              // with the message thunk.
                              return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // The message is built by three nested appends. Example: with attr unparsing to val, the
      // text reads: Implicit equations can only be used for attributes declared to be implicit;
      // val is not implicit.
      return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Implicit equations can only be used for "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("attributes declared to be implicit; "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),new StringCatter(" is not implicit")}, null);
    }
  })}, null);
    }
  })}, null);
    }
  }));
                            }
                          }), ConsCell.nil);
                        }
                      }).eval();
                    }
                  });
                  // Walks the decorated declaration node. Each round tests the current node's
                  // production; if neither implicit production matches, the walk moves to that
                  // node's forward, and it fails once a node has no forward.
                  return new PatternLazy<common.DecoratedNode, ConsCell>() {
                    @Override
                    public final ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
  while(true) {
    final common.DecoratedNode scrutinee = scrutineeIter;
    final common.Node scrutineeNode = scrutinee.getNode();
    // An implicit inherited declaration is accepted, and this branch ends with the empty list.
    if (scrutineeNode instanceof PimplicitInhDcl) {
      final Thunk<StringCatter> occurs = 
new Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
     @Override
     public final StringCatter eval() {
       return (StringCatter) scrutinee.childAsIs(0);
     }
   });
   final Thunk<ConsCell> typeParameters = 
new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
     @Override
     public final ConsCell eval() {
       return (ConsCell) scrutinee.childAsIs(1);
     }
   });
   final Thunk<DecoratedNode> ty = 
new Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
     @Override
     public final DecoratedNode eval() {
       return scrutinee.childDecorated(2);
     }
   });
       // The nested thunks evaluate immediately down to the empty list, so reaching this branch
       // always means no error.
       return
  (ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                           @Override
                                                           public final ConsCell eval() {
                                                             final Thunk<ConsCell> matchFailInh = new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
               @Override
               public final ConsCell eval() {
                 return (ConsCell)matchFail.eval();
               }
             });
                                                           return
(ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                              @Override
                                                              public final ConsCell eval() {
                                                                final Thunk<ConsCell> matchFailInhNext = new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
               @Override
               public final ConsCell eval() {
                 return (ConsCell)matchFailInh.eval();
               }
             });
                                                                return
                                                  (ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                                          @Override
                                                                          public final ConsCell eval() {
                                                                            new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
               @Override
               public final ConsCell eval() {
                 return (ConsCell)matchFailInhNext.eval();
               }
             });
               return ConsCell.nil;
                                                                           }
                                                                       })
                                                 .eval();
                                                               }
                                                            })
                                               .eval();
                                                           }
                                                         })
                                .eval();
    }
 // Implicit synthesized declarations are accepted the same way and also end with the empty list.
 if (scrutineeNode instanceof PimplicitSynDcl) {
      final Thunk<StringCatter> occurs = 
new Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
     @Override
     public final StringCatter eval() {
       return (StringCatter) scrutinee.childAsIs(0);
     }
   });
   final Thunk<ConsCell> typeParameters = 
new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
     @Override
     public final ConsCell eval() {
       return (ConsCell) scrutinee.childAsIs(1);
     }
   });
   final Thunk<DecoratedNode> ty = 
new Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
     @Override
     public final DecoratedNode eval() {
       return scrutinee.childDecorated(2);
     }
   });
       return
  (ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                           @Override
                                                           public final ConsCell eval() {
                                                             final Thunk<ConsCell> matchFailSyn = new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
               @Override
               public final ConsCell eval() {
                 return (ConsCell)matchFail.eval();
               }
             });
                                                           return
(ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                              @Override
                                                              public final ConsCell eval() {
                                                                final Thunk<ConsCell> matchFailSynNext = new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
               @Override
               public final ConsCell eval() {
                 return (ConsCell)matchFailSyn.eval();
               }
             });
                                                                return
                                                  (ConsCell)new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                                          @Override
                                                                          public final ConsCell eval() {
                                                                            new Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
               @Override
               public final ConsCell eval() {
                 return (ConsCell)matchFailSynNext.eval();
               }
             });
               return ConsCell.nil;
                                                                           }
                                                                       })
                                                 .eval();
                                                               }
                                                            })
                                               .eval();
                                                           }
                                                         })
                                .eval();
    }
 // A non-matching node with no forward ends the search with the single-error list from matchFail.
 if(!(scrutineeIter.getNode().hasForward()))
      return (ConsCell)matchFail.eval();
    // Otherwise the loop retries on the forward, so a declaration that forwards to an implicit
    // declaration still passes. Example: a node forwarding to a PimplicitSynDcl fails both tests,
    // steps once, and then matches.
    scrutineeIter = scrutineeIter.forward();
}
                    }
                  }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                }
              }).eval();
            }
          }).eval() : 
            ConsCell.nil
          ;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(65), Integer.valueOf(7), Integer.valueOf(73), Integer.valueOf(14), Integer.valueOf(2208), Integer.valueOf(2625));
        }
      };
    }
  
  {
    // dl's defLHSattr receives attr's decorated node itself.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(i_attr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(75), Integer.valueOf(18), Integer.valueOf(75), Integer.valueOf(22), Integer.valueOf(2646), Integer.valueOf(2650));
      }
    };
  }{
    // attr's attrFor is dl's typerep, passed through attrAccessCopy under this node's origin
    // context, so the attribute is looked up against the left-hand side's type.
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(76), Integer.valueOf(17), Integer.valueOf(76), Integer.valueOf(27), Integer.valueOf(2669), Integer.valueOf(2679));
      }
    };
  }}

  // Reflection entry point. It rebuilds nodes from ASTs, constructs them from arrays, and
  // describes the production's shape.
  public static final class Prodleton extends RTTIManager.Prodleton<PimplicitAttributeDef> {
  
    public Prodleton() {}
  
    @Override
    public PimplicitAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only with assertions enabled: annotation names and ASTs must arrive in matching
      // pairs.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Rejects a requested result type that does not unify with ProductionStmt, naming both types
      // in the error.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitAttributeDef AST.");
      }
      // Exactly seven child ASTs are required. For example, six gives the message: expected 7
      // child(ren), but got 6.
      if (childASTs.length != 7) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitAttributeDef expected 7 child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are accepted, so any non-empty name array fails the equality check.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
  
      Object implicitKwd = null;
      Object attr;
      Object dl;
      Object dot;
      Object e;
      Object equal;
      Object semi;
      // Children are reified in position order, each against its declared type. The first failure
      // is rethrown with the production name, the child's name, the total of 7 and the child's
      // index, and later children are not attempted.
      try {
        implicitKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), childASTs[0]);
        dl = null;
      } catch (SilverException e0) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_6", 7, 0, e0); 
      }
      try {
        dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
        dot = null;
      } catch (SilverException e0) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "dl", 7, 1, e0); 
      }
      try {
        dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
        attr = null;
      } catch (SilverException e0) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_4", 7, 2, e0); 
      }
      try {
        attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
        equal = null;
      } catch (SilverException e0) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "attr", 7, 3, e0); 
      }
      try {
        equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
        e = null;
      } catch (SilverException e0) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_2", 7, 4, e0); 
      }
      try {
        e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
        semi = null;
      } catch (SilverException e0) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "e", 7, 5, e0); 
      }
      try {
        semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (SilverException e0) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_0", 7, 6, e0); 
      }
      // The origin marks the node as reified from origAST under the given rules.
      return new PimplicitAttributeDef(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), implicitKwd, dl, dot, attr, equal, e, semi);
    }
    /**
     * Takes the children positionally from indices 0 to 6 and ignores annos. An array shorter than
     * seven throws ArrayIndexOutOfBoundsException, and the result has a null origin.
     */
    @Override
    public PimplicitAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      
      int counter = 0;
      final Object implicitKwd = children[counter];
      counter++;
      final Object dl = children[counter];
      counter++;
      final Object dot = children[counter];
      counter++;
      final Object attr = children[counter];
      counter++;
      final Object equal = children[counter];
      counter++;
      final Object e = children[counter];
      counter++;
      final Object semi = children[counter];
      counter++;
  
      // Reset with no further use, since there are no annotations to read.
      counter = 0;
      
      return new PimplicitAttributeDef(implicitKwd, dl, dot, attr, equal, e, semi);
    }

    public String getName() {
      return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
    }
  
    /**
     * Reports the shared ProductionStmt nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Signature text showing the seven children and their types in position order.
     */
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= 'implicit' dl::DefLHS '.' attr::QNameAttrOccur '=' e::Expr ';' ";
    }

    /**
     * Must stay equal to getNumberOfChildren.
     */
    public int getChildCount() {
      return 7;
    }

    /**
     * Zero, matching the empty annotation check in reify.
     */
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
  
    /**
     * This getter and the next two return the static arrays directly, not copies.
     */
    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  // Returns the same instance for every node of this production.
  @Override
  public RTTIManager.Prodleton<PimplicitAttributeDef> getProdleton() {
    return prodleton;
  }
   // Builds nodes from an origin context and a positional argument array.
   public static final class Factory extends NodeFactory<NProductionStmt> {
  
    public Factory() {}
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx.makeNewConstructionOrigin(true), and annotations are
      // ignored. children[0] to children[6] map in order to the keyword, dl, dot, attr, equals
      // sign, e and semicolon, so the array needs at least seven entries.
      return new PimplicitAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // A curried function type: FunctionTypeRep(7, no named parameters) applied in turn to the
      // seven child types, and finally to ProductionStmt as the result. A new object is built on
      // each call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    /**
     * Prints the production name, the same text as getName.
     */
    @Override
          public final String toString() {
              return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
            }
  }
  }
