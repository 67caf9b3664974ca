/*
 * Defines an IO<String> production that yields a temporary directory path built from its string
 * child and a random number. A local random-generator node is decorated with this node's incoming
 * IO state. Its result is formatted into "/tmp/<inStr>_<n>", and its outgoing state becomes this
 * node's outgoing state, so the random draw is ordered within the IO chain. The static attribute
 * tables are shared by every instance and must be filled by initProductionAttributeDefinitions
 * before any node is decorated. Prodleton and Factory let the runtime build nodes by reflection or
 * by direct call.
 */
package silver.compiler.extension.datalog;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.NAST;
import silver.core.NIO;
import silver.core.NOriginInfo;
import silver.util.random.Isilver_util_random_RandomRange_Integer;
import silver.util.random.PrunRandomGen;

public final class PrandTempDirectory extends NIO {
  /**
   * Position of the only child, the string used in the directory name; attribute code reads it as
   * childAsIs(0).
   */
  public static final int i_inStr = 0;
  public static final String[] childTypes = {null};
  /**
   * Count of local attributes; it sizes the local tables below, whose slots are indexed by the
   * Init constants.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_randTempDirectory;
  public static final String[] occurs_local = new String[PrandTempDirectory.num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
  /**
   * One slot for the single child; no inherited-attribute definitions are installed for it in this
   * class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PrandTempDirectory.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrandTempDirectory.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PrandTempDirectory.num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the StringCatter it evaluated to; getChild_inStr swaps in
   * the evaluated value.
   */
  private Object child_inStr;


  
	/**
	 * The origin argument is accepted but not stored on the node.
	 */
	public PrandTempDirectory(final NOriginInfo origin, final Object c_inStr) {
		super();
		this.child_inStr = c_inStr;
	}
  public PrandTempDirectory(final Object c_inStr) {
		this(null, c_inStr);
	}

  /**
   * Forces the child and writes the result back, so later calls skip re-evaluation; a non-string
   * value fails the cast.
   */
  public final StringCatter getChild_inStr() {
    StringCatter undecorating_inStr = (StringCatter) Util.demand(this.child_inStr);
    this.child_inStr = undecorating_inStr;
    return undecorating_inStr;
  }

  /**
   * Returns the evaluated child for index 0 and null for any other index, unlike getChildLazy,
   * which returns the stored value without forcing it.
   */
  public Object getChild(final int index) {
    switch ((index)) {
      case 0:
      return this.getChild_inStr();
      default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch ((index)) {
      case 0:
      return child_inStr;
      default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PrandTempDirectory.synthesizedAttributes[index] ;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PrandTempDirectory.localInheritedAttributes[key] ;
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PrandTempDirectory.childInheritedAttributes[key] ;
  }
  /**
   * No forward is defined, so evalForward must never be reached; it throws if it is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:datalog:randTempDirectory erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return PrandTempDirectory.forwardInheritedAttributes[index] ;
  }
  @Override
  public Lazy getLocal(final int key) {
    return PrandTempDirectory.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PrandTempDirectory.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PrandTempDirectory.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:datalog:randTempDirectory";
  }

  /**
   * Forces the child, checks that its runtime type unifies with String, and only then reports
   * IO<String>; a failed check is rethrown naming the child and production.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_inStr())))
      throw new SilverInternalError("Unification failed.");
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'inStr' of production 'silver:compiler:extension:datalog:randTempDirectory'", e);
    }
    return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
  }

  /**
   * Fills the shared static tables with the randGen local, its inherited stateIn, and the two
   * synthesized IO attributes; lookups return null until this has run.
   */
  static void initProductionAttributeDefinitions() {
    // randGen is a runRandomGen node whose generator is wrapped in a thunk, so randomRange is not
    // invoked until the generator is demanded.
    PrandTempDirectory.localAttributes[Init.silver_compiler_extension_datalog_IO_sv_15_2_randGen__ON__silver_compiler_extension_datalog_randTempDirectory] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return
          new PrunRandomGen(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Asks for a random integer with bounds 1 and 1000 through the RandomRange instance
            // for Integer.
            return new Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(new OriginContext(context.undecorate(), null), new Object[]{1, 1000}, null);
          }
        }));
      }
    };
    // Passes this node's incoming IO state to randGen, which places the random draw after whatever
    // IO produced that state.
    PrandTempDirectory.localInheritedAttributes[Init.silver_compiler_extension_datalog_IO_sv_15_2_randGen__ON__silver_compiler_extension_datalog_randTempDirectory][silver.core.Init.silver_core_stateIn__ON__silver_core_IO] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_IO);
      }
    };
    // The outgoing state is randGen's, so any later IO runs after the random number has been
    // drawn.
    PrandTempDirectory.synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_extension_datalog_IO_sv_15_2_randGen__ON__silver_compiler_extension_datalog_randTempDirectory).synthesized(silver.core.Init.silver_core_stateOut__ON__silver_core_IO);
      }
    };
    // Builds "/tmp/" + inStr + "_" + the drawn number as text; for inStr "facts" and a draw of 42
    // the value is "/tmp/facts_42". Only the path string is computed here.
    PrandTempDirectory.synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("/tmp/"), new StringCatter(((StringCatter)context.childAsIs(0)), new StringCatter(new StringCatter("_"), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[]{
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.localDecorated(Init.silver_compiler_extension_datalog_IO_sv_15_2_randGen__ON__silver_compiler_extension_datalog_randTempDirectory).synthesized(silver.core.Init.silver_core_stateVal__ON__silver_core_IO);
            }
          })
        }, null))));
      }
    };
  }

  /**
   * Shared reflective handle used when nodes of this production are rebuilt from AST values.
   */
  public static final RTTIManager.Prodleton<PrandTempDirectory> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PrandTempDirectory> {
    /**
     * Rejects the input unless the result type unifies with IO<String>, there is exactly one child
     * AST and there are no annotations, then reifies the child as a String.
     */
    public PrandTempDirectory reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = (TypeRep)new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
      if(
        (!TypeRep.unify(resultType, givenType)))
      
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:randTempDirectory AST.");
      if(((childASTs.length != 1)))
        
        throw new SilverError("Production silver:compiler:extension:datalog:randTempDirectory expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{};
      if((!Arrays.equals(annotationNames, expectedAnnotationNames)))
        
        throw new SilverError("Production silver:compiler:extension:datalog:randTempDirectory expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_inStr = null;
      try {
        c_inStr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException silv_ex) {
        // A failure while reifying the child is rewrapped so the trace names this production and
        // the child inStr.
        throw new ChildReifyTraceException("silver:compiler:extension:datalog:randTempDirectory", "inStr", 1, 0, silv_ex);
      
      }
      
      return new PrandTempDirectory(c_inStr);
    }
    /**
     * Takes the single child from position 0; the annotation array is not read because the
     * production declares none.
     */
    public PrandTempDirectory constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_inStr = children[counter];
      counter = counter + 1;
      // all children set, time for annotations!
      counter = 0;
      return new PrandTempDirectory(c_inStr);
    }
    public String getName() {
      return "silver:compiler:extension:datalog:randTempDirectory";
    }

    public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
      return silver.core.NIO.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::IO<String> ::= inStr::String ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PrandTempDirectory.occurs_inh;
    }

    public String[] getChildTypes() {
      return PrandTempDirectory.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PrandTempDirectory.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PrandTempDirectory> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used where the production is called as a function value.
   */
  public final static NodeFactory<NIO> factory = new Factory();

  public final static class Factory extends NodeFactory<NIO> {
    
    public Factory() { super(); }

    /**
     * Uses children[0] as inStr; the origin context and annotations are ignored.
     */
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrandTempDirectory(children[0]);
    }
    public final AppTypeRep getType() {
      // Reports the function type String -> IO<String>.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:compiler:extension:datalog:randTempDirectory";
    }
  }
}
