/*
 * Finds the first name in a list of required production names that the given patterns do not
 * cover, and returns a Maybe Pattern. It walks the `requiredProds` list one element at a time. The
 * decorated node's local `pattFound` decides whether to recurse on the tail or stop with a
 * production-application pattern. That pattern is built from the locals `firstProdQName` and
 * `wildcards`, wrapped in bogus-location parentheses. `invoke` decorates a fresh node first so
 * those locals can be read from its context, and `Factory` exposes the same call to code that
 * passes children as an array.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NMaybe;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public final class PcheckAllProdsRepresented extends common.FunctionNode {
  /**
   * Child positions: `getChild`, `getChildLazy` and `context.childAsIs` all use these indices, so
   * they must match the constructor's argument order.
   */
  public static final int i_givenPatts = 0;
  public static final int i_requiredProds = 1;
  public static final int i_env = 2;
  /**
   * The number of local attribute slots comes from `Init`; `occurs_local` holds their names by
   * index for `getNameOfLocalAttr`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented;
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * One row per child, and none of the three rows is filled in here, so
   * `getChildInheritedAttributes` returns null for each of them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Type variables of child and local contexts
  public static final int[] childInhContextTypeVars = {-1, -1, 
-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Child nodes
  private Object child_givenPatts;
  private Object child_requiredProds;
  private Object child_env;
  // Child access methods
public final common.ConsCell getChild_givenPatts() {
    // `Util.demand` forces the stored value and the result is written back, so later calls skip
    // re-evaluation.
    return (common.ConsCell)(child_givenPatts = Util.demand(child_givenPatts));
  }
  public final common.ConsCell getChild_requiredProds() {
    return (common.ConsCell)(child_requiredProds = Util.demand(child_requiredProds));
  }
  public final common.DecoratedNode getChild_env() {
    return (common.DecoratedNode)(child_env = Util.demand(child_env));
  }
  
  /**
   * Stores the arguments exactly as passed; nothing is evaluated until a getter or the decorated
   * context asks for a child.
   */
  public PcheckAllProdsRepresented(final Object c_givenPatts, final Object c_requiredProds, final Object c_env) {
    super();
    this.child_givenPatts = c_givenPatts;
    this.child_requiredProds = c_requiredProds;
    this.child_env = c_env;
  }public Object getChild(final int index) {
    switch (index) {
      
      case i_givenPatts: return getChild_givenPatts();
      case i_requiredProds: return getChild_requiredProds();
      case i_env: return getChild_env();
      default: return null;
    }
  }
  /**
   * Returns the child as stored, possibly still unevaluated, so callers can pass it on without
   * forcing it.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      
      case i_givenPatts: return child_givenPatts;
      case i_requiredProds: return child_requiredProds;
      case i_env: return child_env;
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 3; }
  @java.lang.Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @java.lang.Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Access to local attributes directly by key
  @java.lang.Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @java.lang.Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @java.lang.Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @java.lang.Override
  public String getName() { return "silver:compiler:extension:patternmatching:checkAllProdsRepresented"; }
  
  /**
   * Entry point: decorates a new node over the three children, then matches on `requiredProds`. On
   * a non-empty list it either recurses on the tail or returns a Just; on an empty list it returns
   * Nothing.
   */
  public static NMaybe invoke(final common.OriginContext originCtx, final Object c_givenPatts, final Object c_requiredProds, final Object c_env) {

    try {
      // Decoration must come first, because the local attributes read below exist only on the
      // decorated context.
      final common.DecoratedNode context = (new PcheckAllProdsRepresented(c_givenPatts, c_requiredProds, c_env)).decorate(originCtx);
      return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
      
        @java.lang.SuppressWarnings({"unchecked","unused"})
        public final NMaybe eval() {
          // The scrutinee is the `requiredProds` child (index 1), read from the context as-is.
          final common.Thunk<common.ConsCell> currMatch = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              
              return (common.ConsCell)context.childAsIs(1);
            }});
          return new common.PatternLazy<common.ConsCell, NMaybe>() {
            @java.lang.Override
            public final NMaybe eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
              
              final common.ConsCell scrutinee = scrutineeIter;
              // Non-empty case: the head and tail are bound lazily, so neither is computed unless
              // something reads it.
              if(!scrutineeIter.nil()) {
              
                final common.Thunk<common.StringCatter> hd = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                  public final common.StringCatter eval() {
                    
                    return (common.StringCatter)scrutinee.head();
                  }});
                final common.Thunk<common.ConsCell> pvRest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    
                    return scrutinee.tail();
                  }});
                return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    
                    final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        
                        return (common.ConsCell)pvRest.eval();
                      }});
                    // If `pattFound` is true, recurse with the same `givenPatts` and `env`, passed
                    // lazily, and only the tail of the list. Otherwise stop with
                    // `Just(prodAppPattern(...))`. Example: for ["a","b","c"], where `pattFound`
                    // is true on the first call and false on the second, the result is built from
                    // the second call's locals and "c" is never examined. Each recursion drops
                    // exactly one element.
                    return ((boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_732_2_pattFound__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented))? PcheckAllProdsRepresented.invoke(originCtx, context.childAsIsLazy(0), rest, context.childAsIsLazy(2)): new Pjust(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                    public final Object eval() {
                      
                      return (new PprodAppPattern(common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_patternmatching_Case_sv_731_2_firstProdQName__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented)), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          
                          // The synthesized pattern has no source text, so its parenthesis tokens
                          // and its own location all use `bogusLoc`.
                          return new TLParen_t(new common.StringCatter("("), PbogusLoc.invoke(originCtx));
                        }}), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_patternmatching_Case_sv_739_2_wildcards__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented)), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          
                          return new TRParen_t(new common.StringCatter(")"), PbogusLoc.invoke(originCtx));
                        }}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          
                          return PbogusLoc.invoke(originCtx);
                        }})));
                    }}));
                  }}).eval();
              }if(scrutinee.nil()) {
              
                // The list has run out, which happens only once every call along the chain has
                // found its pattern; Nothing signals that no production is missing.
                return new Pnothing(); }
              // Fallback of the pattern match: it raises an error naming the source position of
              // the match.
              return (NMaybe)Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching Case.sv:743:5\n"));
            }
          }.eval(context, (common.ConsCell)currMatch.eval());
        }}).eval();
    }
    catch (Throwable t) {
      // Any failure, including one from a nested recursive call evaluated inside this `try`, is
      // rethrown with this function's name added, so traces show the chain of calls.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkAllProdsRepresented", t);
    
    }
  }
  /**
   * A shared factory that lets the function be called through the generic `NodeFactory` interface.
   */
  public static final NodeFactory<? extends NMaybe> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NMaybe> {
    public Factory() {}
    @java.lang.Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Array positions 0 to 2 map to `givenPatts`, `requiredProds` and `env`, the same order as
      // `invoke`.
      return PcheckAllProdsRepresented.invoke(originCtx, children[0], children[1], children[2]);
    }
    @java.lang.Override
    public final common.AppTypeRep getType() {
      // Describes a three-argument function from a list of decorated Patterns, a list of Strings
      // and a decorated Env to a Maybe Pattern.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{
      }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
    }
    @java.lang.Override
    public final String toString() { return "silver:compiler:extension:patternmatching:checkAllProdsRepresented"; }
  }
}
