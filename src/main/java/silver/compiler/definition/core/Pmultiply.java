/*
 * Defines the Expr node for a multiplication written as e1 '*' e2, with an Expr child on each side
 * and the operator token between them. Its meaning comes from forwarding: evalForward builds the
 * application silver:core:mul(e1, e2) and places the already-decorated operands inside it, and the
 * two site abstractions point back into that forwarded tree. The only attribute defined here is
 * unparse, installed into the shared static tables by initProductionAttributeDefinitions. Factory
 * and Prodleton let runtime code build the node by position or rebuild it from an AST. The static
 * arrays are per-production tables that every instance reads through its getters.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pmultiply extends silver.compiler.definition.core.NExpr {

	/**
	 * Child positions are shared by the getters, the decoration-site switch and reify: e1 is 0,
	 * the operator token is 1 and e2 is 2.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = {"e1","_G_1","e2"};
	/**
	 * The token child has no nonterminal type, so its entry is null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_multiply;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the nonterminal's attribute numbers; the only slot filled here is unparse, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * Only the rows for e1 and e2 are allocated below; the token row stays null because the token
	 * is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[i_e1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for each of the three children, so no child's inherited context depends on a
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pmultiply.num_local_attrs];
	/**
	 * Each child field may hold either a thunk or a value; the getters below replace the thunk
	 * with its value the first time it is demanded.
	 */
	private Object child_e1;
	private Object child_op;
	private Object child_e2;
/**
 * The main constructor stores the children as given, without evaluating them, so construction
 * stays lazy.
 */
public Pmultiply(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object _child_e1, final Object _child_op, final Object _child_e2) {
	super(_origin, isUniqueInvocation);
	child_e1 = _child_e1;
	child_op = _child_op;
	child_e2 = _child_e2;
}
/**
 * The shorter constructors fill in defaults: isUniqueInvocation becomes false and the origin
 * becomes null.
 */
public Pmultiply(final NOriginInfo _origin, final Object _child_e1, final Object _child_op, final Object _child_e2) {
	this(_origin, false, _child_e1, _child_op, _child_e2);
}
public Pmultiply(final boolean isUniqueInvocation, final Object _child_e1, final Object _child_op, final Object _child_e2) {
	this(null, isUniqueInvocation, _child_e1, _child_op, _child_e2);
}
public Pmultiply(final Object _child_e1, final Object _child_op, final Object _child_e2) {
	this(null, _child_e1, _child_op, _child_e2);
}

	// Where e1 and e2 end up decorated inside the forward tree
	private static final Lazy siteAbstraction0 = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			// The chain follows the constructor argument order in evalForward. Child 2 of the
			// application is the snoc argument list, its child 0 is the one-element list, and that
			// list's child 0 is the present argument. That argument's child 0 is the wrapper
			// around e1.
			return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
		}
	};

	private static final Lazy siteAbstraction1 = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			// Child 2 of the snoc argument list is the second present argument, and its child 0 is
			// the wrapper around e2.
			return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
		}
	};

	/**
	 * Demands the stored child and writes the result back into the field, so later calls skip
	 * re-evaluation. The cast fails if the child is not an Expr.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e1() {
		silver.compiler.definition.core.NExpr undecorated = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e1);
		child_e1 = undecorated;
		return undecorated;
	}
	public final silver.compiler.definition.core.TMultiply_t getChild__G_1() {
		silver.compiler.definition.core.TMultiply_t undecorated = (silver.compiler.definition.core.TMultiply_t) common.Util.demand(child_op);
		child_op = undecorated;
		return undecorated;
	}
	public final silver.compiler.definition.core.NExpr getChild_e2() {
		silver.compiler.definition.core.NExpr undecorated = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e2);
		child_e2 = undecorated;
		return undecorated;
	}

	/**
	 * Only the two Expr children can be decorated. The operator token and any out-of-range index
	 * report false.
	 */
	public boolean isChildDecorable(final int childIndex){
		switch(childIndex) {
			case 1: return false;
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter. getChildLazy returns the stored field as it is, which
	 * may still be a thunk.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_e1();
			case 1: return getChild__G_1();
			case 2: return getChild_e2();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_e1;
			case 1: return child_op;
			case 2: return child_e2;
			default: return null;
		}
	}

/**
 * The operands are decorated where they sit inside the forward tree, not as separate copies. Index
 * 1 and any other index have no site and return null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
	case 0: return siteAbstraction0;
	case 2: return siteAbstraction1;
	default: return null;
}
}

	public final int getNumberOfChildren() {return 3;}

/**
 * Returns the shared static entry, which stays null for any attribute that
 * initProductionAttributeDefinitions does not set.
 */
public Lazy getSynthesized(final int index) {return synthesizedAttributes[index];}

public Lazy[] getLocalInheritedAttributes(final int prodIndex) {return localInheritedAttributes[prodIndex];}

public Lazy[] getChildInheritedAttributes(final int childIndex) {return childInheritedAttributes[childIndex];}

	public common.Node evalUndecorate(final DecoratedNode context)
	{
		// Rebuilds an undecorated copy. It keeps this node's origin and the same token object, and
		// takes e1 and e2 lazily from the decorated context so neither is forced.
		final common.Node _result = new Pmultiply(
			origin,
			context.childUndecoratedLazy(i_e1),
			child_op,
			context.childUndecoratedLazy(i_e2)
		);
		
		return _result;
	}

public boolean hasForward() {return true;}

/**
 * Every multiply forwards, so attribute queries not answered here go to the tree built below. Each
 * nested node gets a fresh construction origin that points back at this node.
 */
public common.Node evalForward(final DecoratedNode context) {
	// The result is the application silver:core:mul(e1, e2). Its parts are a qualified-name
	// function, an opening parenthesis, a two-element argument list and a closing parenthesis.
	// duplicateForForwarding then marks the tree as this node's forward, using the given label.
	common.Node _result = new PapplicationExpr
		(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		true,
		new PbaseExpr
			(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false,
			new PqNameCons
				(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false,
				new PnameIdLower
					(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
					// Each token is built in a thunk. Its location comes from fromMaybe, which
					// falls back to the fixed Ploc when the ambient origin has no parsed location.
					public final Object eval() {
						return new TIdLower_t
							(new StringCatter("silver"),
							(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
								(new common.OriginContext(context.getNode(), null),
								new Ploc
									(false,
									new StringCatter("Expr.sv"),
									java.lang.Integer.valueOf(883),
									java.lang.Integer.valueOf(28),
									java.lang.Integer.valueOf(883),
									java.lang.Integer.valueOf(34),
									java.lang.Integer.valueOf(27660),
									java.lang.Integer.valueOf(27666)),
								new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
								// The ambient origin is read only if this inner thunk is demanded,
								// that is, only when fromMaybe needs the optional location.
								public final Object eval() {
									return PgetParsedOriginLocation.invoke
										(new common.OriginContext(context.getNode(), null),
										new PambientOrigin
											(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false));}}))));}})),
					new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
					// Builds the colon that separates the first two name segments, with the same
					// location fallback as the identifier tokens.
					public final Object eval() {
						return new TColon_t
							(new StringCatter(":"),
							(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
								(new common.OriginContext(context.getNode(), null),
								new Ploc
									(false,
									new StringCatter("Expr.sv"),
									java.lang.Integer.valueOf(883),
									java.lang.Integer.valueOf(34),
									java.lang.Integer.valueOf(883),
									java.lang.Integer.valueOf(35),
									java.lang.Integer.valueOf(27666),
									java.lang.Integer.valueOf(27667)),
								new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PgetParsedOriginLocation.invoke
										(new common.OriginContext(context.getNode(), null),
										new PambientOrigin
											(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false));}}))));}}),
					new PqNameCons
						(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower
							(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new Thunk<Object>(
							new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TIdLower_t
									(new StringCatter("core"),
									(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
										(new common.OriginContext(context.getNode(), null),
										new Ploc
											(false,
											new StringCatter("Expr.sv"),
											java.lang.Integer.valueOf(883),
											java.lang.Integer.valueOf(35),
											java.lang.Integer.valueOf(883),
											java.lang.Integer.valueOf(39),
											java.lang.Integer.valueOf(27667),
											java.lang.Integer.valueOf(27671)),
										new Thunk<Object>(
										new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke
												(new common.OriginContext(context.getNode(), null),
												new PambientOrigin
													(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));}}))));}})),
							new Thunk<Object>(
							new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TColon_t
									(new StringCatter(":"),
									(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
										(new common.OriginContext(context.getNode(), null),
										new Ploc
											(false,
											new StringCatter("Expr.sv"),
											java.lang.Integer.valueOf(883),
											java.lang.Integer.valueOf(39),
											java.lang.Integer.valueOf(883),
											java.lang.Integer.valueOf(40),
											java.lang.Integer.valueOf(27671),
											java.lang.Integer.valueOf(27672)),
										new Thunk<Object>(
										new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke
												(new common.OriginContext(context.getNode(), null),
												new PambientOrigin
													(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));}}))));}}),
							new PqNameId
								(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new PnameIdLower
									(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false,
									new Thunk<Object>(
									new Thunk.Evaluable<Object>() {
									// The final segment names the function being applied. Together
									// with the earlier segments it forms silver:core:mul.
									public final Object eval() {
										return new TIdLower_t
											(new StringCatter("mul"),
											(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
												(new common.OriginContext(context.getNode(), null),
												new Ploc
													(false,
													new StringCatter("Expr.sv"),
													java.lang.Integer.valueOf(883),
													java.lang.Integer.valueOf(40),
													java.lang.Integer.valueOf(883),
													java.lang.Integer.valueOf(43),
													java.lang.Integer.valueOf(27672),
													java.lang.Integer.valueOf(27675)),
												new Thunk<Object>(
												new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return PgetParsedOriginLocation.invoke
														(new common.OriginContext(context.getNode(), null),
														new PambientOrigin
															(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
															false));}}))));}})))))),
		new Thunk<Object>(
		new Thunk.Evaluable<Object>() {
		// The parentheses and the comma exist only so the forwarded application has every token
		// the application syntax expects.
		public final Object eval() {
			return new TLParen_t
				(new StringCatter("("),
				(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
					(new common.OriginContext(context.getNode(), null),
					new Ploc
						(false,
						new StringCatter("Expr.sv"),
						java.lang.Integer.valueOf(883),
						java.lang.Integer.valueOf(43),
						java.lang.Integer.valueOf(883),
						java.lang.Integer.valueOf(44),
						java.lang.Integer.valueOf(27675),
						java.lang.Integer.valueOf(27676)),
					new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke
							(new common.OriginContext(context.getNode(), null),
							new PambientOrigin
								(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false));}}))));}}),
		new PsnocAppExprs
			(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			new PoneAppExprs
				(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new PpresentAppExpr
					(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true,
					new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
					// Wraps the decorated e1 itself rather than an undecorated copy, so e1 keeps a
					// single decoration. siteAbstraction0 relies on this exact position.
					public final Object eval() {
						return new DecorationSiteWrapper
							(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							context.childDecorated(i_e1));
					}
					}))),
			new Thunk<Object>(
			new Thunk.Evaluable<Object>() {
			// The comma belongs to the snoc node, between the one-element list holding e1 and the
			// present argument holding e2.
			public final Object eval() {
				return new TComma_t
					(new StringCatter(","),
					(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
						(new common.OriginContext(context.getNode(), null),
						new Ploc
							(false,
							new StringCatter("Expr.sv"),
							java.lang.Integer.valueOf(883),
							java.lang.Integer.valueOf(54),
							java.lang.Integer.valueOf(883),
							java.lang.Integer.valueOf(55),
							java.lang.Integer.valueOf(27686),
							java.lang.Integer.valueOf(27687)),
						new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke
								(new common.OriginContext(context.getNode(), null),
								new PambientOrigin
									(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false));}}))));}}),
			new PpresentAppExpr
				(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new Thunk<Object>(
				new Thunk.Evaluable<Object>() {
				// Wraps the decorated e2 in the same way; siteAbstraction1 depends on this
				// argument being child 2 of the snoc node.
				public final Object eval() {
					return new DecorationSiteWrapper
						(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						context.childDecorated(i_e2));
				}
				}))),
		new Thunk<Object>(
		new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new TRParen_t
				(new StringCatter(")"),
				(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke
					(new common.OriginContext(context.getNode(), null),
					new Ploc
						(false,
						new StringCatter("Expr.sv"),
						java.lang.Integer.valueOf(883),
						java.lang.Integer.valueOf(66),
						java.lang.Integer.valueOf(883),
						java.lang.Integer.valueOf(67),
						java.lang.Integer.valueOf(27698),
						java.lang.Integer.valueOf(27699)),
					new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke
							(new common.OriginContext(context.getNode(), null),
							new PambientOrigin
								(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false));}}))));}})).duplicateForForwarding(context.getNode(), "Expr.sv:883:14");

	return _result;
}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int index) { return localIsForward[index];}

	public boolean isLocalDecorable(final int index) {return localDecorable[index];}

	public Lazy getLocal(final int index) {return localAttributes[index];}
	public Lazy getLocalDecSite(final int index) {return localDecSites[index];}
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}
	public String getName() {return "silver:compiler:definition:core:multiply";}
	/**
	 * When a redex is given, the new node's origin records both this node and the redex; otherwise
	 * it records only this node. Both operands are deep-duplicated with a null redex, while the
	 * token object is shared.
	 */
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		return new Pmultiply((redex!=null)?new PoriginAndRedexOriginInfo(this, redex, notes, true,
			notes, OriginsUtil.SET_AT_NEW_OIT):new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),
			 isUnique, getChild_e1().duplicate(null, notes), child_op,  getChild_e2().duplicate(null, notes));
	}
	/**
	 * Keeps the children exactly as stored, including unevaluated thunks, and changes only the
	 * origin.
	 */
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pmultiply(oi, isUnique, child_e1, child_op, child_e2);
	}
	
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Must run before any unparse of a multiply is demanded, since until then the slot in
	 * synthesizedAttributes is null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: e1.unparse ++ " * " ++ e2.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Two appends nest to the right. The outer one joins e1's unparse with a thunk,
				// and that thunk appends " * " to e2's unparse, so e2's text is built only when
				// the outer append needs it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(
						new common.OriginContext(context.getNode(), null), new Object[] {
							new StringCatter(" * "),
							context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
						}, null);
				}})}, null);
					
			}
			// Gives the fixed location of the unparse equation itself, not of any expression being
			// unparsed.
			public final NLocation getSourceLocation()
			{
				return new Ploc
					(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
					java.lang.Integer.valueOf(881),
					java.lang.Integer.valueOf(16),
					java.lang.Integer.valueOf(881),
					java.lang.Integer.valueOf(49),
					java.lang.Integer.valueOf(27596),
					java.lang.Integer.valueOf(27629));
			}
		};
	

	}
	
	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position, 0 to 2, and the annotations array is ignored. A
			// runtime caller gets a non-unique node whose origin is made from its context.
			return new Pmultiply(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The type reads as a three-argument function taking Expr, the Multiply_t token and
			// Expr, and returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Multiply_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {return "silver:compiler:definition:core:multiply";}
	}
	
	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<Pmultiply> {

		/**
		 * First checks that the requested type unifies with Expr, that there are exactly 3 child
		 * ASTs and that there are no annotation names. It then reifies each child in order 0, 1, 2
		 * against its expected type.
		 */
		public Pmultiply reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:multiply AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:definition:core:multiply expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation at all makes the arrays unequal and
			// raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:multiply expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object child_e1 = null, child_op = null, child_e2 = null;
			// A failure in any one child is rewrapped with the production name, the child's name,
			// the child count and the child's index. The trace then shows which operand failed to
			// reify.
			try {
				child_e1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:multiply", "e1", 3, 0, s);
			}
			try {
				child_op = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Multiply_t"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:multiply", "_G_1", 3, 1, s);
			}
			try {
				child_e2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:multiply", "e2", 3, 2, s);
			}
			// The rebuilt node's origin points at the source AST and the rules, and marks it as
			// coming from reification.
			return new Pmultiply(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_e1, child_op, child_e2);
		}

		@Override
		public Pmultiply constructDirect(final Object[] children, final Object[] annotations) {
			// Takes the children in the fixed order e1, token, e2 and ignores the annotations. The
			// node is built with a null origin through the shortest constructor.
			int counter = 0;
			final Object child_e1 = children[counter];
			counter++;
			final Object child_op = children[counter];
			counter++;
			final Object child_e2 = children[counter];
			counter++;
			counter = 0;
			return new Pmultiply(child_e1, child_op, child_e2);
		}

		public String getName() { return "silver:compiler:definition:core:multiply"; }

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		/**
		 * A readable signature for this production, listing the two Expr operands and the literal
		 * '*' token.
		 */
		public String getTypeUnparse() { return "top::Expr ::= e1::Expr '*' e2::Expr "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so the name resolves to a static field
		 * inherited from the NExpr superclass.
		 */
		public String[] getOccursInh() { return Pmultiply.occurs_inh; }

		public String[] getChildNames() { return Pmultiply.childNames; }

		public String[] getChildTypes() { return Pmultiply.childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	/**
	 * Every instance returns the same static prodleton, which runtime reflection uses to look up
	 * this production's metadata.
	 */
	public RTTIManager.Prodleton<Pmultiply> getProdleton() {	return prodleton; }

	public static final RTTIManager.Prodleton<Pmultiply> prodleton = new Prodleton();

}
