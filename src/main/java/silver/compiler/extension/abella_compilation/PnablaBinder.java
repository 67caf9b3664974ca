/*
 * Defines a Binder production with no children, no annotations and no forward, whose unparse
 * attribute is the fixed string "nabla". Its attribute equations live in static tables shared by
 * all instances; initProductionAttributeDefinitions fills the unparse slot, which holds null until
 * that runs. New instances come from the constructors, from Factory, which ignores its arguments,
 * or from reify, which first checks that an AST describes exactly this production.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnablaBinder extends NBinder {

	/**
	 * Empty because the production takes no children; childInheritedAttributes has zero rows for
	 * the same reason.
	 */
	public static final Class<?>[] childTypes= new Class<?>[] {};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nablaBinder;
	public static final String[] occurs_local= new String[PnablaBinder.num_local_attrs];
	/**
	 * Sized by the Binder nonterminal's counts so that attribute indices from Init map straight
	 * into these arrays.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBinder.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NBinder.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[PnablaBinder.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnablaBinder.num_local_attrs][];

	public PnablaBinder(final NOriginInfo origin) {
	}
	/**
	 * Delegates with a null origin; Factory and reify both build nodes through this form.
	 */
	public PnablaBinder() {
		this(null);
	}
	/**
	 * With no children, every index, including 0, gives null.
	 */
	@Override
	public Object getChild(final int i) {
	  switch(i) {
	    default: return null;
	  }
	}
	@Override
	public Object getChildLazy(final int i) {
	  switch(i) {
	    default: return null;
	  }
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy getSynthesized(final int index) {
	  return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * Because this returns false, evalForward below is not expected to be called; reaching it
	 * throws an internal error.
	 */
	@Override
	public boolean hasForward(){
		return false;
	}

	public Node evalForward(final DecoratedNode decNode){
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:nablaBinder erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int index){
		return localAttributes[index];
	}

	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
	  return "silver:compiler:extension:abella_compilation:nablaBinder";
	}

	public final TypeRep getType() {
	  return new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder");
	}

	/**
	 * Stores the unparse equation into the shared synthesizedAttributes table at the index Init
	 * assigns; getSynthesized for that index returns null before this runs.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Binder]=
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The result ignores the context and origin, so every nablaBinder unparses the same way.
          return new StringCatter ("nabla");
        }
      };
	}
	public static PnablaBinder reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String annotationNames[], final NAST annotationASTs[]) {
	  // Checked only when Java assertions are enabled.
	  assert annotationNames.length == annotationASTs.length;
	  final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder");
	  // The requested result type must unify with Binder, otherwise a SilverError names both
	  // types.
	  if (!TypeRep.unify(resultType, givenType))
	    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:nablaBinder AST.");
	  // Any child AST is rejected, since the production has none.
	  if (childASTs.length != 0)
	    throw new SilverError("Production silver:compiler:extension:abella_compilation:nablaBinder expected " + Integer.toString(0) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
	  final String[] extantAnnotationNames = new String[0];
	  // With an empty expected list, Arrays.equals passes only when annotationNames is also empty.
	  if(!Arrays.equals(annotationNames, extantAnnotationNames))
	    throw new SilverError("Production silver:compiler:extension:abella_compilation:nablaBinder expected " + Util.namesToString(extantAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	  // origAST and rules are not consulted; the node is built with no origin.
	  final PnablaBinder result = new PnablaBinder();
	  return result;
	}
	public static final NodeFactory<NBinder> factory = new Factory();

	public static final class Factory extends NodeFactory<NBinder> {
		@Override
		public final NBinder invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored; each call creates a new node.
			return new PnablaBinder();
		}
		@Override
		public final AppTypeRep getType() {
			// A zero-argument function type whose result is Binder.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder"));
		}
		@Override
		public final String toString() {
		  return "silver:compiler:extension:abella_compilation:nablaBinder";
		}
	}

}
