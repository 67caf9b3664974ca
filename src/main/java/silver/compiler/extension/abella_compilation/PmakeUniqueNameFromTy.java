/*
 * Chooses a name for a value of a given AbellaType that is not already in a list of names in use.
 * The starting name is the local attribute stored at
 * Init.base__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy, read from the
 * decorated node rather than from the type directly. If that name is free it is returned as is;
 * otherwise makeUniqueName appends the first free number counting from 1. The logic mirrors
 * makeUniqueNameFromBase with a type in place of the base string.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;

public final class PmakeUniqueNameFromTy extends FunctionNode  {
	public static final int i_ty = 0;
	public static final int i_usedNames = 1;
	/**
	 * The type child is an NAbellaType node while usedNames is a plain list cell.
	 */
	public static final Class<?>[] childTypes= new Class<?>[] {NAbellaType.class,ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy;
	public static final String[] occurs_local= new String[PmakeUniqueNameFromTy.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PmakeUniqueNameFromTy.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmakeUniqueNameFromTy.num_local_attrs][];

	// the type child receives AbellaType's inherited attributes
	static {
		// Only the type slot gets an array; the usedNames entry stays null, and
		// getChildInheritedAttributes returns whichever of these is asked for.
		childInheritedAttributes[i_ty] = new Lazy[NAbellaType.num_inh_attrs];
	}

	/**
	 * Holds the type node or a pending value until getChild_ty forces it and caches the result
	 * here.
	 */
	private Object child_ty;
	@SuppressWarnings("unchecked")
	public final NAbellaType getChild_ty() {
		return (NAbellaType)(child_ty = Util.demand(child_ty));
	}
	private Object child_usedNames;
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_usedNames() {
		return (ConsCell)(child_usedNames = Util.demand(child_usedNames));
	}
	public PmakeUniqueNameFromTy(final Object c_ty, final Object c_usedNames) {
		super();
		this.child_ty = c_ty;
		this.child_usedNames = c_usedNames;
	}
	/**
	 * Indices 0 and 1 give the forced children; others give null.
	 */
	@Override
	public Object getChild(final int i) {
	  switch(i) {
	    case i_ty: return this.getChild_ty();
	    case i_usedNames: return this.getChild_usedNames();
	    default: return null;
	  }
	}
	@Override
	public Object getChildLazy(final int i) {
	  switch(i) {
	    case i_ty: return this.child_ty;
	    case i_usedNames: return this.child_usedNames;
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
	  return "silver:compiler:extension:abella_compilation:makeUniqueNameFromTy";
	}
	public static StringCatter invoke(final OriginContext originCtx, final Object ty, final Object usedNames) {
	  try {
	    // Decorating is what makes the local base attribute available; it is read three times
	    // below through the same context.
	    final DecoratedNode context = new PmakeUniqueNameFromTy(ty, usedNames).decorate(originCtx);
	    // Example: if the base local is "t" and usedNames is ["t"], contains is true and
	    // makeUniqueName returns "t1"; with usedNames ["u"] the result is "t".
	    return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(),
	      context.localAsIsLazy(Init.base__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy),
	      context.childAsIsLazy(i_usedNames)).booleanValue() ?
	      PmakeUniqueName.invoke(originCtx,
	        context.localAsIsLazy(Init.base__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy),
	        Integer.valueOf(1), context.childAsIsLazy(i_usedNames)) :
	      (StringCatter)context.localAsIs(Init.base__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy);
	  } catch (final Throwable t) {
	    // Any failure, including one from evaluating the base local, is rethrown wrapped with this
	    // function's name.
	    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:makeUniqueNameFromTy", t);
	  }
   }
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the type and children[1] the used-name list.
			return PmakeUniqueNameFromTy.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes AbellaType -> [String] -> String, naming the nonterminal by its full path.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
		  return "silver:compiler:extension:abella_compilation:makeUniqueNameFromTy";
		}
	}

}
