/*
 * Defines the tree node for the declaration form `'unification' 'attribute' synPartial::Name ','
 * syn::Name 'with' inh::QName ';'`, one kind of top-level declaration. Each node keeps its eight
 * children as unevaluated values and forces them only on first access. All attribute equations
 * live in static tables shared by every instance; initProductionAttributeDefinitions fills them
 * once, and decoration reads them back. Three local values hold full names: the inh name as
 * resolved through the environment, and grammar-qualified versions of the two declared names. The
 * forward tree uses them to declare two attributes, and the errors attribute uses them to check
 * that neither name is bound twice. Prodleton and Factory build instances from an AST or from a
 * positional argument list.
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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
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

public final class PunificationAttributeDcl extends NAGDcl {
  /**
   * Child positions 0 to 7 in source order. getChild, getChildLazy, childDecorated, getType and
   * both construction paths use this same order, so childASTs[2] or children[2] is always
   * synPartial.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i_synPartial = 2;
  public static final int i__G_4 = 3;
  public static final int i_syn = 4;
  public static final int i__G_2 = 5;
  public static final int i_inh = 6;
  public static final int i__G_0 = 7;

  /**
   * Only positions 2, 4 and 6 hold nonterminals (Name, Name, QName); these are the only rows of
   * childInheritedAttributes that the static block allocates.
   */
  public static final String[] childTypes = { // non-null for NTs, null for terminals
      null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null
  };

  /**
   * The count of local attributes comes from the grammar's Init table and sizes the local arrays
   * below; the key constants used in initProductionAttributeDefinitions index into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_unificationAttributeDcl;

  /**
   * Holds local attribute names by key so getNameOfLocalAttr can report them. It is sized here and
   * not filled in this class.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds equations for inherited attributes supplied to the forward tree, indexed like NAGDcl's
   * inherited attributes and shared by every instance.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

  /**
   * Holds one equation per synthesized attribute of the declaration nonterminal, shared by every
   * instance. A slot stays null unless initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

  /**
   * One row per child, so the outer length must stay equal to the child count of 8. Terminal
   * children keep a null row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Every child position is set to -1.
   */
  public static final int[] childInhContextTypeVars = {
      -1, -1, -1, -1, -1, -1, -1, -1
  };

  /**
   * Sized to the local count and left at Java's default of zero for every entry.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static { // static initializer for child Lazy arrays
    // Each row is sized to its child's nonterminal inherited-attribute count, so an equation
    // stored under an attribute index fits that child's own table.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NQName.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
   * The matching getter replaces it with the forced value.
   */
  private Object child_unification;

  private Object child_attribute;

  private Object child_synPartial;

  private Object child_comma;

  private Object child_syn;

  private Object child_with;

  private Object child_inh;

  private Object child_semi;

  public static final RTTIManager.Prodleton<PunificationAttributeDcl> prodleton = new Prodleton();

  /**
   * Stores all children exactly as given and evaluates none of them; the location annotation goes
   * to the superclass.
   */
  public PunificationAttributeDcl(final NOriginInfo origin, final Object c_unification, final Object c_attribute, final Object c_synPartial, final Object c_comma, final Object c_syn, final Object c_with, final Object c_inh, final Object c_semi, final Object location) {
    super(location);

    this.child_unification = c_unification;
    this.child_attribute = c_attribute;
    this.child_synPartial = c_synPartial;
    this.child_comma = c_comma;
    this.child_syn = c_syn;
    this.child_with = c_with;
    this.child_inh = c_inh;
    this.child_semi = c_semi;  }

  // Constructs without origin information; used by reification and the factory.
  public PunificationAttributeDcl(final Object c_unification, final Object c_attribute, final Object c_synPartial, final Object c_comma, final Object c_syn, final Object c_with, final Object c_inh, final Object c_semi, final Object location) {
    this(null, c_unification, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_semi, location);
  }

  /**
   * Util.demand forces a pending value, and writing the result back into the field means the work
   * happens once per node. If the forced value is not the expected terminal type, the cast throws
   * ClassCastException.
   */
  public final TUnification_kwd getChild__G_7() {
    TUnification_kwd result = (TUnification_kwd) Util.demand(child_unification);
    child_unification = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_6() {
    TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attribute);
    child_attribute = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as the other getters, producing the Name declared before the
   * comma.
   */
  public final NName getChild_synPartial() {
    NName result = (NName) Util.demand(child_synPartial);
    child_synPartial = result;
    return result;
  }

  public final TComma_t getChild__G_4() {
    TComma_t result = (TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }

  public final NName getChild_syn() {
    NName result = (NName) Util.demand(child_syn);
    child_syn = result;
    return result;
  }

  public final TWith_kwd getChild__G_2() {
    TWith_kwd result = (TWith_kwd) Util.demand(child_with);
    child_with = result;
    return result;
  }

  /**
   * Returns the QName after 'with'. The inhFName local resolves it through the environment.
   */
  public final NQName getChild_inh() {
    NQName result = (NQName) Util.demand(child_inh);
    child_inh = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_7: return getChild__G_7();
      case i__G_6: return getChild__G_6();
      case i_synPartial: return getChild_synPartial();
      case i__G_4: return getChild__G_4();
      case i_syn: return getChild_syn();
      case i__G_2: return getChild__G_2();
      case i_inh: return getChild_inh();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_7: return child_unification;
      case i__G_6: return child_attribute;
      case i_synPartial: return child_synPartial;
      case i__G_4: return child_comma;
      case i_syn: return child_syn;
      case i__G_2: return child_with;
      case i_inh: return child_inh;
      case i__G_0: return child_semi;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes, childInheritedAttributes and the checks in reify, all of which
    // assume eight children.
    return 8;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PdefsAGDcl(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Pcons.invoke(new OriginContext(context.undecorate(), null), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new PattrDef(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // defaultEnvItem receives the fullName accessor for attribute declaration info, so each entry
    // is presumably filed under the declaration's own full name.
    return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The argument order is inhFName, synPartialFName, synFName, the contextual grammarName, then
    // a location. The two declarations receive the same three names and differ only in their class
    // and location.
    return new PunificationPartialDcl(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Pnew takes the decorated synPartial child back to an undecorated node so that its location
    // annotation can be read. This places the first declaration at the first name.
    return ((Alocation)(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_synPartial)))).getAnno_silver_core_location();
  }
}));
  }
})));
  }
}));
  }
})), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Pcons.invoke(new OriginContext(context.undecorate(), null), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new PattrDef(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Takes the same three names in the same order, but its location comes from the syn child, so
    // the second declaration points at the second name.
    return new PunificationDcl(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((Alocation)(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_syn)))).getAnno_silver_core_location();
  }
}));
  }
})));
  }
}));
  }
})), ConsCell.nil);
  }
})));
  }
}));
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    // Reads the shared forward-inherited table; a slot that was never set returns null.
    return forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Local values are read from the shared table by key. Decoration supplies the context that
    // each stored Lazy evaluates against.
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:autoattr:unificationAttributeDcl";
  }

  /**
   * Forces each child in order 0 to 7 and unifies its runtime type with the expected one. The
   * first failure stops the method with a TraceException that names the child, wrapping the
   * internal error. Only if all eight pass does it return the declaration nonterminal type.
   */
  public final TypeRep getType() {
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:autoattr:Unification_kwd"), Reflection.getType(getChild__G_7()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child '_G_7' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), Reflection.getType(getChild__G_6()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_synPartial()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child 'synPartial' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Comma_t"), Reflection.getType(getChild__G_4()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_syn()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:With_kwd"), Reflection.getType(getChild__G_2()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), Reflection.getType(getChild_inh()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_0()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException se__) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:autoattr:unificationAttributeDcl'", se__);
    }
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Rebuilds a node from a generic AST. It checks the result type, the child count and the
   * annotation names before reifying any child, so a malformed AST fails with a SilverError before
   * any work is done on its children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PunificationAttributeDcl> {
    @Override
    public PunificationAttributeDcl reify(final NAST origAST,
        
        final ConsCell rules, final TypeRep resultType, final NAST[] childASTs , final String[] annotationNames , final NAST[] annotationASTs) {
      // Location is the production's only annotation, and the name check below guarantees it sits
      // at index 0.
      int ia_location=0;
      assert ( annotationNames.length == annotationASTs.length );
      TypeRep givenType;
    
      givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unifies the requested type with the declaration type. If the caller asked for a different
      // nonterminal, this stops reification here.
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:unificationAttributeDcl AST.");
      }
    
      if (childASTs.length != 8) {
        throw new SilverError("Production silver:compiler:extension:autoattr:unificationAttributeDcl expected " + 8 + " child(ren), but got " + childASTs.length + ".");
      }
    
      // Requires the names array to be exactly the single location annotation: none, extra or
      // different names all fail. For example, an empty array reports that location was expected
      // but none was found.
      if (!(Arrays.equals(annotationNames, new String[] {  "silver:core:location"}))) {
        throw new SilverError("Production silver:compiler:extension:autoattr:unificationAttributeDcl expected " + Util.namesToString(new String[] {  "silver:core:location"}, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_unification = null;
      Object c_attribute = null;
      Object c_synPartial = null;
      Object c_comma = null;
      Object c_syn = null;
      Object c_with = null;
      Object c_inh = null;
      Object c_semi = null;
      Object location = null;
    
      // Each child is reified against its expected type in index order. A failure is rethrown with
      // the child's name, the total of 8 and its position, so the trace shows which child was
      // wrong.
      try {
        c_unification = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Unification_kwd"), childASTs[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "_G_7", 8, 0, se);
      }
    
      try {
        c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "_G_6", 8, 1, se);
      }
    
      try {
        c_synPartial = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "synPartial", 8, 2, se);
      }
    
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "_G_4", 8, 3, se);
      }
    
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "syn", 8, 4, se);
      }
    
      try {
        c_with = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "_G_2", 8, 5, se);
      }
    
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "inh", 8, 6, se);
      }
    
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "_G_0", 8, 7, se);
      }
    
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
      } catch (SilverException se) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:unificationAttributeDcl", "silver:core:location", se);
      }
    
      // Uses the constructor without origin; every argument is already a reified value.
      PunificationAttributeDcl result = new PunificationAttributeDcl(
      c_unification,
      c_attribute,
      c_synPartial,
      c_comma,
      c_syn,
      c_with,
      c_inh,
      c_semi,
      location);
      return result;
    }

    @Override
    public PunificationAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_unification = children[counter];
      counter++;
      Object c_attribute = children[counter];
      counter++;
      Object c_synPartial = children[counter];
      counter++;
      Object c_comma = children[counter];
      counter++;
      Object c_syn = children[counter];
      counter++;
      Object c_with = children[counter];
      counter++;
      Object c_inh = children[counter];
      counter++;
      Object c_semi = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
    
      PunificationAttributeDcl result = new PunificationAttributeDcl(
      c_unification,
      c_attribute,
      c_synPartial,
      c_comma,
      c_syn,
      c_with,
      c_inh,
      c_semi,
      location);
      return result;
    }

    public String getName() { return "silver:compiler:extension:autoattr:unificationAttributeDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "top::AGDcl ::= 'unification' 'attribute' synPartial::Name ',' syn::Name 'with' inh::QName ';' "; }

    @Override
    public int getChildCount() { return 8; }

    @Override
    public int getAnnoCount() { return 1; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PunificationAttributeDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Builds nodes from positional arrays with the same layout as constructDirect, ignoring the
   * supplied origin context.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PunificationAttributeDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried type of the constructor: a function of 8 children plus the named location
      // argument, applied in child order 0 to 7, then to Location, then to the declaration result.
      // Any change to the children must change this chain and childTypes together.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:autoattr:Unification_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:unificationAttributeDcl"; }
  }

  /**
   * Installs the shared equations. It must run before any instance is decorated, or lookups return
   * null. Because the tables are static, running it again would replace unparse and the locals,
   * but the errors collection would gain two more pieces.
   */
  static void initProductionAttributeDefinitions() {
    // Joins the three children's unparse strings with fixed text. For children unparsing as a, b
    // and c the result is "unification attribute a, b with c;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("unification attribute "), new StringCatter(((StringCatter)(context.childDecorated(i_synPartial).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name))), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter)(context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name))), new StringCatter(new StringCatter(" with "), new StringCatter(((StringCatter)(context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))), new StringCatter(";")))))));
      }
    };
    // The collection object is created only if the slot is empty, so a collection already in place
    // is kept. setBase then supplies nil, so this production adds no module names.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
    (synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    });
    // Resolves the inh QName through its attribute lookup and takes that result's fullName. This
    // yields the name as the environment resolves it, not as it was written.
    localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)(context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }
    };
    // Builds grammarName ++ ":" ++ the synPartial child's name. With grammar "g:h" and name "p",
    // the result is "g:h:p".
    localAttributes[Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_synPartial, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
  }
})}, null);
      }
    };
    // Built the same way from the syn child. With grammar "g:h" and name "s", the result is
    // "g:h:s".
    localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
  }
})}, null);
      }
    };
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
    (synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
        // The test is length > 1, so a single match gives nil and two matches give one error. The
        // length is computed lazily inside a Thunk.
        return ((Boolean)(new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
  }
})}, null);
  }
}), 1}, null))).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The error's location comes from the syn child, not from synPartial.
    return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_syn)))).getAnno_silver_core_location();
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The message reads "Attribute '<full name>' is already bound." and uses the grammar-qualified
    // name, not the name as written.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), new StringCatter("' is already bound.")}, null);
  }
})}, null);
  }
}));
  }
}), ConsCell.nil) : ConsCell.nil;
      }
    });
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
    (synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
        return ((Boolean)(new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The lookup uses the same contextual env as the synPartial check, so the two checks differ
    // only in which full name they test.
    return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
  }
})}, null);
  }
}), 1}, null))).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_syn)))).getAnno_silver_core_location();
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The message uses the qualified syn name; for "g:h:s" it reads "Attribute 'g:h:s' is already
    // bound."
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl), new StringCatter("' is already bound.")}, null);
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
