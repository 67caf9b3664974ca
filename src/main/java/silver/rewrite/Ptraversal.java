/*
 * Defines a rewrite strategy node whose three children are a production name, a list of strategies
 * and a list of (name, strategy) pairs. The pretty-print attribute renders it as "traverse
 * name(...)" from those children. The result attribute is delegated to the term being rewritten.
 * That term, taken from the inherited term attribute, is decorated as a local with the three
 * children as inherited attributes, and its traversalResult is read back. Children are held
 * unevaluated until first requested and then cached in place. All attribute equations sit in
 * static tables shared by every instance and are filled once by
 * initProductionAttributeDefinitions.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * A non-forwarding production of Strategy. Every attribute it answers comes from the static
 * equation tables below, indexed by the Init slot numbers, so an instance carries only its three
 * children plus the origin data held by the superclass.
 */
public final class Ptraversal extends NStrategy {
	/**
	 * Child slots in constructor order; getChild, getChildLazy, childAsIs and the reification code
	 * all rely on prodName being 0, childStrategies 1 and annotationStrategies 2.
	 */
	public static final int i_prodName = 0;
	public static final int i_childStrategies = 1;
	public static final int i_annotationStrategies = 2;
	/**
	 * Child names indexed by the slot constants above, returned to reflection through the
	 * Prodleton.
	 */
	public static final String[] childNames = new String[] {
		"prodName",
		"childStrategies",
		"annotationStrategies"
	};
	/**
	 * One entry per child, all null, so no child carries a type string here.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		null
	};
	/**
	 * Sizes every per-local table below; the term local's key from Init must fall inside this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_traversal;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by the Strategy attribute slots; only the pp and result
	 * entries are filled here, so reading any other index yields null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer array has one row per child, but the rows are left unallocated, so
	 * getChildInheritedAttributes returns null for every child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Rows here start as null; the row for the term local must be allocated before
	 * initProductionAttributeDefinitions runs, or the stores into it throw NullPointerException.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One -1 per child, matching the three child slots.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
			-1,	-1,	-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Each child field holds either a pending value or, after its getter has run once, the forced
	 * result that replaced it.
	 */
	private Object child_prodName;
	private Object child_childStrategies;
	private Object child_annotationStrategies;
	/**
	 * Main constructor; the children are stored exactly as given, without forcing, so passing
	 * thunks keeps evaluation lazy until a getter or attribute needs them.
	 */
	public Ptraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
		super(origin, isUniqueInvocation);
		this.child_prodName = c_prodName;
		this.child_childStrategies = c_childStrategies;
		this.child_annotationStrategies = c_annotationStrategies;
	}
	/**
	 * Convenience overload that fixes isUniqueInvocation to false.
	 */
	public Ptraversal(final NOriginInfo origin, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
		this(origin, false, c_prodName, c_childStrategies, c_annotationStrategies);
	}
	/**
	 * Convenience overload with no origin information.
	 */
	public Ptraversal(final boolean isUniqueInvocation, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
		this(null, isUniqueInvocation, c_prodName, c_childStrategies, c_annotationStrategies);
	}
	/**
	 * Shortest form: null origin and not unique, as used by constructDirect.
	 */
	public Ptraversal(final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
		this(null, c_prodName, c_childStrategies, c_annotationStrategies);
	}

	/**
	 * Forces the stored child through Util.demand, casts it to StringCatter, and writes the forced
	 * value back over the field so later calls skip the demand; a non-string child fails here with
	 * ClassCastException.
	 */
	public final StringCatter getChild_prodName()  {
		StringCatter result = (StringCatter) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as the name getter, yielding the list of child strategies as a
	 * ConsCell.
	 */
	public final ConsCell getChild_childStrategies()  {
		ConsCell result = (ConsCell) Util.demand(child_childStrategies);
		child_childStrategies = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern, yielding the list of (name, strategy) pairs.
	 */
	public final ConsCell getChild_annotationStrategies()  {
		ConsCell result = (ConsCell) Util.demand(child_annotationStrategies);
		child_annotationStrategies = result;
		return result;
	}

	/**
	 * No child is decorated by the production itself; every index, known or not, gives false. The
	 * strategies in the lists are decorated on demand inside the pp equation instead.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		default:
			return false;

		
		case i_prodName:
			
			return false;
		case i_childStrategies:
			
			return false;
		case i_annotationStrategies:
			
			return false;
		}
	}

	/**
	 * Returns the forced child for a valid slot, caching it as a side effect, and null for any
	 * other index.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		default:
			return null;

		case i_prodName:
			return getChild_prodName();
		case i_childStrategies:
			return getChild_childStrategies();
		case i_annotationStrategies:
			return getChild_annotationStrategies();
		}
	}


	/**
	 * Returns the child field as it currently stands, either still pending or already forced by a
	 * getter, without triggering evaluation.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		default:
			return null;

		case i_prodName:
			return child_prodName;
		case i_childStrategies:
			return child_childStrategies;
		case i_annotationStrategies:
			return child_annotationStrategies;
		}
	}

	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;

		
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * Looks up the shared equation table; an index with no equation yields null rather than an
	 * error.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Undecorating returns this node itself, since the node carries no decoration state of its
	 * own.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	/**
	 * The production never forwards, so evalForward below is unreachable under a correct caller
	 * and throws an internal error if reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:traversal erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];

	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:rewrite:traversal";
	}
	
	/**
	 * Makes a node with the same, unforced children and new origin info marking this node as the
	 * origin. When a redex is supplied it is also recorded along with the notes; otherwise only
	 * the notes are kept.
	 */
	@Override
	public NStrategy duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Ptraversal(oi, isUnique, child_prodName, child_childStrategies, child_annotationStrategies);
	}
	/**
	 * Rebuilds the node with the given origin info, keeping the uniqueness flag and sharing the
	 * existing child fields.
	 */
	@Override
	public NStrategy updateOriginInfo(NOriginInfo oi) {
		return new Ptraversal(oi, isUnique, child_prodName, child_childStrategies, child_annotationStrategies);
	}

	/**
	 * Builds a fresh TypeRep on every call; this production always has type Strategy.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}
	
	/**
	 * Installs the equations into the static tables and must run before any instance is decorated.
	 * Every Ptraversal shares these entries, so changing one changes the behaviour of all
	 * instances.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-print equation. With name "foo", childStrategies [a, b] and annotationStrategies
		// [("x", c)], it yields "traverse foo(A, B, x=C)", where A, B and C are the pp of a, b and
		// c. When both lists are empty it yields "traverse foo()".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Pcat(false,
					new Pcat(false,
						new Ptext(false,
							new StringCatter("traverse ")),
						new Thunk(new Thunk.Evaluable(){
							@Override
							public final Object eval() {
								// The production name is wrapped in a text document and passed
								// through the Document Show instance's pp.
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), 
									new Object[]{new Ptext(false,
										context.childAsIsLazy(i_prodName))}, null);
							}
						})),
					new Pcat(false,
						new Pcat(false,
							new Ptext(false,
								new StringCatter("(")),
							new Thunk(new Thunk.Evaluable(){
								@Override
								public final Object eval() {
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), 
										new Object[]{new Thunk(new Thunk.Evaluable(){
											@Override
											public final Object eval() {
												// Joins the documents with ", ". The child-strategy
												// documents come before the annotation documents
												// because the two mapped lists are appended in that
												// order.
												return PppImplode.invoke(new OriginContext(context.getNode(), null), 
													new Ptext(false,
														new StringCatter(", ")),
													new Thunk(new Thunk.Evaluable(){
														@Override
														public final Object eval() {
															// List append obtained from the Semigroup instance
															// built over the Alt instance for lists; the first
															// thunk maps the child strategies and the second
															// maps the annotation pairs.
															return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), 
																new Object[]{new Thunk(new Thunk.Evaluable(){
																	@Override
																	public final Object eval() {
																		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
																			new Object[]{new NodeFactory<NDocument>() {
																				@Override
																				public final NDocument invoke(final OriginContext originCtx, final Object[] lambda_100425_args, final Object[] namedArgs) {
																					// Each child strategy is decorated with this node's
																					// context as parent and no inherited attributes,
																					// then its pp attribute is read; the decoration
																					// happens anew per element.
																					return 	(NDocument)	((Decorable)Util.demandIndex(lambda_100425_args, 0))
																						.decorate(context, (Lazy[])null, (Lazy)null)
																						.synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);
																				}
																				@Override
																				public final TypeRep getType() {
																					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:langutil:pp:Document"));
																				}
																				@Override
																				public final String toString() {
																					return "lambda at silver:rewrite:Strategy.sv:89:4";
																				}
																			},
																			context.childAsIsLazy(i_childStrategies)}, null);
																	}
																}),
																new Thunk(new Thunk.Evaluable(){
																	@Override
																	public final Object eval() {
																		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
																			new Object[]{new NodeFactory<NDocument>() {
																				@Override
																				public final NDocument invoke(final OriginContext originCtx, final Object[] lambda_100426_args, final Object[] namedArgs) {
																					// Each pair becomes a name, "=", then the pp of the
																					// pair's strategy, so ("x", c) renders as x=
																					// followed by c's document, with no spaces.
																					return 	(
																						new Pcat(false,
																							new Thunk(new Thunk.Evaluable(){
																								@Override
																								public final Object eval() {
																									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, 
																										new Object[]{new Ptext(false,
																											new Thunk(new Thunk.Evaluable(){
																												@Override
																												public final Object eval() {
																													return (
																														Util.uncheckedCast(	(		(Afst) 
																															Util.demandIndex(lambda_100426_args, 0)
																														)
																															.getAnno_silver_core_fst()));
																												}
																											}))}, null);
																								}
																							}),
																							new Pcat(false,
																								new Ptext(false,
																									new StringCatter("=")),
																								new Thunk(new Thunk.Evaluable(){
																									@Override
																									public final Object eval() {
																										return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, 
																											new Object[]{new Thunk(new Thunk.Evaluable(){
																												@Override
																												public final Object eval() {
																													// The second element of the pair is decorated like a
																													// child strategy, with this node as parent and no
																													// inherited attributes, before its pp is taken.
																													return 	((Decorable)Util.uncheckedCast(	(		(Asnd) 
																														Util.demandIndex(lambda_100426_args, 0)
																													)
																														.getAnno_silver_core_snd()))
																														.decorate(context, (Lazy[])null, (Lazy)null)
																														.synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);
																												}
																											})}, null);
																									}
																								})
																							)
																						)
																					);
																				}
																				@Override
																				public final TypeRep getType() {
																					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:Strategy"))), new BaseTypeRep("silver:langutil:pp:Document"));
																				}
																				@Override
																				public final String toString() {
																					return "lambda at silver:rewrite:Strategy.sv:89:4";
																				}
																			},
																			context.childAsIsLazy(i_annotationStrategies)}, null);
																	}
																})}, null);
														}
													}));
											}
										})}, null);
								}
							})),
						new Ptext(false,
							new StringCatter(")"))));
			}
			// Source span of the equation, used when reporting errors raised while evaluating it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(89), Integer.valueOf(4), Integer.valueOf(92), Integer.valueOf(99), Integer.valueOf(2073), Integer.valueOf(2268));
			}
		};
		
		
		// Local term equation: reads the AST supplied as this strategy's inherited term attribute,
		// casts it to NAST, and passes it through attrAccessCopy. That value is what the three
		// inherited equations below decorate.
		localAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(93), Integer.valueOf(20), Integer.valueOf(93), Integer.valueOf(28), Integer.valueOf(2290), Integer.valueOf(2298));
			}
		};
		// Gives the local term its productionName inherited attribute from the prodName child,
		// read as-is.
		localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_productionName__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_prodName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(94), Integer.valueOf(24), Integer.valueOf(94), Integer.valueOf(32), Integer.valueOf(2324), Integer.valueOf(2332));
			}
		};		
		// Passes the childStrategies child unchanged as the local term's childStrategies inherited
		// attribute.
		localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_childStrategies__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_childStrategies);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(95), Integer.valueOf(25), Integer.valueOf(95), Integer.valueOf(40), Integer.valueOf(2359), Integer.valueOf(2374));
			}
		};		
		// Passes the annotationStrategies child unchanged as the local term's annotationStrategies
		// inherited attribute.
		localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_annotationStrategies__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_annotationStrategies);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(96), Integer.valueOf(30), Integer.valueOf(96), Integer.valueOf(50), Integer.valueOf(2406), Integer.valueOf(2426));
			}
		};		
		// The strategy's result is computed entirely by the term. The decorated local is
		// requested, built with the three inherited attributes above, and its traversalResult
		// synthesized attribute is returned. Any missing term inherited attribute therefore
		// surfaces here.
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal).synthesized(Init.silver_rewrite_traversalResult__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(97), Integer.valueOf(15), Integer.valueOf(97), Integer.valueOf(35), Integer.valueOf(2443), Integer.valueOf(2463));
			}
		};
		
	}
	
	/**
	 * Shared factory used when the production is applied as a function value.
	 */
	public static final NodeFactory<NStrategy> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategy> {
		public Factory(){}
		@Override
		public final NStrategy invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
			// Takes positional children in the order prodName, childStrategies,
			// annotationStrategies and ignores the annotations array, since the production
			// declares none. The origin comes from makeNewConstructionOrigin on the caller's
			// context.
			return new Ptraversal(origin.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		/**
		 * Curried function type: String, then [Strategy], then [Pair<String Strategy>], returning
		 * Strategy, matching the three-argument FunctionTypeRep.
		 */
		@Override
		public final AppTypeRep getType() {
			return 	new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3,  new String[] {}),
							new BaseTypeRep("String")
						),
						new AppTypeRep(
							new BaseTypeRep("[]"),
							new BaseTypeRep("silver:rewrite:Strategy")
						)
					),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("String")
							),
							new BaseTypeRep("silver:rewrite:Strategy")
						)
					)
				),
				new BaseTypeRep("silver:rewrite:Strategy")
			);
		}
		@Override
		public final String toString() {
			return "silver:rewrite:traversal";
		}
	}
	
	

	public static final RTTIManager.Prodleton<Ptraversal> prodleton = new Prodleton();
	/**
	 * Runtime type information for this production, used to rebuild a node from an AST and to
	 * construct one directly from child values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Ptraversal> {
		public Prodleton() { }
		@Override
		public Ptraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// Unification with Strategy fails when the caller asked for some other type, and that
			// request is reported instead of building the wrong node.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:traversal AST."); 
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:rewrite:traversal expected " + "3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any AST that carries even one annotation is rejected
			// by the comparison below.
			final String[] expectedAnnotationNames = {

			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:traversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// A failure reifying a child is rethrown with the production name, the child's name,
			// the child count and its index (0, 1 or 2), so the error locates the bad sub-AST.
			final Object c_prodName;
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:traversal", "prodName", 3, 0, e);
			}
			final Object c_childStrategies;
			try {
				c_childStrategies = Reflection.reify(rules,
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new BaseTypeRep("silver:rewrite:Strategy")
					),
				childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:traversal", "childStrategies", 3, 1, e);
			}
			final Object c_annotationStrategies;
			try {
				c_annotationStrategies = Reflection.reify(rules,
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("String")
							),
							new BaseTypeRep("silver:rewrite:Strategy")
						)
					),
				childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:traversal", "annotationStrategies", 3, 2, e);
			}
			// The new node's origin records the source AST and the rules, marked as coming from
			// reification; the children stay as the reified objects.
			return new Ptraversal(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_childStrategies, c_annotationStrategies);
		}
		@Override
		public Ptraversal constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_childStrategies = children[counter];
			counter++;
			final Object c_annotationStrategies = children[counter];
			counter++;
			counter = 0;
			return new Ptraversal(c_prodName, c_childStrategies, c_annotationStrategies);
		}
		public String getName() {
			return "silver:rewrite:traversal";
		}
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		/**
		 * Production signature text used when describing this production.
		 */
		public String getTypeUnparse() {
			return "top::Strategy ::= prodName::String childStrategies::[Strategy] annotationStrategies::[Pair<String Strategy>] ";
		}
		
		/**
		 * Child and annotation counts here must agree with the checks in reify: three children and
		 * no annotations.
		 */
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
        public String[] getOccursInh() {
                return occurs_inh;
        }
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Every instance returns the single shared Prodleton, so reflection treats all traversal nodes
	 * alike.
	 */
	@Override
	public RTTIManager.Prodleton<Ptraversal> getProdleton() { return prodleton; }

}
