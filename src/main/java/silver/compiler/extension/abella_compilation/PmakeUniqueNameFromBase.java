/*
 * Returns a base name unchanged when it is not in the list of names in use, and otherwise hands
 * off to makeUniqueName starting at index 1 to append a number. For example base "x" with
 * usedNames ["y"] gives "x", while usedNames ["x", "x1"] gives "x2". Because numbering starts at 1
 * and only after a clash, no call from here appends 0.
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

public final class PmakeUniqueNameFromBase extends FunctionNode  {
	public static final int i_base = 0;
	public static final int i_usedNames = 1;
	/**
	 * Two children: the base string at i_base and the used-name list at i_usedNames.
	 */
	public static final Class<?>[] childTypes= new Class<?>[] {StringCatter.class,ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromBase;
	public static final String[] occurs_local= new String[PmakeUniqueNameFromBase.num_local_attrs];
	/**
	 * Neither child has an inherited-attribute array assigned, so both entries stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PmakeUniqueNameFromBase.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmakeUniqueNameFromBase.num_local_attrs][];

	private Object child_base;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_base() {
		return (StringCatter)(child_base = Util.demand(child_base));
	}
	private Object child_usedNames;
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_usedNames() {
		return (ConsCell)(child_usedNames = Util.demand(child_usedNames));
	}
	public PmakeUniqueNameFromBase(final Object c_base, final Object c_usedNames) {
		super();
		this.child_base = c_base;
		this.child_usedNames = c_usedNames;
	}
	/**
	 * Returns forced children for indices 0 and 1 and null for any other index.
	 */
	@Override
	public Object getChild(final int i) {
	  switch(i) {
	    case i_base: return this.getChild_base();
	    case i_usedNames: return this.getChild_usedNames();
	    default: return null;
	  }
	}
	@Override
	public Object getChildLazy(final int i) {
	  switch(i) {
	    case i_base: return this.child_base;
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
	  return "silver:compiler:extension:abella_compilation:makeUniqueNameFromBase";
	}
	public static StringCatter invoke(final OriginContext originCtx, final Object base, final Object usedNames) {
	  try {
	    // Decoration exposes the arguments as children so base can be shared, still lazy, between
	    // the membership test, the numbered fallback and the plain result.
	    final DecoratedNode context = new PmakeUniqueNameFromBase(base, usedNames).decorate(originCtx);
	    // Membership is decided by contains with the String equality instance; only when it is
	    // true is the numbering search entered, with base and usedNames passed through unforced.
	    return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), context.childAsIsLazy(i_base), context.childAsIsLazy(i_usedNames)).booleanValue() ?
	      PmakeUniqueName.invoke(originCtx, context.childAsIsLazy(i_base), Integer.valueOf(1), context.childAsIsLazy(i_usedNames)) :
	      (StringCatter)context.childAsIs(i_base);
	  } catch (final Throwable t) {
	    // Errors from contains, from makeUniqueName or from forcing base are rethrown wrapped with
	    // this function's name.
	    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:makeUniqueNameFromBase", t);
	  }
   }
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the base and children[1] the used-name list; annotations are not
			// read.
			return PmakeUniqueNameFromBase.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes String -> [String] -> String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
		  return "silver:compiler:extension:abella_compilation:makeUniqueNameFromBase";
		}
	}

}
