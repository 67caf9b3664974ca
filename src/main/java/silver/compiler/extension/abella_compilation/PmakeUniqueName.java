/*
 * Picks a name of the form base followed by a decimal number that does not appear in a list of
 * names already in use, starting from a given number and counting upward. invoke builds the
 * candidate base ++ index, tests membership with contains under string equality, and either
 * recurses with index + 1 or returns the candidate, so each collision adds one level of recursion.
 * For example base "x", index 1 and usedNames ["x1", "x2"] try "x1" and "x2", then return "x3".
 * Factory adapts the function to a positional child array.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pcontains;

public final class PmakeUniqueName extends FunctionNode  {
	public static final int i_base = 0;
	public static final int i_index = 1;
	public static final int i_usedNames = 2;
	/**
	 * Children are base (a string), index (an Integer) and usedNames (a list cell), in the order
	 * given by i_base, i_index and i_usedNames.
	 */
	public static final Class<?>[] childTypes= new Class<?>[] {StringCatter.class,Integer.class,ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_makeUniqueName;
	public static final String[] occurs_local= new String[PmakeUniqueName.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[PmakeUniqueName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmakeUniqueName.num_local_attrs][];

	private Object child_base;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_base() {
		return (StringCatter)(child_base = Util.demand(child_base));
	}
	private Object child_index;
	@SuppressWarnings("unchecked")
	public final Integer getChild_index() {
		return (Integer)(child_index = Util.demand(child_index));
	}
	private Object child_usedNames;
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_usedNames() {
		return (ConsCell)(child_usedNames = Util.demand(child_usedNames));
	}
	public PmakeUniqueName(final Object c_base, final Object c_index, final Object c_usedNames) {
		super();
		this.child_base = c_base;
		this.child_index = c_index;
		this.child_usedNames = c_usedNames;
	}
	/**
	 * Indices 0 to 2 force and return the matching child; any other index gives null.
	 */
	@Override
	public Object getChild(final int i) {
	  switch(i) {
	    case i_base: return this.getChild_base();
	    case i_index: return this.getChild_index();
	    case i_usedNames: return this.getChild_usedNames();
	    default: return null;
	  }
	}
	@Override
	public Object getChildLazy(final int i) {
	  switch(i) {
	    case i_base: return this.child_base;
	    case i_index: return this.child_index;
	    case i_usedNames: return this.child_usedNames;
	    default: return null;
	  }
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
	  return "silver:compiler:extension:abella_compilation:makeUniqueName";
	}
	// Tries base ++ index, counting index up until the name is not among usedNames
	public static StringCatter invoke(final OriginContext originCtx, final Object base, final Object index, final Object usedNames) {
	  try {
	    // The decorated context lets each branch below read the same children through childAsIs
	    // and childAsIsLazy instead of the raw parameters.
	    final DecoratedNode context = new PmakeUniqueName(base, index, usedNames).decorate(originCtx);
	    // The candidate is built here only to test membership; the else branch builds it again for
	    // the returned value.
	    return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(),
	      new Thunk(new Thunk.Evaluable() {
	        @Override
	        public final Object eval() {
	          return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(i_base),
	            new Thunk(new Thunk.Evaluable() {
	              @Override
	              public final Object eval() {
	                // The index is printed in plain decimal through String.valueOf, so a negative
	                // index yields a name like "x-1".
	                return new StringCatter(String.valueOf((Integer)context.childAsIs(i_index)));
	              }
	            })}, null);
	        }
	      }),
	      context.childAsIsLazy(i_usedNames)).booleanValue() ?
	      invoke(originCtx, context.childAsIsLazy(i_base),
	        new Thunk(new Thunk.Evaluable() {
	          @Override
	          public final Object eval() {
	            // The next index is passed as a thunk, so it is computed only when the recursive
	            // call's own candidate needs it; base and usedNames are passed on still lazy.
	            return ((Integer)context.childAsIs(i_index)).intValue() + 1;
	          }
	        }),
	        context.childAsIsLazy(i_usedNames)) :
	      (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(i_base),
	        new Thunk(new Thunk.Evaluable() {
	          @Override
	          public final Object eval() {
	            // Same candidate as the membership test: base joined with the decimal form of
	            // index.
	            return new StringCatter(String.valueOf((Integer)context.childAsIs(i_index)));
	          }
	        })}, null);
	  } catch (final Throwable t) {
	    // The recursive call runs inside this try, so a failure deep in the search is wrapped once
	    // more by each enclosing level.
	    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:makeUniqueName", t);
	  }
   }
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeUniqueName.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes String -> Integer -> [String] -> String as nested applications over a
			// three-argument function type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
		  return "silver:compiler:extension:abella_compilation:makeUniqueName";
		}
	}

}
