/*
 * Builds and evaluates the AGDcl node for a declaration made of a destruct keyword, an attribute
 * keyword, a Name and a semicolon. Its local inhFName joins the inherited grammarName, a colon and
 * the Name child's name. The errors piece looks that full name up in env and reports "already
 * bound" when more than one declaration is found. The node forwards to a defsAGDcl holding one
 * attrDef of a destructDcl built from inhFName, grammarName and the Name's nameLoc, so any
 * attribute it does not define itself comes from that forward. Equations live in static tables
 * shared by every instance and filled by initProductionAttributeDefinitions, while the Prodleton
 * and Factory build instances from ASTs or child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Per-instance state is only the origin, the uniqueness flag and the four child slots; all
 * attribute equations are looked up by index in the static tables below.
 */
public final class PdestructAttributeDcl extends NAGDcl {
  /**
   * Child positions in declaration order; the Name child is index 2, which is the index used by
   * childInheritedAttributes, isChildDecorable, evalUndecorate and every context.child... call in
   * the equations.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_inh = 2;
  public static final int i__G_0 = 3;
  // {{{ Child AST declarations
  public static final String[] childNames = { "_G_3", "_G_2", "inh", "_G_0" };
  /**
   * Only the Name child has a recorded nonterminal type; the three terminal children have null
   * here.
   */
  public static final String[] childTypes = {
			null,
			null,
			"silver:compiler:definition:core:Name",
			null
		};
  /**
   * Number of local attributes on this production; it sizes every local table that follows, so
   * they all share the same indexing.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl;
  public static final String[] occurs_local = new String[PdestructAttributeDcl.num_local_attrs];

  /**
   * Indexed by the AGDcl synthesized attribute constants from the core Init; a slot stays null
   * until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

  /**
   * One entry per child; only entry 2 is allocated by the static block below, so the terminal
   * children at 0, 1 and 3 keep null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  /**
   * Local tables are all indexed by the local attribute constants from this grammar's Init, such
   * as the inhFName index.
   */
  public static final boolean[] localDecorable = new boolean[PdestructAttributeDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PdestructAttributeDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdestructAttributeDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdestructAttributeDcl.num_local_attrs][];
  // {{{ Forward declarations
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  // }}} 
  public static final boolean[] localIsForward = new boolean[PdestructAttributeDcl.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {
	-1,
	-1,
	-1,
	-1
};
public static final int[] localInhContextTypeVars = new int[PdestructAttributeDcl.num_local_attrs];

  static {
    // only the Name child (inh) is decorable and receives inherited attributes
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
  }

  /**
   * Each child slot holds either an unevaluated value or, after its accessor has run once, the
   * demanded value itself.
   */
  private Object childDestructKwd;
  private Object childAttributeKwd;
  private Object childInh;
  private Object childSemi;
  /**
   * Primary constructor; every other constructor and every copying method funnels into it.
   */
  public PdestructAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object childDestructKwd, final Object childAttributeKwd, final Object childInh, final Object childSemi) {
    super(origin, isUnique);
    this.childDestructKwd = childDestructKwd;
    this.childAttributeKwd = childAttributeKwd;
    this.childInh = childInh;
    this.childSemi = childSemi;
  }
  /**
   * Convenience form that marks the node as not unique.
   */
  public PdestructAttributeDcl(final NOriginInfo origin, final Object childDestructKwd, final Object childAttributeKwd, final Object childInh, final Object childSemi) {
    this(origin, false, childDestructKwd, childAttributeKwd, childInh, childSemi);
  }
  /**
   * Convenience form with a null origin.
   */
  public PdestructAttributeDcl(final boolean isUnique, final Object childDestructKwd, final Object childAttributeKwd, final Object childInh, final Object childSemi) {
    this(null, isUnique, childDestructKwd, childAttributeKwd, childInh, childSemi);
  }
  /**
   * Builds a non-unique node with no origin; constructDirect uses this form.
   */
  public PdestructAttributeDcl(final Object childDestructKwd, final Object childAttributeKwd, final Object childInh, final Object childSemi) {
    this(null, childDestructKwd, childAttributeKwd, childInh, childSemi);
  }
  // Accessors for children
  public final TDestruct_kwd getChild__G_3() {
    // Demanding the slot and writing the result back means later calls return the evaluated child
    // instead of evaluating it again.
    TDestruct_kwd undecChild = Util.<TDestruct_kwd>demand(childDestructKwd);
    childDestructKwd = undecChild;
    return undecChild;
  }
  public final TAttribute_kwd getChild__G_2() {
    // Same demand-and-cache step as the other child accessors.
    TAttribute_kwd undecChild = Util.<TAttribute_kwd>demand(childAttributeKwd);
    childAttributeKwd = undecChild;
    return undecChild;
  }
  public final NName getChild_inh() {
    // The Name child is demanded here; duplicate relies on this accessor to get a concrete node it
    // can duplicate.
    NName undecChild = Util.<NName>demand(childInh);
    childInh = undecChild;
    return undecChild;
  }
  public final TSemi_t getChild__G_0() {
    // Same demand-and-cache step for the semicolon terminal.
    TSemi_t undecChild = Util.<TSemi_t>demand(childSemi);
    childSemi = undecChild;
    return undecChild;
  }
  /**
   * The production has no annotations, so a null array returns this node unchanged, and any other
   * array must be empty when assertions are on. The copy keeps the same origin and passes the
   * child slots as stored, so children not yet demanded stay lazy.
   */
  public final PdestructAttributeDcl updateAnnos(/*>>NO ANNOS<<*/final Object[] anno_vals_null) {
    assert !isUnique;
    if (anno_vals_null == null) return this; // If all annotations are (explicitly) null, return ourself.

    assert (/*>>NO ANNOS<<*/anno_vals_null.length == 0);
    // create new copy, intersect annotations from us with newly passed annotation values
    return new PdestructAttributeDcl(this.origin,
                          /*>>NO ANNOS<<*/
                  this.childDestructKwd, this.childAttributeKwd, this.childInh, this.childSemi);
          /* NO ANNOS SPECIFIED */
  }
  /**
   * Maps a child index to its declared name; any index outside 0 to 3 gives null.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "inh";
      case 3: return "_G_0";
      default: return null;
    }
  }
  /**
   * Only the Name child at index 2 is decorable; any other index, including out-of-range ones,
   * gives false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }
  /**
   * Unlike getChildLazy, this demands the child through its accessor, which also caches it in the
   * slot.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_inh();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the slot as stored, evaluated or not, without demanding it.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return childDestructKwd;
      case 1: return childAttributeKwd;
      case 2: return childInh;
      case 3: return childSemi;
      default: return null;
    }
  }
  /**
   * The switch has only a default case, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  // }}} 
  public final int getNumberOfChildren() { return 4; }
  /**
   * These getters index the shared static tables directly; an out-of-range index throws the
   * array's exception rather than returning null.
   */
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  /**
   * Rebuilds the node with the Name child taken back in undecorated form from the decorated
   * context, while the three terminals are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {

    return new PdestructAttributeDcl(this.origin,  this.childDestructKwd, this.childAttributeKwd, context.childUndecoratedLazy(2), this.childSemi);

  }
  public boolean hasForward() { return true; }
  /**
   * The forward is a defsAGDcl whose list has a single attrDef. Its env item sits in a thunk, so
   * defaultEnvItem runs only when the item is demanded. The destructDcl inside receives inhFName,
   * grammarName and the Name's nameLoc as lazy values from this node's context. The tree is then
   * duplicated for forwarding against the current node, together with the label string.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell( new PattrDef(false, (new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PdefaultEnvItem.invoke( new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, (new PdestructDcl(false, context.localAsIsLazy( /*inhFName*/silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl), context.contextInheritedLazy( /*grammarName*/silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, /*nameLoc*/silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))))
        ;
      }
      }))), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Destruct.sv:18:4");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  public Lazy getLocal(final int i) { return localAttributes[i]; }
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:extension:autoattr:destructAttributeDcl"; }
  /**
   * With a redex the new origin records both this node and the redex, otherwise only this node.
   * The Name child is demanded and duplicated with the new propagate list, while the terminals are
   * shared as stored.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell newPropagates) {
    final NOriginInfo oi = (redex != null)
      ? new PoriginAndRedexOriginInfo(this, redex, newPropagates, true, newPropagates, OriginsUtil.SET_AT_NEW_OIT)
      : new PoriginOriginInfo(this, true, newPropagates, OriginsUtil.SET_AT_NEW_OIT);
    return new PdestructAttributeDcl(oi, this.isUnique,  this.childDestructKwd, this.childAttributeKwd, this.getChild_inh().duplicate(null, newPropagates), this.childSemi);
  }
  /**
   * Copies the node under a new origin, keeping the same uniqueness flag and the same child slots.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PdestructAttributeDcl(oi, this.isUnique,  this.childDestructKwd, this.childAttributeKwd, this.childInh, this.childSemi);
  }
  public final TypeRep getType() {
     return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Fills the shared equation tables; until it runs, getSynthesized and getLocal return null for
   * these slots.
   */
  static void initProductionAttributeDefinitions() {
    // unparse concatenates the fixed prefix, the Name child's unparse and a semicolon; for a Name
    // whose unparse is "foo" the result is "destruct attribute foo;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
         return
(new StringCatter((new StringCatter(("destruct attribute "))), (new StringCatter(((StringCatter)context.childDecorated(2).synthesized(/*unparse*/silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), (new StringCatter((";")))))));
      }
      // Reports where in the named grammar file this equation is defined.
      public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf( 6), Integer.valueOf( 2), Integer.valueOf( 6), Integer.valueOf( 54), Integer.valueOf( 142), Integer.valueOf( 194));
      }
    }
    ;
    // The moduleNames collection object is created only when the slot is still empty, so an
    // existing collection in that slot is reused and this production sets its base on it.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
         return
(ConsCell.nil)
        ;
      }
      public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf( 7), Integer.valueOf( 2), Integer.valueOf( 7), Integer.valueOf( 24), Integer.valueOf( 197), Integer.valueOf( 219));
      }
    });
    // inhFName is grammarName appended to the colon-plus-name string, both through the String
    // Semigroup append. The inner append is wrapped in a thunk, so it is evaluated only when the
    // outer append needs it. For grammarName "a:b" and name "x" the result is "a:b:x".
    localAttributes[ /*inhFName*/silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
         return
new Isilver_core_Semigroup_String().getMember_append().invoke( new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy( /*grammarName*/silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),(new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter((":"))),context.childDecoratedSynthesizedLazy(2, /*name*/silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
        }
        }))}, null)
        ;
      }
      public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf( 10), Integer.valueOf( 2), Integer.valueOf( 10), Integer.valueOf( 48), Integer.valueOf( 266), Integer.valueOf( 312));
      }
    }
    ;
    // As with moduleNames, the errors collection is created only if the slot is empty, then this
    // production adds one piece to it.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
         // The piece counts the declarations getAttrDclAll finds for inhFName in the inherited
         // env. A count above one yields a one-element list holding an error at the Name child. A
         // count of zero or one yields the empty list. For example, a count of 2 gives the error
         // "Attribute 'a:b:x' is already bound." for inhFName "a:b:x".
         return
((Util.<Integer>uncheckedCast(((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke( new OriginContext(context.getNode(), null), new Object[] { (new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ( /*getAttrDclAll*/silver.compiler.definition.env.PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy( /*inhFName*/silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl),context.contextInheritedLazy( /*env*/silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
      }
       })) }, null)).intValue()) > Integer.valueOf(1))?(new ConsCell((new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The error is anchored at the decorated Name child, and its message is built lazily from
        // the text pieces and inhFName.
        return /*errFromOrigin*/silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2),(new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter(("Attribute '"))),(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy( /*inhFName*/silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl),(new StringCatter(("' is already bound.")))}, null);
          }
          }))}, null);
        }
        })));
      }
      })), ConsCell.nil)):(ConsCell.nil)
        ;
      }
      public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf( 12), Integer.valueOf( 2), Integer.valueOf( 15), Integer.valueOf( 12), Integer.valueOf( 318), Integer.valueOf( 478));
      }
    });
  }
  /**
   * Runtime description of the production, used to build and inspect instances reflectively.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdestructAttributeDcl> {
    Prodleton() {}
    public String getName() {
      return "silver:compiler:extension:autoattr:destructAttributeDcl";
    }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // The signature string lists the result AGDcl and then the four child types in child order.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Destruct_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Takes the four children from the array in order and builds a non-unique node with no origin;
     * the annotation array is ignored because the production has none.
     */
    public PdestructAttributeDcl constructDirect(final Object[] children, final Object[] /*annotations*/anno_vals_null) {
      int cnt = 0;
      Object _G_3 = children[cnt++];
      Object _G_2 = children[cnt++];
      Object inh = children[cnt++];
      Object _G_0 = children[cnt++];
      cnt = 0;
      return new PdestructAttributeDcl(/*_G_3*/_G_3, /*_G_2*/_G_2, /*inh*/inh, /*_G_0*/_G_0);
    }
    /**
     * Reify checks the expected type, the child count and the annotation names before reifying any
     * child, and it throws SilverError on the first mismatch.
     */
    public PdestructAttributeDcl reify(final NAST origAST,
                                      /*>>NO ANNOS<<*/
                                      final ConsCell rules, TypeRep expectedType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep actualType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The expected type has to unify with AGDcl, the only type this production builds.
      if(!TypeRep.unify(expectedType, actualType))
        throw new SilverError("reify is constructing " + expectedType.toString() + ", but found "+actualType.toString()+" production silver:compiler:extension:autoattr:destructAttributeDcl AST.");
      // Exactly four child ASTs are accepted.
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:autoattr:destructAttributeDcl expected 4 child(ren), but got "+childASTs.length+".");
      String[] expectedAnnotationNames = new String[] {};
      // Comparing with an empty array means any annotation name at all raises the error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:destructAttributeDcl expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");

      Object _G_3 = null;
      {
        // Each child is reified against its declared type. A failure is rethrown as a
        // ChildReifyTraceException carrying the production name, child name, child count and child
        // index, which here is 0.
        try {
          _G_3 = Reflection.reify(rules,
                                  new BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd"),
                                  childASTs[0]
                                  );
        } catch(SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_3", 4, 0, e);
        }
      }
      Object _G_2 = null;
      {
        try {
          // Same reification step for child index 1, the attribute keyword.
          _G_2 = Reflection.reify(rules,
                                  new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"),
                                  childASTs[1]
                                  );
        } catch(SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_2", 4, 1, e);
        }
      }
      Object inh = null;
      {
        try {
          // Same reification step for the Name child at index 2.
          inh = Reflection.reify(rules,
                                  new BaseTypeRep("silver:compiler:definition:core:Name"),
                                  childASTs[2]
                                  );
        } catch(SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "inh", 4, 2, e);
        }
      }
      Object _G_0 = null;
      {
        try {
          // Same reification step for child index 3, the semicolon.
          _G_0 = Reflection.reify(rules,
                                  new BaseTypeRep("silver:compiler:definition:core:Semi_t"),
                                  childASTs[3]
                                  );
        } catch(SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_0", 4, 3, e);
        }
      }

      // The rebuilt node's origin records the source AST and the rules, marked as set from
      // reification.
      return new PdestructAttributeDcl((new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), /*_G_3*/_G_3, /*_G_2*/_G_2, /*inh*/inh, /*_G_0*/_G_0);
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
  }
  public RTTIManager.Prodleton<PdestructAttributeDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PdestructAttributeDcl> prodleton = new Prodleton();
  /**
   * Shared factory through which this production is invoked as a function value.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    Factory() {}
    /**
     * Builds a non-unique node whose origin comes from the calling origin context, taking the
     * children in array order.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] /*annotations*/anno_vals_null) {
      return
new PdestructAttributeDcl(originCtx.makeNewConstructionOrigin(true), false,(children[0]),(children[1]),(children[2]),(children[3]));
    }
    /**
     * The type is built by applying a FunctionTypeRep made with 4, the child count, to each child
     * type in order and finally to the AGDcl result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep( new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
    public final String toString() { return "silver:compiler:extension:autoattr:destructAttributeDcl"; }
  }

}
