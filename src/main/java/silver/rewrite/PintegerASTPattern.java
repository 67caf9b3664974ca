/*
 * Represents a pattern that matches a single literal integer within a reflected AST. Each node
 * holds its integer child lazily. The shared static Lazy tables are filled in by
 * initProductionAttributeDefinitions, which defines two synthesized attributes: pp renders the
 * integer as a text Document, and substitution matches against the inherited matchWith AST.
 * Substitution decorates that AST, follows its forward chain to an integerAST, and yields just an
 * empty list when both integers are equal, otherwise nothing. Prodleton rebuilds a node from an
 * AST or a child array, checking type, arity and annotations, while Factory builds one from a
 * children array.
 */
package silver.rewrite;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Ptext;

public final class PintegerASTPattern extends NASTPattern  {

	/**
	 * Index of the only child, used by getChild, childAsIsLazy and reify.
	 */
	public static final int i_i = 0;
	
	public static final String childTypes[] = {
		null,
	};
	
	/**
	 * Count supplied by Init; it sizes every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_integerASTPattern;
	public static final String occurs_local[] = new String[PintegerASTPattern.num_local_attrs];
	
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTPattern.num_inh_attrs];
	
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTPattern.num_syn_attrs];
	
	/**
	 * One row per child, indexed by child number; no rows are filled in this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[PintegerASTPattern.num_local_attrs];
	
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PintegerASTPattern.num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = {
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[PintegerASTPattern.num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or the forced Integer; getChild_i overwrites it with the
	 * forced value.
	 */
	private Object child_i;

	/**
	 * The origin argument is accepted but not stored.
	 */
	public PintegerASTPattern(final NOriginInfo origin, final Object i) {
		super();
		
		this.child_i = i;
	}
	
	public PintegerASTPattern(final Object i) {
		this(null, i);
	}

	
	public final Integer getChild_i() {
		// Forcing and writing back means later calls reuse the value, and getChildLazy then
		// returns the forced Integer instead of the thunk.
		child_i = common.Util.demand(child_i);
		return (Integer)child_i;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_i();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		// Returns the child as stored, without forcing it.
		case 0: return child_i;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public boolean hasForward() {
		// Since this is false, evalForward is not expected to be reached, and it throws if it is.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:integerASTPattern erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}
	
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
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
	public String getName() {
		return "silver:rewrite:integerASTPattern";
	}

	@Override
	public final common.TypeRep getType() {
		try {
			// Forces the child and checks that its runtime type unifies with Integer before
			// reporting the production's type.
			if (!common.TypeRep.unify(new common.BaseTypeRep("Integer"), common.Reflection.getType(getChild_i()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			// Any unification or evaluation failure is rethrown with the child and production
			// named, for tracing.
			throw new common.exceptions.TraceException("While constructing type of child 'i' of production 'silver:rewrite:integerASTPattern'", e);
		}
		return new common.BaseTypeRep("silver:rewrite:ASTPattern");
	}
	
	static void initProductionAttributeDefinitions() {
		// pp applies the Document Show instance to text(toString(i)); for i = 42 this yields a
		// document reading "42". Every step is wrapped in a thunk, so nothing is computed until pp
		// is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval (final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
					new common.Thunk(new common.Thunk.Evaluable( ) {
						@Override
						public final Object eval() {
							return new Ptext(new common.Thunk(new common.Thunk.Evaluable( ) {
								@Override
								public final Object eval() {
									return (common.StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
										context.childAsIsLazy(i_i),
									}, null);
								}
							}));
						}
					}),
				}, null);
			}
		};
		// substitution returns just(nil) when the matched AST is an integerAST carrying the same
		// integer, and nothing in every other case.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval (final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable( ) {
					@Override
					public final NMaybe eval() {
						// Shared failure result: evaluating fail returns nothing.
						final common.Thunk<NMaybe> fail = new common.Thunk(new common.Thunk.Evaluable( ) {
							@Override
							public final NMaybe eval() {
								return (NMaybe) new common.Thunk(new common.Thunk.Evaluable( ) {
									@Override
									public final NMaybe eval() {
										new common.Thunk(new common.Thunk.Evaluable( ) {
											@Override
											public final NMaybe eval() {
												return (NMaybe) Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:82:4\n"));
											}
										});
										return new Pnothing();
									}
								}).eval();
							}
						});
						return (NMaybe) new common.Thunk(new common.Thunk.Evaluable( ) {
							@Override
							public final NMaybe eval() {
								final common.Thunk<NAST> currMatch = new common.Thunk(new common.Thunk.Evaluable( ) {
									@Override
									public final NAST eval() {
										// The AST to match comes from the inherited matchWith
										// attribute. It is copied through attrAccessCopy and then
										// decorated, with no inherited attributes, before the
										// loop.
										return (NAST) (new common.OriginContext(context.undecorate(), null)).attrAccessCopy((common.Tracked) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
									}
								});
								return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
									@Override
									public final NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Follow the forwarding chain until an integerAST is found or no forward remains
										while (true) {
											// Each pass looks at the current decorated node and
											// keeps going only through forwards, so a node that
											// forwards to an integerAST still matches.
											final common.DecoratedNode scrutinee = scrutineeIter;
											final common.Node scrutineeNode = scrutinee.undecorate();
											if (scrutineeNode instanceof PintegerAST) {
												final common.Thunk<Integer> pvI1 = new common.Thunk(new common.Thunk.Evaluable( ) {
													@Override
													public final Integer eval() {
														// Child 0 of an integerAST is the integer being
														// compared against.
														return (Integer) scrutinee.childAsIs(0);
													}
												});
												return (((new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>( ) {
													@Override
													public final Boolean eval() {
														final common.Thunk<Integer> i1 = new common.Thunk(new common.Thunk.Evaluable( ) {
															@Override
															public final Integer eval() {
																return (Integer) pvI1.eval();
															}
														});
														// Compares this pattern's own i with the matched
														// integer using the Integer Eq instance. For
														// example, pattern 3 against integerAST(3) gives
														// true and then just([]), while against
														// integerAST(4) it gives false and then nothing.
														return (Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
															context.childAsIsLazy(i_i),
															i1,
														}, null);
													}
												})).eval()).booleanValue()) ? (NMaybe) new common.Thunk(new common.Thunk.Evaluable( ) {
													@Override
													public final NMaybe eval() {
														new common.Thunk(new common.Thunk.Evaluable( ) {
															@Override
															public final Integer eval() {
																return (Integer) pvI1.eval();
															}
														});
														// A successful match contributes an empty list.
														return new Pjust(common.ConsCell.nil);
													}
												}).eval() : (NMaybe) fail.eval();
											}
											else if (!scrutineeIter.undecorate().hasForward()) {
												// The node is not an integerAST and has no forward
												// to try, so the match fails.
												return (NMaybe) fail.eval();
											}
											else {
												// Replaces the iterator with the forwarded node and
												// repeats the integerAST test.
												scrutineeIter = scrutineeIter.forward() /* Step forward */;
											}
										}
									}
								}.eval(context, ((NAST) currMatch.eval()).decorate(context, (common.Lazy[]) null));
							}
						}).eval();
						
					}
				}).eval();
			}
		};
		
		
	}

	// Abstract tree representation information:
	public static final common.RTTIManager.Prodleton<PintegerASTPattern> prodleton = new Prodleton ( );

	public static final class Prodleton extends common.RTTIManager.Prodleton<PintegerASTPattern> {
		@Override
		public PintegerASTPattern reify(final NAST origAST, final common.ConsCell expectTypes, final common.TypeRep tau,
										final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Names and values of annotations must pair up one to one.
			assert (annoNames.length == annoASTs.length);
			final common.TypeRep prodType = new common.BaseTypeRep("silver:rewrite:ASTPattern");
			// The requested type tau must unify with ASTPattern; otherwise reify reports a
			// mismatch.
			if (!common.TypeRep.unify(tau, prodType)) {
				throw new common.exceptions.SilverError("reify is constructing " + tau.toString() + ", but found " + prodType.toString() + " production silver:rewrite:integerASTPattern AST.");
			}
			// Exactly one child AST is required.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:integerASTPattern expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectAnnoNames = {
				
			};
			// The expected annotation list is empty, so supplying any annotation raises an error.
			if (!java.util.Arrays.equals(annoNames, expectAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:integerASTPattern expected " + common.Util.namesToString(expectAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			Object i = null;
			try {
				// Rebuilds the child as an Integer. Any reification failure is wrapped together
				// with the child's name, its 1-based position (i_i + 1) and its index.
				i = common.Reflection.reify(expectTypes, new common.BaseTypeRep("Integer"), childASTs[PintegerASTPattern.i_i]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:integerASTPattern", "i", PintegerASTPattern.i_i + 1, PintegerASTPattern.i_i, e);
			}
			return new PintegerASTPattern(i);
		}
		
		@Override
		public PintegerASTPattern constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children positionally; the counter is reset afterwards because no annotations
			// follow.
			int counter = 0;
			final Object i = children[counter];
			counter++;
			counter = 0;
			
			return new PintegerASTPattern(i);
		}
		
		@Override
		public String getName() {
			return "silver:rewrite:integerASTPattern";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "top::ASTPattern ::= i::Integer ";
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
			return PintegerASTPattern.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return PintegerASTPattern.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PintegerASTPattern.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PintegerASTPattern> getProdleton() {
		return prodleton;
	}

	// Factory representation:
	public static final common.NodeFactory<NASTPattern> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NASTPattern> {
		@Override
		public final NASTPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0]; the origin context and annotations are ignored.
			return new PintegerASTPattern(children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a function from Integer to ASTPattern, with no
			// annotation names.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
				
			}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		
		@Override
		public final String toString() {
			return "silver:rewrite:integerASTPattern";
		}
	}
}
