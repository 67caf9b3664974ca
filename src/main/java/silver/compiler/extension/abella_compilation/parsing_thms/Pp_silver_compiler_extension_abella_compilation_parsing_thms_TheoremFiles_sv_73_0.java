/*
 * Defines a grammar production that turns a single qualified-name token into a QnameList_c node,
 * whose synthesized ast attribute is a one-element list holding that token's lexeme. The child
 * stays unevaluated until a getter forces it. The static attribute tables are shared by all nodes
 * of this production and are filled by initProductionAttributeDefinitions before decoration. reify
 * rebuilds a node from an AST and Factory builds one from an argument array, both using the
 * one-child shape that getType and Factory.getType check and describe.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0 extends NQnameList_c {
	  /**
	   * The only child position; getChild, getChildLazy and the ast definition all use index 0.
	   */
	  public static final int i_name = 0;
	  public static final Class<?>[] childTypes = new Class<?>[] {TQname_colon_t.class};
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0;
	  public static final String[] occurs_local = new String[num_local_attrs];
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	  /**
	   * One slot for the single child; no inner array is allocated, so slot 0 stays null and the
	   * token child gets no inherited attributes from this table.
	   */
	  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	  private Object child_name;

	  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0(final NOriginInfo origin, final Object c_name) {
	    this.child_name = c_name;
	  }
	  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0(final Object c_name) {
	    this(null, c_name);
	  }
	  /**
	   * Forces the child on first read via Util.demand and caches it in the field, so getChildLazy
	   * then returns the evaluated token.
	   */
	  public final TQname_colon_t getChild_name() {
	    return (TQname_colon_t) (child_name = Util.demand(child_name));
	  }
	  /**
	   * Any index other than 0 yields null.
	   */
	  public Object getChild(final int index) {
	    switch (index) {
	    case 0: return getChild_name();
	    default: return null;
	    }
	  }
	  public Object getChildLazy(final int index) {
	    switch (index) {
	    case 0: return child_name;
	    default: return null;
	    }
	  }
	  public final int getNumberOfChildren() {
	    return 1;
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
	   * hasForward reports false, so evalForward is only reached by a caller that ignores it, and
	   * it then fails with an internal error.
	   */
	  @Override
	  public boolean hasForward() {
	    return false;
	  }
	  public Node evalForward(final DecoratedNode context) {
	    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0 erroneously claimed to forward");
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
	    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0";
	  }
	  /**
	   * Checks that the child's runtime type unifies with Qname_colon_t before returning the fixed
	   * QnameList_c type; a SilverException raised during the check is rethrown as a
	   * TraceException naming child 'name'.
	   */
	  public final TypeRep getType() {
	    try {
	      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(getChild_name()))) {
	        throw new SilverInternalError("Unification failed.");
	      }
	    } catch (SilverException e) {
	      throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0'", e);
	    }
	    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c");
	  }
	  /**
	   * Must run before any node of this production is decorated, since getSynthesized reads the
	   * table entry it fills.
	   */
	  static void initProductionAttributeDefinitions() {
	    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c] = new Lazy() {
	      public final Object eval(final DecoratedNode context) {
	        OriginContext originCtx = context.originCtx;
	          // Unlike the thms list in TheoremFiles_sv_66_0, the head here is the lexeme itself
	          // rather than a Thunk, read as soon as the attribute is evaluated; the tail is nil.
	          // For example, a name token with lexeme n gives ast [n].
	          return Pcons.invoke(new OriginContext(context.undecorate(), null),
	            ((TQname_colon_t)context.childAsIs(Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0.i_name)).lexeme, ConsCell.nil);
	      }
	    };
	  }
	  /**
	   * Accepts an AST only if the requested type unifies with QnameList_c and the AST has exactly
	   * one child and no annotations. The child is then reified as Qname_colon_t, and a failure is
	   * reported as a ChildReifyTraceException for child 'name' with count 1 and index 0.
	   */
	  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    assert(annotationNames.length == annotationASTs.length);
	   
    
	    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c");
	   
	    if(!TypeRep.unify(resultType, givenType)) {
	      throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0 AST.");
	    }

	    if(childASTs.length != 1) {
	      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0 expected 1 child(ren), but got " + childASTs.length + ".");
	    }
	    String[] expectedAnnotationNames = new String[] {};
	    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	    }
	    
	    Object c_name = null;
	    try {
				c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0", "name", 1, 0, e);
			}
    
	    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0(c_name);
	  }

	  public static final NodeFactory<NQnameList_c> factory = new Factory();

	  /**
	   * invoke uses only c[0]; the origin context and annotation array are not used, matching the
	   * constructor that takes just the name.
	   */
	  public static final class Factory extends NodeFactory<NQnameList_c> {
		  @Override
		  public final NQnameList_c invoke(final OriginContext oc, final Object[] c, final Object[] a) {
			  return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0(c[0]);
		  }
		  @Override
		  public final AppTypeRep getType() {
			  // Type of the constructor function: one Qname_colon_t argument, no annotations,
			  // producing QnameList_c.
			  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c"));
		  }
		  @Override
		  public final String toString() {
			  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0";
		  }
		  
	  }
	}
