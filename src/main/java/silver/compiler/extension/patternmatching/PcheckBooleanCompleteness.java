/*
 * Decides whether a set of Boolean pattern rows leaves a case uncovered. The result is either the
 * value of a subcallResult local, or a one-row Maybe list that starts with a true or false
 * pattern. invoke builds and decorates a node from the four lazy children, then reads the
 * foundVar, foundTrue, foundFalse, numPatts and subcallResult locals by their Init keys. The
 * Factory lets generic code call invoke positionally and reports the function's type. Children are
 * demanded only when requested, and each getter caches the forced value back into its field.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;

/**
 * Its locals are computed through the static per-key tables below, which the DecoratedNode created
 * in invoke reads. This class only declares those tables.
 */
public final class PcheckBooleanCompleteness extends FunctionNode {
  /**
   * These indices are the child positions that getNameOfChild, getChild, getChildLazy and the
   * Factory's children array all use, so the four must stay in step.
   */
  public static final int i_conPatts = 0;
  public static final int i_varPatts = 1;
  public static final int i_env = 2;
  public static final int i_flowEnv = 3;
  
  /**
   * Every local-attribute table below is sized by this count, so a key from Init indexes each of
   * them consistently.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Has one slot per child, four in total, to match getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds one -1 entry for each of the four children, in the same order as the child indices.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field holds either the unevaluated argument or, once a getter has run, the demanded
   * value.
   */
  private Object conPatts;
  private Object varPatts;
  private Object env;
  private Object flowEnv;
  
  public PcheckBooleanCompleteness(final Object parm_conPatts, final Object parm_varPatts, final Object parm_env, final Object parm_flowEnv) {
    super();
    this.conPatts = parm_conPatts;
    this.varPatts = parm_varPatts;
    this.env = parm_env;
    this.flowEnv = parm_flowEnv;
  }
  /**
   * Forces the lazy child through Util.demand and stores the result back into the field. A second
   * call then gets the cached ConsCell and does not evaluate again. The same pattern applies to
   * the three getters below.
   */
  public final ConsCell getChild_conPatts() {
    ConsCell child = (ConsCell)Util.demand(conPatts);
    this.conPatts = child;
    return child;
  }
  public final ConsCell getChild_varPatts() {
    ConsCell child = (ConsCell)Util.demand(varPatts);
    this.varPatts = child;
    return child;
  }
  public final NEnv getChild_env() {
    NEnv child = (NEnv)Util.demand(env);
    this.env = child;
    return child;
  }
  public final NFlowEnv getChild_flowEnv() {
    NFlowEnv child = (NFlowEnv)Util.demand(flowEnv);
    this.flowEnv = child;
    return child;
  }
  
  /**
   * Returns null for any index outside 0 to 3 rather than throwing.
   */
  @Override public String getNameOfChild(final int index)  {
    switch(index) {
    
    case 0: return "conPatts";
    case 1: return "varPatts";
    case 2: return "env";
    case 3: return "flowEnv";
    default: return null;
    }
    
  }
  /**
   * None of the four children is decorable, and neither is any other index.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
    
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    default: return false;
    }
    
  }
  
  @Override public Object getChild(final int index) {
    switch(index) {
    
    case 0: return getChild_conPatts();
    case 1: return getChild_varPatts();
    case 2: return getChild_env();
    case 3: return getChild_flowEnv();
    default: return null;
    }
    
  }
  
  /**
   * Returns the raw field, unlike getChild. This is the original thunk until a getter has demanded
   * it, and the cached value afterwards.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    
    case 0: return conPatts;
    case 1: return varPatts;
    case 2: return env;
    case 3: return flowEnv;
    default: return null;
    }
    
  }
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
    
  }
  
  @Override public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Each of these accessors indexes its static table directly by key, so an out-of-range key
   * throws ArrayIndexOutOfBoundsException instead of returning null.
   */
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override public String getName() {
    return "silver:compiler:extension:patternmatching:checkBooleanCompleteness";
  }
  
  /**
   * Returns a Maybe of a pattern list. Every exception thrown while building or reading the node
   * is rethrown as a TraceException that carries the function's full name.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object parm_conPatts, final Object parm_varPatts, final Object parm_env, final Object parm_flowEnv) {
    try {
    // Decoration has to happen first, because all the branch decisions below read locals through
    // this context.
    final DecoratedNode context = new PcheckBooleanCompleteness(parm_conPatts, parm_varPatts, parm_env, parm_flowEnv).decorate(originCtx);
    // foundVar is tested before foundTrue and foundFalse. When it holds, subcallResult is returned
    // whatever the two Boolean flags say.
    if(((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_773_8_foundVar__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness))) {
      return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_786_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness);
    }
    else {
      // When foundTrue is false, the else branch builds a true pattern whatever foundFalse holds.
      // For example, foundTrue false with foundFalse true still yields a true-pattern row.
      if(((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_771_8_foundTrue__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness))) {
        // Only the case where both foundTrue and foundFalse hold returns subcallResult. The case
        // where only foundTrue holds builds the false-pattern row.
        if(((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_772_8_foundFalse__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness))) {
          return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_786_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness);
        }
        else {
          // a "false" case is missing
          return new Pjust(false
            , new ConsCell(
                         new PfalsePattern(originCtx.makeNewConstructionOrigin(true), false
                           , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                               @Override
                               public final Object eval() {
                                 // The keyword's location comes from fromMaybe. It uses the parsed
                                 // location of the ambient origin when that is present and the
                                 // bogus location otherwise. Both alternatives are thunks, so only
                                 // the one that is needed gets evaluated.
                                 return new TFalse_kwd(new StringCatter("false"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                   @Override
                                   public final Object eval() {
                                     return PbogusLoc.invoke(originCtx);
                                   }
                                 }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                   @Override
                                   public final Object eval() {
                                     return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                                   }
                                 }))));
                               }
                             })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                               @Override
                               public final Object eval() {
                                 // The tail of the row is whatever PgenerateWildcards returns for
                                 // the count. That call is wrapped in a thunk, so it runs only
                                 // when the tail is demanded.
                                 return PgenerateWildcards.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                   @Override
                                   public final Object eval() {
                                     // The count subtracts one for the Boolean pattern at the
                                     // head. For example, with numPatts 3 the call receives 2, and
                                     // the row is the false pattern followed by that result.
                                     return (int)(((Integer)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_769_8_numPatts__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness)) - (1));
                                   }
                                 }));
                               }
                             })));
        }
      }
      else {
        // a "true" case is missing
        return new Pjust(false
          , new ConsCell(
                       new PtruePattern(originCtx.makeNewConstructionOrigin(true), false
                         , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                             @Override
                             public final Object eval() {
                               // The true keyword's location is chosen the same way as in the
                               // false branch: the parsed ambient-origin location, or the bogus
                               // location when that is absent.
                               return new TTrue_kwd(new StringCatter("true"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                 @Override
                                 public final Object eval() {
                                   return PbogusLoc.invoke(originCtx);
                                 }
                               }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                 @Override
                                 public final Object eval() {
                                   return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                                 }
                               }))));
                             }
                           })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                             @Override
                             public final Object eval() {
                               return PgenerateWildcards.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                 @Override
                                 public final Object eval() {
                                   // As in the false branch, numPatts minus one leaves room for
                                   // the true pattern at the head. With numPatts 1 the count is 0.
                                   return (int)(((Integer)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_769_8_numPatts__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness)) - (1));
                                 }
                               }));
                             }
                           })));
      }
    }
    }catch(Throwable t){
      // Wrapping the exception keeps the original Throwable as the cause, so the failure shows up
      // with this function's name in the trace chain.
      throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkBooleanCompleteness", t);}
  }
  
  /**
   * This is a shared stateless instance, and callers can use it to invoke the function without
   * naming this class.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NMaybe> {
    public Factory() { super(); }
    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positions 0 to 3 of the children array map onto conPatts, varPatts, env and flowEnv in
      // that order. The annotations array is not read.
      return PcheckBooleanCompleteness.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried function type by applying FunctionTypeRep with four parameters and no
      // named parameters. The first two parameters are lists of lists of decorated Pattern, the
      // third is Env and the fourth is FlowEnv. The innermost-to-outermost order of the AppTypeRep
      // nesting gives the parameter order, and the last argument is the result type, Maybe of a
      // Pattern list.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,new String[]  {
                                                                           })
                                                                        , new AppTypeRep(new BaseTypeRep("[]")
                                                                           , new AppTypeRep(new BaseTypeRep("[]")
                                                                              , new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))))
                                                                     , new AppTypeRep(new BaseTypeRep("[]")
                                                                        , new AppTypeRep(new BaseTypeRep("[]")
                                                                           , new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))))
                                                                  , new BaseTypeRep("silver:compiler:definition:env:Env"))
                                                               , new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"))
                                                            , new AppTypeRep(new BaseTypeRep("silver:core:Maybe")
                                                               , new AppTypeRep(new BaseTypeRep("[]")
                                                                  , new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:checkBooleanCompleteness";
    }
  }
  
}
