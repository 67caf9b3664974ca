/*
 * Represents the binary `e1 '%' e2` expression as a node with two expression children and the
 * operator token between them. It does not compute the remainder itself: evalForward rebuilds the
 * node as an application of `silver:core:mod` to the two operands.
 * initProductionAttributeDefinitions fills the shared static attribute tables. Those tables give
 * the node its pretty-printed text and add a warning to the `errors` collection when the final
 * type resolves to a float type. Prodleton and Factory let runtime reflection and generic
 * construction build the node from an AST or from a plain array of three children.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

public final class Pmodulus extends silver.compiler.definition.core.NExpr {

	/**
	 * Child slot indices used throughout: 0 and 2 are the operand expressions and 1 is the `%`
	 * token, so every switch below must keep this order.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	/**
	 * Parallel to the index constants; the token slot has a null type entry and is never decorated
	 * or given inherited attributes.
	 */
	public static final String[] childNames = { "e1", "_G_1", "e2" };
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr",
			null, "silver:compiler:definition:core:Expr" };

	/**
	 * The local-attribute tables below are all sized by this count from Init, so an index valid
	 * for one of them is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_modulus;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One table per production, shared by every instance and indexed by the Expr
	 * synthesized-attribute numbering; its entries are filled in by
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * Outer array has one row per child; only the rows for the two expression children are
	 * allocated in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1 for all three children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {

		// Row 1 for the token stays null, which matches isChildDecorable returning false for index
		// 1.
		childInheritedAttributes[i_e1] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either a pending thunk or the already-evaluated value; the getters
	 * overwrite it with the forced result.
	 */
	private Object child_e1;
	private Object child__G_1;
	private Object child_e2;

	/**
	 * Primary constructor; the three overloads below chain here, supplying false for uniqueness
	 * and/or a null origin.
	 */
	public Pmodulus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		super(origin, isUniqueInvocation);

		this.child_e1 = c_e1;
		this.child__G_1 = c__G_1;
		this.child_e2 = c_e2;
	}

	public Pmodulus(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(origin, false, c_e1, c__G_1, c_e2);
	}

	public Pmodulus(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
	}

	public Pmodulus(final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null, c_e1, c__G_1, c_e2);
	}

	/**
	 * Forces the stored child and caches the forced Expr back into the field, so later
	 * getChildLazy calls return the value instead of re-running the thunk.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e1() {
		final silver.compiler.definition.core.NExpr tmp = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e1);

		child_e1 = tmp;

		return tmp;
	}

	/**
	 * Same force-and-cache step for the operator token; a value that is not a TModulus_t fails the
	 * cast here.
	 */
	public final silver.compiler.definition.core.TModulus_t getChild__G_1() {
		final silver.compiler.definition.core.TModulus_t tmp = (silver.compiler.definition.core.TModulus_t) common.Util.demand(child__G_1);

		child__G_1 = tmp;

		return tmp;
	}

	public final silver.compiler.definition.core.NExpr getChild_e2() {
		final silver.compiler.definition.core.NExpr tmp = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e2);

		child_e2 = tmp;

		return tmp;
	}

	/**
	 * Only the two operand children are decorable; the default label sitting before case 2 does
	 * not change the result for 2, which still returns true.
	 */
	@Override public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return true;
		case 1: return false; default: return false;
		case 2: return true;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Returns the forced child, so calling this evaluates any pending thunk; out-of-range
		// indices give null.
		switch(index) {
		case 0:
			return getChild_e1();
		case 1:
			return getChild__G_1();
		case 2:
			return getChild_e2();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild this returns the raw field without forcing it, which may still be a
		// thunk.
		switch(index) {
		case 0:
			return child_e1;
		case 1:
			return child__G_1;
		case 2:
			return child_e2;
		default:
			return null;
		}
	}
	/**
	 * Tells the runtime where each operand is really decorated: inside the forwarded tree rather
	 * than on this node. The token has no site and gives null.
	 */
	@Override public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		case 1: return null; case 0: return new common.Lazy() { @Override
	public Object eval(final common.DecoratedNode context) {
			// Following the argument order built in evalForward: forward child 2 is the argument
			// list, its child 0 the single-argument list, its child 0 the present argument, and
			// its child 0 the wrapped e1.
			return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
		}
	}
;		case 2: return new common.Lazy() { @Override
	public Object eval(final common.DecoratedNode context) {
			// Forward child 2 is the argument list, its child 2 the present argument for e2, and
			// that node's child 0 the wrapped e2.
			return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
		}
	}
; default: return null;
		}
		
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at three to match childNames and the index constants.
		return 3;
	}

	/**
	 * Reads the shared static table, so an entry left null by initProductionAttributeDefinitions
	 * comes back as null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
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
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the undecorated forms of both operands, reusing the
		// raw token field and this node's origin.
		return new Pmodulus(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		// Always true, so attributes without an equation here are taken from the tree built by
		// evalForward.
		return true;
	}

	// Forwards to silver:core:mod(e1, e2)
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Builds the tree for `silver:core:mod(e1, e2)`. The qualified name is nested qNameCons
		// nodes over `silver`, `:`, `core`, `:` ending in qNameId `mod`, wrapped as a base
		// expression and applied to a two-element argument list. Each token sits in a thunk with
		// its own origin context. The whole result is passed through duplicateForForwarding with
		// this node as the redex.
		return (Node) new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The token location is fromMaybe of a fixed Ploc and the parsed
							// location of the ambient origin, so the fixed Ploc is used only when
							// no parsed origin location exists.
							return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(28), Integer.valueOf(905), Integer.valueOf(34), Integer.valueOf(28169), Integer.valueOf(28175)), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(34), Integer.valueOf(905), Integer.valueOf(35), Integer.valueOf(28175), Integer.valueOf(28176)), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}),
					new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(35), Integer.valueOf(905), Integer.valueOf(39), Integer.valueOf(28176), Integer.valueOf(28180)), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(39), Integer.valueOf(905), Integer.valueOf(40), Integer.valueOf(28180), Integer.valueOf(28181)), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}),
						new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new TIdLower_t(new StringCatter("mod"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(40), Integer.valueOf(905), Integer.valueOf(43), Integer.valueOf(28181), Integer.valueOf(28184)), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})))))),
			new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(43), Integer.valueOf(905), Integer.valueOf(44), Integer.valueOf(28184), Integer.valueOf(28185)), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}),
			new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
					new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Hands the forwarded call the already-decorated e1 through a
							// decoration-site wrapper instead of a fresh copy, matching the dec
							// site reported for child 0 in getChildDecSite.
							return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
						}
					}))),
				new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The comma between the two arguments gets a fixed location the same way
						// as the name tokens.
						return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(54), Integer.valueOf(905), Integer.valueOf(55), Integer.valueOf(28195), Integer.valueOf(28196)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}),
				new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Same wrapping for the decorated e2, which getChildDecSite locates at
						// forward child 2 then child 2.
						return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
					}
				}))),
			new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(905), Integer.valueOf(66), Integer.valueOf(905), Integer.valueOf(67), Integer.valueOf(28207), Integer.valueOf(28208)), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})).duplicateForForwarding(context.getNode(), "Expr.sv:905:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Shared static table; this production defines no forward inherited equations in the shown
		// code, so its entries stay null unless filled elsewhere.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// Lookups into the local tables assume key is below num_local_attrs; a larger key throws
		// ArrayIndexOutOfBoundsException.
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public final common.Lazy getLocalDecSite(final int key) {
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
		// Same full name as the one Prodleton and Factory report.
		return "silver:compiler:definition:core:modulus";
	}
	/**
	 * Copies the node with fresh origin info pointing back at this node, and at redex when one is
	 * given. Both operands are duplicated recursively with a null redex, while the token is shared
	 * as-is.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// A non-null redex selects origin-and-redex info; otherwise only this node is recorded as
		// the origin.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// Calling the getters forces both operands before they are duplicated; the token field is
		// passed unforced.
		return new Pmodulus(oi, isUnique, getChild_e1().duplicate(null, notes), child__G_1, getChild_e2().duplicate(null, notes));
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three child fields exactly as stored, forced or not, changing only the origin
		// info.
		return new Pmodulus(oi, isUnique, child_e1, child__G_1, child_e2);
	}
	@Override
	public final common.TypeRep getType() {
		// Every instance reports the plain Expr nonterminal type.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Must run before any instance is decorated, since the static tables start empty and
	 * getSynthesized just reads them.
	 */
	static void initProductionAttributeDefinitions() {
		// `unparse` appends e1's unparse to the lazily built `" % "` plus e2's unparse; for
		// operands unparsing to "a" and "b" this gives "a % b".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
new common.StringCatter(" % "), context.childDecoratedSynthesizedLazy(2,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null); }
}
)}, null);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(897), Integer.valueOf(16), Integer.valueOf(897), Integer.valueOf(49), Integer.valueOf(27961), Integer.valueOf(27994)); }
};if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null)
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).
addPiece(new common.Lazy() {
	// Adds one piece to the shared `errors` collection attribute; the collection object is created
	// only if no other definition installed it first, so pieces from elsewhere are kept.
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
	@Override
	public final ConsCell eval() {
		// Lazily reads this node's `finalType` synthesized attribute and takes an attribute-access
		// copy; it is evaluated only when the match below starts.
		final common.Thunk<silver.compiler.definition.type.NType> matchExpr = (common.Thunk<silver.compiler.definition.type.NType>)
					new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
						@Override
						public final silver.compiler.definition.type.NType eval() {
							return (silver.compiler.definition.type.NType)
								new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr));
						}
					});
		return
				(ConsCell)
					new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
						// Fallback when the scrutinee is not a float type and has no forward left
						// to follow; it returns the empty list, so no diagnostic is added.
						@Override
						public final ConsCell eval() {final common.Thunk<ConsCell> matchFail = (common.Thunk<ConsCell>)
					new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							return (ConsCell)
								new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									
									new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											return (ConsCell)
												common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null),
	new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:900:4\n")
)); 
										}
									});return ConsCell.nil; }
							}).eval();
						}
					});
					// Walks the decorated final type: each loop iteration checks the current node,
					// then moves to its forward and retries. A type that forwards to a float type
					// is still caught.
					return (new PatternLazy<DecoratedNode, ConsCell> () {
						@Override
						public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode();
							// Float case: yields a one-element list whose element lazily builds a
							// warning tied to this node's origin, with the text "Float modulo
							// always returns zero".
							if (scrutineeNode instanceof silver.compiler.definition.type.PfloatType) { return new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() { return PwrnFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Float modulo always returns zero")); }
							}), ConsCell.nil);
							}
							// Non-float node with a forward: continue with the forwarded
							// decoration; without one, stop through matchFail.
							if(scrutineeIter.getNode().hasForward()) {scrutineeIter = scrutineeIter.forward();}
							else return (ConsCell) matchFail.eval(); 
						}
					}
					}).eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}
						}).eval();
					}
				}).eval();
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(900), Integer.valueOf(4), Integer.valueOf(903), Integer.valueOf(7), Integer.valueOf(28017), Integer.valueOf(28138)); }
});
	}

	/**
	 * Reflection entry for this production, used to rebuild it from an AST and to describe its
	 * children to the runtime.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pmodulus> {

		@Override
		public final Pmodulus reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must match in length.
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// The caller's expected type must unify with Expr; otherwise the mismatch is reported
			// naming this production.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:modulus AST.");

			// Exactly three child ASTs are required, in the same order as the index constants.
			if(childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:modulus expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// This production takes no annotations, so any non-empty annotationNames array is
			// rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:modulus expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// Children are reified one at a time in slot order; a failure is rethrown tagged with
			// the child's name and index so the trace shows which one failed.
			Object c_e1 = null;
			Object c__G_1;
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				c__G_1 = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:modulus", "e1", 3, 0, e);
			}

			Object c_e2 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Modulus_t"), childASTs[1]);
				c_e2 = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:modulus", "_G_1", 3, 1, e);
			}

			try {
				c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:modulus", "e2", 3, 2, e);
			}

			// Origin info records the source AST and the rules and is marked as coming from
			// reification.
			return new Pmodulus(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
		}

		@Override
		public final Pmodulus constructDirect(final Object[] children, final Object[] annos) {
			// Reads the three children purely by position 0, 1, 2; annos is ignored and no origin
			// is attached.
			int counter = 0;
			final Object c_e1 = children[counter];
			++counter;
			final Object c__G_1 = children[counter];
			++counter;
			final Object c_e2 = children[counter];
			++counter;
			counter = 0;

			return new Pmodulus(c_e1, c__G_1, c_e2);
		}

		@Override public final String getName() {
			return "silver:compiler:definition:core:modulus";
		}
		@Override public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override public final String getTypeUnparse() {
			// Human-readable signature showing the two Expr operands around the `%` terminal.
			return "top::Expr ::= e1::Expr '%' e2::Expr ";
		}

		@Override public final int getChildCount() {
			// Derived from childTypes, so it gives 3.
			return childTypes.length;
		}
		@Override public final int getAnnoCount() {
			return 0;
		}
		@Override public final String[] getOccursInh() {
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
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Single shared Prodleton instance returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pmodulus> prodleton = new Prodleton();
	@Override public final common.RTTIManager.Prodleton<Pmodulus> getProdleton() {
		return prodleton;
	}


	/**
	 * Generic constructor used when the production is applied as a function value.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children 0 to 2 positionally and builds the origin from the caller's context.
			return new Pmodulus(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: three arguments Expr, Modulus_t and Expr, applied in that
			// order, producing Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Modulus_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:modulus";
		}
	}
	/**
	 * Shared factory instance; it holds no state, so one object serves all callers.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
