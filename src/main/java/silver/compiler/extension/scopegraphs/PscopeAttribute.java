/*
 * Defines a declaration form for attribute grammars that takes an attribute name, an optional
 * scope graph name and a source location, and forwards to simpler declarations instead of defining
 * anything itself. The forward joins three things, all keyed by the attribute's name: an
 * environment entry wrapping a PscopeInhDcl, the output of PscopeSyns, and PundecScopeAttrDcl. Two
 * locals feed that forward. sgName is the given graph name or a default, and labs looks sgName up
 * in the inherited sgEnv and pairs the matching graph's labels with an error list. The error half
 * of labs becomes this node's contribution to errors, while scopeGraphDefs and moduleNames start
 * from empty lists. The nested Prodleton and Factory let the runtime rebuild the node from an AST,
 * from a plain child array or through a function value.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production of the AGDcl nonterminal with three children. The index constants, name tables and
 * static attribute tables below are shared by every instance; only the child fields and the origin
 * belong to a single node.
 */
public final class PscopeAttribute extends NAGDcl {

  /**
   * Child indices that the forward and the local equations use to read children from the decorated
   * context; they must stay in step with childNames, childTypes and the switches in
   * getNameOfChild, getChild and getChildLazy.
   */
  public static final int i_attr = 0;
  public static final int i_sg = 1;
  public static final int i_loc = 2;
  /**
   * Child names in index order; Prodleton.getChildNames hands out this same array.
   */
  public static final String[] childNames = new String[]{
    "attr",
    "sg",
    "loc"
  };

  /**
   * Type names per child in index order. The middle entry is null, and the Maybe<String> type of
   * sg is spelled out instead in reify, getTypeUnparse and Factory.getType.
   */
  public static final String[] childTypes = new String[]{
    "silver:compiler:definition:core:QName",
    null,
    "silver:core:Location"
  };

  /**
   * The local-attribute count comes from the grammar's Init and sizes every per-local array below;
   * sgName and labs are stored at indices that are also taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAttribute;
  /**
   * Local names by local index, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by attribute id and sized by num_syn_attrs. Slots are filled in
   * initProductionAttributeDefinitions, and getSynthesized returns whatever a slot holds, null
   * included.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Inherited equations per child, where the outer index is the child index; the static block
   * gives only child 0 an inner array.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  /**
   * Per-local flag read by isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Equations for locals indexed by local id; getLocal reads them, and the forward reaches sgName
   * and labs through the decorated context.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration sites per local, returned by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited-equation arrays per local, returned by getLocalInheritedAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations handed to the forward tree, sized by num_inh_attrs and returned by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Per-local flag read by getLocalIsForward; Java initialises every entry to false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Type variable IDs for the inherited-attribute contexts of children and locals.
  public static final int[] childInhContextTypeVars = {-1,-1,-1,};
  /**
   * One type-variable id per local; Java array initialisation leaves each entry at zero.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the QName child is decorable, so only index 0 gets a slot array, sized by QName's
    // inherited-attribute count; indices 1 and 2 stay null.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }

  /**
   * Holds either the unforced child value or, after the first call to getChild_attr, the forced
   * QName.
   */
  private Object child_attr;
  /**
   * Forces the stored value with Util.demand and writes the result back into the field. Later
   * calls and getChildLazy then see the forced node instead of forcing it again.
   */
  public final NQName getChild_attr() {
    NQName tmp = (NQName) Util.demand(child_attr);
    child_attr = tmp;
    return tmp;
  }

  /**
   * Holds the sg child, either unforced or, once getChild_sg has run, forced.
   */
  private Object child_sg;
  /**
   * Uses the same force-and-cache step for the Maybe<String> child; sgName reads this child
   * through the context rather than through this getter.
   */
  public final NMaybe getChild_sg() {
    NMaybe tmp = (NMaybe) Util.demand(child_sg);
    child_sg = tmp;
    return tmp;
  }

  /**
   * Holds the loc child, either unforced or, once getChild_loc has run, forced.
   */
  private Object child_loc;
  /**
   * Uses the same force-and-cache step for the Location child, which is passed on unchanged into
   * the PscopeInhDcl of the forward.
   */
  public final NLocation getChild_loc() {
    NLocation tmp = (NLocation) Util.demand(child_loc);
    child_loc = tmp;
    return tmp;
  }

  /**
   * Every other constructor and both factories end here. Children are stored as given without
   * being forced, so they may be thunks that are evaluated only through the getters.
   */
  public PscopeAttribute(final NOriginInfo origin, final boolean isUnique, final Object c_attr, final Object c_sg, final Object c_loc) {
    super(origin, isUnique);
    this.child_attr = c_attr;
    this.child_sg = c_sg;
    this.child_loc = c_loc;
  }

  /**
   * Fixes uniqueness to false and keeps the given origin.
   */
  public PscopeAttribute(final NOriginInfo origin, final Object c_attr, final Object c_sg, final Object c_loc) {
    this(origin, false, c_attr, c_sg, c_loc);
  }

  /**
   * Uses a null origin with the given uniqueness.
   */
  public PscopeAttribute(final boolean isUnique, final Object c_attr, final Object c_sg, final Object c_loc) {
    this(null, isUnique, c_attr, c_sg, c_loc);
  }

  /**
   * Uses a null origin and non-unique; Prodleton.constructDirect builds nodes through this
   * constructor.
   */
  public PscopeAttribute(final Object c_attr, final Object c_sg, final Object c_loc) {
    this(null, c_attr, c_sg, c_loc);
  }

  @Override
  public final PscopeAttribute updateAnnos(final Object[] new_annotation_values) {
    // The precondition is that only non-unique nodes get new annotations; the assertion checks it
    // only when Java assertions are enabled.
    assert(!isUnique);

    // A null array means there is no annotation change, so the same node is returned.
    if (new_annotation_values == null) return this;

    // The production declares no annotations, so any non-null array has to be empty.
    assert(new_annotation_values.length == 0);

    // The fresh node keeps the origin and reuses the child fields as they are, forced or not. It
    // is non-unique because this constructor passes false.
    return new PscopeAttribute(origin, child_attr, child_sg, child_loc);
  }

  /**
   * Maps a child index to its name. Any index outside 0 to 2 gives null, which matches the three
   * entries of childNames.
   */
  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      case 0 : {
        return "attr";
      }
      case 1 : {
        return "sg";
      }
      case 2 : {
        return "loc";
      }
      default : return null;
    }
  }

  /**
   * Only the QName child takes inherited attributes; the Maybe and Location values are used as
   * plain data, and this is why only index 0 gets a slot array in the static block.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0 : {
        // silver:compiler:definition:core:QName
        return true;
      }
      case 1 : {
        // silver:core:Maybe<String>
        return false;
      }
      case 2 : {
        // silver:core:Location
        return false;
      }
      default : return false;
    }
  }

  /**
   * Returns forced children through the caching getters, so a call here also replaces the stored
   * thunk; an index out of range gives null.
   */
  @Override
  public Object getChild(int i) {
    switch (i) {
      case 0 : {
        return getChild_attr();
      }
      case 1 : {
        return getChild_sg();
      }
      case 2 : {
        return getChild_loc();
      }
      default : return null;
    }
  }

  /**
   * Returns the stored field without forcing it. The result is a thunk until the matching getter
   * has run once, and the forced value after that.
   */
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0 : {
        return child_attr;
      }
      case 1 : {
        return this.child_sg;
      }
      case 2 : {
        return this.child_loc;
      }
      default : return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      default : return null;
    }
  }


  /**
   * Agrees with childNames, the switches and Prodleton.getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }


  /**
   * These are plain lookups into the static tables shared by all instances; an index out of range
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(int i) { return PscopeAttribute.localInheritedAttributes[i]; }
  public Lazy[] getChildInheritedAttributes(int i) { return PscopeAttribute.childInheritedAttributes[i]; }

  /**
   * Builds the undecorated copy a decorated node maps back to.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Child 0 is replaced by the context's undecorated, lazily taken version of the QName. The sg
    // and loc fields are reused because those children are never decorated.
    return new PscopeAttribute(this.origin, context.childUndecoratedLazy(0), this.child_sg, this.child_loc);
  }

  /**
   * The node always forwards, so every meaning this declaration has comes from the tree built in
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds appendAGDcl(defsAGDcl([attrDef(defaultEnvItem(scopeInhDcl(...)))]),
   * appendAGDcl(scopeSyns(...), undecScopeAttrDcl(...))). Most arguments are thunks, so no lookup
   * or local is evaluated until that part of the forward is demanded.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // In the outer append, the first half puts the new declaration into the environment through
    // defs, and the second half adds the synthesized part and the undecorated declaration. The
    // finished tree is passed to duplicateForForwarding with this node and a source-position
    // string before it is returned.
    return
        new PappendAGDcl(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          new PdefsAGDcl(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new ConsCell(
                  new PattrDef(
                      false,
                      new Thunk(
                          new Thunk.Evaluable<Object>() {

                            // Delayed so that labs, and with it the sgEnv lookup, is not evaluated
                            // until the definition list is actually read.
                            @Override
                            public final Object eval() {
                              // Wraps the PscopeInhDcl in a default environment item, passing the
                              // fullName, compareTo and isEqual members defined on
                              // AttributeDclInfo that defaultEnvItem takes along with the
                              // declaration.
                              return PdefaultEnvItem.invoke(
                                  new OriginContext(context.getNode(), null),
                                  silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
                                  silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo,
                                  silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo,
                                  new PscopeInhDcl(
                                      false,
                                      // attr.name
                                      context.childDecoratedSynthesizedLazy(
                                          i_attr,
                                          silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName
                                      ),
                                      new Thunk(
                                          new Thunk.Evaluable<Object>() {

                                            // The inherited scope type is only computed when
                                            // PscopeInhDcl asks for its type argument.
                                            @Override
                                            public final Object eval() {
                                              // Built from the grammar name inherited by this
                                              // AGDcl and labs.fst. When the lookup found zero or
                                              // several graphs, labs.fst is the empty list, so the
                                              // type is built with no labels.
                                              return PinhScopeType.invoke(
                                                  new OriginContext(context.getNode(), null),
                                                  // @grammarName
                                                  context.contextInheritedLazy(
                                                      silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl
                                                  ),
                                                  // labs.fst
                                                  new Thunk(
                                                      new Thunk.Evaluable<Object>() {

                                                        @Override
                                                        public final Object eval() {
                                                          // labs is read as an Afst because its fst is an
                                                          // annotation; the cast holds because both outcomes
                                                          // of the labs match build a Ppair.
                                                          return Util.uncheckedCast(
                                                              ((Afst) context.localAsIs(
                                                                  Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_10_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttribute
                                                              )).getAnno_silver_core_fst()
                                                          );
                                                        }
                                                      }
                                                  )
                                              );
                                            }
                                          }
                                      ),
                                      // labs.fst
                                      new Thunk(
                                          new Thunk.Evaluable<Object>() {

                                            // The same labs.fst is passed to PscopeInhDcl again as
                                            // a separate argument.
                                            @Override
                                            public final Object eval() {
                                              return Util.uncheckedCast(
                                                  ((Afst) context.localAsIs(
                                                      Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_10_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttribute
                                                  )).getAnno_silver_core_fst()
                                              );
                                            }
                                          }
                                      ),
                                      // @grammarName
                                      context.contextInheritedLazy(
                                          silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl
                                      ),
                                      // loc
                                      context.childAsIsLazy(i_loc)
                                  )
                              );
                            }
                          }
                      )
                  ),
                  ConsCell.nil
              )
          ),
          new PappendAGDcl(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new Thunk(
                  new Thunk.Evaluable<Object>() {
                    // Delayed like the other parts of the forward, so scopeSyns runs only when the
                    // second half of the outer append is used.
                    @Override
                    public final Object eval() {

                      // scopeSyns receives sgName, the name synthesized by the QName child, and
                      // labs.fst. This is the only place in the forward that reads sgName
                      // directly; the other parts reach it only through labs.
                      return PscopeSyns.invoke(
                              new OriginContext(context.getNode(), null),
                              // sgName
                              context.localAsIsLazy(
                                  Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_scopeAttribute
                              ),
                              // attr.name
                              context.childDecoratedSynthesizedLazy(
                                  i_attr,
                                  silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName
                              ),
                              // labs.fst
                              new Thunk(
                                  new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return Util.uncheckedCast(
                                          ((Afst) context.localAsIs(
                                              Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_10_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttribute
                                          )).getAnno_silver_core_fst()
                                      );
                                    }
                                  }
                              ));
                    }

                  }
              ),
              new Thunk(
                  new Thunk.Evaluable<Object>() {

                    @Override
                    public final Object eval() {

                        // Adds the undecorated declaration, which is keyed only by the attribute's
                        // name and does not depend on the scope graph.
                        return PundecScopeAttrDcl.invoke(new OriginContext(context.getNode(), null),
                                context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
                    }

                }
              )
          )
        ).duplicateForForwarding(context.getNode(), "ScopeAttribute.sv:21:4");
  }

  /**
   * Returns the shared static table; it is the same array for every node.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PscopeAttribute.forwardInheritedAttributes;
  }

  /**
   * Looks the flag up in the shared static table by local index.
   */
  @Override
  public boolean getLocalIsForward(int i) {
    return PscopeAttribute.localIsForward[i];
  }

  /**
   * Looks the flag up in the shared static table by local index.
   */
  @Override
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }

  /**
   * Returns the shared equation for a local, such as sgName or labs once
   * initProductionAttributeDefinitions has run.
   */
  public Lazy getLocal(int i) { return PscopeAttribute.localAttributes[i]; }

  /**
   * Returns the shared decoration site for a local by index.
   */
  public Lazy getLocalDecSite(int i) { return PscopeAttribute.localDecSites[i]; }

  /**
   * The count and the name lookup both come from the static tables sized by num_local_attrs.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }


  /**
   * The full production name; Prodleton.getName and Factory.toString return the same string.
   */
  @Override
  public String getName() { return "silver:compiler:extension:scopegraphs:scopeAttribute"; }

  /**
   * Copies the node with new origin info that points back at this node and at the annotations
   * given.
   */
  @Override
  public NAGDcl duplicate(Node forwardedTo, ConsCell annotations) {
    NOriginInfo o;
    // When forwardedTo is given, the origin also records it as the redex; otherwise only this node
    // is recorded as the origin.
    if (forwardedTo != null) { 
      o = new PoriginAndRedexOriginInfo(this, forwardedTo, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    } else { 
      o = new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the decorable QName child is duplicated, with the same annotations and no redex. The sg
    // and loc fields are shared as they are, forced or not.
    return new PscopeAttribute(o, this.isUnique, this.getChild_attr().duplicate(null, annotations), this.child_sg, this.child_loc);
  }

  @Override
  public NAGDcl updateOriginInfo(NOriginInfo no) {
    // Keeps the same child fields and uniqueness, and changes only the origin.
    return new PscopeAttribute(no, this.isUnique, this.child_attr, this.child_sg, this.child_loc);
  }

  /**
   * The result type is always AGDcl, whatever the children are.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  
  /**
   * The runtime description of this production, used for reflection. reify checks an AST and
   * rebuilds a node from it, and constructDirect builds a node from a child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PscopeAttribute> {
  
  
    /**
     * Checks run in a fixed order: result type, child count, annotations, then each child by
     * index. The first failure throws, so later checks never see bad input.
     */
    @Override
    public PscopeAttribute reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // An internal consistency check between the two annotation arrays, active only when
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // For example, a request to reify as some other nonterminal fails to unify with AGDcl and
      // throws before any child is looked at.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeAttribute AST."); 
      }
      // Exactly three child ASTs are required; an AST with two or four children throws, and the
      // message gives the actual count.
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttribute expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations.
      final String[] expectedAnnotationNames = new String[] { };
      // Any non-empty annotation list fails this check. The expected side is an empty list, which
      // namesToString renders with the "no" fallback.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttribute expected " 
          + Util.namesToString( expectedAnnotationNames , "no") + " annotation(s), but got " + Util.namesToString( annotationNames , "none") + ".");
      }
      final Object c_attr;
      try {
        // Each child is reified against its declared type. A SilverException is rewrapped with the
        // production name, the child name, the child count of 3 and the child's index, so the
        // error says which child failed.
        c_attr = Reflection.reify( rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0] );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute",
          "attr", 3, 0, e);
      }
      final Object c_sg;
      try {
        // Maybe<String> is built by applying the Maybe type to String, matching the Factory type.
        c_sg = Reflection.reify( rules,
                  new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")),
                  childASTs[1] );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute",
          "sg", 3, 1, e);
      }
      // Reified last; an error here means attr and sg were already reified without fault.
      final Object c_loc;
      try {
        c_loc = Reflection.reify( rules, new BaseTypeRep("silver:core:Location"), childASTs[2] );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute",
          "loc", 3, 2, e);
      }
      // The origin records the source AST and the rules and is marked as set by reification; the
      // node itself is non-unique.
      return new PscopeAttribute(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_sg, c_loc);
    }
  
  
    /**
     * Children are taken by position 0, 1, 2 with no length check, so a shorter array throws
     * ArrayIndexOutOfBoundsException. The annotations are ignored because the production has none.
     */
    @Override
    public PscopeAttribute constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_attr = children[counter];
      counter++;
      final Object c_sg = children[counter];
      counter++;
      final Object c_loc = children[counter];
      counter++;
      counter = 0;
      // The node is built with no origin and is non-unique.
      return new PscopeAttribute(c_attr, c_sg, c_loc);
    }
  
    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:scopeAttribute";
    }
  
    /**
     * Links the production to the runtime descriptor of the AGDcl nonterminal.
     */
    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
  
    /**
     * The signature shows AGDcl built from QName, Maybe<String> and Location, in child order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:core:Maybe<String> silver:core:Location)";
    }
  
    /**
     * Agrees with getNumberOfChildren and the child-count check in reify.
     */
    @Override
    public int getChildCount() {
      return 3;
    }
  
    /**
     * Zero annotations, which agrees with the empty expected list in reify.
     */
    @Override
    public int getAnnoCount() {
      return 0;
    }
  
    /**
     * Returns the static occurs_inh array; this class does not set it.
     */
    @Override
    public String[] getOccursInh() {
      return PscopeAttribute.occurs_inh;
    }
  
    /**
     * Hands out the shared static arrays themselves, not copies.
     */
    @Override
    public String[] getChildNames() {
      return PscopeAttribute.childNames;
    }
  
    @Override
    public String[] getChildTypes() {
      return PscopeAttribute.childTypes;
    }
  
    /**
     * Returns the table where only child 0 has an inner array.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PscopeAttribute.childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PscopeAttribute> getProdleton() {
    // Returns the one shared Prodleton, the same object for every node.
    return prodleton;
  }

  /**
   * A single Prodleton for the whole production.
   */
  public static final RTTIManager.Prodleton<PscopeAttribute> prodleton = new Prodleton();

  /**
   * The function-value form of the production, invoked through NodeFactory with an origin context.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are passed on unforced in position order. The origin comes from the caller's
      // context, uniqueness is false and annotations are ignored.
      return new PscopeAttribute(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type applied in turn to QName, Maybe<String> and
      // Location, then to the AGDcl result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      // Prints the production's full name, like getName.
      return "silver:compiler:extension:scopegraphs:scopeAttribute";
    }
  }
  /**
   * A single shared factory instance.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Installs the two local equations and the base values of three collection attributes into the
   * static tables. It writes shared state, so it needs to have run before any node of this
   * production is decorated.
   */
  static void initProductionAttributeDefinitions() {

    // Equation for the sgName local. For example, sg = nothing gives "_Scope_Default", and sg =
    // just("Main") gives "Main".
    localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_scopeAttribute] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        
        {
          // sgName = fromMaybe("_Scope_Default", sg)
          return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new StringCatter("_Scope_Default"), context.childAsIsLazy(i_sg)));
        }
      }
      
      // The grammar source position of the sgName equation, used when reporting on it.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/ScopeAttribute.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(57), Integer.valueOf(141), Integer.valueOf(196));
      }
    
    };

    // Equation for the labs local: a pair whose fst is the label list of the one scope graph named
    // sgName and whose snd is the error list passed on to errors.
    PscopeAttribute.localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_10_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttribute] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        
        // Built from nested thunks, but the outermost one is forced with eval right away, so
        // asking for labs runs the lookup and the match in one step.
        return new Thunk(
          new Thunk.Evaluable<NPair>() {

            @Override
            public final NPair eval() {

              {
                // Exactly one scope graph declaration named sgName gives pair(its labels, []);
                // any other count gives pair([], [error reporting how many were found]).
                Thunk<ConsCell> __SV_LOCAL_41042_res =
                    new Thunk(
                      new Thunk.Evaluable <ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          // Looks sgName up in the sgEnv inherited by this AGDcl. The result is a
                          // list of NScopeGraphDclInfo that may be empty or hold several entries.
                          return PlookupGraphDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_scopeAttribute), context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_AGDcl));
                        }
                      }
                    );
                
                return (NPair) new Thunk(
                  new Thunk.Evaluable <NPair>() {

                    @Override
                    public final NPair eval() {

                      {
                        // The match scrutinee only forces res; the same res thunk is measured
                        // again later for the error message.
                        Thunk<ConsCell> __SV_LOCAL_41041___match_expr_41038 =
                          new Thunk(
                            new Thunk.Evaluable <ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell) __SV_LOCAL_41042_res.eval();
                              }
                            }
                          );

                        return (NPair) new Thunk(
                          new Thunk.Evaluable <NPair>() {

                            @Override
                            public final NPair eval() {

                              {
                                // Shared fallback for every failed case. It gives labs.fst as the
                                // empty list and labs.snd as a single error that states how many
                                // declarations were found.
                                Thunk<NPair> __SV_LOCAL_41039___match_fail_41040 = 
                                  new Thunk(
                                    new Thunk.Evaluable <NPair>() {
                                      @Override
                                      public final NPair eval() {

                                        return (NPair) new Thunk(
                                          new Thunk.Evaluable <NPair>() {
                                            @Override
                                            public final NPair eval() {

                                              {
                                                // created but never evaluated
                                                new Thunk(
                                                  new Thunk.Evaluable <NPair>() {
                                                    @Override
                                                    public final NPair eval() {
                                                      return (NPair) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:ScopeAttribute.sv:12:6\n")));
                                                    }
                                                  }
                                                );
                                                
                                                // fst is nil and snd is a one-element list holding
                                                // the error, so labs.snd adds exactly one entry to
                                                // errors.
                                                return new Ppair(
      
                                                  false,
      
                                                  ConsCell.nil,
      
                                                  new ConsCell(
      
                                                      new Thunk(
                      
                                                        new Thunk.Evaluable<Object>() {
                                                    
                                                          @Override
                                                          public final Object eval() {
      
                                                            // errFromOrigin receives the decorated context, so
                                                            // the error is tied to this node's origin rather
                                                            // than to a location built here.
                                                            return
                                                              PerrFromOrigin.invoke
                                                                (
                                                                  new OriginContext(context.getNode(), null),
                                                            
                                                                  context,
                                                            
                                                                  new Thunk(
                                                              
                                                                    new Thunk.Evaluable <Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        // The message is length(res) as text followed by the
                                                                        // rest. For example, with res empty and sgName
                                                                        // "_Scope_Default" it reads: 0 scope graph
                                                                        // declarations found named '_Scope_Default'.
                                                                        return
                                                                          new Isilver_core_Semigroup_String().getMember_append()
      
                                                                            .invoke
                                                                              (
                                                                                new OriginContext(context.getNode(), null),
          
                                                                                new Object[] {
      
                                                                                  // toString(length(res))
                                                                                  new Thunk(
                                                                                    new Thunk.Evaluable<Object>() {
      
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        return
                                                                                            new Isilver_core_ConvertiblePrim_Integer().getMember_toString()
                                                                                              .invoke
                                                                                                (
                                                                                                  new OriginContext(context.getNode(), null),

                                                                                                    new Object[] {
                                                                                                      new Thunk(
                                                                                                        new Thunk.Evaluable<Object>() {

                                                                                                          @Override
                                                                                                          public final Object eval() {
                                                                                                            // length is applied through the List instance of
                                                                                                            // Length to the res thunk, which gives the count of
                                                                                                            // matching declarations.
                                                                                                            return
                                                                                                              ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke
                                                                                                                (
                                                                                                                  new OriginContext(context.getNode(), null),
                                                                  
                                                                                                                    new Object[] {
                                                                                                                      __SV_LOCAL_41042_res
                                                                                                                    },
                                        
                                                                                                                    null
                                                                                                                );
                                                                                                          }
                  
                                                                                                        }
                                                                                                      )
                                                                                                    },

                                                                                                    null
                                                                                                );
                                                                                      }

                                                                                    }
                                                                                  ),
                                             
                                                                                  // ++ " scope graph declarations found named '" ++ sgName ++ "'"
                                                                                  new Thunk(
                                                                                    new Thunk.Evaluable<Object>() {
      
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // Appends nest to the right: the literal, then
                                                                                        // sgName, then a closing quote.
                                                                                        return
                                                                                          new Isilver_core_Semigroup_String().getMember_append()

                                                                                            .invoke
                                                                                              (
                                                                                                new OriginContext(context.getNode(), null),

                                                                                                  new Object[] {
                                                                                                      new StringCatter(" scope graph declarations found named '"),
                                                                                                      new Thunk(
                                                                                                        new Thunk.Evaluable<Object>() {

                                                                                                          @Override
                                                                                                          public final Object eval() {

                                                                                                            return
                                                                                                                new Isilver_core_Semigroup_String().getMember_append()
                                                                                                                  .invoke
                                                                                                                    (
                                                                                                                      new OriginContext(context.getNode(), null),
                                
                                                                                                                        new Object[] {
                                                                                                                          context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_scopeAttribute),
                                                                                                                          new StringCatter("'")
                                                                                                                        },
                                    
                                                                                                                      null
                                                                                                                    );
                                                                                                          }

                                                                                                        }
                                                                                                      )
                                                                                                  },

                                                                                                null
                                                                                            );
                                                                                      }

                                                                                    }
                                                                                  )

                                                                                },

                                                                                null
                                                                              );
                                                                      }

                                                                    }
                                                                  )
                                                            
                                                                );
                                                          }
                      
                                                        }
                                                      ),
                                                      ConsCell.nil
                                                  )
                                                );
                                              }
                                            }
                                          }
                                        ).eval();
                                      }
                                    }
                                  );
                        
                                // The first pattern, h :: _, needs a non-empty list. Its head and
                                // tail are bound lazily, and an empty lookup result goes straight
                                // to the fallback at the end of this method.
                                return new PatternLazy<ConsCell, NPair>() {
                                  @Override
                                  public final NPair eval(final DecoratedNode context, final ConsCell scrutinee) {
                                    // h :: _
                                    if (!scrutinee.nil()) {
                                      // The head is cast to NScopeGraphDclInfo only when h is
                                      // demanded, which happens only in the success case.
                                      Thunk<NScopeGraphDclInfo> __SV_LOCAL_41065___sv_pv_41066_h = new Thunk(
                                        new Thunk.Evaluable <NScopeGraphDclInfo>() {
                                          @Override
                                          public final NScopeGraphDclInfo eval() {
                                            return (NScopeGraphDclInfo) scrutinee.head();
                                          }
                                        }
                                      );
                                      // The tail thunk becomes the scrutinee of the second pattern
                                      // below.
                                      Thunk<ConsCell> __SV_LOCAL_41067___sv_tmp_pv_41068 = new Thunk(
                                        new Thunk.Evaluable <ConsCell>() {
                                          @Override
                                          public final ConsCell eval() {
                                            return scrutinee.tail();
                                          }
                                        }
                                      );

                                      return (NPair) new Thunk(
                                        new Thunk.Evaluable <NPair>() {

                                          @Override
                                          public final NPair eval() {

                                            {
                                              // Each fail thunk in this chain only forwards to the
                                              // one outside it, so every failure, whatever its
                                              // depth, ends in the same fallback.
                                              Thunk<NPair> __SV_LOCAL_41063___match_fail_41064 = 
                                                new Thunk(
                                                  new Thunk.Evaluable <NPair>() {
                                                    @Override
                                                    public final NPair eval() {
                                                      return (NPair) __SV_LOCAL_41039___match_fail_41040.eval();
                                                    }
                                                  }
                                                );

                                              return (NPair) new Thunk(
                                                new Thunk.Evaluable <NPair>() {

                                                  @Override
                                                  public final NPair eval() {

                                                    {
                                                      Thunk<NPair> __SV_LOCAL_41061___match_fail_41060 = 
                                                        new Thunk(
                                                          new Thunk.Evaluable <NPair>() {
                                                            @Override
                                                            public final NPair eval() {
                                                              return (NPair) __SV_LOCAL_41063___match_fail_41064.eval();
                                                            }
                                                          }
                                                        );

                                                      // The second pattern is applied to the tail. Only an
                                                      // empty tail succeeds, which means exactly one
                                                      // declaration was found.
                                                      return new PatternLazy<ConsCell, NPair>() {
                                                        @Override
                                                        public final NPair eval(final DecoratedNode context, final ConsCell scrutinee) {
                                                          // h :: []
                                                          if (scrutinee.nil()) {
                                                            return (NPair) new Thunk(
                                                              new Thunk.Evaluable <NPair>() {

                                                                @Override
                                                                public final NPair eval() {

                                                                  {
                                                                    Thunk<NScopeGraphDclInfo> __SV_LOCAL_41062_h =
                                                                      new Thunk(
                                                                        new Thunk.Evaluable <NScopeGraphDclInfo>() {
                                                                          @Override
                                                                          public final NScopeGraphDclInfo eval() {
                                                                            return (NScopeGraphDclInfo) __SV_LOCAL_41065___sv_pv_41066_h.eval();
                                                                          }
                                                                        }
                                                                      );

                                                                    // Success case: fst is h.labels and snd is nil, so
                                                                    // this production adds nothing to errors.
                                                                    return new Ppair(

                                                                      false,

                                                                      // h.labels
                                                                      new Thunk(
                                                                        new Thunk.Evaluable<Object>() {

                                                                          @Override
                                                                          public final Object eval() {
                                                                            // h is decorated against this context with no
                                                                            // inherited attributes only to read its labels
                                                                            // synthesized attribute.
                                                                            return ((Decorable) __SV_LOCAL_41062_h.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_scopegraphs_labels__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo);
                                                                          }

                                                                        }
                                                                      ),

                                                                      ConsCell.nil
                                                                    );
                                                                  }
                                                                }
                                                              }
                                                            ).eval();
                                                          }
                                                          // The tail was not empty, so two or more
                                                          // declarations were found. For example, with three
                                                          // declarations the message begins with 3.
                                                          return (NPair) __SV_LOCAL_41061___match_fail_41060.eval();
                                                        }

                                                      }.eval(context, (ConsCell) __SV_LOCAL_41067___sv_tmp_pv_41068.eval());
                                                    }
                                                  }
                                                }
                                              ).eval();
                                            }
                                          }
                                        }
                                      ).eval();
                                    }
                                    // An empty lookup result ends here, which gives the message
                                    // with a count of 0.
                                    return (NPair) __SV_LOCAL_41039___match_fail_41040.eval();
                                  }
                                }.eval(context, (ConsCell) __SV_LOCAL_41041___match_expr_41038.eval());
                              }
                            }
                          }
                        ).eval();
                      }
                    }
                  }
                ).eval();
              }
            }
          }
        ).eval();
      }
      
      // The source position of the labs equation, which covers the whole match expression.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/ScopeAttribute.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(8), Integer.valueOf(200), Integer.valueOf(578));
      }
    
    };
    // create the collection attribute if it does not exist yet
    if (PscopeAttribute.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      PscopeAttribute.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute) PscopeAttribute.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {

      // Base value of this production's errors collection, set to labs.snd: empty when exactly one
      // graph matched, and one error otherwise. The collection object is created just above only
      // if the slot was still null, so an existing one is kept and only given this base.
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        
        {
          // errors := labs.snd
          return Util.uncheckedCast(
              ((Asnd) context.localAsIs(
                  Init.silver_compiler_extension_scopegraphs_ScopeAttribute_sv_10_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttribute
              )).getAnno_silver_core_snd()
          );
        }
      }
      
      // Source position of the errors contribution.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/ScopeAttribute.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(23), Integer.valueOf(963), Integer.valueOf(984));
      }
    
    });
    // The same create-if-absent step for scopeGraphDefs, so an existing collection object is
    // reused before its base is set.
    if (PscopeAttribute.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl] == null)
      PscopeAttribute.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl] = new CAscopeGraphDefs(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute) PscopeAttribute.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {

      // The base is the empty list, so this production adds no scope graph definitions of its own.
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        
        {
          // scopeGraphDefs := []
          return Util.uncheckedCast(ConsCell.nil);
        }
      }
      
      // Source position of the scopeGraphDefs contribution.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/ScopeAttribute.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(27), Integer.valueOf(987), Integer.valueOf(1012));
      }
    
    });
    // The same create-if-absent step for moduleNames, followed by setting its base.
    if (PscopeAttribute.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null)
      PscopeAttribute.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute) PscopeAttribute.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {

      // The base is the empty list, so this declaration adds no module names.
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        
        {
          // moduleNames := []
          return Util.uncheckedCast(ConsCell.nil);
        }
      }
      
      // Source position of the moduleNames contribution.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/ScopeAttribute.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(24), Integer.valueOf(1015), Integer.valueOf(1037));
      }
    
    });

  }
}
