/*
 * Represents a declaration of the form `equality attribute syn with inh;` as a node of the AGDcl
 * nonterminal, holding six children (two keywords, a Name, a keyword, a QName and a semicolon)
 * plus a location annotation. The nested Prodleton rebuilds such nodes from a reflective AST or
 * from plain arrays, and Factory builds them from positional arguments. Its meaning is given by
 * forwarding: the node becomes a defsAGDcl carrying one attribute definition built by PequalityDcl
 * from two locals, the full names of the synthesized and inherited attributes.
 * initProductionAttributeDefinitions fills the static attribute tables shared by every instance:
 * unparse, an empty moduleNames base and a duplicate-name error. Those tables stay empty until
 * that method has run.
 */
package silver.compiler.extension.autoattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.core.Alocation;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Production node whose children are stored unevaluated and forced on first access; its attribute
 * equations live in static tables indexed by attribute numbers from the Init classes.
 */
public final class PequalityAttributeDcl extends NAGDcl
{
  /**
   * Child positions for the six children; these numbers are the indexes used by getChild,
   * childDecorated and childInheritedAttributes, so childDecorated(2) is the declared Name and
   * childDecorated(4) is the inherited QName.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_syn = 2;
  public static final int i__G_2 = 3;
  public static final int i_inh = 4;
  public static final int i__G_0 = 5;
  /**
   * Only positions 2 and 4 hold nonterminals (Name and QName); the terminal positions are null,
   * matching the two slots that get inherited-attribute arrays in the static block below.
   */
  public static final String[] childTypes = new String[] {
     null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, 
  };
  /**
   * Local-attribute count taken from Init; it sizes every per-local array in this class, including
   * occurs_local, localAttributes and localInheritedAttributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl;
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
     -1, -1, -1, -1, -1, -1, 
  };
  /**
   * Sized by the local count and left at Java's default zeros.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child slot may hold a thunk or an already evaluated value; the typed getters below
   * overwrite the slot with the evaluated result.
   */
  private Object child_equalityKwd;
  private Object child_attributeKwd;
  private Object child_syn;
  private Object child_withKwd;
  private Object child_inh;
  private Object child_semi;
  public PequalityAttributeDcl(final NOriginInfo origin, final Object c_equalityKwd, final Object c_attributeKwd, final Object c_syn, final Object c_withKwd, final Object c_inh, final Object c_semi , final Object location) {
    super(location);
    this.child_equalityKwd = c_equalityKwd;
    this.child_attributeKwd = c_attributeKwd;
    this.child_syn = c_syn;
    this.child_withKwd = c_withKwd;
    this.child_inh = c_inh;
    this.child_semi = c_semi;
  }
  /**
   * Convenience constructor that passes a null origin through to the full constructor.
   */
  public PequalityAttributeDcl(final Object c_equalityKwd, final Object c_attributeKwd, final Object c_syn, final Object c_withKwd, final Object c_inh, final Object c_semi, final Object location) {
    this(null, c_equalityKwd, c_attributeKwd, c_syn, c_withKwd, c_inh, c_semi, location);
  }
  /**
   * Single shared Prodleton that runtime reflection uses to rebuild this production.
   */
  public static final common.RTTIManager.Prodleton<PequalityAttributeDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PequalityAttributeDcl>
  {
    /**
     * Validates the reflective request before building anything: the requested type must unify
     * with AGDcl, exactly six child ASTs are needed, and the annotation list must be exactly the
     * location annotation. Each child is then reified against its expected type in order, and any
     * failure is rethrown tagged with the production name, the child's name, the child count and
     * its index.
     */
    public PequalityAttributeDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      int locationIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification may bind type variables in resultType, so a caller asking for a still-open
      // type receives AGDcl.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:equalityAttributeDcl AST.");
      if (childASTs.length != 6)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:equalityAttributeDcl expected 6 child(ren), but got " + childASTs.length + ".");

      // Arrays.equals compares length and order, so a request with no annotations or with any
      // extra annotation fails here with a message listing both name sets.
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:equalityAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified in its own try block, so a failure names exactly which child (for
      // example index 2, "syn") could not be built.
      Object c_equalityKwd = null;
      try {
        c_equalityKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_5", 6, 0, e);
      }

      Object c_attributeKwd = null;
      try {
        c_attributeKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_4", 6, 1, e);
      }

      Object c_syn = null;
      try {
        c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "syn", 6, 2, e);
      }

      Object c_withKwd = null;
      try {
        c_withKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_2", 6, 3, e);
      }

      Object c_inh = null;
      try {
        c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "inh", 6, 4, e);
      }

      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_0", 6, 5, e);
      }

      // Reading annotationASTs[0] is valid here because the name check above guaranteed exactly
      // one annotation, and the assert at the top requires that the two annotation arrays have
      // equal length.
      Object location = null;
      try {
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "silver:core:location", e);
      }
      return new PequalityAttributeDcl(c_equalityKwd, c_attributeKwd, c_syn, c_withKwd, c_inh, c_semi, location);
    }
    /**
     * Takes children and annotations purely by position with no type or length checks; the counter
     * restarts at 0 for the annotation array, whose first slot is the location.
     */
    public PequalityAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_equalityKwd = children[counter];
      counter++;
      final Object c_attributeKwd = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      final Object c_withKwd = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PequalityAttributeDcl(c_equalityKwd, c_attributeKwd, c_syn, c_withKwd, c_inh, c_semi, location);
    }
    public String getName() {
      return "silver:compiler:extension:autoattr:equalityAttributeDcl";
    }
    /**
     * Ties this production to the AGDcl nonterminal for reflective lookups.
     */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Surface signature of the production, with the two named children syn and inh.
      return "top::AGDcl ::= 'equality' 'attribute' syn::Name 'with' inh::QName ';' ";
    }
    public int getChildCount() {
      return 6;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PequalityAttributeDcl.occurs_inh;
    }
    public String[] getChildTypes() {
      return PequalityAttributeDcl.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PequalityAttributeDcl.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PequalityAttributeDcl> getProdleton() {
    return prodleton;
  }
  /**
   * These static tables are shared by all instances; a slot left null means this production
   * defines no equation for that attribute.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One slot per child, but only the nonterminal children 2 and 4 get an array below; the terminal
   * slots remain null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // Sized by how many inherited attributes Name and QName declare, so any inherited equation for
    // a child has a slot at that attribute's index.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NQName.num_inh_attrs];

  }
  /**
   * Util.demand forces a thunk if the slot holds one; writing the result back means later calls
   * skip re-evaluation. The cast throws ClassCastException if the stored value has another type.
   */
  public final TEquality_kwd getChild__G_5() {
    final TEquality_kwd result = (TEquality_kwd)Util.demand(child_equalityKwd);
    child_equalityKwd = result;
    return result;
  }
  public final TAttribute_kwd getChild__G_4() {
    final TAttribute_kwd result = (TAttribute_kwd)Util.demand(child_attributeKwd);
    child_attributeKwd = result;
    return result;
  }
  public final NName getChild_syn() {
    final NName result = (NName)Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  public final TWith_kwd getChild__G_2() {
    final TWith_kwd result = (TWith_kwd)Util.demand(child_withKwd);
    child_withKwd = result;
    return result;
  }
  public final NQName getChild_inh() {
    final NQName result = (NQName)Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  /**
   * Forces and returns the child at an index from 0 to 5; any other index yields null rather than
   * an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_5();
      case 1: return getChild__G_4();
      case 2: return getChild_syn();
      case 3: return getChild__G_2();
      case 4: return getChild_inh();
      case 5: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Like getChild but returns the stored slot as is, possibly an unevaluated thunk, without
   * forcing or caching it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_equalityKwd;
      case 1: return child_attributeKwd;
      case 2: return child_syn;
      case 3: return child_withKwd;
      case 4: return child_inh;
      case 5: return child_semi;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 6;
  }
  /**
   * Looks up the shared equation table; an index with no equation returns null.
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
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds the forwarded tree: defsAGDcl over a one-element list holding
   * attrDef(defaultEnvItem(equalityDcl(inhFName, synFName, grammarName, location))). Every
   * argument is wrapped in a Thunk or a lazy accessor, so no lookup or name construction happens
   * until the forward tree is demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PdefsAGDcl(new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new PattrDef(new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The environment item is keyed by the fullName attribute of the declaration info,
                // so the entry is stored under the synthesized attribute's full name.
                return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new PequalityDcl(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Pnew turns the decorated Name child back into an undecorated node, and
                        // its location annotation becomes the declaration's source position.
                        return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
                      }
                    }));
                  }
                }));
              }
            }));
          }
        }), ConsCell.nil);
      }
    }));
  }
  /**
   * Indexed by inherited attribute number; a null entry means no override for the forwarded tree
   * at that index.
   */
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
    return "silver:compiler:extension:autoattr:equalityAttributeDcl";
  }
  /**
   * Forces each child in order and checks that its runtime type unifies with the expected one; any
   * mismatch or reflection error is wrapped in a TraceException naming that child. If all six
   * pass, the result is always AGDcl.
   */
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd"), common.Reflection.getType(getChild__G_5()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:autoattr:equalityAttributeDcl'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), common.Reflection.getType(getChild__G_4()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:autoattr:equalityAttributeDcl'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Name"), common.Reflection.getType(getChild_syn()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:equalityAttributeDcl'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), common.Reflection.getType(getChild__G_2()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:autoattr:equalityAttributeDcl'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:QName"), common.Reflection.getType(getChild_inh()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:equalityAttributeDcl'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), common.Reflection.getType(getChild__G_0()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:autoattr:equalityAttributeDcl'", e);
    }
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  public static final common.NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAGDcl>
  {
    /**
     * The origin context is ignored; the six children and the single location annotation are taken
     * by position.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PequalityAttributeDcl(children[0], children[1], children[2], children[3], children[4], children[5] , annotations[0]);
    }
    /**
     * Curried type: a six-argument function with a named location annotation, applied in turn to
     * the six child types, then Location, then the AGDcl result.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:equalityAttributeDcl";
    }
  }
  static void initProductionAttributeDefinitions() {
    // Rebuilds source text from the children's own unparse values; with syn unparsing to eq and
    // inh to foo:bar, the result is "equality attribute eq with foo:bar;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("equality attribute "), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" with "), new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")))));
      }
    };
    // moduleNames is a collection attribute whose table slot other productions may also fill, so
    // it is created only when still null; an existing collection is reused rather than replaced.
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    });
    // Full name of the inherited attribute: the QName child is resolved as an attribute lookup,
    // and the lookup's fullName is returned.
    localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }
    };
    // Full name of the declared attribute, built as grammarName, then ":", then the Name child's
    // name; with grammar a:b and name eq it is "a:b:eq".
    localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        })}, null);
      }
    };
    // Same shared-slot rule as moduleNames: the errors collection is created only if no production
    // has made it yet, then this production appends its own piece.
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      // Counts every attribute declaration in the environment under synFName and reports an error
      // only when the count is greater than 1. For example, with two declarations of "a:b:eq" this
      // yields one error at the Name's location reading "Attribute 'a:b:eq' is already bound."; a
      // count of 1 yields the empty list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
              }
            })}, null);
          }
        }), Integer.valueOf(1)}, null)).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The error is placed at the Name child's location, obtained the same way as in
                // evalForward.
                return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl), new StringCatter("' is already bound.")}, null);
                  }
                })}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
    });
  }
}
