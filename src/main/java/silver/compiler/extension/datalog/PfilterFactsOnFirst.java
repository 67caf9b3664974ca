/*
 * Selects, from a list of Datalog facts, the facts whose first parameter equals the datalog ID
 * that the DatalogRepresentable dictionary computes for one lookup element. invoke builds and
 * decorates a node holding the facts and the lookup element. It then passes filter a predicate
 * that reads both children, and the dictionary, through that decorated context. The result keeps
 * the facts in their original order and may be empty.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pfilter;
import silver.core.Phead;

public final class PfilterFactsOnFirst extends FunctionNode {
	public static final int i_mapLive = 0;
	public static final int i_lookupElem = 1;
	/**
	 * The local attribute count from Init sizes occurs_local and both local attribute tables,
	 * keeping them the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_filterFactsOnFirst;

	public static final int[] localInhContextTypeVars;
	public static final int[] childInhContextTypeVars;
	public static final String[] occurs_local = new String[PfilterFactsOnFirst.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PfilterFactsOnFirst.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PfilterFactsOnFirst.num_local_attrs][];
	static {
		childInhContextTypeVars = new int[]{
			-1, -1
		};

		localInhContextTypeVars = new int[PfilterFactsOnFirst.num_local_attrs];
	}
	
	/**
	 * Each child starts as the constructor's value and is replaced by its forced value on the
	 * first getChild_ call.
	 */
	private Object mapLive;
	private Object lookupElem;
	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;

	public PfilterFactsOnFirst(final CDatalogRepresentable datalogRepresentable , final Object mapLive, final Object lookupElem) {
		this.mapLive = mapLive;
		this.lookupElem = lookupElem;
		this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable;
	}

	public final ConsCell getChild_mapLive() {
		final ConsCell result = (ConsCell) Util.demand(this.mapLive);
		this.mapLive = result;
		return result;
	}

	/**
	 * The lookup element's type is the dictionary's element type, so it is kept as a plain Object
	 * and no cast is made.
	 */
	public final Object getChild_lookupElem() {
		final Object result = Util.demand(this.lookupElem);
		this.lookupElem = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		
		case 0: 
			return this.getChild_mapLive();
		case 1: 
			return this.getChild_lookupElem();
		
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		
		case 0: 
			return this.mapLive;
		case 1: 
			return this.lookupElem;
		
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfilterFactsOnFirst.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfilterFactsOnFirst.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PfilterFactsOnFirst.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PfilterFactsOnFirst.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfilterFactsOnFirst.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:datalog:filterFactsOnFirst";
	}

	public static ConsCell invoke(final OriginContext originCtx, final CDatalogRepresentable datalogRepresentable, final Object mapLive, final Object lookupElem) {
		try {
			// Decorating gives the predicate a context through which to reach the children and,
			// through undecorate, the dictionary.
			final DecoratedNode context = new PfilterFactsOnFirst(datalogRepresentable, mapLive, lookupElem).decorate(originCtx);
			// Keep the facts whose first parameter equals the datalog ID of the lookup element.
			return Pfilter.invoke(
				originCtx,
				new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Left operand is the fact's first parameter, right the lookup element's
						// ID; with lookup ID "n1" and facts whose params start "n1", "n2", "n1",
						// the first and third facts are kept.
						return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(
							originCtx,
							new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Util.uncheckedCast(Phead.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Each fact is decorated with this function's node as
											// parent and no inherited attributes to read its
											// params; head takes the first entry, so a fact with
											// no parameters has no value to compare.
											return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact);
										}
									})));
								}
							}),
							new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// toDatalogID is applied to the lazy lookupElem child; this
									// thunk is built inside the predicate, so a new one is made
									// for every fact tested.
									return ((NodeFactory) Util.uncheckedCast(((PfilterFactsOnFirst) context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a0.getMember_toDatalogID()))
										.invoke(originCtx, new Object[]{context.childAsIsLazy(1)}, null);
								}
							})}, null);
					}
					
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:extension:datalog:Fact")), new BaseTypeRep("Boolean"));
					}
					
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:datalog:AbstractSyntax.sv:127:16";
					}
				},
				context.childAsIsLazy(0));
		} catch(Throwable __t) {
			// A Throwable raised inside this try is rethrown wrapped, naming this function in the
			// trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:filterFactsOnFirst", __t);
		}
	}

	public static final NodeFactory<ConsCell> getFactory(final CDatalogRepresentable datalogRepresentable) {
		return new Factory(datalogRepresentable);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
		
		public Factory(final CDatalogRepresentable datalogRepresentable) {
			this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable;
		}
		
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the fact list and children[1] the lookup element.
			return PfilterFactsOnFirst.invoke(originCtx, this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			VarTypeRep elemType = new VarTypeRep();
			// Type ([Fact], a) -> [Fact]: the lookup element's type variable appears only as an
			// argument, and the result is always a list of facts.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 , new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))), elemType), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:datalog:filterFactsOnFirst";
		}
	}
	
}
