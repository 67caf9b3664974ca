/*
 * Checks list patterns for exhaustiveness by decorating a node built from two lists of pattern
 * rows and two environments, then choosing a result from the node's computed local values. The
 * static invoke is the entry point: it constructs the node, decorates it with the caller's origin
 * context, and reads the locals foundVar, foundNil, foundCons, numPatts and subcallResult. If a
 * variable pattern was found, or both nil and cons were found, it returns subcallResult. Otherwise
 * it returns a Just holding a counterexample row: the missing list form (an empty list, or a cons
 * of two wildcards) followed by the PgenerateWildcards result for numPatts - 1. The Factory lets
 * the runtime call the same function with positional children, and getType describes its curried
 * signature.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.StringCatter;

import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;

/**
 * Node for one call of the function; its children are stored possibly unevaluated and are forced
 * on first access.
 */
public final class PcheckListCompleteness extends FunctionNode {

/**
 * Positional child indices, matching the order used by the constructor, getChild, getNameOfChild
 * and the Factory's children array.
 */
public static final int i_conPatts = 0;
public static final int i_varPatts = 1;
public static final int i_env = 2;
public static final int i_flowEnv = 3;
  /**
   * The local attribute tables are static and sized by the count registered in Init, so every
   * instance shares them; nothing in this class writes their entries.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkListCompleteness;
  public static final String[] occurs_local = new String[PcheckListCompleteness.num_local_attrs];
  /**
   * One slot per child, indexed by child position 0 to 3.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean  localDecorable[] = new boolean[PcheckListCompleteness.num_local_attrs];
  public static final common.Lazy localAttributes[] = new common.Lazy[PcheckListCompleteness.num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[PcheckListCompleteness.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PcheckListCompleteness.num_local_attrs][]; 
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PcheckListCompleteness.num_local_attrs];
  /**
   * Each field starts as whatever the caller passed, possibly a thunk, and its getter replaces it
   * with the forced value on the first call.
   */
  private Object child_conPatts;
  private Object child_varPatts;
  private Object child_env;
  private Object child_flowEnv;

/**
 * Stores the arguments without evaluating them, so a child that is never read is never computed.
 */
public PcheckListCompleteness(final Object p_conPatts, final Object p_varPatts, final Object p_env, final Object p_flowEnv) {
        this.child_conPatts = p_conPatts;
        this.child_varPatts = p_varPatts;
        this.child_env = p_env;
        this.child_flowEnv = p_flowEnv;
}

/**
 * Forces the stored value with Util.demand and writes it back, so later calls return the cached
 * ConsCell without evaluating again; if the value is not a ConsCell, the cast throws
 * ClassCastException.
 */
public final ConsCell getChild_conPatts() {
  final ConsCell result = (ConsCell)(common.Util.demand(this.child_conPatts));
  
  this.child_conPatts = result;
  return result;
}

/**
 * Same force-and-cache step as getChild_conPatts, applied to the second list of pattern rows.
 */
public final ConsCell getChild_varPatts() {
  final ConsCell result = (ConsCell)(common.Util.demand(this.child_varPatts));
  
  this.child_varPatts = result;
  return result;
}

/**
 * Forces and caches the environment child in the same way.
 */
public final NEnv getChild_env() {
  final NEnv result = (NEnv)(common.Util.demand(this.child_env));
  
  this.child_env = result;
  return result;
}

public final NFlowEnv getChild_flowEnv() {
  final NFlowEnv result = (NFlowEnv)(common.Util.demand(this.child_flowEnv));
  
  this.child_flowEnv = result;
  return result;
}

/**
 * Names follow the child indices; any index outside 0 to 3 yields null.
 */
public String  getNameOfChild(final int i) {
  switch (i) {
    case 0:
      return "conPatts";
    case 1:
      return "varPatts";
    case 2:
      return "env";
    case 3:
      return "flowEnv";
    default:
      return null;
  }
}

/**
 * Every index, including out-of-range ones, reports not decorable.
 */
public boolean  isChildDecorable(final int i) {
  switch (i) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return false;
    default:
      return false;
  }
}

/**
 * Goes through the caching getters, so a call here also replaces the stored thunk with its value.
 */
public Object getChild(final int i) {
  switch (i) {
    case 0:
      return this.getChild_conPatts();
    case 1:
      return this.getChild_varPatts();
    case 2:
      return this.getChild_env();
    case 3:
      return this.getChild_flowEnv();
    default:
      return null;
  }
}

/**
 * Returns the stored value without forcing it; before the first getter call this may still be a
 * thunk.
 */
public Object getChildLazy(final int i) {
  switch (i) {
    case 0:
      return this.child_conPatts;
    case 1:
      return this.child_varPatts;
    case 2:
      return this.child_env;
    case 3:
      return this.child_flowEnv;
    default:
      return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
  switch (i) {
    default:
      return null;
  }
}

  /**
   * Fixed at four, matching the child indices above.
   */
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Indexes the static tables directly, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException instead of returning null as the child methods do.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return PcheckListCompleteness.localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return PcheckListCompleteness.childInheritedAttributes[i];
  }

 public boolean  isLocalDecorable(final int i) {
    return PcheckListCompleteness.localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return PcheckListCompleteness.localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return PcheckListCompleteness.localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return PcheckListCompleteness.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PcheckListCompleteness.occurs_local[i];
  }

/**
 * Same qualified name that toString returns and that the TraceException message quotes.
 */
public String  getName() {
    return "silver:compiler:extension:patternmatching:checkListCompleteness";
  }

/**
 * The ternaries test foundVar first, so a variable pattern defers to subcallResult whatever nil or
 * cons patterns exist. Only when foundVar is false does foundNil matter, and then foundCons
 * decides between subcallResult and a cons counterexample. With neither var nor nil found, the
 * counterexample starts with an empty-list pattern. Any Throwable is wrapped in a TraceException.
 */
public static NMaybe invoke(final common.OriginContext context, final Object arg_conPatts, final Object arg_varPatts, final Object arg_env, final Object arg_flowEnv) {
 

  try {

// Decorating with the caller's context is what makes the locals readable through localAsIs; each
// branch below reads subcallResult only when it returns it.
final DecoratedNode decoratedSelf = new PcheckListCompleteness(arg_conPatts, arg_varPatts, arg_env, arg_flowEnv).decorate(context);
return (((Boolean)decoratedSelf.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_822_8_foundVar__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).booleanValue() ? 
(NMaybe) (decoratedSelf.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_838_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkListCompleteness))
: 
(((Boolean)decoratedSelf.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_820_8_foundNil__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).booleanValue() ? 
(((Boolean)decoratedSelf.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_821_8_foundCons__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).booleanValue() ? 
(NMaybe) (decoratedSelf.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_838_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkListCompleteness))
: 
new Pjust(false, new ConsCell(new PconsListPattern(context.makeNewConstructionOrigin(true),
  false,
  new PwildcPattern(context.makeNewConstructionOrigin(true),
    false,
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      // The token's location is the parsed origin location of the ambient origin when fromMaybe
      // finds a Just, or else bogusLoc; both arguments are thunks, so nothing is computed until
      // the token is built.
      public final Object eval() {
      return (new TUnderScore_t(new StringCatter("_"), (NLocation)(common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
      return PbogusLoc.invoke(context);
      }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
      return PgetParsedOriginLocation.invoke(context, new PambientOrigin(context.makeNewConstructionOrigin(true), false));
      }
      }))))));
      }
      })),
  new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    // The cons operator token, located by the same fromMaybe rule as the wildcard tokens.
    return (new TColonColon_t(new StringCatter("::"), (NLocation)(common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return PbogusLoc.invoke(context);
    }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return PgetParsedOriginLocation.invoke(context, new PambientOrigin(context.makeNewConstructionOrigin(true), false));
    }
    }))))));
    }
    }),
  new PwildcPattern(context.makeNewConstructionOrigin(true),
    false,
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
      return (new TUnderScore_t(new StringCatter("_"), (NLocation)(common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
      return PbogusLoc.invoke(context);
      }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
      return PgetParsedOriginLocation.invoke(context, new PambientOrigin(context.makeNewConstructionOrigin(true), false));
      }
      }))))));
      }
      }))),
  new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    // The tail of the row is lazy, so PgenerateWildcards runs only when something reads past the
    // head pattern.
    return PgenerateWildcards.invoke(context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    // The head pattern already fills the first position, hence numPatts minus one; for numPatts 3
    // this passes 2.
    return (((Integer)decoratedSelf.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_818_8_numPatts__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).intValue() - 1);
    }
    }));
    }
    })))) : 
new Pjust(false, new ConsCell(new PnilListPattern(context.makeNewConstructionOrigin(true),
  false,
  new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    // Counterexample used when no nil pattern was seen: an empty-list pattern built from "[" and
    // "]" tokens, located like the tokens above.
    public final Object eval() {
    return (new TLSqr_t(new StringCatter("["), (NLocation)(common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return PbogusLoc.invoke(context);
    }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return PgetParsedOriginLocation.invoke(context, new PambientOrigin(context.makeNewConstructionOrigin(true), false));
    }
    }))))));
    }
    }),
  new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return (new TRSqr_t(new StringCatter("]"), (NLocation)(common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return PbogusLoc.invoke(context);
    }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return PgetParsedOriginLocation.invoke(context, new PambientOrigin(context.makeNewConstructionOrigin(true), false));
    }
    }))))));
    }
    })),
  new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    // Same lazy tail as the cons branch, with the same numPatts - 1 argument.
    return PgenerateWildcards.invoke(context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    
    public final Object eval() {
    return (((Integer)decoratedSelf.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_818_8_numPatts__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).intValue() - 1);
    }
    }));
    }
    })))));
  } catch (Throwable __e) {
    // The wrapped exception keeps the original as its cause and adds the function name to the
    // trace.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkListCompleteness", __e);
  }
}

/**
 * Shared factory instance, so the runtime can call this function as a value.
 */
public static final NodeFactory<NMaybe> factory = new Factory();

public static final class Factory extends NodeFactory<NMaybe> {
public Factory() {}

/**
 * Children are taken by position, 0 to 3 as conPatts, varPatts, env, flowEnv; named arguments are
 * ignored.
 */
public final NMaybe invoke(final common.OriginContext context, final Object[] children, final Object[] namedNotApplicable) {
return PcheckListCompleteness.invoke(context, children[0], children[1], children[2], children[3]);
}

/**
 * Builds the curried type: a function of four arguments (two lists of lists of decorated Pattern,
 * an Env and a FlowEnv) that returns Maybe of a list of Pattern.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
}

/**
 * Returns the full function name, the same string as getName.
 */
public final String toString() {
 return "silver:compiler:extension:patternmatching:checkListCompleteness";
}
}
}
