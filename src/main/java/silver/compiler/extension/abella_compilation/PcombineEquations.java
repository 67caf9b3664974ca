/*
 * Collapses a list of equation tuples into one tuple; going by the factory's type, each tuple has
 * the form (String, (AbellaType, (String, (Term, list of lists of Metaterm)))). A one-element list
 * comes back unchanged and an empty list raises an error. A longer list falls to the fail branch,
 * which assembles a new tuple from the local attributes first and consistentNames. invoke
 * decorates a fresh node holding the list so those locals can be read through the context, and
 * each tuple component is wrapped in a thunk, so nothing is computed until it is demanded.
 */
package silver.compiler.extension.abella_compilation;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.NodeFactory;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.core.NPair;
import silver.core.Ppair;

public final class PcombineEquations extends FunctionNode {
	public static final int i_eqs = 0;
	/**
	 * The only child is the list of tuples, held as a ConsCell.
	 */
	public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class};
	
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_combineEquations;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Per-function tables shared across all calls; local slots are sized and keyed by the counts
	 * and indices in Init.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	
	
	
	
	
	
	/**
	 * Holds the list lazily; the getter forces it with Util.demand and caches the forced value in
	 * the field.
	 */
	private Object child_eqs;
	public final ConsCell getChild_eqs() {
		return (ConsCell) (child_eqs = common.Util.demand(child_eqs));
	}
	
	/**
	 * Stores the list unforced; invoke decorates the new node straight away.
	 */
	public PcombineEquations(final Object  c_eqs) {
		super();
		this.child_eqs = c_eqs;
	}

	
	
	/**
	 * Forces the list through its getter; any index other than 0 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_eqs();
			default: return null;
		}
	}
	
	/**
	 * Returns the list as stored, possibly still a thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_eqs;
			default: return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:combineEquations";
	}

	/**
	 * Runs the function. Decorating the new node with originCtx is what lets the fail branch read
	 * its local attributes through context. Any Throwable raised while building the result is
	 * wrapped in a TraceException naming this function.
	 */
	public static NPair invoke(final common.OriginContext originCtx, final Object  c_eqs) {
		try {
		final common.DecoratedNode context = new PcombineEquations(c_eqs).decorate(originCtx);
		
			return (NPair) new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
				// Fail branch, taken when the list has two or more elements. It builds a fresh
				// nested pair whose first three fields are projected from the local first and
				// whose last two fields are the components of consistentNames.
				final common.Thunk fail = new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
					return (NPair) new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
						new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
							return (NPair) (silver.core.Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:329:5\n")));
						}});
						// Field one is fst of first, field two is fst of snd of first, and field
						// three is fst of snd of snd of first. Each inner pair is decorated with
						// this context and no inherited attributes before it is projected.
						return new Ppair(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
							return (StringCatter)context.localDecorated(Init.first__ON__silver_compiler_extension_abella_compilation_combineEquations).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
						}}),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
							return new Ppair(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
								return (NAbellaType)((NPair)context.localDecorated(Init.first__ON__silver_compiler_extension_abella_compilation_combineEquations).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
							}}),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
								return new Ppair(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
									return (StringCatter)((NPair)((NPair)context.localDecorated(Init.first__ON__silver_compiler_extension_abella_compilation_combineEquations).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
								}}),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
									// The term and the list of metaterm lists both come from
									// consistentNames rather than from first, so these two fields
									// can differ from every input tuple.
									return new Ppair(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
										return (NTerm)context.localDecorated(Init.consistentNames__ON__silver_compiler_extension_abella_compilation_combineEquations).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
									}}),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
										return (common.ConsCell)context.localDecorated(Init.consistentNames__ON__silver_compiler_extension_abella_compilation_combineEquations).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
									}}));
								}}));
							}}));
						}}));
					}}).eval();
				}});
				return (NPair) new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
					final common.Thunk currMatch = new common.Thunk(new common.Thunk.Evaluable() { public final ConsCell eval() {
						// childAsIs reads the list without decorating it, since a ConsCell is
						// matched structurally.
						return (common.ConsCell)context.childAsIs(0);
					}});
		
					return new common.PatternLazy<ConsCell,NPair>() { 				
						public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
							final common.ConsCell scrutinee = scrutineeIter;
							// Outer match: a non-empty list binds its head and tail as thunks, and
							// then the tail is matched again.
							if(!scrutineeIter.nil()){ 
								final common.Thunk svPvP = new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
									return (NPair) scrutinee.head();
								}});
								final common.Thunk svTmpPv = new common.Thunk(new common.Thunk.Evaluable() { public final ConsCell eval() {
									return scrutinee.tail();
								}});
								return (NPair) new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
									final common.Thunk currMatch2 = new common.Thunk(new common.Thunk.Evaluable() { public final ConsCell eval() {
										return (common.ConsCell) (svTmpPv.eval());
									}});
						
									return new common.PatternLazy<ConsCell,NPair>() { 				
										public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
											final common.ConsCell scrutinee = scrutineeIter;
											// Inner match on the tail: an empty tail means the
											// list had exactly one element, so that head pair is
											// returned as it is, and [p] yields p. A non-empty
											// tail, as in [p, q], goes to fail.
											if(scrutinee.nil()){ 
													return (NPair) new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
														final common.Thunk p = new common.Thunk(new common.Thunk.Evaluable() { public final NPair eval() {
															return (NPair) (svPvP.eval());
														}});
														return (NPair) (p.eval());
													}}).eval();
												} 
											else  { 
												return (NPair) fail.eval();
												}
											}
									}.eval(context, (common.ConsCell) (currMatch2.eval()));
								}}).eval();
								} 
							else  { 
							// An empty input has no head to return, so it is reported as an error
							// through Perror instead of reaching fail.
							if(scrutinee.nil()){ 
									return (NPair) (silver.core.Perror.invoke(originCtx,new StringCatter("Impossible empty (combineEquations)")));
								} 
							else  { 
								return (NPair) fail.eval();
								}
							}
						}
					}.eval(context, (common.ConsCell) (currMatch.eval()));
				}}).eval();
			}}).eval();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:combineEquations", t);
		}
	}
	

	/**
	 * Shared factory that calls invoke with children[0] and passes the origin context through.
	 */
	public static final NodeFactory<? extends NPair> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NPair> {
	
		public Factory() { super(); }
		public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcombineEquations.invoke(originCtx, children[0]);
		}
		/**
		 * Describes the function as taking one argument, a list of the nested tuple type, and
		 * returning that same nested tuple type.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))));
		}
	
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:combineEquations";
		}}}
