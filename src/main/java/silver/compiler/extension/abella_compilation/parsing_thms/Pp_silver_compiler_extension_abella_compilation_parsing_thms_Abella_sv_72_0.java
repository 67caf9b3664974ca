/*
 * Defines one generated Silver production of SubMetaterm_c whose three children are a Term_c
 * value, an '=' token and an AttrAccess_t token, matching the signature returned by
 * getTypeUnparse. Each instance holds only its children, and demands and caches them on first
 * access. Every instance shares the static attribute-equation tables, which
 * initProductionAttributeDefinitions fills. Its ast equation splits the attribute-access token
 * into a pair and builds a PattrAccessMetaterm from that pair's two parts and the ast of val. The
 * nested Prodleton rebuilds nodes by reflection from AST values or child arrays, and Factory
 * builds them from positional children.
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
import common.RTTIManager;
import common.Reflection;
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

/**
 * A node is created from its three children and decorated by the runtime, which reads its
 * equations through the static tables declared below.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 extends NSubMetaterm_c {
/**
 * Child positions used by getChild, getChildLazy and the inherited-attribute table; index 1
 * corresponds to the child_eq field and the '=' token.
 */
public static final int i_val = 0;
public static final int i__G_1 = 1;
public static final int i_a = 2;
/**
 * Only position 0 names a nonterminal type, because the other two children are terminals and so
 * have no nonterminal type entry.
 */
public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, null};
/**
 * occurs_local and localAttributes are sized by this count, and local keys from Init index into
 * them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * These tables are static, so one set of equations serves every instance; a node's own data lives
 * only in its child fields.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes =
   new Lazy[NSubMetaterm_c.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Holds -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field first holds whatever was passed to the constructor and is overwritten with the
 * demanded result on first access through its getter.
 */
private Object child_val;
private Object child_eq;
private Object child_a;
/**
 * Children are stored exactly as given, so a child passed as a deferred value is not evaluated
 * until a getter or getType needs it.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0(final NOriginInfo origin, final Object c_val, final Object c_eq, final Object c_a) {
  super();
  this.child_val = c_val;
  this.child_eq = c_eq;
  this.child_a = c_a;
  
}
/**
 * Builds a node with a null origin; the reify and constructDirect paths and the Factory use this
 * constructor.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0(final Object c_val, final Object c_eq, final Object c_a) {
  this(null, c_val, c_eq, c_a);
}
/**
 * The cast runs on the demanded value, and storing it back in child_val lets later calls skip
 * demanding again.
 */
public final NTerm_c getChild_val() {
  final NTerm_c result = (NTerm_c) Util.<NTerm_c>demand(child_val);
  child_val = result;
  return result;
}
public final TEq_t getChild__G_1() {
  final TEq_t result = (TEq_t) Util.<TEq_t>demand(child_eq);
  child_eq = result;
  return result;
}
public final TAttrAccess_t getChild_a() {
  final TAttrAccess_t result = (TAttrAccess_t) Util.<TAttrAccess_t>demand(child_a);
  child_a = result;
  return result;
}
@Override
public Object getChild(int index) {
  switch(index) {
  case i_val: return getChild_val();
  case i__G_1: return getChild__G_1();
  case i_a: return getChild_a();
  }
  return null;
}
@Override
public Object getChildLazy(int index) {
  switch(index) {
  case i_val: return child_val;
  case i__G_1: return child_eq;
  case i_a: return child_a;
  }
  return null;
}
@Override
public final int getNumberOfChildren() {
  return 3;
}

/**
 * Index is a synthesized-attribute key of SubMetaterm_c from Init; only the ast key gets an
 * equation here, so other keys give null.
 */
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override
public boolean hasForward() {
  return false;
}

/**
 * Throws, because this production defines no forward.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 erroneously claimed to forward");
}

public Lazy getForwardInheritedAttributes(final int index) {
  return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
  return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0";
}

/**
 * Demands all three children and unifies each child's runtime type with its declared type in the
 * order val, '=' then a. A failed unification becomes a TraceException that names the child, and
 * success always yields SubMetaterm_c.
 */
public final TypeRep getType() {
   try {
        if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_val()))) {
          throw new SilverInternalError("Unification failed.");
        }
      } catch (SilverException e) {
        throw new TraceException("While constructing type of child 'val' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0'", e);
      }try {
        if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_1()))) {
          throw new SilverInternalError("Unification failed.");
        }
      } catch (SilverException e) {
        throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0'", e);
      }try {
        if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), Reflection.getType(getChild_a()))) {
          throw new SilverInternalError("Unification failed.");
        }
      } catch (SilverException e) {
        throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0'", e);
      }return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
}

/**
 * Fills the shared equation tables with one local, pieces, and one synthesized attribute, ast;
 * until this runs, getLocal and getSynthesized return null for those keys.
 */
static void initProductionAttributeDefinitions() {
// local pieces: the attribute access split into its two parts
localAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0] = new Lazy() { public final Object eval(final DecoratedNode context) {
 final OriginContext originCtx = context.originCtx;
                                                                                                                                   // Passes child 2, the AttrAccess_t token,
                                                                                                                                   // undecorated and unevaluated to split_AttrAccess_t;
                                                                                                                                   // the result is a value with fst and snd, used by
                                                                                                                                   // the ast equation below.
                                                                                                                                   return Psplit_AttrAccess_t.invoke(new OriginContext(context.undecorate(), null), /* a */ context.childAsIsLazy(2));}};
// ast: built from the fst and snd of pieces and the ast of val
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
 final OriginContext originCtx = context.originCtx;
                                                                                                                           // Each of the first two arguments is a Thunk, so
                                                                                                                           // pieces is decorated and split only when a
                                                                                                                           // PattrAccessMetaterm part is demanded. The third
                                                                                                                           // argument is the lazy ast of child 0, the val term.
                                                                                                                           return new PattrAccessMetaterm(new Thunk(
                                                                                                                 new Thunk.Evaluable<Object>() {
                                                                                                                 public final Object eval() {
 return context.localDecorated(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                                 }}), 
                                                                                                                 new Thunk(
                                                                                                                 new Thunk.Evaluable<Object>() {
                                                                                                                 public final Object eval() {
 return context.localDecorated(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                                                                 }}), 
                                                                                                                 context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));}};
}

/**
 * Reflection helper that checks an AST description against this production's shape before it
 * builds a node.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0> {
  @Override
  @SuppressWarnings("unchecked")
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 reify(final NAST origAST,
        final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
    // The two annotation arrays are paired by position, so they must have equal length.
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
    // The requested type must unify with SubMetaterm_c, or else the AST names a production of the
    // wrong nonterminal.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 AST.");
    }
    // Exactly three child ASTs are accepted, one for each of val, '=' and a.
    if(childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 expected 3 child(ren), but got " + childASTs.length + ".");
    }

    // The expected list is empty, so any annotation name at all makes reify fail.
    final String[] expectedAnnotationNames = new String[]{};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_val = null;
    // Each child is reified against its declared type in order; a failure is rethrown with the
    // child's name, the count 3 and its index so the error shows where in the AST it arose.
    try {
      c_val = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0", "val", 3, 0, e);
    }
    Object c_eq = null;
    try {
      c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0", "_G_1", 3, 1, e);
    }
    Object c_a = null;
    try {
      c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0", "a", 3, 2, e);
    }
    // The three-argument constructor gives the rebuilt node a null origin.
    final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 result = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0(c_val, c_eq, c_a);

    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 constructDirect(final Object[] children, final Object[] annos) {
    // Reads children strictly in the order val, '=' then a, so the array must hold at least three
    // entries in that order; the annos argument is not read.
    int counter = 0;

    final Object c_val = children[counter];
    counter++;
    final Object c_eq = children[counter];
    counter++;
    final Object c_a = children[counter];
    counter++;

    counter = 0;

    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0(c_val, c_eq, c_a);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0";
  }

  @Override
  public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
    return NSubMetaterm_c.nonterminalton;
  }

  @Override
  public String getTypeUnparse() {
    // Human-readable signature of the production used when reporting its type.
    return " => top::SubMetaterm_c ::= val::Term_c '=' a::AttrAccess_t ";
  }

  @Override
  public int getChildCount() {
    // Must agree with getNumberOfChildren and with the number of child ASTs that reify checks.
    return 3;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  @Override
  public String[] getOccursInh() {
    return occurs_inh;
  }

  @Override
  public String[] getChildTypes() {
    return childTypes;
  }

  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

}
/**
 * Returns the single shared Prodleton instance instead of creating one for each node.
 */
public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0> getProdleton() {
  return prodleton;
}

static {
  // Only the val child gets an inherited-attribute slot array, sized by Term_c's inherited count;
  // the two token positions stay null because tokens take no inherited attributes.
  childInheritedAttributes[i_val] = new Lazy[NTerm_c.num_inh_attrs];
}
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0> prodleton = new Prodleton();

/**
 * Shared factory that builds this production from a positional children array.
 */
public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
public static final class Factory extends NodeFactory<NSubMetaterm_c> {
  @Override
  public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

    // Maps children 0, 1 and 2 to val, '=' and a.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0(children[0], children[1], children[2]);
  }

  @Override
  public final AppTypeRep getType() {
    // A curried function type with three parameters and no annotation names: Term_c, then Eq_t,
    // then AttrAccess_t, with result SubMetaterm_c.
    return 
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
  }

  @Override
  public final String toString() {
    // Returns the same full production name that getName reports.
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0";
  }
}
}
