/*
 * Defines a grammar production that builds a TheoremProof_c node from five children: a split
 * token, a qualified-name token, an as token, an IdList_c and a period token. It gives that node
 * one synthesized attribute, thms. Children are stored as possibly unevaluated values, and the
 * typed getters force each one on first access and write the forced value back. The static
 * attribute tables are shared by every node of this production and are filled by
 * initProductionAttributeDefinitions, which must run before any node is decorated. Besides the
 * constructors, nodes can be built through reify and Factory, and both take the children in the
 * fixed order 0 to 4.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0 extends NTheoremProof_c {
	  /**
	   * Child positions used by getChild, getChildLazy, childInheritedAttributes and the thms
	   * definition; matching the getter names, the _G_ indices select the split (0), as (2) and
	   * period (4) children.
	   */
	  public static final int i__G_4 = 0;
	  public static final int i_name = 1;
	  public static final int i__G_2 = 2;
	  public static final int i_names = 3;
	  public static final int i__G_0 = 4;
	  /**
	   * Java classes of the children in index order; this must stay aligned with the i_ constants
	   * and with the constructor's parameter order.
	   */
	  public static final Class<?>[] childTypes = new Class<?>[] {TSplit_t.class, TQname_colon_t.class, TAs_t.class, NIdList_c.class, TPeriod_t.class};
	  /**
	   * Taken from the shared Init counter for this production; occurs_local, localAttributes and
	   * localInheritedAttributes are all sized by it, so they share one index space.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0;
	  public static final String[] occurs_local = new String[num_local_attrs];
	  /**
	   * These tables are static, so one set of attribute definitions serves every node of this
	   * production; they are indexed by the Init constants, not by child position.
	   */
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	  /**
	   * One slot per child; only index 3, the IdList_c child, gets an inner array sized by
	   * IdList_c's inherited-attribute count, and the token children's slots stay null.
	   */
	  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	  static {
	    childInheritedAttributes[3] = new Lazy[NIdList_c.num_inh_attrs];
	  }
	  /**
	   * Each field holds either the child itself or a deferred value until a getter forces it
	   * through Util.demand.
	   */
	  private Object child_split;
	  private Object child_name;
	  private Object child_as;
	  private Object child_names;
	  private Object child_period;

	  /**
	   * Stores the five children exactly as given, without forcing them; each is evaluated only
	   * when a getter first reads it.
	   */
	  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0(final NOriginInfo origin, final Object c_split, final Object c_name, final Object c_as, final Object c_names, final Object c_period) {
	    this.child_split = c_split;
	    this.child_name = c_name;
	    this.child_as = c_as;
	    this.child_names = c_names;
	    this.child_period = c_period;
	  }
	  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0(final Object c_split, final Object c_name, final Object c_as, final Object c_names, final Object c_period) {
	    this(null, c_split, c_name, c_as, c_names, c_period);
	  }
	  /**
	   * Forces the child and stores the result back in the field, so later calls and getChildLazy
	   * see the evaluated value.
	   */
	  public final TSplit_t getChild__G_4() {
	    return (TSplit_t) (child_split = Util.demand(child_split));
	  }
	  public final TQname_colon_t getChild_name() {
	    return (TQname_colon_t) (child_name = Util.demand(child_name));
	  }
	  public final TAs_t getChild__G_2() {
	    return (TAs_t) (child_as = Util.demand(child_as));
	  }
	  public final NIdList_c getChild_names() {
	    return (NIdList_c) (child_names = Util.demand(child_names));
	  }
	  public final TPeriod_t getChild__G_0() {
	    return (TPeriod_t) (child_period = Util.demand(child_period));
	  }
	  /**
	   * Indices follow the i_ constants; an out-of-range index returns null instead of throwing.
	   */
	  public Object getChild(final int index) {
	    switch (index) {
	    case 0: return getChild__G_4();
	    case 1: return getChild_name();
	    case 2: return getChild__G_2();
	    case 3: return getChild_names();
	    case 4: return getChild__G_0();
	    default: return null;
	    }
	  }
	  /**
	   * Returns the raw field, which may still be unevaluated if no getter has forced it yet.
	   */
	  public Object getChildLazy(final int index) {
	    switch (index) {
	    case 0: return child_split;
	    case 1: return child_name;
	    case 2: return child_as;
	    case 3: return child_names;
	    case 4: return child_period;
	    default: return null;
	    }
	  }
	  public final int getNumberOfChildren() {
	    return 5;
	  }
	  @Override
	  public Lazy getSynthesized(final int index) {
	    return synthesizedAttributes[index];
	  }
	  public Lazy[] getLocalInheritedAttributes(final int key) {
	    return localInheritedAttributes[key];
	  }
	  public Lazy[] getChildInheritedAttributes(final int key) {
	    return childInheritedAttributes[key];
	  }
	  /**
	   * This production defines its attributes directly, so callers should not request a forward;
	   * if evalForward is reached anyway, it only throws an internal error.
	   */
	  @Override
	  public boolean hasForward() {
	    return false;
	  }
	  public Node evalForward(final DecoratedNode context) {
	    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0 erroneously claimed to forward");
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
	  @Override
	  public String getName() {
	    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0";
	  }
	  /**
	   * Before returning the fixed TheoremProof_c type, checks in child order that each child's
	   * runtime type unifies with its declared type. A failed unification throws, and a
	   * SilverException raised during one child's check is rethrown as a TraceException naming
	   * that child. Running this check forces all five children.
	   */
	  public final TypeRep getType() {
	    try {
	      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Split_t"), Reflection.getType(getChild__G_4()))) {
	        throw new SilverInternalError("Unification failed.");
	      }
	    } catch (SilverException e) {
	      throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0'", e);
	    }
	    try {
	      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(getChild_name()))) {
	        throw new SilverInternalError("Unification failed.");
	      }
	    } catch (SilverException e) {
	      throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0'", e);
	    }
	    try {
	      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:As_t"), Reflection.getType(getChild__G_2()))) {
	        throw new SilverInternalError("Unification failed.");
	      }
	    } catch (SilverException e) {
	      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0'", e);
	    }
	    try {
	      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c"), Reflection.getType(getChild_names()))) {
	        throw new SilverInternalError("Unification failed.");
	      }
	    } catch (SilverException e) {
	      throw new TraceException("While constructing type of child 'names' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0'", e);
	    }
	    try {
	      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), Reflection.getType(getChild__G_0()))) {
	        throw new SilverInternalError("Unification failed.");
	      }
	    } catch (SilverException e) {
	      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0'", e);
	    }
	    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
	  }
	  /**
	   * Installs the thms definition in the shared synthesized table; it must run before nodes of
	   * this production are decorated, because getSynthesized reads that entry.
	   */
	  static void initProductionAttributeDefinitions() {
	    // thms is a one-element list: the head is a splitElement built from the name token's
	    // lexeme and the names child's ast attribute, and the tail is nil. The head is wrapped in
	    // a Thunk, so neither the splitElement nor the IdList_c ast is computed until the head is
	    // read. The cons cell's origin is the undecorated node. For example, a name lexeme n and a
	    // names ast L give [splitElement(n, L)].
	    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c] = new Lazy() {
	      public final Object eval(final DecoratedNode context) {
	        OriginContext originCtx = context.originCtx;

	          return Pcons.invoke(new OriginContext(context.undecorate(), null),
	            new Thunk<Object>(new Thunk.Evaluable<Object>() {
	              public final Object eval() {
	                // The name token is taken as is, without decoration; the ast is requested
	                // through childDecoratedSynthesizedLazy, so the IdList_c child is only
	                // evaluated when the splitElement needs it.
	                return new PsplitElement(((TQname_colon_t)context.childAsIs(Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0.i_name)).lexeme, 
	                                context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0.i_names,
	                                                  Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdList_c));
	              }
	            })
	          ,ConsCell.nil);
	      }
	    };
	  }
	  /**
	   * Rebuilds a node from an AST. It checks that the requested result type unifies with
	   * TheoremProof_c, that exactly five child ASTs are given and that no annotations are
	   * supplied, and then reifies each child against its declared type in index order. The first
	   * child that fails aborts with a ChildReifyTraceException carrying the production name, the
	   * child name, the count 5 and the failing index. For example, a four-element childASTs fails
	   * the count check before any child is reified.
	   */
	  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    assert(annotationNames.length == annotationASTs.length);
	   
    
	    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
	   
	    if(!TypeRep.unify(resultType, givenType)) {
	      throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0 AST.");
	    }

	    if(childASTs.length != 5) {
	      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0 expected 5 child(ren), but got " + childASTs.length + ".");
	    }
	    // The production declares no annotations, so any non-empty annotationNames fails this
	    // comparison.
	    String[] expectedAnnotationNames = new String[] {};
	    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	    }
	    
	    Object c_split = null;
	    try {
				c_split = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Split_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0", "_G_4", 5, 0, e);
			}
	    Object c_name = null;
	    try {
				c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0", "name", 5, 1, e);
			}
	    Object c_as = null;
	    try {
				c_as = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:As_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0", "_G_2", 5, 2, e);
			}
	    Object c_names = null;
	    try {
				c_names = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0", "names", 5, 3, e);
			}
	    Object c_period = null;
	    try {
				c_period = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0", "_G_0", 5, 4, e);
			}
    
	    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0(c_split, c_name, c_as, c_names, c_period);
	  }

	  /**
	   * The factory does not use the origin context or the annotation array; it takes the five
	   * children from c in index order.
	   */
	  public static final NodeFactory<NTheoremProof_c> factory = new Factory();

	  public static final class Factory extends NodeFactory<NTheoremProof_c> {
		  @Override
		  public final NTheoremProof_c invoke(final OriginContext oc, final Object[] c, final Object[] a) {
			  return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0(c[0], c[1], c[2], c[3], c[4]);
		  }
		  @Override
		  public final AppTypeRep getType() {
			  // Curried function type: a 5-ary function with no annotations, applied one at a time
			  // to the five child types and ending in TheoremProof_c; the parameter order must
			  // match the constructor's.
			  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Split_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:As_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c"));
		  }
		  @Override
		  public final String toString() {
			  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0";
		  }
		  
	  }
	}
