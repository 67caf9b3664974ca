/*
 * Defines the IO production fixIO, whose single child fn maps a value to an IO action of the same
 * type. Its local IO node is built by calling fn on a thunk that reads that same local's own
 * stateVal and stateOut through PunsafeTrace, which ties a recursive knot. The thunk is evaluated
 * only if fn demands its argument. The local takes the production's stateIn, and the production's
 * stateOut and stateVal are read back from the local. initProductionAttributeDefinitions fills
 * these static attribute tables. The Prodleton and Factory construct nodes either by reifying an
 * AST or directly from children.
 */
package silver.core;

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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PfixIO extends NIO {
public static final int i_fn = 0;
/**
 * Holds one entry for the single child. A null entry means no nonterminal type is recorded for fn.
 */
public static final String[] childTypes = {null};

public static final int num_local_attrs = Init.count_local__ON__silver_core_fixIO;
public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_fixIO];
/**
 * Has one slot per IO inherited attribute. Since this production never forwards, nothing here
 * fills the slots.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_fixIO];
public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_core_fixIO][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_core_fixIO];

private Object child_fn;
	public PfixIO(final NOriginInfo origin, final Object c_fn) {
		super();
		this.child_fn = c_fn;
	}
	
	public PfixIO(final Object c_fn) {
		this(null, c_fn);
	}
	
	/**
	 * Forces the stored child once and caches the resulting NodeFactory so that later reads skip
	 * the demand.
	 */
	public final NodeFactory<NIO> getChild_fn() {
		final NodeFactory<NIO> result = (NodeFactory<NIO>)common.Util.demand(child_fn);
		child_fn = result; // Replace the Object with the NodeFactory.
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_fn();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_fn;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Returns false because fixIO computes its attributes itself. evalForward is therefore only
	 * reachable if this flag is ignored, and it throws in that case.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
@Override
public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Production silver:core:fixIO erroneously claimed to forward");
		}
	
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return Init.count_local__ON__silver_core_fixIO;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:core:fixIO";
	}
	/**
	 * The same VarTypeRep a is unified with fn's runtime type, so the returned IO<a> takes its
	 * argument from fn. For example, if fn has type (IO<Integer> ::= Integer), a binds to Integer
	 * and the result is IO<Integer>.
	 */
	public final TypeRep getType() {
		final TypeRep a = new VarTypeRep();
		try {
		// A type mismatch raises SilverInternalError. The catch then rewraps it with the child and
		// production names.
		if(!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a)), Reflection.getType(getChild_fn()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) { 
			throw new TraceException("While constructing type of " + "child 'fn' of production 'silver:core:fixIO'", e); 
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), a);
	}
	/**
	 * Fills the static local, local-inherited and synthesized tables shared by every PfixIO node.
	 * The entries stay null until this method has run.
	 */
	static void initProductionAttributeDefinitions() {
		// The local IO attribute st is fn applied to one lazy argument. Because that argument
		// refers to st itself, forcing it before st's stateVal can be produced would recurse into
		// the same attribute.
		localAttributes[Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO] = new Lazy() {
public final Object eval(final DecoratedNode context) {
	// Each thunk builds a new OriginContext from the undecorated node rather than reusing
	// originCtx. stateVal is passed through attrAccessCopyPoly, while stateOut is passed as is.
	final OriginContext originCtx = context.originCtx; return ((NodeFactory<NIO>)context.childAsIs(0)).invoke((new OriginContext(context.undecorate(), null)), new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return PunsafeTrace.invoke((new OriginContext(context.undecorate(), null)), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return (new OriginContext(context.undecorate(), null)).attrAccessCopyPoly(((DecoratedNode)context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO)).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
		}
		})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return ((DecoratedNode)context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO)).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
		}
		})));
		}
		}))}, null);
		}
		};
		// Threads the production's incoming stateIn into the local IO node, so fn's action runs
		// from the same state.
		localInheritedAttributes[Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO][Init.silver_core_stateIn__ON__silver_core_IO] = new Lazy() {
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx; return context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
}
};
		// The production's final state is the state output by the local IO node.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx; return ((DecoratedNode)context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO)).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
}
};
		// The production's result value is the local node's stateVal, copied with
		// attrAccessCopyPoly just as the knot argument is.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx; return (new OriginContext(context.undecorate(), null)).attrAccessCopyPoly(((DecoratedNode)context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO)).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
}
};
		}
	
	public static final RTTIManager.Prodleton<PfixIO> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PfixIO> {
		public Prodleton() {}
		
		/** Run constructor reify on a list of children,
		 *  with correct order and laziness. */
		@Override
		public PfixIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must match in length.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), a);
			// Unifying the requested result type with IO<a> first binds a, so the child below is
			// reified against the same a.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:fixIO AST.");
			}
			
			// Any child count other than exactly one is rejected before any child is reified.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:core:fixIO expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// fixIO declares no annotations, so any non-empty annotationNames array fails the
			// equality check.
			final String[] expectedAnnotationNames = new String[]{};
			
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:fixIO expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_fn = null;
			try {
				// The child must reify to a one-argument function from a to IO<a>, using the a
				// already bound above.
				c_fn = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a)), childASTs[0]);
			} catch (final SilverException e) { 
				throw new ChildReifyTraceException("silver:core:fixIO", "fn", 1, 0, e); 
			}
			
			return new PfixIO(c_fn);
		}
		
		@Override
		public PfixIO constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally. The counter is reset because the production has no
			// annotations to read from annos.
			int counter = 0;
			final Object c_fn = children[counter++];
				
			counter = 0;
			
			return new PfixIO(c_fn);
		}
		
		@Override
		public String getName() {
			return "silver:core:fixIO";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Readable form of the production signature, used by the RTTI manager.
			return "top::IO<a> ::= fn::(IO<a> ::= a) ";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		@Override
		public String[] getOccursInh() {
			return PfixIO.occurs_inh;
		}
		
		
		@Override
		public String[] getChildTypes() {
			return PfixIO.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfixIO.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PfixIO> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NIO> factory = new Factory();
public static final class Factory extends NodeFactory<NIO> {
public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Wraps the child object unforced. Neither originCtx nor annotations is used.
	return new PfixIO(children[0]);
}
public final AppTypeRep getType() {
	final TypeRep a = new VarTypeRep();
		// Describes the factory itself as a one-argument function from (IO<a> ::= a) to IO<a>.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a));
}
public final String toString() {
	return "silver:core:fixIO";
}
};
}
