/*
 * Represents the AG declaration form made of an equality keyword, an attribute keyword, two names
 * separated by a comma, and a semicolon, as a node type under NAGDcl. Its meaning is supplied
 * through forwarding: evalForward rebuilds it as an appended pair, a destruct attribute
 * declaration for the first name and an equality attribute declaration for the second name that
 * refers back to the first. The two Name children are decorable, and their decoration sites point
 * into that forward tree, so each is decorated inside the forwarded declarations. The only
 * equation filled in here is unparse, which initProductionAttributeDefinitions stores in the
 * static synthesizedAttributes table. Prodleton and Factory build instances from reflected ASTs or
 * from child arrays.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class PdestructEqualityAttributeDcl extends NAGDcl {
  /**
   * Child indexes follow the order of childNames and of the constructor parameters. Index 2 is inh
   * and index 4 is syn, the two decorable children used by the static block, getChildDecSite and
   * evalForward.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_inh = 2;
  public static final int i__G_2 = 3;
  public static final int i_syn = 4;
  public static final int i__G_0 = 5;
  public static final String[] childNames = new String[] {"_G_5", "_G_4", "inh", "_G_2", "syn", "_G_0"};
  /**
   * Type names are given only for the two Name children; the null entries are the four token
   * children.
   */
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null};
  /** Count of how many local attributes there are. */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.convenience.Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDcl;
  /**
   * Every per-local array below is sized by num_local_attrs, which comes from the grammar's Init
   * counter. Each is indexed by the same local-attribute number in getLocal, getLocalDecSite,
   * isLocalDecorable and getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by AGDcl synthesized-attribute number. Slots stay null until
   * initProductionAttributeDefinitions stores an equation, and getSynthesized returns whatever is
   * in the slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One slot per child. Only the Name children at indexes 2 and 4 get arrays in the static block;
   * the token children's slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for all six children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by NName's inherited-attribute count, so equations for inh can be stored by attribute
    // index; slot 4 is sized the same way for syn.
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];

    childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];

  }

  /**
   * Stores all six children as given, which may still be unevaluated thunks; they are forced only
   * by the getChild accessors. Origin and isUnique are passed up to NAGDcl.
   */
  public PdestructEqualityAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_semi) {
    super(origin, isUnique);

    child_equality = c_equality;
    child_attribute = c_attribute;
    child_inh = c_inh;
    child_comma = c_comma;
    child_syn = c_syn;
    child_semi = c_semi;
  }

  /**
   * Defaults isUnique to false and delegates to the primary constructor.
   */
  public PdestructEqualityAttributeDcl(final NOriginInfo origin, final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_semi) {
    this(origin, false, c_equality, c_attribute, c_inh, c_comma, c_syn, c_semi);
  }

  /**
   * Delegates with a null origin.
   */
  public PdestructEqualityAttributeDcl(final boolean isUnique, final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_semi) {
    this(null, isUnique, c_equality, c_attribute, c_inh, c_comma, c_syn, c_semi);
  }

  /**
   * Delegates with a null origin and, through the constructor above, isUnique false.
   */
  public PdestructEqualityAttributeDcl(final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_semi) {
    this(null, c_equality, c_attribute, c_inh, c_comma, c_syn, c_semi);
  }

  
  
  /**
   * Holds the child exactly as passed in, possibly a thunk, until the accessor below overwrites it
   * with the forced value.
   */
  private Object child_equality;
  // Child Accessor for "_G_5"
  public final silver.compiler.extension.autoattr.TEquality_kwd getChild__G_5() {
    // Forces the stored child with Util.demand and writes the result back into the field, so later
    // calls and getChildLazy see the evaluated value instead of re-evaluating it. The other five
    // accessors follow the same pattern, each with its own cast.
    final Object tmp = common.Util.demand(child_equality);
    child_equality = tmp;
    return (silver.compiler.extension.autoattr.TEquality_kwd) tmp;
  }
  
  
  private Object child_attribute;
  // Child Accessor for "_G_4"
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_4() {
    final Object tmp = common.Util.demand(child_attribute);
    child_attribute = tmp;
    return (silver.compiler.definition.core.TAttribute_kwd) tmp;
  }
  
  
  private Object child_inh;
  // Child Accessor for "inh"
  public final silver.compiler.definition.core.NName getChild_inh() {
    final Object tmp = common.Util.demand(child_inh);
    child_inh = tmp;
    return (silver.compiler.definition.core.NName) tmp;
  }
  
  
  private Object child_comma;
  // Child Accessor for "_G_2"
  public final silver.compiler.definition.core.TComma_t getChild__G_2() {
    final Object tmp = common.Util.demand(child_comma);
    child_comma = tmp;
    return (silver.compiler.definition.core.TComma_t) tmp;
  }
  
  
  private Object child_syn;
  // Child Accessor for "syn"
  public final silver.compiler.definition.core.NName getChild_syn() {
    final Object tmp = common.Util.demand(child_syn);
    child_syn = tmp;
    return (silver.compiler.definition.core.NName) tmp;
  }
  
  
  private Object child_semi;
  // Child Accessor for "_G_0"
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final Object tmp = common.Util.demand(child_semi);
    child_semi = tmp;
    return (silver.compiler.definition.core.TSemi_t) tmp;
  }

  /**
   * Valid only on non-unique nodes. A null array returns this node unchanged. Otherwise the array
   * must be empty, since the production has no annotations, and a fresh non-unique copy with the
   * same origin and stored children is returned.
   */
  @Override
  public final PdestructEqualityAttributeDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PdestructEqualityAttributeDcl(origin, this.child_equality, this.child_attribute, this.child_inh, this.child_comma, this.child_syn, this.child_semi);
  }

  @Override
  public String getNameOfChild(int i) {
    // Names match childNames; any index outside 0 to 5 yields null.
    switch(i) {
      case 0:
        return "_G_5";
      case 1:
        return "_G_4";
      case 2:
        return "inh";
      case 3:
        return "_G_2";
      case 4:
        return "syn";
      case 5:
        return "_G_0";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    // Only the Name children at 2 and 4 are decorable; the tokens and any out-of-range index give
    // false.
    switch(i) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return false;
      case 4:
        return true;
      case 5:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(int i) {
    // Forces the requested child through its accessor, which also caches it; indexes outside 0 to
    // 5 give null.
    switch(i) {
      case 0:
        return this.getChild__G_5();
      case 1:
        return this.getChild__G_4();
      case 2:
        return this.getChild_inh();
      case 3:
        return this.getChild__G_2();
      case 4:
        return this.getChild_syn();
      case 5:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    // Returns the raw field without forcing it, so the result may still be a thunk. Unlike
    // getChild, this does not update the field.
    switch(i) {
      case 0:
        return child_equality;
      case 1:
        return child_attribute;
      case 2:
        return child_inh;
      case 3:
        return child_comma;
      case 4:
        return child_syn;
      case 5:
        return child_semi;
      default:
        return null;
    }
  }

  /**
   * Decoration sites for the two Name children point into the forward tree. inh is the Name at
   * child 2 of the forward's first child, the destruct declaration. syn is the Name at child 2 of
   * the forward's second child, the equality declaration. evalForward places
   * DecorationSiteWrappers around these same decorated children at exactly those positions, so the
   * two methods must change together. Other indexes have no site and give null.
   */
  public Lazy getChildDecSite(int i) {
    switch(i) {
      case 2:
        return (final DecoratedNode context) -> {

          return context.forward().childDecorated(0).childDecorated(2);
        };
      case 4:
        return (final DecoratedNode context) -> {

          return context.forward().childDecorated(1).childDecorated(2);
        };
      default:
        return null;
    }
  }

  /**
   * Fixed at six, in agreement with childNames and the Prodleton's getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Reads the shared static table; a null result means this production gives no equation for that
   * attribute.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds the plain node from a decorated one. Token children are reused as stored, while the
   * decorable Name children are replaced by their undecorated forms taken from the context; the
   * original origin is kept.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PdestructEqualityAttributeDcl(origin,
      this.child_equality,
      this.child_attribute,
      // Undecorate references
      context.childUndecoratedLazy(2),
      this.child_comma,
      // Undecorate references
      context.childUndecoratedLazy(4),
      this.child_semi);
  }

  /**
   * Always true, so any attribute without an equation here is answered by the tree from
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The attribute keyword and semicolon tokens are reused in both halves, and the equality keyword
   * goes only to the second. The new destruct and with tokens take their location from the ambient
   * origin's parsed location, and fromMaybe falls back to bogusLoc when there is none. The qName
   * in the equality half is built from the undecorated inh child. The whole tree is prepared with
   * duplicateForForwarding, tagged with its grammar position.
   */
  public common.Node evalForward(final DecoratedNode context) {
    // Forwards to a destruct attribute declaration for inh appended to an equality attribute declaration for syn using inh
    return new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.autoattr.PdestructAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.compiler.extension.autoattr.TDestruct_kwd(new common.StringCatter("destruct"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));}}), context.childAsIsLazy(5)), new silver.compiler.extension.autoattr.PequalityAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(5))).duplicateForForwarding(context.getNode(), "Convenience.sv:90:4");
  }
  
  /**
   * Shared static table sized by NAGDcl's inherited-attribute count.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * The index must be below num_local_attrs.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl";
  }

  /**
   * Copies the node for origin tracking. With a redex, the new origin records both this node and
   * the redex; otherwise it records only this node. The two Name children are forced and
   * duplicated recursively with the same notes, token children are shared, and isUnique carries
   * over.
   */
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {

    return new PdestructEqualityAttributeDcl(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),
      this.isUnique,
      this.child_equality,
      this.child_attribute,
      this.getChild_inh().duplicate(null, notes),
      this.child_comma,
      this.getChild_syn().duplicate(null, notes),
      this.child_semi);
  }

  /**
   * Keeps every child as stored, including unforced thunks, and only swaps in the new origin info.
   */
  @Override
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new PdestructEqualityAttributeDcl(oi,
      this.isUnique,
      this.child_equality,
      this.child_attribute,
      this.child_inh,
      this.child_comma,
      this.child_syn,
      this.child_semi);
  }

  /**
   * Always the base type AGDcl, matching reify's check and the result type in Factory.getType.
   */
  @Override
  public final common.TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs the unparse equation into synthesizedAttributes. Until this runs, that slot is null
   * and getSynthesized returns null for it.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds the string with String's Semigroup append, nested from the right. If inh unparses
        // as a and syn's name is b, the result is "equality attribute a, b;". inh contributes its
        // unparse attribute, while syn contributes its name attribute. Each inner piece is a
        // thunk, so the child attributes are computed only when the string is demanded.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          new StringCatter("equality attribute "),
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(";")}, null);}})}, null);}})}, null);}})
        }, null);
      }
      
      // Points to this equation's span in the grammar source file, for use in reports about the
      // equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(80), Integer.valueOf(3827), Integer.valueOf(3905));
      }
    };
  }

  /**
   * Runtime type information for this production, used by reflection to rebuild and construct
   * nodes.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdestructEqualityAttributeDcl> {
    /**
     * The expected result type must unify with AGDcl, there must be exactly six child ASTs, and
     * there must be no annotations; otherwise a SilverError is thrown. Each child is then reified
     * in order against its declared type. A failure is rethrown as ChildReifyTraceException
     * carrying the production name, child name, child count and index, so the message names the
     * failing child. The result gets an origin marked as coming from reification.
     */
    @Override
    public PdestructEqualityAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl AST.");
      }
      if (childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl expected 6 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { };
      // The expected list is empty, so any annotation name at all makes this check fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_equality;
      Object c_attribute;
      Object c_inh;
      Object c_comma;
      Object c_syn;
      Object c_semi;
      try {
        c_equality = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_5", 6, 0, e);
      }
      try {
        c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_4", 6, 1, e);
      }
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "inh", 6, 2, e);
      }
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_2", 6, 3, e);
      }
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "syn", 6, 4, e);
      }
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_0", 6, 5, e);
      }
      return new PdestructEqualityAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_equality,
        c_attribute,
        c_inh,
        c_comma,
        c_syn,
        c_semi
      );
    }

    /**
     * Takes the six children positionally from the array and ignores annos, building a non-unique
     * node with a null origin. The array must hold at least six elements.
     */
    @Override
    public PdestructEqualityAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_equality = children[counter];
      counter++;
      Object c_attribute = children[counter];
      counter++;
      Object c_inh = children[counter];
      counter++;
      Object c_comma = children[counter];
      counter++;
      Object c_syn = children[counter];
      counter++;
      Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PdestructEqualityAttributeDcl(c_equality, c_attribute, c_inh, c_comma, c_syn, c_semi);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl";
    }

    public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }

    /**
     * The same signature that Factory.getType builds as a type, written out as text.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Equality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      return 6;
    }

    public int getAnnoCount() {
      return 0;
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

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Single shared instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PdestructEqualityAttributeDcl> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PdestructEqualityAttributeDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Builds a non-unique node whose origin is newly made from originCtx. The annotations argument
     * is ignored, and children must have six entries.
     */
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructEqualityAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    /**
     * Builds a curried function type. FunctionTypeRep(6, with no named parameters) is applied in
     * turn to the six child types, in constructor order, and finally to AGDcl as the result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { }), new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl";
    }
  }

  
}
