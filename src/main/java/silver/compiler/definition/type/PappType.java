/*
 * Defines the appType production of the Type nonterminal as a node with two Type children, c and
 * a, along with its runtime metadata. Children are stored possibly unevaluated and are forced on
 * first access through the getters, which cache the forced value. Static per-production tables
 * hold attribute equations, and initProductionAttributeDefinitions fills the kindrep and
 * freeVariables entries, which a DecoratedNode evaluates against its context. kindrep matches
 * child c's kind against an arrow kind and yields the arrow's second child, falling back to a star
 * kind, while freeVariables unions both children's sets. The nested Prodleton and Factory build
 * instances from ASTs or from child arrays.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Thunk;
import common.Tracked;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PappType extends NType  {
	/**
	 * Child indices used by the switch methods, the child-inherited tables and the context's
	 * childDecorated lookups; they must match the order of childNames and childTypes.
	 */
	public static final int i_c = 0;
	public static final int i_a = 1;
	public static final String[] childNames =
		new String[]{"c","a"};
	public static final String[] childTypes =
		new String[]{"silver:compiler:definition:type:Type","silver:compiler:definition:type:Type"};
	/**
	 * Sized from Init's local count, so every local table below has one slot per local attribute
	 * of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_appType;
	public static final String[] occurs_local =
		new String[num_local_attrs];
	/**
	 * Indexed by NType's synthesized attribute ids; only the slots set in
	 * initProductionAttributeDefinitions hold equations, and the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable =
		new boolean[num_local_attrs];
	public static final Lazy[] localAttributes =
		new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites =
		new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward =
		new boolean[num_local_attrs];
	static {
		// One inherited-attribute table per child, each sized to NType's inherited attribute
		// count, so getChildInheritedAttributes is valid for index 0 or 1.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars =
		new int[]{-1,-1};
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];
	/**
	 * Each child field holds either a possibly unforced value or, after its getter runs, the
	 * forced NType.
	 */
	private Object child_c;
	private Object child_a;
	/**
	 * The primary constructor; the other constructors default the origin to null and uniqueness to
	 * false.
	 */
	public PappType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object a) {
		super(origin, isUniqueInvocation);
		this.child_c = c;
		this.child_a = a;
	}
	public PappType(final NOriginInfo origin, final Object c, final Object a) {
		this(origin, false, c, a);
	}
	public PappType(final boolean isUniqueInvocation, final Object c, final Object a) {
		this(null, isUniqueInvocation, c, a);
	}
	public PappType(final Object c, final Object a) {
		this(null, c, a);
	}
	public final NType getChild_c() {
		// Util.demand forces the stored value; writing it back means later calls and getChildLazy
		// see the forced node instead of evaluating it again.
		final NType c = (NType) Util.demand(this.child_c);
		this.child_c = c;
		return c;
	}
	public final NType getChild_a() {
		final NType c = (NType) Util.demand(this.child_a);
		this.child_a = c;
		return c;
	}
	@Override
	public final PappType updateAnnos(final Object[] annos) {
		// Must not be called on a unique node. A null array changes nothing and returns the same
		// instance, while an empty array yields a copy built through the three-argument
		// constructor, so the copy is not unique.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PappType(origin, child_c, child_a);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_c : return "c";
			case i_a : return "a";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_c : return true;
			case i_a : return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_c : return getChild_c();
			case i_a : return getChild_a();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_c : return child_c;
			case i_a : return child_a;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Rebuilds the plain node from the context's undecorated children, passed lazily so they are
	 * not forced here.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PappType(this.origin, context.childUndecoratedLazy(PappType.i_c), context.childUndecoratedLazy(PappType.i_a)); }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production " + (Object) this.getName() + " erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int child_index) { return localIsForward[child_index]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:appType"; }
	/**
	 * The new origin records this node as its source and, when a redex is given, the redex too.
	 * Each child is duplicated with a null redex and the same notes, so the whole subtree is
	 * copied; the getters force both children first.
	 */
	public NType duplicate(final Node redex, final ConsCell notes) { return new PappType((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_c().duplicate(null, notes), getChild_a().duplicate(null, notes)); }
	/**
	 * Swaps only the origin; children are passed as stored, unforced if they were, and uniqueness
	 * is kept.
	 */
	public NType updateOriginInfo(final NOriginInfo oi) { return new PappType(oi, isUnique, child_c, child_a); }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }
	static void initProductionAttributeDefinitions() {
		// kindrep decorates child c's kindrep and matches it. For an arrow kind with children X
		// and Y, the result is a copy of Y; for example, if c's kind is an arrow from star to
		// star, this node's kind is star. Anything else, after following any forwards, yields a
		// new star kind.
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<NKind>() {
					public final NKind eval() {
						// Reads child c's kindrep through a fresh origin context, so the result is
						// an attribute-access copy tied to this node.
						final Thunk<NKind> matchExpr = new Thunk<>(new Thunk.Evaluable<NKind>() {
							public final NKind eval() {
								return (NKind) new OriginContext(context.getNode(), null).<NKind>attrAccessCopy((NKind) context.childDecorated(PappType.i_c).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
							}
						});

						return new Thunk<NKind>(new Thunk.Evaluable<NKind>() {
							public final NKind eval() {
								// Failure path shared by the loop below and by the arrow branch;
								// its result is a freshly built star kind.
								final Thunk<NKind> matchFail = new Thunk<>(new Thunk.Evaluable<NKind>() {
									public final NKind eval() {
										return new Thunk<NKind>(new Thunk.Evaluable<NKind>() {
											public final NKind eval() {
												new Thunk<>(new Thunk.Evaluable<NKind>() {
													public final NKind eval() {
														return (NKind) Util.<NKind>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:Type.sv:132:4\n")));
													}
												});
												return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
											}
										}).eval();
									}
								});

								return new PatternLazy<DecoratedNode, NKind>() {
									public final NKind eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Tests the current node, then follows its forward and
										// tests again, until either an arrow kind is found or a
										// node with no forward is reached.
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof ParrowKind) {
												// Lazily decorated children of the matched arrow
												// kind; only the second one, k, is used.
												final Thunk<DecoratedNode> k0 = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});

												final Thunk<DecoratedNode> k = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(1);
													}
												});

												return new Thunk<NKind>(new Thunk.Evaluable<NKind>() {
													public final NKind eval() {
														final Thunk<NKind> matchFail2 = new Thunk<>(new Thunk.Evaluable<NKind>() {
															public final NKind eval() {
																return matchFail.eval();
															}
														});

														return new Thunk<NKind>(new Thunk.Evaluable<NKind>() {
															public final NKind eval() {
																new Thunk<>(new Thunk.Evaluable<NKind>() {
																	public final NKind eval() {
																		return matchFail2.eval();
																	}
																});

																return new Thunk<NKind>(new Thunk.Evaluable<NKind>() {
																	public final NKind eval() {
																		final Thunk<DecoratedNode> kNode = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return (DecoratedNode) k.eval();
																			}
																		});

																		// Undecorates the second child and duplicates it
																		// with this node as origin context, so the returned
																		// kind is a new tree rather than the child node
																		// itself.
																		return (NKind) ((Tracked) ((DecoratedNode) kNode.eval()).undecorate()).duplicate(new OriginContext(context.getNode(), null));
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											if (!scrutineeIter.getNode().hasForward()) return matchFail.eval();
											else scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
							}
						}).eval();
					}
				}).eval();
			}
			// Source span reported for errors raised while evaluating this equation.
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 131, 2, 135, 8, 3439, 3533); }
		};
		
		// freeVariables unions child c's and child a's freeVariables through setUnionTyVars. Each
		// is passed as a lazy synthesized read, so neither is evaluated before the union needs it.
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PappType.i_c, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PappType.i_a, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 136, 2, 136, 71, 3536, 3605); }
		};
	}

	/**
	 * Runtime type information for this production, used to reify it from ASTs.
	 */
	public static final RTTIManager.Prodleton<PappType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PappType> {
		/**
		 * These checks run before any child is built: the expected result type must unify with
		 * Type, there must be exactly two child ASTs, and there must be no annotations. With three
		 * child ASTs, for example, the error reports that 2 were expected but 3 were found.
		 */
		public PappType reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!common.TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:appType AST.");
			// arity check
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:appType expected 2 child(ren), but got " + childASTs.length + ".");
			// annotation names check
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:appType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c = null;
			Object a = null;
			// Each child is reified as a Type. A failure is rethrown with the production name,
			// child name, arity and index, so the error trace shows which child failed.
			try {
				c = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:appType", "c", 2, 0, e);
			}
			try {
				a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:appType", "a", 2, 1, e);
			}
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PappType((NOriginInfo) new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c, a);
		}
		/**
		 * Takes the children in index order; the annos array is not read, and the node gets no
		 * origin and is not unique.
		 */
		public PappType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c = children[counter];
			counter++;
			Object a = children[counter];
			counter++;
			counter = 0;
			return new PappType(c, a);
		}
		public String getName() { return "silver:compiler:definition:type:appType"; }
		public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<PappType> getProdleton() { return prodleton; }
	public static final NodeFactory<NType> factory = new Factory();
	/**
	 * Generic constructor for the production, taking its children as an array.
	 */
	public static final class Factory extends common.NodeFactory<NType> {
		@SuppressWarnings("unchecked")
		public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_names) {
			// Anno names are not read; the origin is built from the caller's context, and the node
			// is never unique.
			return new PappType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@SuppressWarnings("unchecked")
		public final common.AppTypeRep getType() {
			// A two-parameter function type rep applied three times to Type, matching the unparse
			// Type ::= Type Type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		public final String toString() { return "silver:compiler:definition:type:appType"; }
	}
}
