/*
 * Defines the modifyState production of the State nonterminal, which holds one child fun of type
 * (s ::= s) and builds a State<s Unit>. initProductionAttributeDefinitions fills the shared static
 * table: stateOut applies fun to the inherited stateIn, and stateVal is a new Punit. getType
 * checks fun's runtime type against (s ::= s) by unification. The Prodleton rebuilds the node from
 * an AST after checking the result type, the child count and the annotations. The Factory builds
 * the node straight from a children array.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PmodifyState extends NState {

	/**
	 * Index of the sole child, fun, which getChild, getChildLazy and Factory.invoke all select
	 * with it.
	 */
	public static final int i_fun = 0;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_core_modifyState;
	public static final String[] occurs_local = new String[PmodifyState.num_local_attrs];
	/**
	 * These tables are static and sized by NState's attribute counts, so every modifyState node
	 * shares one set of attribute definitions.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NState.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NState.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PmodifyState.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmodifyState.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	
	public static final int[] localInhContextTypeVars = new int[PmodifyState.num_local_attrs];

	/**
	 * Holds fun either unevaluated or, after getChild_fun, as the forced factory.
	 */
	private Object childfun;

	public PmodifyState(final NOriginInfo origin, final Object ch_fun) {
		this.childfun = ch_fun;
	}

	public PmodifyState(final Object ch_fun) {
		this(null, ch_fun);
	}

	/**
	 * Passes isUnique on to the NState constructor and stores c as fun.
	 */
	public PmodifyState(final boolean isUnique, final Object c) {
		super(isUnique);
		this.childfun = c;
	}
	@SuppressWarnings("unchecked")
	public final NodeFactory<? extends Object> getChild_fun() {
		// Forces fun once and caches it, so both getType and later getChild calls reuse the same
		// factory.
		NodeFactory<? extends Object> tmp = (NodeFactory<? extends Object>)Util.demand(childfun);
		childfun = tmp;
		return tmp;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_fun:
			return getChild_fun();
		default:
			return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_fun:
			return childfun;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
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
	 * This production never forwards, so evalForward is only reachable if a caller ignores
	 * hasForward, and it then throws SilverInternalError.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:modifyState erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int key) {
		return forwardInheritedAttributes[key];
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
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() { return "silver:core:modifyState"; }

	public final TypeRep getType() {
		VarTypeRep freshTypeVar = new VarTypeRep();
		try {
			// Unification binds the fresh s from fun's actual type. For example, a fun of type
			// (Integer ::= Integer) binds s to Integer, while (String ::= Integer) makes unify
			// fail and throw SilverInternalError. Any SilverException raised inside the block is
			// rethrown inside a TraceException naming the child fun.
			if(!TypeRep.unify((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), freshTypeVar)), freshTypeVar)), Reflection.getType(getChild_fun()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'fun' of production 'silver:core:modifyState'", e);
		}
		// Because unify has already bound freshTypeVar, the result reads State<Integer Unit> in
		// the example above.
		return (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:State")), freshTypeVar)), (new BaseTypeRep("silver:core:Unit"))));
	}

	/**
	 * The static slots start out null, and this fills the two State attributes; it must run before
	 * any decorated modifyState node asks for stateOut or stateVal.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = (new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// stateIn is passed as a lazy value, so fun decides whether to force the incoming
			// state. The new OriginContext records this undecorated node as the origin of fun's
			// result.
			return ((NodeFactory)context.childAsIs(i_fun)).invoke(new OriginContext(context.undecorate(), null), new Object[]{context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_State)}, null); }});
	
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = (new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Each evaluation returns a new Punit, because modifyState yields no value beyond the
			// state change.
			return new Punit(); }});
	
	}

	public static final RTTIManager.Prodleton<PmodifyState> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PmodifyState> {
		@Override
		public PmodifyState reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// This length check only runs when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			VarTypeRep freshTypeVar = new VarTypeRep();
			{
			// Unifying the declared shape with resultType binds freshTypeVar. For example, a
			// requested State<Integer Unit> makes the child below be reified as (Integer ::=
			// Integer).
			TypeRep givenType = (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:State")), freshTypeVar)), (new BaseTypeRep("silver:core:Unit"))));
			if(!TypeRep.unify(resultType,
				givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:modifyState AST.");
			}}
			// Exactly one child AST is accepted; any other count is reported with the number
			// actually received.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:core:modifyState expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so the given names must equal the empty array.
			String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames,
				expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:modifyState expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object fun = null;
			try {
				// The child is reified at (s ::= s) using the s bound above. A failure is wrapped
				// so the error names child fun at position 0 of 1.
				fun = Reflection.reify(rules, (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), freshTypeVar)), freshTypeVar)), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:core:modifyState", "fun", 1, 0, e);
			}
			return new PmodifyState(fun);
		}
		@Override
		public PmodifyState constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			// Only the first child is read, and annos is not used.
			Object fun = children[counter];
			counter++;
			counter = 0;
			
			return new PmodifyState(fun);
		}
		public String getName() { return "silver:core:modifyState"; }
		public RTTIManager.Nonterminalton<NState> getNonterminalton() {
			return NState.nonterminalton;
		}
		public String getTypeUnparse() {
			// The signature shown to the runtime when describing this production.
			return "top::State<s Unit> ::= fun::(s ::= s) ";
		}
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PmodifyState.occurs_inh; }
		public String[] getChildTypes() { return PmodifyState.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PmodifyState.childInheritedAttributes; }
		
	}
	public RTTIManager.Prodleton<PmodifyState> getProdleton() {
		return prodleton;
	}

	/**
	 * Holds one null entry, one for each child.
	 */
	public static final String[] childTypes = {null};

	@SuppressWarnings("unchecked")
	public static final NodeFactory<NState> factory = new Factory();
	public static final class Factory extends NodeFactory<NState> {
		public Factory() { super(); }
		@Override
		public final NState invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmodifyState(children[i_fun]); }
		@Override
		public final AppTypeRep getType() {
				// The constructor type is (State<s Unit> ::= (s ::= s)), with the same fresh s
				// used throughout.
				VarTypeRep freshTypeVar0 = new VarTypeRep();
				return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), freshTypeVar0)), freshTypeVar0)))), (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:State")), freshTypeVar0)), (new BaseTypeRep("silver:core:Unit"))))));
			}
		@Override
		public final String toString() {
			return "silver:core:modifyState";
		}
	}
}
