/*
 * Models a declaration made of seven tokens and nodes: a scope keyword, an attribute keyword, a
 * lowercase identifier, occurs and on keywords, a list of qualified names and a semicolon. It has
 * no attribute equations of its own and gets its meaning by forwarding, through evalForward, to an
 * appended pair of declarations: a scope attribute named by the identifier, and the occurs
 * declarations built from the names list. Children are held lazily and forced on first access. The
 * per-production attribute tables are static and shared by every instance. Instances are built by
 * the constructors, by Prodleton.reify from an AST, by Prodleton.constructDirect from an array, or
 * by Factory.invoke.
 */
package silver.compiler.extension.scopegraphs;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PscopeAttributeConvenienceDefault_c extends NAGDcl {
  /**
   * Child positions 0 to 6 follow source order and must stay in step with childNames,
   * getNameOfChild, getChild, getChildLazy and the reify and constructDirect orderings; the
   * underscore names are used as they stand.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_ident = 2;
  public static final int i__G_3 = 3;
  public static final int i__G_2 = 4;
  public static final int i_qs = 5;
  public static final int i__G_0 = 6;
  public static final String[] childNames = { "_G_6", "_G_5", "ident", "_G_3", "_G_2", "qs", "_G_0" };
  /**
   * Only position 5 (qs) is a nonterminal with a type name here; the token children have null
   * entries.
   */
  public static final String[] childTypes = { null, null, null, null, null, "silver:compiler:extension:convenience:QNames", null };
  public static final int num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAttributeConvenienceDefault_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static table shared by all instances; getSynthesized indexes into it directly, so an index
   * outside num_syn_attrs throws.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; only row 5 is allocated, in the static block, and the rest stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child has -1, one entry per child position.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // qs is the only decorable child (isChildDecorable returns true only for index 5), so only it
    // gets an inherited-attribute array, sized by NQNames.num_inh_attrs.
    childInheritedAttributes[5] = new Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
    
  }
  /**
   * Each child field holds either an unevaluated value or the forced result; the typed getters
   * overwrite the field with the forced value.
   */
  private Object child_scope;
  private Object child_attributeKw;
  private Object child_ident;
  private Object child_occursKw;
  private Object child_onKw;
  private Object child_qs;
  private Object child_semi;
  /**
   * Primary constructor; the three overloads below fill in a null origin and/or isUnique false and
   * delegate here.
   */
  public PscopeAttributeConvenienceDefault_c(final NOriginInfo origin, final boolean isUnique, final Object c_scope, final Object c_attributeKw, final Object c_ident, final Object c_occursKw, final Object c_onKw, final Object c_qs, final Object c_semi) {
    super(origin, isUnique);
    this.child_scope = c_scope;
    this.child_attributeKw = c_attributeKw;
    this.child_ident = c_ident;
    this.child_occursKw = c_occursKw;
    this.child_onKw = c_onKw;
    this.child_qs = c_qs;
    this.child_semi = c_semi;
  }
  public PscopeAttributeConvenienceDefault_c(final NOriginInfo origin, final Object c_scope, final Object c_attributeKw, final Object c_ident, final Object c_occursKw, final Object c_onKw, final Object c_qs, final Object c_semi) {
    this(origin, false, c_scope, c_attributeKw, c_ident, c_occursKw, c_onKw, c_qs, c_semi);
  }
  public PscopeAttributeConvenienceDefault_c(final boolean isUnique, final Object c_scope, final Object c_attributeKw, final Object c_ident, final Object c_occursKw, final Object c_onKw, final Object c_qs, final Object c_semi) {
    this(null, isUnique, c_scope, c_attributeKw, c_ident, c_occursKw, c_onKw, c_qs, c_semi);
  }
  public PscopeAttributeConvenienceDefault_c(final Object c_scope, final Object c_attributeKw, final Object c_ident, final Object c_occursKw, final Object c_onKw, final Object c_qs, final Object c_semi) {
    this(null, c_scope, c_attributeKw, c_ident, c_occursKw, c_onKw, c_qs, c_semi);
  }
  /**
   * Util.demand forces the stored value, and writing it back means later calls skip re-forcing; if
   * the forced value is not a TScope_t the cast throws ClassCastException. The next six getters
   * follow the same pattern.
   */
  public final TScope_t getChild__G_6() {
    final TScope_t result = (TScope_t) Util.demand(child_scope);
    child_scope = result;
    return result;
  }
  public final TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKw);
    child_attributeKw = result;
    return result;
  }
  public final TIdLower_t getChild_ident() {
    final TIdLower_t result = (TIdLower_t) Util.demand(child_ident);
    child_ident = result;
    return result;
  }
  public final TOccurs_kwd getChild__G_3() {
    final TOccurs_kwd result = (TOccurs_kwd) Util.demand(child_occursKw);
    child_occursKw = result;
    return result;
  }
  public final TOn_kwd getChild__G_2() {
    final TOn_kwd result = (TOn_kwd) Util.demand(child_onKw);
    child_onKw = result;
    return result;
  }
  public final NQNames getChild_qs() {
    final NQNames result = (NQNames) Util.demand(child_qs);
    child_qs = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  /**
   * This production declares no annotations, so a null array returns this unchanged and any other
   * array must be empty (checked only with assertions enabled); the copy keeps origin and
   * children, and the overload it calls sets isUnique to false.
   */
  public final PscopeAttributeConvenienceDefault_c updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    final PscopeAttributeConvenienceDefault_c rVal = new PscopeAttributeConvenienceDefault_c(this.origin, this.child_scope, this.child_attributeKw, this.child_ident, this.child_occursKw, this.child_onKw, this.child_qs, this.child_semi);
    return rVal;
  }
  public String getNameOfChild(final int index) {
    switch (index) {
     case 0: return "_G_6";
     case 1: return "_G_5";
     case 2: return "ident";
     case 3: return "_G_3";
     case 4: return "_G_2";
     case 5: return "qs";
     case 6: return "_G_0";
     default: return null;
    }
  }
  /**
   * Index 5 (qs) returns true; every other index, including out-of-range ones, returns false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
     case 0: return false;
     case 1: return false;
     case 2: return false;
     case 3: return false;
     case 4: return false;
     case 5: return true;
     case 6: return false;
     default: return false;
    }
  }
  /**
   * Forces the child through its getter, unlike getChildLazy, which returns the stored field as
   * is; indices outside 0 to 6 give null.
   */
  public Object getChild(final int index) {
    switch (index) {
     case 0: return getChild__G_6();
     case 1: return getChild__G_5();
     case 2: return getChild_ident();
     case 3: return getChild__G_3();
     case 4: return getChild__G_2();
     case 5: return getChild_qs();
     case 6: return getChild__G_0();
     default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
     case 0: return child_scope;
     case 1: return child_attributeKw;
     case 2: return child_ident;
     case 3: return child_occursKw;
     case 4: return child_onKw;
     case 5: return child_qs;
     case 6: return child_semi;
     default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
     default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 7;
  }
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * qs is the only decorated child, so it is replaced by its undecorated form from the context;
   * the token children are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.extension.scopegraphs.PscopeAttributeConvenienceDefault_c(this.origin, this.child_scope, this.child_attributeKw, this.child_ident, this.child_occursKw, this.child_onKw, context.childUndecoratedLazy(5), this.child_semi);
  }
  /**
   * Always true: evalForward supplies this node's whole meaning.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds PappendAGDcl(scopeAttribute, occursDecls). The first part is a PscopeAttribute whose
   * name is a qName built from the identifier's lexeme, with Pnothing and the identifier token's
   * location. The second part is PmakeOccursDclsHelp, applied to a qNameWithTL of the same name
   * with PbotlNone and to the qnames attribute of the decorated qs child. For identifier foo with
   * qs naming A and B, the forward is the scope attribute foo appended to the declarations the
   * helper makes from foo and that qnames list. Each new node gets a construction origin from the
   * context, and duplicateForForwarding ties the result to this node under the given label.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.extension.scopegraphs.PscopeAttribute(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Deferred in a thunk, so the name is built only when demanded; childAsIs(2) yields the
        // identifier token, whose lexeme is its text.
        return PqName.invoke(new OriginContext(context.getNode(), null), ((TIdLower_t) context.childAsIs(2)).lexeme);
      }
    }), Pnothing.singleton, ((TIdLower_t) context.childAsIs(2)).location), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The qnames value is read lazily from child 5 as a decorated synthesized attribute, so qs
        // is decorated only if the helper demands it.
        return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PqName.invoke(new OriginContext(context.getNode(), null), ((TIdLower_t) context.childAsIs(2)).lexeme);
          }
        }), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
      }
    })).duplicateForForwarding(context.getNode(), "Concrete.sv:72:14");
  }
  /**
   * These accessors read the shared static tables by key and do no bounds checks beyond Java's
   * own.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:scopegraphs:scopeAttributeConvenienceDefault_c";
  }
  /**
   * The new origin records this node as origin and, when redex is non-null, the redex too. Only qs
   * is duplicated, with a null redex and the same notes; the token children are shared with this
   * node.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.scopegraphs.PscopeAttributeConvenienceDefault_c(oi, this.isUnique, this.child_scope, this.child_attributeKw, this.child_ident, this.child_occursKw, this.child_onKw, this.getChild_qs().duplicate(null, notes), this.child_semi);
  }
  /**
   * Same children and uniqueness flag; only the origin info is replaced.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new silver.compiler.extension.scopegraphs.PscopeAttributeConvenienceDefault_c(oi, this.isUnique, this.child_scope, this.child_attributeKw, this.child_ident, this.child_occursKw, this.child_onKw, this.child_qs, this.child_semi);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Empty: no attribute equations are installed for this production.
   */
  static void initProductionAttributeDefinitions() {
    
  }
  /**
   * Shared singleton that exposes this production's runtime type information and reflective
   * construction.
   */
  public static final RTTIManager.Prodleton<PscopeAttributeConvenienceDefault_c> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PscopeAttributeConvenienceDefault_c> {

    /**
     * Validates before building: the requested result type must unify with AGDcl, there must be
     * exactly 7 child ASTs and no annotations. Each child is then reified in position order
     * against its expected type, and the node's origin records origAST and the rules with the
     * reification marker.
     */
    public PscopeAttributeConvenienceDefault_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      if (childASTs.length != 7) throw new SilverError("Production " + this.getName() + " expected 7 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any supplied annotation name makes the comparison fail and
      // raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
      Object c_scope = null;
      // A failure in a child is rethrown with the child's name, the child count 7 and its index,
      // so the trace shows which position failed; the next six blocks repeat this for positions 1
      // to 6.
      try {
        c_scope = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "_G_6", 7, 0, e);
      }
      Object c_attributeKw = null;
      try {
        c_attributeKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "_G_5", 7, 1, e);
      }
      Object c_ident = null;
      try {
        c_ident = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "ident", 7, 2, e);
      }
      Object c_occursKw = null;
      try {
        c_occursKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "_G_3", 7, 3, e);
      }
      Object c_onKw = null;
      try {
        c_onKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "_G_2", 7, 4, e);
      }
      Object c_qs = null;
      try {
        c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "qs", 7, 5, e);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "_G_0", 7, 6, e);
      }
      return new PscopeAttributeConvenienceDefault_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_scope, c_attributeKw, c_ident, c_occursKw, c_onKw, c_qs, c_semi);
    }
    /**
     * Reads children[0] through children[6] in order, so a shorter array throws
     * ArrayIndexOutOfBoundsException; annos is ignored and the node gets a null origin and
     * isUnique false.
     */
    public PscopeAttributeConvenienceDefault_c constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_scope = children[counter];
      counter++;
      final Object c_attributeKw = children[counter];
      counter++;
      final Object c_ident = children[counter];
      counter++;
      final Object c_occursKw = children[counter];
      counter++;
      final Object c_onKw = children[counter];
      counter++;
      final Object c_qs = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PscopeAttributeConvenienceDefault_c(c_scope, c_attributeKw, c_ident, c_occursKw, c_onKw, c_qs, c_semi);
    }
    public String getName() {
      return "silver:compiler:extension:scopegraphs:scopeAttributeConvenienceDefault_c";
    }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Textual signature: the AGDcl result followed by the seven child types in position order.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    public int getChildCount() {
      return 7;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns occurs_inh as visible through this class; no such field is declared in this class
     * itself.
     */
    public String[] getOccursInh() {
      return silver.compiler.extension.scopegraphs.PscopeAttributeConvenienceDefault_c.occurs_inh;
    }
    public String[] getChildNames() {
      return silver.compiler.extension.scopegraphs.PscopeAttributeConvenienceDefault_c.childNames;
    }
    public String[] getChildTypes() {
      return silver.compiler.extension.scopegraphs.PscopeAttributeConvenienceDefault_c.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.scopegraphs.PscopeAttributeConvenienceDefault_c.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PscopeAttributeConvenienceDefault_c> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {

    /**
     * Children are taken by position 0 to 6 with a fresh construction origin from originCtx and
     * isUnique false; annotations are ignored because the production has none.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PscopeAttributeConvenienceDefault_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    public final AppTypeRep getType() {
      // Curried type: a 7-argument function type applied to each child type in position order,
      // then to the AGDcl result, matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:scopeAttributeConvenienceDefault_c";
    }
  }
}
