/*
 * Models a non-forwarding DocDclInfo production node with one String child, id, and two
 * annotations, sourceGrammar and sourceLocation. Its only attribute equation computes scopedName
 * by joining the sourceGrammar annotation, a colon and id. The static attribute tables are shared
 * by every instance and sized from Init counts. The scopedName slot stays null until
 * initProductionAttributeDefinitions fills it, so that method must run before the attribute is
 * demanded. Prodleton rebuilds nodes from reflected ASTs after checking type, child count and
 * annotation names, while Factory builds them from call arguments.
 */
package silver.compiler.extension.doc.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PdocDclInfo extends NDocDclInfo {

  /**
   * Index of the id child, used by the child accessors, by reify and by the scopedName equation
   * through childAsIsLazy.
   */
  public static final int i_id = 0;
  public static final String[] childNames = {
      "id"};
  public static final String[] childTypes = {
      null};
  /**
   * Number of locals taken from Init; it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_docDclInfo;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute number on NDocDclInfo; initProductionAttributeDefinitions
   * fills only the scopedName slot, and the rest remain null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDocDclInfo.num_syn_attrs];
  /**
   * One row per child, so only index i_id is valid.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDocDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds whatever value the caller passed, possibly unevaluated, until getChild_id replaces it
   * with the demanded StringCatter.
   */
  private Object child_id;

  // Constructor using fields directly
  public PdocDclInfo(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id,final Object sourceGrammar,final Object sourceLocation) {
    super(isUniqueInvocation,sourceGrammar,sourceLocation);
    child_id = c_id;
  }
  public PdocDclInfo(final NOriginInfo origin, final Object c_id,final Object sourceGrammar,final Object sourceLocation) {
    this(origin, false,c_id,sourceGrammar,sourceLocation);
  }

  public PdocDclInfo(final boolean isUniqueInvocation, final Object c_id,final Object sourceGrammar,final Object sourceLocation) {
    this(null, isUniqueInvocation,c_id,sourceGrammar,sourceLocation);
  }
  public PdocDclInfo(final Object c_id,final Object sourceGrammar,final Object sourceLocation) {
    this(null, c_id,sourceGrammar,sourceLocation);
  }

  public final StringCatter getChild_id() {
    // Util.demand forces the value, and storing the result back means later calls, including
    // getChildLazy, see the plain StringCatter without evaluating it again.
    final StringCatter result = (StringCatter)Util.demand(child_id);
    child_id = result;  // Remove indirection of Lazy wrapper
    return result;
  }

  @Override
  public final PdocDclInfo updateAnnos(final Object[] newAnnos) {
    // A unique node must not be copied; the assert only checks this when assertions are enabled.
    assert(!isUnique);
    // A null array means no annotation changes, so the same instance is returned instead of a
    // copy.
    if (newAnnos == null)
      return this;
    
    // Position 0 is sourceGrammar and position 1 is sourceLocation, and a null entry keeps the
    // current value; for example {null, loc} yields a copy with the old grammar, the new location
    // and the same child_id, built as a non-unique node.
    assert(newAnnos.length == 2);
    return new PdocDclInfo(child_id, 
      (newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar),
      (newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation));
  }

  @Override
  public String getNameOfChild(final int childIndex) {
    switch(childIndex) {
    case i_id:
      return "id";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int childIndex) {
    // The id child is a String, so every index, valid or not, reports false.
    switch(childIndex) {
    case i_id:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int childIndex) {
    switch(childIndex) {
    case i_id:
      // Forces and caches the child, unlike getChildLazy, which returns the stored value as is.
      return this.getChild_id();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int childIndex) {
    switch(childIndex) {
    case i_id:
      return this.child_id;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch(childIndex) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  // Synthesized access
  public Lazy getSynthesized(final int attr) {
    return PdocDclInfo.synthesizedAttributes[attr];
  }
  // Local Inherited attributes
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return PdocDclInfo.localInheritedAttributes[prod];
  }
  // Child Inherited attributes

  public Lazy[] getChildInheritedAttributes(final int child) {
    return PdocDclInfo.childInheritedAttributes[child];
  }

  /**
   * With no forward, undecorating gives back this node itself.
   */
  public Node evalUndecorate(DecoratedNode context)
  {
    return this;
  }
  // Forwarding-related definitions

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reached if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:extension:doc:core:docDclInfo" + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PdocDclInfo.forwardInheritedAttributes;
  }

  /**
   * The argument indexes the per-local tables despite its name.
   */
  public boolean getLocalIsForward(final int prod) {
    return PdocDclInfo.localIsForward[prod];
  }

  public boolean isLocalDecorable(final int local) {
    return PdocDclInfo.localDecorable[local];
  }

  public Lazy getLocal(final int local) {
    return PdocDclInfo.localAttributes[local];
  }

  public Lazy getLocalDecSite(final int local) {
    return PdocDclInfo.localDecSites[local];
  }

  public final int getNumberOfLocalAttrs() {
    return PdocDclInfo.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PdocDclInfo.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:docDclInfo";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:DocDclInfo");
  }

  static void initProductionAttributeDefinitions() {
    // Defines scopedName as sourceGrammar appended to (":" appended to id); for a grammar "a:b"
    // and id "foo" the result is "a:b:foo". Both operands are Thunks, so neither is evaluated
    // until append demands it.
    PdocDclInfo.synthesizedAttributes[Init.silver_compiler_extension_doc_core_scopedName__ON__silver_compiler_extension_doc_core_DocDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
           new Thunk(new Thunk.Evaluable() {
             public final Object eval() {
               // Recovers the undecorated term from the decorated context and reads its
               // sourceGrammar annotation through the AsourceGrammar view.
               return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
             }
           })
        , new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
                 new StringCatter(":")
               , context.childAsIsLazy(PdocDclInfo.i_id)
              }, null);
            }
          })
        }, null);
      }
      public final NLocation getSourceLocation() {
        // Points diagnostics for this equation at its line and column span in the Silver grammar
        // source.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/Environment.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(50), Integer.valueOf(235), Integer.valueOf(283));
      }
    };
  }
  public static final RTTIManager.Prodleton<PdocDclInfo> prodleton = new PdocDclInfo.Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<PdocDclInfo> {

    @Override
    public final PdocDclInfo reify(final NAST origAST, final ConsCell rules,
      final TypeRep resultType, final NAST[] childASTs,
      final String[] annoNames, final NAST[] annoASTs) {

      // annoNames and annoASTs are parallel arrays, one name for each annotation AST.
      assert(annoNames.length == annoASTs.length);

      // These fixed positions are valid only because the name check below requires exactly this
      // order.
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;

      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocDclInfo");
        // Rejects the request when the expected result type cannot unify with DocDclInfo.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() + " production " +
            "silver:compiler:extension:doc:core:docDclInfo AST.");
        }
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:doc:core:docDclInfo expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnoNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares order as well as content, so missing, extra or reordered annotation
      // names all fail.
      if(!Arrays.equals(annoNames, expectedAnnoNames)){
        throw new SilverError("Production silver:compiler:extension:doc:core:docDclInfo expected "
          + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got "
          + Util.namesToString(annoNames, "none") + ".");
      }

      final Object child_id;
      try {
        // A failure is rethrown with the production name, child name, child count and index so the
        // error shows which part of the AST was bad.
        child_id = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PdocDclInfo.i_id]);
      }
      catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:docDclInfo", PdocDclInfo.childNames[PdocDclInfo.i_id], 1, PdocDclInfo.i_id, e);
      }

      final Object sourceGrammar;
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[sourceGrammarIndex]);
      }
      catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:doc:core:docDclInfo", "silver:compiler:definition:env:sourceGrammar", e);
      }
      final Object sourceLocation;
      try {
        // The location is reified as silver:core:Location, while the grammar and id are reified as
        // String.
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[sourceLocationIndex]);
      }
      catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:doc:core:docDclInfo", "silver:compiler:definition:env:sourceLocation", e);
      }

      return new PdocDclInfo(child_id, sourceGrammar, sourceLocation);
    }
    @Override
    public PdocDclInfo constructDirect(final Object[] children, final Object[] annotations) {
      // The counter restarts at 0 for annotations because children and annotations are separate
      // arrays, each read from its start.
      int i = 0;

      final Object child_id = children[i];i++;

      i = 0;

      final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[i];i++;
      final Object anno_silver_compiler_definition_env_sourceLocation = annotations[i];i++;
      return new PdocDclInfo(child_id, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:docDclInfo";
    }
    public RTTIManager.Nonterminalton<NDocDclInfo> getNonterminalton() {
      return NDocDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:DocDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return PdocDclInfo.occurs_inh;
    }

    public String[] getChildNames() {
      return PdocDclInfo.childNames;
    }

    public String[] getChildTypes() {
      return PdocDclInfo.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PdocDclInfo.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PdocDclInfo> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDocDclInfo> factory = new PdocDclInfo.Factory();
  public final static class Factory extends NodeFactory<NDocDclInfo> {
    @Override
    public final NDocDclInfo invoke(final OriginContext origin, final Object[] argRefs, final Object[] namedNotApplicable) {
      // argRefs[0] is id, and namedNotApplicable gives the annotations in the order sourceGrammar
      // then sourceLocation; the node is always created as non-unique.
      return new PdocDclInfo(false,argRefs[0],namedNotApplicable[0],namedNotApplicable[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function with one positional and two named parameters applied in turn to
      // String, String and Location, ending in DocDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:doc:core:DocDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:docDclInfo";
    }
  }
}
