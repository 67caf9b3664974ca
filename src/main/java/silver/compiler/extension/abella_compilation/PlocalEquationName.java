/*
 * Computes the name string for a local attribute's equation by joining a production name and an
 * attribute name, for example prod "p" and attr "x" give "$p_local_x". The static invoke wraps its
 * two arguments in a decorated instance of this node so they can be read back as lazy children,
 * then chains three string appends. Factory lets the function be called through a generic child
 * array. The static attribute tables are shared by every instance and sized from counts held in
 * Init.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PlocalEquationName extends FunctionNode  {
	public static final int i_attr = 0;
	public static final int i_prod = 1;
	public static final Class<?>[] childTypes= new Class<?>[] {StringCatter.class,StringCatter.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_localEquationName;
	public static final String[] occurs_local= new String[PlocalEquationName.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PlocalEquationName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlocalEquationName.num_local_attrs][];

	/**
	 * Holds either the forced string or a value not yet evaluated; getChild_attr stores whatever
	 * Util.demand returns back into this field, so later reads reuse it.
	 */
	private Object child_attr;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_attr() {
		return (StringCatter)(child_attr = Util.demand(child_attr));
	}
	private Object child_prod;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_prod() {
		return (StringCatter)(child_prod = Util.demand(child_prod));
	}
	public PlocalEquationName(final Object c_attr, final Object c_prod) {
		super();
		this.child_attr = c_attr;
		this.child_prod = c_prod;
	}
	/**
	 * Index i_attr is 0 and i_prod is 1; any other index gives null rather than an exception.
	 */
	@Override
	public Object getChild(final int i) {
	  switch(i) {
	    case i_attr: return this.getChild_attr();
	    case i_prod: return this.getChild_prod();
	    default: return null;
	  }
	}
	/**
	 * Unlike getChild, this hands back the stored child without demanding it, so a pending
	 * computation stays pending.
	 */
	@Override
	public Object getChildLazy(final int i) {
	  switch(i) {
	    case i_attr: return this.child_attr;
	    case i_prod: return this.child_prod;
	    default: return null;
	  }
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	@Override
	public Lazy getLocal(final int index){
		return localAttributes[index];
	}
	@Override
	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
	  return "silver:compiler:extension:abella_compilation:localEquationName";
	}
	// Builds "$" ++ prod ++ "_local_" ++ attr
	public static StringCatter invoke(final OriginContext originCtx, final Object attr, final Object prod) {
	  try {
	    // Decorating gives a context whose childAsIsLazy calls supply the arguments to the appends
	    // below without forcing them here.
	    final DecoratedNode context = new PlocalEquationName(attr, prod).decorate(originCtx);
	    // The appends nest to the right: "$" is joined with a thunk that joins prod with a further
	    // thunk joining "_local_" and attr, so each tail is built only when the append asks for
	    // it.
	    return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("$"),
	      new Thunk(new Thunk.Evaluable() {
	        @Override
	        public final Object eval() {
	          return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(i_prod),
	            new Thunk(new Thunk.Evaluable() {
	              @Override
	              public final Object eval() {
	                return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
	                  new Object[]{new StringCatter("_local_"), context.childAsIsLazy(i_attr)}, null);
	              }
	            })}, null);
	        }
	      })}, null);
	  } catch (final Throwable t) {
	    // Any failure, including one raised while forcing attr or prod, is rethrown wrapped with
	    // the function's full name.
	    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:localEquationName", t);
	  }
   }
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	/**
	 * Maps children[0] to attr and children[1] to prod; the annotations array is ignored.
	 */
	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PlocalEquationName.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Describes the curried type String -> String -> String: a two-argument function type
		 * applied to two String inputs, returning String.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
		  return "silver:compiler:extension:abella_compilation:localEquationName";
		}
	}

}
