/*
 * Represents a TypeExpr syntax node that wraps an already-built Type value as its single child
 * `t`, with no annotations and no forward. Instances share static attribute tables that
 * initProductionAttributeDefinitions fills, so attributes can only be evaluated after it has run.
 * In those tables, unparse pretty-prints the child, typerep returns a tracked duplicate of the
 * child, and the errorsTyVars base accepts the child only when it, or a node it forwards to, is a
 * skolem or variable type. The child is kept lazily until getChild_t first demands it. Prodleton
 * rebuilds instances from reflected ASTs or raw child arrays, and Factory builds them with a fresh
 * construction origin.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PtyperepTypeExpr extends NTypeExpr {

	/**
	 * Index of the only child; it is the key into childInheritedAttributes and the single case in
	 * every child switch below.
	 */
	public final static int i_t = 0;
	public static final String[] childNames = new String [] {"t"} ;  public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type"} ; 
	/**
	 * Sizes every local-attribute table below, so all of them share one index space keyed by
	 * Init's local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typerepTypeExpr ;
	public static final String[] occurs_local = new String [num_local_attrs] ;
	/**
	 * Static and shared by every instance; slots are indexed by Init's synthesized-attribute keys
	 * for TypeExpr and stay null until initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy [NTypeExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	/**
	 * Stays empty in practice because hasForward returns false, so no forward ever receives these
	 * inherited attributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];

	static {
		// Initialize the inherited attributes
		childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the demanded NType; getChild_t overwrites it with the
	 * demanded value.
	 */
	private Object child_t;
	/**
	 * Util.demand forces the thunk, and storing the result back means later calls skip evaluation;
	 * getChildLazy may therefore return either form depending on whether this ran first.
	 */
	public final NType getChild_t() {
		NType result = (NType) Util.demand(child_t) ;
		child_t = result;
		return result;
	}
	public PtyperepTypeExpr(final NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}

	public PtyperepTypeExpr(final boolean isUnique, final Object c_t) {
		this(null, isUnique, c_t);
	}

	public PtyperepTypeExpr(final Object c_t) {
		this(null, c_t);
	}

	/**
	 * All other constructors delegate here, defaulting origin to null and isUnique to false.
	 */
	public PtyperepTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object c_t) {
		super(origin, isUnique);
		this.child_t = c_t;
	}

	@Override
	public final PtyperepTypeExpr updateAnnos(final Object[] annos) {
		assert Boolean.valueOf(!isUnique);
		if (annos == null) {
			return (PtyperepTypeExpr) this;
		} else {
			// Safety check
			assert Boolean.valueOf(annos.length == 0);
			return new PtyperepTypeExpr(this.origin, this.child_t);
		}
	}
	
	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
		case i_t: return "t";
		default: return null;
		}
	}
	
	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case i_t: return true;
		default: return false;
		}
	}
	
	@Override
	public final Object getChild(final int index) {
		switch (index) {

			case i_t: return getChild_t();

			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {

			case i_t: return child_t;

			default: return null;
		}
	}
	
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			

		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PtyperepTypeExpr(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public final boolean hasForward() {
		return false;
	}


	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typerepTypeExpr erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key] ;
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key] ;
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key] ;
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key] ;
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:typerepTypeExpr";
	}
	
	@Override
	public final NTypeExpr duplicate(final Node redex, final ConsCell annos) {
		NOriginInfo dupOrigin;
		if (redex != null) {
			dupOrigin = (NOriginInfo) new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			dupOrigin = (NOriginInfo) new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtyperepTypeExpr(
				(NOriginInfo) dupOrigin,
				isUnique,
				this.getChild_t().duplicate(null, annos));
	}

	@Override
	public final NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PtyperepTypeExpr(oi, isUnique, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * Writes this production's equations into the shared static tables.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: undecorates the decorated child and pretty-prints the resulting Type, with this
		// node as the origin context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_t), new OriginContext(context.getNode(), null)));
			}

			// Location reported for this equation in error traces.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(106), Integer.valueOf(2), Integer.valueOf(106), Integer.valueOf(31), Integer.valueOf(5907), Integer.valueOf(5936));
			}
		};

		// typerep: undecorates the child and duplicates it under this node's origin context, so
		// the returned Type is tracked back to this TypeExpr instead of being the child object
		// itself.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NType) ((Tracked) context.childDecorated(i_t).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(108), Integer.valueOf(19), Integer.valueOf(5940), Integer.valueOf(5957));
			}
		};

		// The collection attribute is created only when the slot is empty, which keeps any
		// contributions already attached to it; setBase below then supplies this production's base
		// value.
		if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrorsTyVars(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		// Only skolem or variable types are accepted; any other type yields an error
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Nested thunks are evaluated immediately; the result is the empty list when the
				// child is accepted and a one-element error list otherwise.
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						// Deferred so the child is decorated only when the match begins
						// scrutinizing.
						final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return context.childDecorated(i_t);
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// Builds the error list used whenever no pattern matches. The
								// error is located at this node's origin.
								final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:111:4\n")));
													}
												});
												return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Appends the fixed suffix to this TypeExpr's own
																// unparse; for a child whose unparse is "Foo", the
																// message is "Foo is not permitted here, only type
																// variables are".
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(" is not permitted here, only type variables are")}, null);
															}
														}));
													}
												}), ConsCell.nil);
											}
										}).eval();
									}
								});
								// Scrutinizes the decorated child and, on no match, walks its
								// forward chain until a node matches or has no forward.
								return new PatternLazy<DecoratedNode, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// A skolem type is accepted and yields the empty list.
											if (scrutineeNode instanceof PskolemType) {
												new Thunk(new Thunk.Evaluable<NTyVar>() {
													@Override
													public final NTyVar eval() {
														return (NTyVar) scrutinee.childAsIs(0);
													}
												});
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) matchFail.eval();
															}
														});
														return ConsCell.nil;
													}
												}).eval();
											}
											// A variable type is accepted the same way and yields
											// the empty list.
											if (scrutineeNode instanceof PvarType) {
												new Thunk(new Thunk.Evaluable<NTyVar>() {
													@Override
													public final NTyVar eval() {
														return (NTyVar) scrutinee.childAsIs(0);
													}
												});
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) matchFail.eval();
															}
														});
														return ConsCell.nil;
													}
												}).eval();
											}
											// A node matching neither pattern and having no
											// forward ends the loop with the error list; otherwise
											// the loop retries on its forward, so a node
											// forwarding to a variable type is still accepted.
											if (!scrutineeIter.getNode().hasForward()) {
												return (ConsCell) matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (DecoratedNode) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(8), Integer.valueOf(5961), Integer.valueOf(6150));
			}
		});
	}


	/**
	 * Single shared instance that the runtime type machinery uses for this production.
	 */
	public static final RTTIManager.Prodleton<PtyperepTypeExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtyperepTypeExpr> {
		
		@Override
		public final PtyperepTypeExpr reify(final NAST n, final ConsCell rules, final TypeRep givenType, final NAST[] childAsts, final String[] annotation_names, final NAST[] annotation_values) {
			assert (annotation_names.length == annotation_values.length);
			final TypeRep t = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(givenType, t)) {
				throw new SilverError("reify is constructing " + givenType.toString() + ", but found "  + t.toString() + " production silver:compiler:definition:type:syntax:typerepTypeExpr AST.");
			}

			if (childAsts.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:typerepTypeExpr expected 1 child(ren), but got " + childAsts.length + ".");
			}
			String[] expectedAnnotations = new String [] {};
			// The expected array is empty, so any annotation name at all makes the arrays unequal
			// and is rejected.
			if (!Arrays.equals(annotation_names, expectedAnnotations)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:typerepTypeExpr expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotation_names, "none") + ".");
			}
			
			Object c_t = null;
			try {
				// The child is reified with the fixed expected type Type, using the same rules.
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childAsts[0]) ;
			} catch (SilverException e) {
				// Wraps the child's failure with the production name, child name "t", child count
				// 1 and index 0 so the trace shows where reification broke.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typerepTypeExpr", "t", 1, 0, e);
			}

			// The origin records the AST node and the rules and is marked as coming from
			// reification.
			return new PtyperepTypeExpr(
					(NOriginInfo) new PoriginOriginInfo(
							n,
							true,
							rules,
							OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_t);
		}
		
		@Override
		public final PtyperepTypeExpr constructDirect(final Object[] _children, final Object[] _annotations) {
			int _i_child = 0;

			final Object _child_t = _children[_i_child];
			_i_child++;

			_i_child = 0;

			return new PtyperepTypeExpr(
				_child_t);
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:type:syntax:typerepTypeExpr";
		}
		
		@Override
		public final RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:Type)";
		}
		
		@Override
		public final int getChildCount() {
			return 1;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public final RTTIManager.Prodleton<PtyperepTypeExpr> getProdleton() {
		return prodleton;
	}

	public static final int[] childInhContextTypeVars = new int [] {-1} ;   public static final int[] localInhContextTypeVars = new int [num_local_attrs];

	public static final NodeFactory<NTypeExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTypeExpr> {

		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtyperepTypeExpr((NOriginInfo) originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:typerepTypeExpr";
		}
	}
}
