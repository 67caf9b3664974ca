/*
 * Represents one "exclude productions ...;" statement as a tree node with four children: an
 * exclude keyword token, a productions keyword token, a list of production names, and a semicolon
 * token. Children may be stored unevaluated, and each typed getter forces its child once and then
 * keeps the result. Attribute equations live in static tables that every instance shares.
 * initProductionAttributeDefinitions fills these tables, and the index-based accessors read them.
 * Only the name list is decorated; from it the node builds its unparse text and adds the listed
 * names to the excludedValues collection.
 */
package silver.compiler.extension.nanopass;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.treeset.PfromList;

/**
 * Never forwards, because hasForward returns false, so getSynthesized answers only from the static
 * synthesizedAttributes table.
 */
public final class PexcludeProductions extends NTransformStmt {
  /**
   * The origin argument is accepted but not stored, and isUniqueInvocation is handed to the parent
   * constructor. Each child may be a plain value or a deferred computation, resolved later by its
   * getter.
   */
  public PexcludeProductions(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_exclude, final Object c_productions, final Object c_ns, final Object c_semi) {
    super(isUniqueInvocation);
    
    this.child_exclude = c_exclude;
    this.child_productions = c_productions;
    this.child_ns = c_ns;
    this.child_semi = c_semi;
  }
  
  /**
   * The convenience overloads default isUniqueInvocation to false or origin to null; the
   * four-argument form below applies both defaults.
   */
  public PexcludeProductions(final NOriginInfo origin, final Object c_exclude, final Object c_productions, final Object c_ns, final Object c_semi) {
    this(origin, false, c_exclude, c_productions, c_ns, c_semi);
  }
  
  public PexcludeProductions(final boolean isUniqueInvocation, final Object c_exclude, final Object c_productions, final Object c_ns, final Object c_semi) {
    this(null, isUniqueInvocation, c_exclude, c_productions, c_ns, c_semi);
  }
  
  public PexcludeProductions(final Object c_exclude, final Object c_productions, final Object c_ns, final Object c_semi) {
    this(null, c_exclude, c_productions, c_ns, c_semi);
  }
  
  /**
   * These index constants match the positions used by getChild, getChildLazy, getNameOfChild and
   * childNames, so reordering one set of them means reordering all of them.
   */
  public static final int i__G_3 = 0;
  private Object child_exclude;
  /**
   * Util.demand yields the child's value; writing it back into the field lets later calls return
   * the stored value directly, and the cast fails if the child is not an Exclude_t.
   */
  public final TExclude_t getChild__G_3() {
    TExclude_t result = (TExclude_t) common.Util.demand(child_exclude);
    
    child_exclude = result;
    return result;
  }
  public static final int i__G_2 = 1;
  private Object child_productions;
  public final TProductions_t getChild__G_2() {
    TProductions_t result = (TProductions_t) common.Util.demand(child_productions);
    
    child_productions = result;
    return result;
  }
  /**
   * ns is the only child with a nonterminal type, and it is the one whose attributes the equations
   * below read.
   */
  public static final int i_ns = 2;
  private Object child_ns;
  public final NProdNames getChild_ns() {
    NProdNames result = (NProdNames) common.Util.demand(child_ns);
    
    child_ns = result;
    return result;
  }
  public static final int i__G_0 = 3;
  private Object child_semi;
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
    
    child_semi = result;
    return result;
  }
  /**
   * The production declares no annotations, so annos must be null or empty, and the copy keeps the
   * same four stored children but is built as non-unique.
   */
  @Override
  public final PexcludeProductions updateAnnos(final Object[] annos) {
    assert(!isUnique);
    
    // A null array means nothing to update, so the same instance is returned instead of a copy.
    if (annos == null) return this;
    assert(annos.length == 0);
    
    return new PexcludeProductions(this.child_exclude, this.child_productions, this.child_ns, this.child_semi);
  }
  
  
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "ns";
      case 3: return "_G_0";
      default: return null;
    }
  }
  
  /**
   * Only ns at index 2 is decorable; the three tokens are plain values, and any out-of-range index
   * also answers false.
   */
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }
  
  /**
   * Goes through the typed getters, so a deferred child is forced and cached here; getChildLazy
   * below returns the stored field as it is, deferred or not.
   */
  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild_ns();
      case 3: return this.getChild__G_0();
      default: return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_exclude;
      case 1: return this.child_productions;
      case 2: return this.child_ns;
      case 3: return this.child_semi;
      default: return null;
    }
  }
  
  /**
   * None of the children has a decoration site, so every index yields null.
   */
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  /**
   * The table is shared by all instances and indexed by the attribute numbers in Init. Each slot
   * stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTransformStmt.num_syn_attrs];
  
  @Override
  public final Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  
  /**
   * No entries are assigned in this file, which fits a node that never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTransformStmt.num_inh_attrs];
  
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return PexcludeProductions.forwardInheritedAttributes;
  }
  
  /**
   * Every local attribute table below is sized by this count, so an index that is valid for one
   * table is valid for all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_excludeProductions;
  
  public static final Lazy[] localAttributes = new Lazy[PexcludeProductions.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PexcludeProductions.num_local_attrs];
  public static final boolean[] localDecorable = new boolean[PexcludeProductions.num_local_attrs];
  public static final boolean[] localIsForward = new boolean[PexcludeProductions.num_local_attrs];
  
  @Override
  public final boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating replaces ns with the undecorated form taken from the context, while the three
    // tokens are reused as stored because they were never decorated.
    return new PexcludeProductions(this.child_exclude, this.child_productions, context.childUndecoratedLazy(2), this.child_semi);
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so a correct runtime never calls this, and the call fails loudly
    // instead of returning a bogus forward.
    throw new SilverInternalError("Production silver:compiler:extension:nanopass:excludeProductions erroneously claimed to forward");
  }
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[PexcludeProductions.num_local_attrs][];
  
  /**
   * There is one row per child, and only row 2, for ns, gets an array in the static block below.
   * Lookups for the token children return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }
  
  @Override
  public final Lazy[] getChildInheritedAttributes(final int attrIndex) {
    return childInheritedAttributes[attrIndex];
  }
  
  @Override
  public final boolean isLocalDecorable(final int attrIndex) {
    return localDecorable[attrIndex];
  }
  @Override
  public final boolean getLocalIsForward(final int attrIndex) {
    return localIsForward[attrIndex];
  }
  @Override
  public final Lazy getLocal(final int attrIndex) {
    return localAttributes[attrIndex];
  }
  @Override
  public final Lazy getLocalDecSite(final int attrIndex) {
    return localDecSites[attrIndex];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public static final String [] occurs_local = new String[PexcludeProductions.num_local_attrs];
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * This count must stay in step with the four-entry switches, childNames and childTypes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:nanopass:excludeProductions";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
  }
  
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1,
    -1,
    -1};
  
  public final static int[] localInhContextTypeVars = new int[PexcludeProductions.num_local_attrs];
  
  public final static RTTIManager.Prodleton<PexcludeProductions> prodleton = new Prodleton();
  
  /**
   * Holds runtime type information for the production. It either reifies a node from a reflected
   * AST, checking everything first, or builds one straight from an ordered child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PexcludeProductions> {
    @Override
    public final PexcludeProductions reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: the result type must unify, there must be exactly 4 children, and
      // the annotation list must be empty. Any mismatch throws a SilverError that names the
      // production.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
      
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:excludeProductions AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:nanopass:excludeProductions expected 4 child(ren), but got " + childASTs.length + ".");
      // With an empty expected list, only a zero-length annotationNames array passes
      // Arrays.equals.
      String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:nanopass:excludeProductions expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_exclude = null;
      // Each child is reified against its declared type. A failure is wrapped with the production
      // name, the child name, the child count and the child index, so here a bad first AST reports
      // child "_G_3" at index 0 of 4.
      try {
        c_exclude = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", "_G_3", 4, 0, e);
      }
      Object c_productions = null;
      try {
        c_productions = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Productions_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", "_G_2", 4, 1, e);
      }
      Object c_ns = null;
      try {
        c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", "ns", 4, 2, e);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", "_G_0", 4, 3, e);
      }
      
      // The reified node carries no origin and is not unique.
      return new PexcludeProductions(c_exclude, c_productions, c_ns, c_semi);
    }
    /**
     * constructDirect reads children in the order exclude, productions, ns, semi, ignores the
     * annotations array, and needs at least four entries, otherwise array indexing throws.
     */
    @Override
    public final PexcludeProductions constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_exclude = children[counter]; counter++;
      final Object c_productions = children[counter]; counter++;
      final Object c_ns = children[counter]; counter++;
      final Object c_semi = children[counter]; counter++;
      counter = 0;
      
      return new PexcludeProductions(c_exclude, c_productions, c_ns, c_semi);
    }
    public final String getName() {
      return "silver:compiler:extension:nanopass:excludeProductions";
    }
    public RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
      return NTransformStmt.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Exclude_t silver:compiler:extension:nanopass:Productions_t silver:compiler:extension:nanopass:ProdNames silver:compiler:definition:core:Semi_t)";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PexcludeProductions.occurs_inh;
    }
    public String[] getChildNames() {
      return PexcludeProductions.childNames;
    }
    public String[] getChildTypes() {
      return PexcludeProductions.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PexcludeProductions.childInheritedAttributes;
    }
  } // end Prodleton
  
  @Override
  public RTTIManager.Prodleton<PexcludeProductions> getProdleton() {
    return prodleton;
  }
  
  /**
   * The order matches the index constants. childTypes names a type only for the decorable ns and
   * holds null for the three tokens.
   */
  public static final String[] childNames = new String[] {
    "_G_3",
    "_G_2",
    "ns",
    "_G_0"};
  public static final String[] childTypes = new String[] {
    null,
    null,
    "silver:compiler:extension:nanopass:ProdNames",
    null};
    
  static {
    // The ns row is sized by ProdNames' inherited-attribute count, so equations for those
    // attributes can be stored by index. Every entry starts as null.
    childInheritedAttributes[2] = new Lazy[NProdNames.num_inh_attrs];
  }
  
  /**
   * This single shared factory builds nodes from child arrays; see Factory below.
   */
  public final static NodeFactory<NTransformStmt> factory = new Factory();
  
  /**
   * Until this runs, getSynthesized returns null for both attributes defined here, unparse and
   * excludedValues.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins "exclude productions ", ns's own unparse and ";". For example, if ns unparses
    // to "foo, bar", the result is "exclude productions foo, bar;".
    PexcludeProductions.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The tail, ns's unparse plus ";", is passed to append as a Thunk rather than being
        // computed while this outer call is set up.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("exclude productions "), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames), new StringCatter(";")}, null);
          }
        })}, null);
      }
  
      // source location of this equation
      public final NLocation getSourceLocation() {
        // Reports where this equation is written in the grammar source file.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 
        Integer.valueOf(94), 
        Integer.valueOf(2), 
        Integer.valueOf(94), 
        Integer.valueOf(60), 
        Integer.valueOf(3357), 
        Integer.valueOf(3415));
      }
      };
        // The holder is created only when the slot is empty. A second call of this method
        // therefore adds another piece to the existing CAexcludedValues instead of replacing the
        // earlier ones.
        if(PexcludeProductions.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt] == null){
          
          PexcludeProductions.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAexcludedValues(Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt);
        }
        ((CollectionAttribute) PexcludeProductions.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new Lazy() {
          // This production's contribution to excludedValues is computed from ns's names attribute
          // each time the piece is evaluated.
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // fromList builds a tree set ordered by String comparison. For example, names ["b",
            // "a", "b"] give a set holding "a" and "b".
            return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames));
          }
        
          // source location of this equation
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 
            Integer.valueOf(95), 
            Integer.valueOf(2), 
            Integer.valueOf(95), 
            Integer.valueOf(46), 
            Integer.valueOf(3418), 
            Integer.valueOf(3462));
          }
        }
      );
    
  }
  
  /**
   * Builds nodes from a child array without the type checks that reify performs. The origin
   * context and the annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NTransformStmt> {
    public final NTransformStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The first four array entries are taken in child order, and the node is always marked
      // non-unique.
      return new PexcludeProductions(false, children[0], children[1], children[2], children[3]);
    }
    
    /**
     * The type is curried: the function constructor is applied to Exclude_t, Productions_t,
     * ProdNames and Semi_t in turn, then to the TransformStmt result, giving a four-argument
     * function type.
     */
    public final AppTypeRep getType() {
      return
         new AppTypeRep(
            new AppTypeRep(
               new AppTypeRep(
                  new AppTypeRep(
                     new AppTypeRep(
                        new FunctionTypeRep(4, new String[] {}),
                        new BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t")
                        ),
                     new BaseTypeRep("silver:compiler:extension:nanopass:Productions_t")
                     ),
                  new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames")
                  ),
               new BaseTypeRep("silver:compiler:definition:core:Semi_t")
               ),
            new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt")
            );
    }
    
    /**
     * Returns the production's full name, the same text as getName and the Prodleton's getName.
     */
    public final String toString() {
      return "silver:compiler:extension:nanopass:excludeProductions";
    }
    
  }

}
