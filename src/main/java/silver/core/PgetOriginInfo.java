/*
 * Looks up origin information for a value of any type and returns it as a Maybe. invoke wraps the
 * argument in a decorated node and hands that child, unforced, to PjavaGetOrigin, whose result it
 * returns directly. The shared static factory lets the function be applied to an array of
 * children.
 */
package silver.core;

import common.Lazy;
import common.NodeFactory;

/**
 * Java representation of the function silver:core:getOriginInfo.
 */
public final class PgetOriginInfo extends common.FunctionNode {
	
	public static final int i_arg = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_getOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	 /**
	  * The forced value replaces the stored one, so later calls do not evaluate it again.
	  */
	 private Object child_arg;public final Object getChild_arg() { child_arg = common.Util.demand(child_arg);return child_arg;}
	 public Object getChild(final int i) { switch (i) { case 0: return this.getChild_arg();default: return null; }};
	 public Object getChildLazy(final int i) { switch (i) { case 0: return this.child_arg;default: return null; }};
	 public final int getNumberOfChildren() { return 1; };
	 
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:core:getOriginInfo"; }

	
	
	/**
	 * The argument is stored as given and may still be unevaluated.
	 */
	public PgetOriginInfo(final Object _children_arg) {
		super();
		this.child_arg = _children_arg;
		
	}
	
	public static NMaybe invoke(final common.OriginContext context, final Object c_arg) {
		
		try {
			final common.DecoratedNode dec = new PgetOriginInfo(c_arg).decorate(context);
			// The child is passed through childAsIsLazy, so it is not forced here; whether it is
			// forced at all depends on PjavaGetOrigin.
			return (PjavaGetOrigin.invoke(context, (dec).childAsIsLazy(0)));
			
		} catch (Throwable t) {
			// Any Throwable, errors included, is rethrown wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:getOriginInfo", t);
		}			
		
		
	}
	
	/**
	 * A single shared instance is enough because this function has no dictionary parameters to
	 * bind.
	 */
	public static final NodeFactory<NMaybe> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NMaybe> {
		
		@Override
		public final NMaybe invoke(final common.OriginContext context, final Object[] children, final Object[] namedNotApplicable) {
			return PgetOriginInfo.invoke(context, children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep tv_a = new common.VarTypeRep();
			// Describes one parameter of a fresh type variable and a result of Maybe applied to
			// OriginInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}  ), tv_a), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"),new common.BaseTypeRep("silver:core:OriginInfo")));
		}
		
		@Override
		public final String toString() {
			return "silver:core:getOriginInfo";
		}
		
	}
	
}
