/*
 * Collapses a list of nested equation pairs, each shaped String, AbellaType, String, Term and a
 * list of Metaterm lists, into one such pair. invoke wraps its argument as the single child of a
 * decorated node, then pattern-matches the list: a one-element list yields that element, an empty
 * list raises an error, and a longer list falls through to matchFail2. matchFail2 assembles a new
 * nested pair from the locals first and consistentNames on that node. Every field of that
 * assembled pair is a thunk, so those locals are computed only when a caller reads the field.
 * Factory lets the same function be applied through a generic children array.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

public final class PcombineEquations extends FunctionNode
{
	/**
	 * Child slot of the eqs list; getChild, getChildLazy and the match in invoke all address it
	 * through this constant.
	 */
	public final static int i_eqs = 0;
	/**
	 * Local count comes from Init; occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars are all sized by it and share its indices.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.encoding.Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_combineEquations;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; this class allocates no row for eqs itself.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the unevaluated argument until getChild_eqs runs, then the forced list.
	 */
	private Object child_eqs;
	public PcombineEquations(final Object c_eqs)
	{
		super();
		this.child_eqs = c_eqs;
	}
	/**
	 * Forces the stored child and writes the result back, so later calls return the cached list
	 * without evaluating it again.
	 */
	public final ConsCell getChild_eqs()
	{
		ConsCell result = (ConsCell)Util.demand(this.child_eqs);
		this.child_eqs = result;
		return result;
	}
	/**
	 * Index 0 yields the forced list; any other index yields null instead of throwing.
	 */
	public Object getChild(final int i)
	{
		switch(i)
		{
			case i_eqs:
				return this.getChild_eqs();
			default:
				return null;
		}
	}
	/**
	 * Unlike getChild, hands back the stored value as is, which may still be unevaluated if
	 * getChild_eqs has not run.
	 */
	public Object getChildLazy(final int i)
	{
		switch(i)
		{
			case i_eqs:
				return this.child_eqs;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren()
	{
		return 1;
	}
	/**
	 * The index must be below num_local_attrs, or array access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int index)
	{
		return localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index)
	{
		return childInheritedAttributes[index];
	}
	public Lazy getLocal(final int index)
	{
		return localAttributes[index];
	}
	public final int getNumberOfLocalAttrs()
	{
		return this.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)
	{
		return this.occurs_local[index];
	}
	public String getName()
	{
		return "silver:compiler:extension:abella_compilation:encoding:combineEquations";
	}
	/**
	 * Any Throwable raised while building or evaluating the result is rethrown as a TraceException
	 * naming this function, so the failing function shows in the error chain.
	 */
	public static NPair invoke(common.OriginContext originCtx, final Object _c_eqs)
	{
		try
		{
			// Decorating gives the locals first and consistentNames a node to be evaluated on;
			// every thunk below captures this context.
			final DecoratedNode context = new PcombineEquations(_c_eqs).decorate(originCtx);
			return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

				public final NPair eval()
				{
					// Scrutinee thunk, forced once when the outer pattern is applied to it further
					// down.
					common.Thunk<ConsCell> matchExpr = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {

						public final ConsCell eval()
						{
							return (ConsCell)context.childAsIs(i_eqs);
						}
					});
					return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

						public final NPair eval()
						{
							// Fallback for lists of two or more elements; being a thunk, it never
							// touches the locals when the list has exactly one element.
							common.Thunk<NPair> matchFail2 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

								public final NPair eval()
								{
									return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

										public final NPair eval()
										{
											// The match-failure error is only built, never forced; the catch-all case follows
											new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

												public final NPair eval()
												{
													return (NPair) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1169:5\n")));
												}
											});
											// Result shape: fst of first, then fst of first's snd,
											// then fst of the snd of first's snd, then the two
											// fields of consistentNames, giving String,
											// AbellaType, String, Term and the Metaterm lists in
											// that order.
											return new Ppair(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

												public final Object eval()
												{
													// First field: fst of the local first.
													return context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1161_2_first__ON__silver_compiler_extension_abella_compilation_encoding_combineEquations).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
												}
											}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

												public final Object eval()
												{
													return new Ppair(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

														public final Object eval()
														{
															// The snd of first is itself a pair; it is decorated
															// against context before its fst can be read as a
															// synthesized attribute.
															return ((Decorable)context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1161_2_first__ON__silver_compiler_extension_abella_compilation_encoding_combineEquations).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
														}
													}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

														public final Object eval()
														{
															return new Ppair(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

																public final Object eval()
																{
																	// Third field goes two snd steps deep, decorating at
																	// each step, so first supplies three of the five
																	// fields.
																	return ((Decorable)((Decorable)context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1161_2_first__ON__silver_compiler_extension_abella_compilation_encoding_combineEquations).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																}
															}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

																public final Object eval()
																{
																	return new Ppair(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

																		public final Object eval()
																		{
																			// The last two fields come from consistentNames,
																			// already decorated as a local, so only a cast is
																			// needed before reading fst and snd.
																			return ((DecoratedNode)context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1166_2_consistentNames__ON__silver_compiler_extension_abella_compilation_encoding_combineEquations)).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																		}
																	}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

																		public final Object eval()
																		{
																			return ((DecoratedNode)context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1166_2_consistentNames__ON__silver_compiler_extension_abella_compilation_encoding_combineEquations)).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																		}
																	}));
																}
															}));
														}
													}));
												}
											}));
										}
									}).eval();
								}
							});
							// Outer match on the whole list: a non-empty list goes to the
							// head/tail split, an empty one to the error branch.
							return new common.PatternLazy<ConsCell, NPair>() {

								public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter)
								{
									final ConsCell scrutinee = scrutineeIter;
									if(!scrutineeIter.nil())
									{
										// Head and tail are bound lazily; pv is forced only when
										// the tail turns out to be empty.
										common.Thunk<NPair> pv = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

											public final NPair eval()
											{
												return (NPair)scrutinee.head();
											}
										});
										common.Thunk<ConsCell> tmpPv = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {

											public final ConsCell eval()
											{
												return scrutinee.tail();
											}
										});
										return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

											public final NPair eval()
											{
												// matchFail4 and matchFail5 only forward to
												// matchFail2, so every failed inner match ends in
												// the same fallback.
												common.Thunk<NPair> matchFail4 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

													public final NPair eval()
													{
														return (NPair) matchFail2.eval();
													}
												});
												return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

													public final NPair eval()
													{
														common.Thunk<NPair> matchFail5 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

															public final NPair eval()
															{
																return (NPair) matchFail4.eval();
															}
														});
														return new common.PatternLazy<ConsCell, NPair>() {

															public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter)
															{
																final ConsCell scrutinee = scrutineeIter;
																// An empty tail means the list had exactly one
																// element. Example: for [p] the tail is nil and p is
																// returned; for [p, q] the tail is [q], so control
																// goes through matchFail5 and matchFail4 to
																// matchFail2.
																if(scrutinee.nil())
																{
																	return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

																		public final NPair eval()
																		{
																			common.Thunk<NPair> p = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {

																				public final NPair eval()
																				{
																					return (NPair) pv.eval();
																				}
																			});
																			// Returns the single head pair unchanged, without
																			// consulting any local.
																			return (NPair) p.eval();
																		}
																	}).eval();
																}
																else
																{
																	return (NPair) matchFail5.eval();
																}
															}
														}.eval(context, (ConsCell) tmpPv.eval());
													}
												}).eval();
											}
										}).eval();
									}
									else
									{
										if(scrutinee.nil())
										{
											// An empty argument list raises this error instead of
											// returning a pair.
											return (NPair) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Impossible empty (combineEquations)")));
										}
										else
										{
											return (NPair) matchFail2.eval();
										}
									}
								}
							}.eval(context, (ConsCell) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		}
		catch(Throwable __t)
		{
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:combineEquations", __t);
		}
	}
	/**
	 * Shared instance for applying the function through the generic NodeFactory interface.
	 */
	public final static common.NodeFactory<NPair> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPair>
	{
		/**
		 * Passes children[0] as the list argument; annotations are ignored.
		 */
		public final NPair invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			return PcombineEquations.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType()
		{
			// A one-argument function from a list of Pair String (Pair AbellaType (Pair String
			// (Pair Term [[Metaterm]]))) to one value of that same pair type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))));
		}
		/**
		 * Same full name that getName reports.
		 */
		public final String toString()
		{
			return "silver:compiler:extension:abella_compilation:encoding:combineEquations";
		}
	}
}
