/*
 * Defines one tree production whose node has three children, a term, an equals token and an
 * attribute-access token, and whose type is SubMetaterm_c. The children are held possibly
 * unevaluated and are forced on first access through the typed getters. Attribute equations live
 * in static arrays shared by every instance, and initProductionAttributeDefinitions fills them. A
 * local built from splitting child 2 feeds the synthesized ast, which also reads child 0's ast.
 * reify rebuilds a node from AST children after checking type, arity and annotations, while
 * Factory builds one directly from a positional children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.compiler.extension.abella_compilation.abella.PattrAccessMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 extends NSubMetaterm_c {
  // Constructor reification related:
  public static final int i_val = 0;
  /**
   * Index 1 is served by the field child_eq and the getter getChild__G_1, so index, field and
   * getter names differ for this child.
   */
  public static final int i__G_1 = 1;
  public static final int i_a = 2;
  /**
   * Entries follow the child indices 0, 1, 2 above.
   */
  public static final Class<?> [] childTypes = new Class<?> [] {NTerm_c.class, TEq_t.class, TAttrAccess_t.class};

  // Local attributes and forward inh attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0;
  /**
   * getNameOfLocalAttr reads names from this array by local index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attribute value arrays
  public static final Lazy [] forwardInheritedAttributes = new Lazy [num_inh_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute numbering; slots this file never assigns
   * stay null.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy [num_syn_attrs];
  /**
   * The static block allocates only row 0, for the term child; rows 1 and 2, the token children,
   * stay null, so getChildInheritedAttributes(1) or (2) returns null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
  /**
   * Shared by all instances, like the arrays above; per-node values come from evaluating these
   * Lazy objects against a DecoratedNode context.
   */
  public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
  static {
    // Init child inh attr value arrays for this production
    childInheritedAttributes[0] = new Lazy [NTerm_c.num_inh_attrs];
  }

  // Children
  private Object child_val;
  /**
   * Each child field may hold an unevaluated value until its getter demands it.
   */
  private Object child_eq;
  private Object child_a;

  // Constructor
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0(final NOriginInfo origin, final Object c_val, final Object c_eq, final Object c_a) {
    super();
    // Children are stored exactly as passed, possibly still lazy.
    this.child_val = c_val;
    this.child_eq = c_eq;
    this.child_a = c_a;
    
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0(final Object c_val, final Object c_eq, final Object c_a) {
    // Convenience form that supplies a null origin.
    this(null, c_val, c_eq, c_a);
  }

  // Accessors for children
  public final NTerm_c getChild_val() {
    // The demanded value is written back into the field, so later calls return the already-forced
    // object.
    return (NTerm_c) (child_val = Util.demand(child_val)); 
  }

  public final TEq_t getChild__G_1() {
    return (TEq_t) (child_eq = Util.demand(child_eq)); 
  }

  public final TAttrAccess_t getChild_a() {
    return (TAttrAccess_t) (child_a = Util.demand(child_a)); 
  }

  /**
   * Forces the requested child; any index outside 0..2 returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case i_val:
      return getChild_val();
    case i__G_1:
      return getChild__G_1();
    case i_a:
      return getChild_a();
    default:
      return null;
    }
  }
  /**
   * Unlike getChild, returns the stored value without forcing it.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_val:
      return child_val;
    case i__G_1:
      return child_eq;
    case i_a:
      return child_a;
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  // Inherited attribute access
  public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  // Forward and forward inh access
  public boolean hasForward() {
    // With no forward, callers should not reach evalForward.
    return false;
  }

  public Node evalForward(DecoratedNode context) {
      // Reaching this means something asked a non-forwarding production to forward.
      throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) {
    return this.forwardInheritedAttributes[index];
  }

  // Locals
  public Lazy getLocal(final int index) {
    return this.localAttributes[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Meta info
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0";
  }

  /**
   * Forces each child in order val, _G_1, a and checks its runtime type unifies with the declared
   * one; the first failure is wrapped in a TraceException naming that child.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_val()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child 'val' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), Reflection.getType(this.getChild_a()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0'", s);
    }
    // Reached only when all three checks pass.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  // Attributes
  static void initProductionAttributeDefinitions() {
    // The local named pieces is the result of calling split_AttrAccess_t on child 2, which is
    // passed via childAsIsLazy so it is not forced here.
    localAttributes[Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The call gets a fresh origin context built from this node's undecorated form.
        return Psplit_AttrAccess_t.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(2));
      }
    };
    
    // Defines ast for this production by building an attrAccessMetaterm from three lazy arguments.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The first argument takes fst of the decorated pieces local, and the second, below, takes
        // snd; both are wrapped in thunks, so the split runs only when one of them is forced.
        return new PattrAccessMetaterm(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return (StringCatter)context.localDecorated(Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return (StringCatter)context.localDecorated(Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
          }
        }), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    };
  }

  // Reification
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
    // Checked only when Java assertions are enabled; reify otherwise relies on the two arrays
    // having matching lengths.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
    // Fails when the requested result type cannot unify with SubMetaterm_c.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 AST.");
    }
    
    // Exactly three child ASTs are required; for example, two gives the message "expected 3
    // child(ren), but got 2."
    if (childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 expected " + Integer.toString(3) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
    }
    
    // No annotations are expected, so any non-empty annotationNames is rejected.
    final String [] expectedAnnotationNames = new String [0];
    
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    
    // Storing null into each next variable inside the try keeps it definitely assigned under
    // Java's rules before its own try overwrites it.
    Object c_val = null;
    Object c_eq;
    Object c_a;
    try {
      // Each child is reified against its declared type in index order; a failure is rethrown
      // naming the child, the child count 3 and its index.
      c_val = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
      c_eq = null;
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0", "val", 3, 0, s);
    }
    try {
      c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
      c_a = null;
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0", "_G_1", 3, 1, s);
    }
    try {
      c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), childASTs[2]);
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0", "a", 3, 2, s);
    }
    // Built through the three-argument constructor, so the origin is null.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0(c_val, c_eq, c_a);
  }

  // Factory
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubMetaterm_c> {

    /**
     * Children are read by position 0, 1, 2; a shorter array throws
     * ArrayIndexOutOfBoundsException, and entries past index 2 are not read.
     */
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0(children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Builds the curried type Term_c -> Eq_t -> AttrAccess_t -> SubMetaterm_c by applying a
      // 3-argument function type to each child type in turn and then to the result; the empty
      // String array means no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0";
    }

  }

}
