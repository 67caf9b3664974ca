/*
 * Turns a list of Datalog facts into the list of elements they name. It matches each fact's first
 * parameter against the datalog ID that the given DatalogRepresentable dictionary computes for
 * each element. invoke wraps its arguments in a node and decorates it, so the nested lambdas can
 * read both children and the dictionary through that one decorated context. Results follow the
 * order of the facts, facts with no matching element are dropped, and a fact whose ID several
 * elements share yields the first of them. Factory captures the dictionary so the function can be
 * passed around as a two-argument value.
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
import silver.core.Isilver_core_Functor_List;
import silver.core.NMaybe;
import silver.core.PcatMaybes;
import silver.core.Pfind;
import silver.core.Phead;

public final class PfactsTwoToSilverList extends FunctionNode {
	public static final int i_facts = 0;
	public static final int i_silverElems = 1;
	/**
	 * The local attribute count comes from Init and sizes occurs_local and both local attribute
	 * tables below, so all three have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_factsTwoToSilverList;

	public static final int[] localInhContextTypeVars;
	public static final int[] childInhContextTypeVars;
	public static final String[] occurs_local = new String[PfactsTwoToSilverList.num_local_attrs];
	/**
	 * One slot per child, facts then silverElems, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PfactsTwoToSilverList.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PfactsTwoToSilverList.num_local_attrs][];
	static {
		childInhContextTypeVars = new int[]{
			-1, -1
		};

		localInhContextTypeVars = new int[PfactsTwoToSilverList.num_local_attrs];
	}
	
	/**
	 * Starts as whatever the constructor was given, possibly an unforced thunk, and is replaced by
	 * the forced list the first time getChild_facts runs; getChildLazy returns whichever is
	 * current.
	 */
	private Object facts;
	private Object silverElems;
	/**
	 * Dictionary supplying toDatalogID; the lambdas in invoke reach it through
	 * context.undecorate() rather than through the method parameter.
	 */
	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;

	public PfactsTwoToSilverList(final CDatalogRepresentable datalogRepresentable , final Object facts, final Object silverElems) {
		this.facts = facts;
		this.silverElems = silverElems;
		this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable;
	}

	/**
	 * Forces the child and writes the result back, so later calls skip the evaluation; the cast
	 * fails if the child is not a list.
	 */
	public final ConsCell getChild_facts() {
		final ConsCell result = (ConsCell) Util.demand(this.facts);
		this.facts = result;
		return result;
	}

	public final ConsCell getChild_silverElems() {
		final ConsCell result = (ConsCell) Util.demand(this.silverElems);
		this.silverElems = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		
		case 0: 
			return this.getChild_facts();
		case 1: 
			return this.getChild_silverElems();
		
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		
		case 0: 
			return this.facts;
		case 1: 
			return this.silverElems;
		
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfactsTwoToSilverList.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfactsTwoToSilverList.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PfactsTwoToSilverList.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PfactsTwoToSilverList.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfactsTwoToSilverList.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:datalog:factsTwoToSilverList";
	}

	public static ConsCell invoke(final OriginContext originCtx, final CDatalogRepresentable datalogRepresentable, final Object facts, final Object silverElems) {
		try {
			// The decorated node is the shared context: the lambdas below read the children and
			// the dictionary through it, and each fact is decorated with it as parent.
			final DecoratedNode context = new PfactsTwoToSilverList(datalogRepresentable, facts, silverElems).decorate(originCtx);
			// For each fact, find the element whose datalog ID equals the fact's first parameter; keep only the matches.
			return PcatMaybes.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NMaybe>() {
						@Override
						public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return Pfind.invoke(
								originCtx,
								new NodeFactory<Boolean>() {
									@Override
									public final Boolean invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
										// Left operand is the candidate element's datalog ID,
										// right is the first entry of the fact's params; a fact
										// with params "e2", "x" matches the element whose ID is
										// "e2".
										return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(
											originCtx,
											new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return ((NodeFactory) Util.uncheckedCast(((PfactsTwoToSilverList) context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a0.getMember_toDatalogID()))
														.invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// innerArgs[0] is the element that find is testing;
																// the fact itself is args[0] of the outer lambda.
																return Util.demandIndex(innerArgs, 0);
															}
														})}, null);
												}
											}),
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return Util.uncheckedCast(Phead.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															// The fact is decorated with this function's node as
															// parent and no inherited attributes, only to read
															// its params attribute; head then takes the first
															// parameter, so a fact needs at least one parameter
															// to be compared.
															return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact);
														}
													})));
												}
											})}, null);
									}
									
									@Override
									public final TypeRep getType() {
										new VarTypeRep();
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("b56870")), new BaseTypeRep("Boolean"));
									}
									
									@Override
									public final String toString() {
										return "lambda at silver:compiler:extension:datalog:AbstractSyntax.sv:138:10";
									}
								},
								context.childAsIsLazy(1));
						}

						@Override
						public final TypeRep getType() {
							new VarTypeRep();
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:extension:datalog:Fact")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b56870")));
						}
						
						@Override
						public final String toString() {
							return "lambda at silver:compiler:extension:datalog:AbstractSyntax.sv:136:6";
						}
					}, context.childAsIsLazy(0)}, null);
				}
			}));
		} catch(Throwable __t) {
			// Any Throwable raised inside this try is rethrown wrapped, with this function's name
			// added to the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:factsTwoToSilverList", __t);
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
			// children[0] is the facts list and children[1] the element list, both passed on as
			// given.
			return PfactsTwoToSilverList.invoke(originCtx, this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			VarTypeRep elemType = new VarTypeRep();
			// One type variable is shared by the second argument and the result, giving ([Fact],
			// [a]) -> [a], so the returned elements have the type of those searched.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 , new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("[]"), elemType));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:datalog:factsTwoToSilverList";
		}
	}
	
	
}
