/*
 * Represents a constraint position in the Silver compiler's syntax tree. Each node holds one
 * NamedSignature child and a sourceGrammar annotation, and derives four constraint declarations
 * from them. The child is stored as given and forced on first access. Static per-production tables
 * hold attribute equations filled by initProductionAttributeDefinitions, and until that runs their
 * slots are plain Java nulls. Each synthesized equation partially applies a signature constraint
 * declaration factory to the child, then supplies sourceGrammar and a location local shared by all
 * four. The Prodleton rebuilds nodes from an AST after checking result type, child count and
 * annotation names, while Factory builds nodes from argument arrays.
 */
package silver.compiler.definition.type.syntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PinhSubsetSigConstraintDcl;
import silver.compiler.definition.env.PoccursSigConstraintDcl;
import silver.compiler.definition.env.PsigConstraintDcl;
import silver.compiler.definition.env.PtypeableSigConstraintDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

public final class PsignaturePos extends NConstraintPosition {
  /**
   * Index of the only child, used by the equations through childAsIsLazy(i_sig); it matches case 0
   * in the child accessors below.
   */
  public static final int i_sig = 0;
  public static final String[] childNames = new String[] {"sig"};
  
  public static final String[] childTypes = new String[] {"silver:compiler:definition:env:NamedSignature"};
  // Managed by Init
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signaturePos;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbering of NConstraintPosition, so any slot without an
   * equation here stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [silver.compiler.definition.type.syntax.NConstraintPosition.num_syn_attrs];
  /**
   * The outer length of one matches the single child, so the only valid row index is i_sig.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [1/*number of children*/][];  public static final boolean [] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int []{-1};
  /**
   * Holds the constructor argument, which may be unevaluated, until getChild_sig replaces it with
   * the forced NamedSignature.
   */
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];  private Object child_sig;
  
  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public PsignaturePos(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sig, final Object a_silver_compiler_definition_env_sourceGrammar) {
    super(origin, a_silver_compiler_definition_env_sourceGrammar);
    
    this.child_sig = c_sig;
  }
  
  public PsignaturePos(final NOriginInfo origin, final Object c_sig, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(origin, false, c_sig, a_silver_compiler_definition_env_sourceGrammar);
  }
  
  public PsignaturePos(final boolean isUniqueInvocation, final Object c_sig, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, isUniqueInvocation, c_sig, a_silver_compiler_definition_env_sourceGrammar);
  }
  
  public PsignaturePos(final Object c_sig, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, c_sig, a_silver_compiler_definition_env_sourceGrammar);
  }
  /**
   * Forces the stored value with Util.demand and writes the result back into child_sig, so later
   * calls skip evaluation. The cast throws ClassCastException if the value is not a
   * NamedSignature.
   */
  public final NNamedSignature getChild_sig() {
    final NNamedSignature tmp = (NNamedSignature)Util.demand(child_sig);
    child_sig = tmp;
    return tmp;
  }
  
  /**
   * The signature child is never decorable, so every index, valid or not, gives false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:        return false;
      default: return false;
    }
  }
  
  /**
   * Index 0 forces the child. Any other index returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0:        return getChild_sig();
      default: return null;
    }
  }
  
  /**
   * Returns the stored value without forcing it, so it can still be unevaluated if getChild_sig
   * has not run.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:        return child_sig;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * A plain array lookup: an index past the table throws ArrayIndexOutOfBoundsException, and an
   * index without an equation returns null.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:signaturePos";
  }
  
  /**
   * Origin info records this node as the origin, and also the redex when one is given. The new
   * node receives the same child reference, still unforced.
   */
  @Override
  public NConstraintPosition duplicate(final Node redex, final ConsCell forwardLikeInhs) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardLikeInhs, true, forwardLikeInhs, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, forwardLikeInhs, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsignaturePos(oi, isUnique, child_sig, anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  @Override
  public NConstraintPosition updateOriginInfo(final NOriginInfo oi) {
    // Like duplicate, but uses the supplied origin info unchanged and keeps the current isUnique
    // flag.
    return new PsignaturePos(oi, isUnique, child_sig, anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
  }
  
  // Fills the arrays that hold the attribute equations defined in this production
  static void initProductionAttributeDefinitions() {
    // The location local is computed by PgetParsedOriginLocationOrFallback from the undecorated
    // node, using a fresh origin context rooted at the current node. The four synthesized
    // equations read it through localAsIsLazy, so the location is produced once per decorated
    // node, not once per equation.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), (NConstraintPosition) (Object) context.undecorate());
    }
    // Points diagnostics for this equation at its span in the grammar source file.
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(364), Integer.valueOf(24), Integer.valueOf(364), Integer.valueOf(62), Integer.valueOf(15501), Integer.valueOf(15539)); }
    };
    
    // To get classInstDcl, the sig child is first placed at positional argument 2 of
    // PsigConstraintDcl. A second partial call then fills named slots 0 and 1 with sourceGrammar,
    // read lazily through a Thunk from the undecorated node, and with the location local. Neither
    // the child nor the annotation is forced here.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PsigConstraintDcl.factory.invokePartial(new int[]{2},
                       new Object[]{context.childAsIsLazy(i_sig)}).invokeNamedPartial(null,
                       new int[]{0, 1},
                       new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) (Object) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(365), Integer.valueOf(21), Integer.valueOf(365), Integer.valueOf(101), Integer.valueOf(15562), Integer.valueOf(15642)); }
    };
    
    // To get occursInstDcl, the same two-step pattern is applied to PoccursSigConstraintDcl,
    // except that the sig child goes to positional argument 3.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PoccursSigConstraintDcl.factory.invokePartial(new int[]{3},
                       new Object[]{context.childAsIsLazy(i_sig)}).invokeNamedPartial(null,
                       new int[]{0, 1},
                       new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) (Object) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(366), Integer.valueOf(22), Integer.valueOf(366), Integer.valueOf(111), Integer.valueOf(15666), Integer.valueOf(15755)); }
    };
    
    // To get typeableInstDcl, the same pattern is applied to PtypeableSigConstraintDcl, with the
    // sig child at positional argument 1.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PtypeableSigConstraintDcl.factory.invokePartial(new int[]{1},
                       new Object[]{context.childAsIsLazy(i_sig)}).invokeNamedPartial(null,
                       new int[]{0, 1},
                       new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) (Object) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(367), Integer.valueOf(24), Integer.valueOf(367), Integer.valueOf(109), Integer.valueOf(15781), Integer.valueOf(15866)); }
    };
    
    // To get inhSubsetInstDcl, the same pattern is applied to PinhSubsetSigConstraintDcl, with the
    // sig child at positional argument 2, as in the classInstDcl equation.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PinhSubsetSigConstraintDcl.factory.invokePartial(new int[]{2},
                       new Object[]{context.childAsIsLazy(i_sig)}).invokeNamedPartial(null,
                       new int[]{0, 1},
                       new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) (Object) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(368), Integer.valueOf(25), Integer.valueOf(368), Integer.valueOf(114), Integer.valueOf(15893), Integer.valueOf(15982)); }
    };
    
  }
  
  
  
  /**
   * A single shared runtime descriptor for this production, which getProdleton returns for every
   * node.
   */
  public static final RTTIManager.Prodleton<PsignaturePos> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PsignaturePos> {
    public String getName() {
      return "silver:compiler:definition:type:syntax:signaturePos";
    }
    
    public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() {
      return NConstraintPosition.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String)";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this static reference resolves through the
      // supertype.
      return PsignaturePos.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PsignaturePos.childNames;
    }
    
    public String[] getChildTypes() {
      return PsignaturePos.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PsignaturePos.childInheritedAttributes;
    }
    
    @Override
    public PsignaturePos reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by index, so both arrays must have the same length.
      assert annotationNames.length == annotationASTs.length;
      int annoIndex;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
      // The result type is checked before any child is reified, so a mismatched AST fails without
      // reifying any children.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signaturePos AST.");
      }
      // The production takes exactly one child. For example, an AST with two children is rejected
      // with the count 2 in the message.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:signaturePos expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar"};
      // Arrays.equals requires the same names in the same order. An empty array, for instance,
      // fails against the single expected sourceGrammar name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:signaturePos expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child0 = null;
      try {
        // A reification failure for the child is wrapped with the production name, the child name
        // "sig", the child count 1 and the index 0.
        child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signaturePos", "sig", 1, 0, e);
      }
      
      annoIndex = 0;
      Object anno0 = null;
      try {
        // The sourceGrammar annotation is reified as a String, and its failures are wrapped with
        // the annotation name.
        anno0 = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:signaturePos", "silver:compiler:definition:env:sourceGrammar", e);
      }
      
  // The origin records the source AST and the rules, marked as set from reification.
  return
  new PsignaturePos(
    new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
    child0,
    anno0
  );
    }
      @Override
      public PsignaturePos constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      
      counter = 0;
      final Object child0 = children[counter];
      counter++;
      
      
      counter = 0;
      final Object anno0 = annos[counter];
      counter++;
      
      // Uses the two-argument constructor, so the node gets a null origin and isUniqueInvocation
      // false.
      return new PsignaturePos(child0, anno0);
    }
    
  }
  
  public RTTIManager.Prodleton<PsignaturePos> getProdleton() {
    return prodleton;
  }
  
  /**
   * A shared factory that builds this production from positional children and annotation arrays.
   */
  public static final NodeFactory<NConstraintPosition> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NConstraintPosition> {
    
    @Override
    public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and the node is always built with
      // isUniqueInvocation false.
      return new PsignaturePos(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Applies a function type constructor that names sourceGrammar as a parameter to
      // NamedSignature, then String, then the result ConstraintPosition, in the same order as
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String []{"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:signaturePos";
    }
    
  }
}
