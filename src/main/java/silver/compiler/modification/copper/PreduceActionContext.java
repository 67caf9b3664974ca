/*
 * Defines a BlockContext node built from a named signature child (sig), a production graph child
 * (g) and a String sourceGrammar annotation. Children are stored possibly unevaluated and are
 * forced and cached by their getters. initProductionAttributeDefinitions fills static
 * per-production tables with the synthesized-attribute definitions that decorated instances look
 * up by index. The node forwards to a PactionContext built over g. The nested Prodleton rebuilds
 * instances from AST values with shape checks, and Factory builds them from positional arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.origins.PuseBogusInfo;
import silver.compiler.translation.java.core.PmakeProdName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PreduceActionContext extends NBlockContext  {

  // Child indices
  public static final int i_sig = 0;
  public static final int i_g = 1;

  /**
   * Entries follow the child index constants, so childNames[i_sig] is "sig" and childNames[i_g] is
   * "g"; childTypes uses the same order.
   */
  public static final String[] childNames = new String[] { "sig", "g" };
  public static final String[] childTypes = new String[] { "silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:flow:driver:ProductionGraph" };


  /**
   * Every local-attribute table below is sized by this count, so all of them share the same key
   * range.
   */
  public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_reduceActionContext;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count; slots that
   * initProductionAttributeDefinitions does not assign stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One outer entry per child, indexed by i_sig and i_g; the inner arrays are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the two children, in child-index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or the forced result; the matching getter overwrites it with
   * the forced value.
   */
  private Object child_sig;
  private Object child_g;

  /**
   * isUniqueInvocation and the sourceGrammar annotation go to the NBlockContext constructor, which
   * keeps the annotation that updateAnnos later reads back.
   */
  public PreduceActionContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);
    child_sig = c_sig;
    child_g = c_g;

  }
  /**
   * Shorter constructors fill in isUniqueInvocation = false and/or origin = null before reaching
   * the full one.
   */
  public PreduceActionContext(final NOriginInfo origin, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(origin, false, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }
  public PreduceActionContext(final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, isUniqueInvocation, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }
  public PreduceActionContext(final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }
  public final NNamedSignature getChild_sig() {
    // Util.demand forces a lazy child, and storing the result back means later calls skip that
    // work; the cast throws ClassCastException if the forced value is not an NNamedSignature.
    final NNamedSignature result = (NNamedSignature) Util.demand(child_sig);
    child_sig = result;

    return result;
  }
  public final NProductionGraph getChild_g() {
    final NProductionGraph result = (NProductionGraph) Util.demand(child_g);
    child_g = result;

    return result;
  }

  /**
   * Returns a copy with replaced annotations and leaves this node unchanged. A null array returns
   * this node itself. For annos = {null}, the copy keeps the current sourceGrammar; for annos =
   * {"x"}, it gets "x". The copy goes through the three-argument constructor, so it is never a
   * unique invocation, and it reuses the stored children even if they are still unevaluated.
   */
  public final PreduceActionContext updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 1);

    return new PreduceActionContext(child_sig, child_g, (annos[0]!=null)?annos[0]:anno_silver_compiler_definition_env_sourceGrammar);
  }

  /**
   * Any index other than i_sig or i_g gives null rather than throwing.
   */
  public final String getNameOfChild(final int index) {
    switch (index) {
      case i_sig: return "sig";
      case i_g: return "g";
      default: return null;
    }
  }
  /**
   * Every index, known or not, reports false, so neither child is decorated in place.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case i_sig: return false;
      case i_g: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter, unlike getChildLazy, which hands back whatever is stored,
   * evaluated or not.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case i_sig: return getChild_sig();
      case i_g: return getChild_g();
      default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch (index) {
      case i_sig: return child_sig;
      case i_g: return child_g;
      default: return null;
    }
  }
  /**
   * No index has a decoration site, so this always returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 2; }
  /**
   * Returns null for a slot with no definition for this production; an index outside the table
   * throws.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Undecorating gives back this same node.
   */
  public final Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  public final boolean hasForward() { return true; }
  /**
   * The forward node is built with isUniqueInvocation false. Child g is passed lazily through
   * childAsIsLazy. The sourceGrammar is wrapped in a Thunk, so the term that was decorated is only
   * looked up, and cast to AsourceGrammar, if the forward's annotation is demanded.
   */
  public final Node evalForward(final DecoratedNode context) {
    // Forwards to actionContext over child g, keeping the sourceGrammar of the decorated term
    return new PactionContext(false, context.childAsIsLazy(i_g), new Thunk<>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((AsourceGrammar)(Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_definition_env_sourceGrammar();
      }
    }));
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;}
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  public final String getName() { return "silver:compiler:modification:copper:reduceActionContext"; }
  /**
   * A plain base type with no type arguments, the same one Prodleton checks against in reify.
   */
  public final TypeRep getType() {
    TypeRep t;

    t = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
    return t;
  }

  /**
   * Fills four entries of synthesizedAttributes. It must run before any decorated node asks for
   * these attributes, or getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
  
    // fullName is read straight from the sig child's own fullName attribute.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return ((NNamedSignature)(context.childAsIs(i_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(30), Integer.valueOf(1786), Integer.valueOf(1814));
      }
    };
  
    // signature is the sig child itself, returned without decorating it.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.childAsIs(i_sig);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(22), Integer.valueOf(1817), Integer.valueOf(1837));
      }
    };
  
    // className passes this node's fullName lazily to PmakeProdName, so it relies on the fullName
    // entry defined above being present.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PmakeProdName.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(45), Integer.valueOf(1894), Integer.valueOf(1937));
      }
    };
  
    // originsContextSource is a fresh PuseBogusInfo with a fixed label, the same on every
    // evaluation regardless of children.
    synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return new PuseBogusInfo(false, new StringCatter("PARSERACTION_CONTEXT"));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(66), Integer.valueOf(1989), Integer.valueOf(2053));
      }
    };
  
  }

  public static final RTTIManager.Prodleton<PreduceActionContext> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PreduceActionContext> {
    /**
     * Checks run in order: resultType must unify with BlockContext, there must be exactly two
     * child ASTs, and the annotation names must equal the single expected name. Only then are the
     * children and the annotation reified, each against its declared type.
     */
    public final PreduceActionContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int sourceGrammarIndex = 0;
      TypeRep giventype = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // unify fails here when the requested result type is some other nonterminal, and the error
      // reports both types.
      if (!TypeRep.unify(resultType, giventype)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + giventype.toString() + " production silver:compiler:modification:copper:reduceActionContext AST.");
      // For example, three child ASTs fail with "expected 2 child(ren), but got 3."
      if (childASTs.length != 2) throw new SilverError("Production silver:compiler:modification:copper:reduceActionContext expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expected_annos = new String[] {"silver:compiler:definition:env:sourceGrammar"};
      // Arrays.equals compares length and order, so a missing, extra or misspelled annotation name
      // fails here.
      if (!Arrays.equals(annotationNames, expected_annos)) throw new SilverError("Production silver:compiler:modification:copper:reduceActionContext expected " + Util.namesToString(expected_annos, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_sig = null;
      try {
        c_sig = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch (SilverException e) {
        // The child's reify failure is wrapped with the production name, child name, child count
        // and index 0, so the trace shows which child broke.
        throw new ChildReifyTraceException("silver:compiler:modification:copper:reduceActionContext" /* prod name */, "sig", 2 /* out of num children */, 0 /* index of this child */, e);
      }

      Object c_g = null;
      try {
        c_g = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
      } catch (SilverException e) {
        // Same wrapping as for sig, with index 1.
        throw new ChildReifyTraceException("silver:compiler:modification:copper:reduceActionContext" /* prod name */, "g", 2 /* out of num children */, 1 /* index of this child */, e);
      }

      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // sourceGrammar is reified as a String, matching the annotation type in getTypeUnparse.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.<Object>reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:reduceActionContext"  /* prod name */, "silver:compiler:definition:env:sourceGrammar", e);
      }

      return new PreduceActionContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }
    /**
     * Reads children and annotations by position, sig at 0 and g at 1, and resets counter to 0 for
     * the annotation array. Array lengths are not checked, so a short array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final PreduceActionContext constructDirect(final Object[] _children, final Object[] _annotations) {
      int counter = 0;
      Object c_sig = _children[counter];
      counter++;
      Object c_g = _children[counter];
      counter++;
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = _annotations[counter];
      counter++;
      return new PreduceActionContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }
    public final String getName() { return "silver:compiler:modification:copper:reduceActionContext"; }
    public final RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() { return nonterminalton; }
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)"; }
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 1; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames;}
    public final String[] getChildTypes() { return childTypes;}
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final RTTIManager.Prodleton<PreduceActionContext> getProdleton() { return prodleton; }

  public static final NodeFactory<NBlockContext> factory = new Factory();
  public static final class Factory extends NodeFactory<NBlockContext> {
    public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node; originCtx is not passed to the constructor.
      return new PreduceActionContext(false, children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried type: a function of two positional children and one named annotation, applied in
      // turn to NamedSignature, ProductionGraph and String (the sourceGrammar annotation), with
      // BlockContext as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }
    public final String toString() { return "silver:compiler:modification:copper:reduceActionContext"; }
  }
}
