/*
 * Implements the string-literal case of a primitive pattern. Each node holds a string token, an
 * arrow token and a result expression, together with the attribute equations that unparse it,
 * type-check it and translate it into a Java if statement. initProductionAttributeDefinitions
 * installs the equations into static tables indexed by attribute slot numbers, so every instance
 * shares one set of equations and reaches them through the getters. Type-checking threads a
 * substitution in a fixed order: the incoming downSubst goes through the scrutinee check, then the
 * child expression, then the return-type check, whose result becomes the node's upSubst. Nodes are
 * built by the constructors, by Factory with a construction origin, or by Prodleton from reflected
 * ASTs.
 */
package silver.compiler.modification.primitivepattern;

import common.NodeFactory;
import common.RTTIManager;

/**
 * Node for the pattern form made of a string token, an arrow and an expression. It stores the
 * three children as possibly unevaluated values and forces each one on first typed access.
 */
public final class PstringPattern extends NPrimPattern {
	/**
	 * Child slot indices. They follow the order of childNames and of the constructor arguments,
	 * and the equations below use i_i and i_e to reach the token and the expression.
	 */
	public static final int i_i = 0;
	public static final int i__G_1 = 1;
	public static final int i_e = 2;
	/**
	 * Child names by slot index, handed out by Prodleton.getChildNames for reflection.
	 */
	public static final String childNames[] = {"i", "_G_1", "e"};
	/**
	 * Nonterminal type for each child slot. The two token slots hold null, because only the
	 * expression is a nonterminal that can be decorated.
	 */
	public static final String childTypes[] = {null, null, "silver:compiler:definition:core:Expr"};
	/**
	 * Local attribute count taken from the grammar's Init class. It sizes every per-local array
	 * below, so their indices are local slot numbers from that class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_stringPattern;
	/**
	 * Local attribute names by local slot; getNameOfLocalAttr reads from this array.
	 */
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Synthesized-equation table indexed by the nonterminal's synthesized slot, with num_syn_attrs
	 * inherited from the superclass. A slot with no installed equation holds null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Per-child tables of inherited equations. Only the expression child gets a row, so rows 0 and
	 * 1 stay null for the two tokens.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		// The expression row is sized by Expr's inherited-attribute count, so any Expr inherited
		// slot such as downSubst or isRoot can index it.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * Per local slot, whether that local is a node to be decorated; entries stay false unless set.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations that compute each local value, including the two type checks, indexed by local
	 * slot.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Decoration-site lazies per local slot, returned by getLocalDecSite.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Inherited equations given to each decorable local, indexed first by local slot and then by
	 * the local's own inherited slot. The rows for the two check locals must exist before
	 * initProductionAttributeDefinitions writes into them, because it indexes those rows directly.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for a forward. hasForward returns false, so this table is only exposed
	 * through getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * localIsForward marks which locals are forwards. childInhContextTypeVars holds -1 for each of
	 * the three children.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];public static final int [] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, possibly a thunk, and is
	 * overwritten with the forced value on the first typed access.
	 */
	private Object child_i;
	private Object child__G_1;
	private Object child_e;

	/**
	 * Full constructor. The other three delegate here, defaulting isUnique to false and the origin
	 * to null.
	 */
	public PstringPattern(final silver.core.NOriginInfo origin, final boolean isUnique, final Object _child_i, final Object _child__G_1, final Object _child_e) {
		super(origin, isUnique);
		this.child_i = _child_i;
		this.child__G_1 = _child__G_1;
		this.child_e = _child_e;
	}
	public PstringPattern(final silver.core.NOriginInfo origin, final Object _child_i, final Object _child__G_1, final Object _child_e) {
		this(origin, false, _child_i, _child__G_1, _child_e);
	}
	public PstringPattern(final boolean isUnique, final Object _child_i, final Object _child__G_1, final Object _child_e) {
		this(null, isUnique, _child_i, _child__G_1, _child_e);
	}
	public PstringPattern(final Object _child_i, final Object _child__G_1, final Object _child_e) {
		this(null, _child_i, _child__G_1, _child_e);
	}
	/**
	 * Forces the token through Util.demand and writes the result back, so later calls return the
	 * cached token without forcing again. The cast fails if the demanded value is not a String_t.
	 */
	public final silver.compiler.definition.core.TString_t getChild_i() {
		final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t) common.Util.demand(child_i);
		child_i = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_1() {
		final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd) common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the expression. Every caller of getChild_e, including
	 * duplicate, triggers this forcing.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * Only the expression child is decorable. The two tokens and any out-of-range index report
	 * false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so calling it also caches the forced child. Indexes outside
	 * 0 to 2 give null.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_i();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_e();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so the result may still be a thunk if no typed
	 * getter has run yet.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_i;
			case 1: return child__G_1;
			case 2: return child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * Matches the three child slots and the size of childInheritedAttributes.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Looks up the shared synthesized table. The index is not range-checked here, so a slot beyond
	 * num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return PstringPattern.synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int index) {
		return PstringPattern.localInheritedAttributes[index];
	}
	/**
	 * Returns null for slots 0 and 1, because only the expression child has an inherited row.
	 */
	public final common.Lazy[] getChildInheritedAttributes(final int index) {
		return PstringPattern.childInheritedAttributes[index];
	}
	/**
	 * Builds an undecorated copy. The tokens are reused as stored, and the expression slot takes
	 * the undecorated form supplied by the decorated context. The origin is kept, and isUnique
	 * resets to false through the four-argument constructor.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PstringPattern(this.origin, this.child_i, this.child__G_1, context.childUndecoratedLazy(i_e));
	}
	/**
	 * Since this returns false, the runtime does not call evalForward for this production in
	 * normal use.
	 */
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this raises an internal error naming the production, because the node declared it
	 * has no forward.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:stringPattern erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return PstringPattern.forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int index) {
		return PstringPattern.localIsForward[index];
	}
	public final boolean isLocalDecorable(final int index) {
		return PstringPattern.localDecorable[index];
	}
	/**
	 * Local equations are read from the shared table and evaluated against whatever DecoratedNode
	 * the caller supplies.
	 */
	public final common.Lazy getLocal(final int index) {
		return PstringPattern.localAttributes[index];
	}
	public final common.Lazy getLocalDecSite(final int index) {
		return PstringPattern.localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Reads the shared name table by local slot.
	 */
	public final String getNameOfLocalAttr(final int pos) {
		return PstringPattern.occurs_local[pos];
	}
	public final String getName() {
		return "silver:compiler:modification:primitivepattern:stringPattern";
	}
	/**
	 * Copies the node with fresh origin info that points back at this node. The redex is recorded
	 * as well when one is given, and the notes go to both the new origin and the expression's
	 * copy.
	 */
	public final NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the expression is duplicated, with no redex. The token children are shared as
		// stored, and isUnique carries over.
		return new PstringPattern(oi, this.isUnique, this.child_i, this.child__G_1, this.getChild_e().duplicate(null, notes));
	}
	/**
	 * Keeps the children exactly as stored, including unforced thunks, and only swaps the origin
	 * info.
	 */
	public final NPrimPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PstringPattern(oi, this.isUnique, this.child_i, this.child__G_1, this.child_e);
	}
	/**
	 * Every instance has the plain PrimPattern type, with no type arguments.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}
	/**
	 * Installs every equation of this production into the static tables. Until this has run,
	 * lookups through getSynthesized, getLocal or the inherited tables find null. The errors
	 * collection is created on demand, and each of the two checks adds one piece to it.
	 */
	static final void initProductionAttributeDefinitions() {
		// Unparse equation: the token's lexeme, then " -> ", then the expression's unparse. The
		// tail is a thunk, so the expression's unparse is computed only when the string is forced.
		// For a lexeme "abc" (with its quotes) and an expression that unparses to x, the result is
		// "abc" -> x.
		PstringPattern.synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//: String
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{((silver.compiler.definition.core.TString_t)context.childAsIs(silver.compiler.modification.primitivepattern.PstringPattern.i_i)).lexeme, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter(" -> "), context.childDecoratedSynthesizedLazy(silver.compiler.modification.primitivepattern.PstringPattern.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
					}
				}
				)}, null);
			}
			// Points error traces at the grammar definition of this equation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(452), Integer.valueOf(16), Integer.valueOf(452), Integer.valueOf(47), Integer.valueOf(20385), Integer.valueOf(20416));
			}
		}
		;
		// errCheck1 receives this node's finalSubst unchanged, so both checks print their types
		// under the same substitution the node itself receives.
		PstringPattern.localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_454_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//:= top.finalSubst
				return context.inherited(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(454), Integer.valueOf(65), Integer.valueOf(454), Integer.valueOf(79), Integer.valueOf(20486), Integer.valueOf(20500));
			}
		}
		;
		// errCheck2 gets the same finalSubst as errCheck1.
		PstringPattern.localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_455_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//:= top.finalSubst
				return context.inherited(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(455), Integer.valueOf(65), Integer.valueOf(455), Integer.valueOf(79), Integer.valueOf(20567), Integer.valueOf(20581));
			}
		}
		;
		// errCheck1 compares a fresh string type against the scrutinee type the node inherits. The
		// scrutinee type is passed lazily, so it is looked up only when the check needs it.
		PstringPattern.localAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_454_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//: Pcheck
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, new silver.compiler.definition.type.PstringType(new common.OriginContext((common.Node)context.getNode(), null).makeNewConstructionOrigin(true), false), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(457), Integer.valueOf(14), Integer.valueOf(457), Integer.valueOf(52), Integer.valueOf(20600), Integer.valueOf(20638));
			}
		}
		;
		// Creates the errors collection only if no earlier definition has installed it. Each later
		// piece is added to that same collection object.
		if (PstringPattern.synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null)
			PstringPattern.synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		((common.CollectionAttribute)PstringPattern.synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//: common.ConsCell
				// With lexeme "abc", errCheck1's left type printed as String and its right type
				// printed as Integer, the message reads "abc" is a String but we're trying to
				// match against Integer.
				return ((Boolean)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_454_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)) ? (new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The message is anchored at this pattern node, because the pattern itself
						// does not fit the scrutinee.
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext((common.Node)context.getNode(), null), (common.DecoratedNode)context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{((silver.compiler.definition.core.TString_t)context.childAsIs(silver.compiler.modification.primitivepattern.PstringPattern.i_i)).lexeme, new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter(" is a "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((common.DecoratedNode)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_454_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
													}
												}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter(" but we're trying to match against "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((common.DecoratedNode)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_454_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
															}
														})}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})
						)
						;
					}
				}
				)
				, common.ConsCell.nil)) : (common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(458), Integer.valueOf(16), Integer.valueOf(460), Integer.valueOf(23), Integer.valueOf(20656), Integer.valueOf(20848));
			}
		}
		);
		// errCheck2 compares the expression's type, read lazily from its decorated form, with the
		// return type inherited from the enclosing match.
		PstringPattern.localAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_455_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//: Pcheck
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(silver.compiler.modification.primitivepattern.PstringPattern.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(462), Integer.valueOf(14), Integer.valueOf(462), Integer.valueOf(46), Integer.valueOf(20867), Integer.valueOf(20899));
			}
		}
		;
		if (PstringPattern.synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null)
			PstringPattern.synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		((common.CollectionAttribute)PstringPattern.synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//: common.ConsCell
				return ((Boolean)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_455_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)) ? (new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext((common.Node)context.getNode(), null), context.childDecoratedLazy(silver.compiler.modification.primitivepattern.PstringPattern.i_e), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The expected type is errCheck2's right side and the actual type
								// its left side. With return type Integer and an expression of
								// type String, the message reads pattern expression should have
								// type Integer instead it has type String.
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter("pattern expression should have type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((common.DecoratedNode)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_455_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
											}
										}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter(" instead it has type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((common.DecoratedNode)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_455_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})
						)
						;
					}
				}
				)
				, common.ConsCell.nil)) : (common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(463), Integer.valueOf(16), Integer.valueOf(465), Integer.valueOf(23), Integer.valueOf(20917), Integer.valueOf(21111));
			}
		}
		);
		// Start of the substitution chain: errCheck1 takes the node's incoming downSubst, so
		// unifications made by the scrutinee check are visible to every later step.
		PstringPattern.localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_454_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//:= top.downSubst
				return context.inherited(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(467), Integer.valueOf(2), Integer.valueOf(467), Integer.valueOf(65), Integer.valueOf(21116), Integer.valueOf(21179));
			}
		}
		;
		// The expression is typed under errCheck1's output substitution, so a type variable bound
		// by matching against a string is already resolved inside e.
		PstringPattern.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//:= errCheck1.upSubst
				return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_454_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(467), Integer.valueOf(2), Integer.valueOf(467), Integer.valueOf(65), Integer.valueOf(21116), Integer.valueOf(21179));
			}
		}
		;
		// errCheck2 continues from e's upSubst, so the return-type check sees bindings made while
		// typing the expression. Changing any link in this chain would drop the unifications made
		// by the earlier steps.
		PstringPattern.localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_455_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//:= e.upSubst
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(467), Integer.valueOf(2), Integer.valueOf(467), Integer.valueOf(65), Integer.valueOf(21116), Integer.valueOf(21179));
			}
		}
		;
		// End of the chain: the node's upSubst is errCheck2's output, carrying the bindings from
		// all three steps back to the caller.
		PstringPattern.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//:= errCheck2.upSubst
				return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_455_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(467), Integer.valueOf(2), Integer.valueOf(467), Integer.valueOf(65), Integer.valueOf(21116), Integer.valueOf(21179));
			}
		}
		;
		// The pattern's result expression is never treated as a root expression.
		PstringPattern.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//:= false
				return (Boolean)false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(469), Integer.valueOf(13), Integer.valueOf(469), Integer.valueOf(18), Integer.valueOf(21194), Integer.valueOf(21199));
			}
		}
		;
		// Java translation as a guarded return. Given lexeme "abc" with its quotes, a return type
		// whose Java type is Integer, and an expression translating to x, it yields
		// if(scrutinee.equals("abc")) { return (Integer)x; }. The lexeme is pasted verbatim, and
		// the text refers to a variable named scrutinee that the surrounding Java must declare.
		PstringPattern.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;//: String
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter("if(scrutinee.equals("), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{((silver.compiler.definition.core.TString_t)context.childAsIs(silver.compiler.modification.primitivepattern.PstringPattern.i_i)).lexeme, new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter(")) { return ("), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The cast type comes from the inherited return type
												// after finalSubst is applied. That type is
												// decorated with no inherited attributes only to
												// read its Java type name.
												return ((common.Decorable)silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext((common.Node)context.getNode(), null), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
											}
										}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{new common.StringCatter(")"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														// The expression's translation comes last and is
														// followed by the closing "; }".
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.modification.primitivepattern.PstringPattern.i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new common.StringCatter("; }")}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				}
				)}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(471), Integer.valueOf(20), Integer.valueOf(472), Integer.valueOf(47), Integer.valueOf(21222), Integer.valueOf(21398));
			}
		}
		;
	}
	/**
	 * Reflection descriptor for this production, shared by every node; getProdleton always returns
	 * this one instance.
	 */
	public static final RTTIManager.Prodleton<PstringPattern> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PstringPattern> getProdleton() {
		return PstringPattern.prodleton;
	}
	/**
	 * Shared factory that builds nodes of this production from an argument array.
	 */
	public static final NodeFactory<NPrimPattern> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PstringPattern> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from a reflected AST. It checks the requested type, the child count and
		 * the absence of annotations, then reifies each child against its declared type in slot
		 * order.
		 */
		public final PstringPattern reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// The annotation name and AST arrays must be parallel; this is checked only when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			// Fails when the requested result type cannot unify with PrimPattern, for example when
			// the caller expects an Expr.
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:stringPattern AST.");
			// Exactly three child ASTs are required; two or four raise an error that reports the
			// count received.
			if (! (childASTs.length == 3)) throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:stringPattern expected 3 child(ren), but got " + childASTs.length + ".");
			Object _child_i;
			Object _child__G_1;
			Object _child_e;
			{
				String[] expectedAnnotationNames = new String[]{};
				// The production declares no annotations, so any supplied annotation name fails
				// the comparison against the empty array.
				if (! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:stringPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			{
				// Each child is reified in its own try block, so a failure is rethrown with that
				// child's name and position. For the token this is name i, index 0, out of 3
				// children.
				_child_i = null;
				try {
					_child_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[0]);
					_child__G_1 = null;
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "i", 3, 0, e);
				}
				try {
					_child__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
					_child_e = null;
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "_G_1", 3, 1, e);
				}
				try {
					_child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "e", 3, 2, e);
				}
			}
			// Reified nodes record the source AST and rules in their origin, marked as set from
			// reification.
			return new PstringPattern(new silver.core.PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _child_i, _child__G_1, _child_e);
		}
		/**
		 * Takes the three children by position and ignores annotations. The node gets no origin
		 * and isUnique false, and an array with fewer than three entries throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public final PstringPattern constructDirect(final Object[] children, final Object[] annos) {
			int __index = 0;
			final Object _child_i = children[__index];
			__index++;
			final Object _child__G_1 = children[__index];
			__index++;
			final Object _child_e = children[__index];
			__index++;
			__index = 0;
			return new PstringPattern(_child_i, _child__G_1, _child_e);
		}
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:stringPattern";
		}
		/**
		 * Links the production to its nonterminal's reflection descriptor.
		 */
		public final RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
			return NPrimPattern.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Readable signature of the production, for reflection and messages.
			return "top::PrimPattern ::= i::String_t '->' e::Expr ";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is not declared in this class, so it comes from the superclass.
		 */
		public final String[] getOccursInh() {
			return PstringPattern.occurs_inh;
		}
		public final String[] getChildNames() {
			return PstringPattern.childNames;
		}
		public final String[] getChildTypes() {
			return PstringPattern.childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PstringPattern.childInheritedAttributes;
		}
	}
	public static final class Factory extends NodeFactory<NPrimPattern> {
		public Factory() {}
		/**
		 * The origin is made from the caller's origin context. Annotations are ignored, since the
		 * production declares none.
		 */
		public final NPrimPattern invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstringPattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Curried function type taking String_t, then Arrow_kwd, then Expr, and yielding
			// PrimPattern; the 3 matches the three children.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:String_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		/**
		 * Prints the production's full name, the same one getName returns.
		 */
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:stringPattern";
		}
	}
}
