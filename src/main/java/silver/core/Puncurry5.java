/*
 * Applies a curried five-step function to five arguments, one argument per nested factory call.
 * invoke builds a Puncurry5 with six children, decorates it, and casts child 0 to a NodeFactory
 * nested five deep. Each call supplies one lazy child from 1 to 5 and returns a NodeFactory one
 * level shallower, until the last call yields the result. Children stay in their stored form until
 * a typed getter demands them, and the getter then writes the demanded value back into its field.
 * Factory lets callers reach invoke with a positional children array.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// Apply a curried function to 5 arguments, one at a time.
public final class Puncurry5 extends FunctionNode {
 

public static final int i_f = 0;
public static final int i_x = 1;
public static final int i_y = 2;
public static final int i_z = 3;
public static final int i_p = 4;
public static final int i_q = 5;
/**
 * Count of local attributes; both the length of the three local tables and the bound that
 * getNumberOfLocalAttrs reports.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_uncurry5;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Six rows, one per child f, x, y, z, p, q, indexed by the i_ constants above.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Six entries, one for each child.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 	
	private Object child_f;
	public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> getChild_f() {
		// Casts the demanded f to five nested NodeFactory levels; a value that is not a
		// NodeFactory fails here with ClassCastException, and a wrong nesting depth only surfaces
		// later, when invoke's inner casts fail.
		NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> result = (NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>)Util.demand(child_f);
		// The write-back means f is demanded through this getter only once per node; later calls
		// pass the stored result back to Util.demand.
		child_f = result;
		return result;
	}
	private Object child_x;
	public final Object getChild_x() {
		Object result = Util.demand(child_x);
		child_x = result;
		return result;
	}
	private Object child_y;
	public final Object getChild_y() {
		Object result = Util.demand(child_y);
		child_y = result;
		return result;
	}
	private Object child_z;
	public final Object getChild_z() {
		Object result = Util.demand(child_z);
		child_z = result;
		return result;
	}
	private Object child_p;
	public final Object getChild_p() {
		Object result = Util.demand(child_p);
		child_p = result;
		return result;
	}
	private Object child_q;
	public final Object getChild_q() {
		// q is the fifth argument, child 5; it follows the same demand-and-store pattern as the
		// others.
		Object result = Util.demand(child_q);
		child_q = result;
		return result;
	}
	

	/**
	 * Constructor.
	 * @param c_f Child of type NodeFactory<NodeFactory<NodeFactory<NodeFactory<NodeFactory<Object>>>>>
	 * @param c_x Child of abstract type ${UNKNOWN}
	 * @param c_y Child of abstract type ${UNKNOWN}
	 * @param c_z Child of abstract type ${UNKNOWN}
	 * @param c_p Child of abstract type ${UNKNOWN}
	 * @param c_q Child of abstract type ${UNKNOWN}
	 */
	public Puncurry5(Object c_f, Object c_x, Object c_y, Object c_z, Object c_p, Object c_q) {
		super();
		this.child_f = c_f;
		this.child_x = c_x;
		this.child_y = c_y;
		this.child_z = c_z;
		this.child_p = c_p;
		this.child_q = c_q;
	}
	
	@Override
	public Object getChild(int index) {
		switch(index) {
			// Goes through the typed getters, so asking for a child here also replaces its stored
			// lazy form with the demanded value.
			case 0: return getChild_f();
			case 1: return getChild_x();
			case 2: return getChild_y();
			case 3: return getChild_z();
			case 4: return getChild_p();
			case 5: return getChild_q();
			// Indices outside 0 to 5 return null.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			// No demand happens here, so an argument that f never uses is never evaluated through
			// this node.
			case 0: return child_f;
			case 1: return child_x;
			case 2: return child_y;
			case 3: return child_z;
			case 4: return child_p;
			case 5: return child_q;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 6; }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }


	
	@Override
	public String getName() { return "silver:core:uncurry5"; }

  public static Object invoke(final OriginContext originCtx, Object c_f, Object c_x, Object c_y, Object c_z, Object c_p, Object c_q) {
    try {
    DecoratedNode context = new Puncurry5(c_f, c_x, c_y, c_z, c_p, c_q).decorate(originCtx);
    // Tracing uncurry5(f, a, b, c, d, e): f invoked with {a} yields a four-deep factory, which
    // with {b} yields three-deep, then {c} two-deep, {d} one-deep, and invoking that with {e}
    // returns the final Object. The casts read outermost-first, but the calls run innermost-first,
    // in argument order.
    return ((NodeFactory<? extends Object>) ((NodeFactory<? extends NodeFactory<? extends Object>>) ((NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>) ((NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>) ((NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>) context.childAsIs(0))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(1)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(2)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(3)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(4)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(5)}, (Object[]) null);
  } catch (Throwable t) {
      // Converts any Throwable, including errors raised inside f or its partial results, into a
      // TraceException naming this function, with the cause preserved.
      throw new TraceException("Error while evaluating function silver:core:uncurry5", t);
    }
	}
	public static final NodeFactory<? extends Object> factory = new Factory();

    public static final class Factory extends NodeFactory<Object> {
		public Factory() { super(); }
		@Override
        public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Needs at least six children, mapped in order to f, x, y, z, p, q; the named-argument
			// array is ignored.
			return Puncurry5.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
        public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_197 = new VarTypeRep();
			VarTypeRep freshTypeVar_198 = new VarTypeRep();
			VarTypeRep freshTypeVar_199 = new VarTypeRep();
			VarTypeRep freshTypeVar_200 = new VarTypeRep();
			VarTypeRep freshTypeVar_201 = new VarTypeRep();
			VarTypeRep freshTypeVar_202 = new VarTypeRep();
			// Six-parameter function type: parameter one is a -> (b -> (c -> (d -> (e -> r)))),
			// parameters two to six are a, b, c, d, e, and r is the result. Shared VarTypeRep
			// instances link each curried step to its argument type, and every call creates fresh
			// variables so separate uses are not forced to agree.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_197), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_198), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_199), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_200), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_201), freshTypeVar_202)))))), freshTypeVar_197), freshTypeVar_198), freshTypeVar_199), freshTypeVar_200), freshTypeVar_201), freshTypeVar_202);
		}
		@Override
		public final String toString() { return "silver:core:uncurry5"; }
	}// end class Factory

}
