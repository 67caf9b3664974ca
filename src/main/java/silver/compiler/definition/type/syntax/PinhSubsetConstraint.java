/*
 * Models a constraint written as one type expression, the keyword, then another type expression,
 * and attaches all its attribute equations. Children are stored as possibly unevaluated values and
 * forced on first access by the getChild_ accessors, which cache the result back into the field.
 * initProductionAttributeDefinitions fills static tables that every instance shares. These hold
 * the unparse text, the contexts list, error pieces requiring both sides to have kind InhSet and
 * rejecting class positions, the instance-declaration local with its defs, and lexicalTyVarKinds
 * entries for type variables on either side. Prodleton rebuilds instances from an AST, and Factory
 * builds them from a child array.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import java.util.Arrays;

/**
 * A production of nonterminal Constraint with three children: the left TypeExpr, the keyword
 * terminal, and the right TypeExpr. Per-node state is limited to those three child slots plus the
 * origin and uniqueness flag passed to the superclass. All attribute equations live in the static
 * tables below, so every instance evaluates them identically against its own decorated context.
 */
public final class PinhSubsetConstraint extends NConstraint  {
	/**
	 * Child index constants. They match the positions in childNames and childTypes and the
	 * parameter order of every constructor, so getChild, getChildLazy and the reify code must all
	 * agree with them.
	 */
	public static final int i_i1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_i2 = 2;
	/**
	 * The middle name is the one given to the unnamed keyword child. It is what reify reports when
	 * that child fails.
	 */
	public static final String[] childNames = {"i1","_G_1","i2"};
	/**
	 * The keyword child has a null type entry, unlike the two TypeExpr children.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:type:syntax:TypeExpr",null,"silver:compiler:definition:type:syntax:TypeExpr" };
	/**
	 * Number of locals on this production, taken from Init. It sizes every per-local table below,
	 * and getNumberOfLocalAttrs returns it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint;
	public static final String[] occurs_local = new String[PinhSubsetConstraint.num_local_attrs];
	/**
	 * Indexed by the Constraint synthesized-attribute index. Slots stay null until
	 * initProductionAttributeDefinitions writes them, so getSynthesized returns null for any
	 * attribute not defined here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NConstraint.num_syn_attrs];
	/**
	 * One row per child. Rows 0 and 2 are allocated in the static block below; row 1 stays null
	 * because the keyword child is not decorable and takes no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PinhSubsetConstraint.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PinhSubsetConstraint.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PinhSubsetConstraint.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PinhSubsetConstraint.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConstraint.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PinhSubsetConstraint.num_local_attrs];
	/**
	 * -1 for each of the three children, meaning no child takes its inherited-context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[PinhSubsetConstraint.num_local_attrs];
	static {
		// Only the two TypeExpr children get an inherited-attribute row, sized by the number of
		// TypeExpr inherited attributes.
		PinhSubsetConstraint.childInheritedAttributes[0] = new common.Lazy[NTypeExpr.num_inh_attrs];
		PinhSubsetConstraint.childInheritedAttributes[2] = new common.Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * Each child field holds either an unevaluated value or, after the matching getChild_ call,
	 * the forced node. The field is overwritten in place.
	 */
	private Object i1;
	private Object subsetKwd;
	private Object i2;
	/**
	 * Primary constructor; every other constructor delegates here. Children are stored unforced,
	 * so construction never evaluates them.
	 */
	public PinhSubsetConstraint(final silver.core.NOriginInfo origin,final boolean isUniqueInvocation,final Object i1, final Object subsetKwd, final Object i2) {
		super(origin,isUniqueInvocation);
		this.i1 = i1;
		this.subsetKwd = subsetKwd;
		this.i2 = i2;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PinhSubsetConstraint(final silver.core.NOriginInfo origin,final Object i1, final Object subsetKwd, final Object i2) {
		this(origin,false,i1,subsetKwd,i2);
	}
	/**
	 * Defaults the origin to null.
	 */
	public PinhSubsetConstraint(final boolean isUniqueInvocation,final Object i1, final Object subsetKwd, final Object i2) {
		this(null,isUniqueInvocation,i1,subsetKwd,i2);
	}
	/**
	 * Defaults both the origin to null and isUniqueInvocation to false, through the constructor
	 * above.
	 */
	public PinhSubsetConstraint(final Object i1, final Object subsetKwd, final Object i2) {
		this(null,i1,subsetKwd,i2);
	}
	/**
	 * Forces the stored value with Util.demand, casts it, and stores the forced node back so later
	 * calls return it without re-forcing. A stored value of another type fails the cast with
	 * ClassCastException.
	 */
	public final NTypeExpr getChild_i1() {
		final NTypeExpr result = (NTypeExpr)common.Util.demand(i1);
		i1 = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern for the keyword terminal.
	 */
	public final TSubset_kwd getChild__G_1() {
		final TSubset_kwd result = (TSubset_kwd)common.Util.demand(subsetKwd);
		subsetKwd = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern for the right type expression.
	 */
	public final NTypeExpr getChild_i2() {
		final NTypeExpr result = (NTypeExpr)common.Util.demand(i2);
		i2 = result;
		return result;
	}
	/**
	 * Only the two TypeExpr children can be decorated; the keyword and any index outside 0 to 2
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_i1: return true;
			case i__G_1: return false;
			case i_i2: return true;
			default: return false;
		}
	}
	/**
	 * Returns the forced child, caching it through the typed accessor. An out-of-range index
	 * yields null rather than throwing.
	 */
	@Override
	public java.lang.Object getChild(final int index) {
		switch (index) {
			case i_i1: return this.getChild_i1();
			case i__G_1: return this.getChild__G_1();
			case i_i2: return this.getChild_i2();
			default: return null;
		}
	}
	/**
	 * Returns the child exactly as stored, which may still be unevaluated. Out-of-range indexes
	 * yield null.
	 */
	@Override
	public java.lang.Object getChildLazy(final int index) {
		switch (index) {
			case i_i1: return this.i1;
			case i__G_1: return this.subsetKwd;
			case i_i2: return this.i2;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public common.Lazy getChildDecSite(int index){
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Plain lookups into the shared static tables. An index beyond the table size throws
	 * ArrayIndexOutOfBoundsException, and childInheritedAttributes(1) returns null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PinhSubsetConstraint.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PinhSubsetConstraint.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PinhSubsetConstraint.childInheritedAttributes[childIndex];
	}
	/**
	 * Rebuilds an undecorated copy. The two TypeExpr children are taken undecorated from the
	 * decorated context, while the keyword is reused as stored. The copy is built through the
	 * four-argument constructor, so its uniqueness flag is false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PinhSubsetConstraint(origin, context.childUndecoratedLazy(0), subsetKwd, context.childUndecoratedLazy(2));
	}
	/**
	 * This production never forwards, so evalForward is never valid to call.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:inhSubsetConstraint erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return PinhSubsetConstraint.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PinhSubsetConstraint.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PinhSubsetConstraint.localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return PinhSubsetConstraint.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PinhSubsetConstraint.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PinhSubsetConstraint.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
	}
	/**
	 * Deep copy that records provenance. The new origin names this node, and also the redex when
	 * one is given. Both TypeExpr children are forced and duplicated with a null redex and the
	 * same notes, while the keyword terminal is shared rather than copied.
	 */
	public NConstraint duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Object)Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, (Object)Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PinhSubsetConstraint(oi,this.isUnique,(Object)this.getChild_i1().duplicate(null, notes),this.subsetKwd,(Object)this.getChild_i2().duplicate(null, notes));
	}
	/**
	 * Builds a new node with the given origin around the same stored children, without forcing
	 * them, and keeps the uniqueness flag.
	 */
	public NConstraint updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PinhSubsetConstraint(oi,this.isUnique,this.i1,this.subsetKwd,this.i2);
	}
	/**
	 * A new type representation is allocated on every call.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
	}
	/**
	 * Writes every attribute equation of this production into the static tables. Table entries it
	 * sets are absent until it runs, and collection attributes receive one added piece per call.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse appends the left child's unparse to " subset " followed by the right child's
		// unparse, using the String Semigroup append. The inner append sits in a thunk, so the
		// right side is only computed when the outer append needs it. For example, children
		// unparsing to "i" and "j" give "i subset j".
		PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" subset "),
																																		  context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
				}
			})}, null);

			}
			// Reports the grammar source span of this equation for diagnostics.
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(254), Integer.valueOf(16), Integer.valueOf(254), Integer.valueOf(54), Integer.valueOf(10652), Integer.valueOf(10690)); }
		};
		// contexts is a one-element list holding an inhSubsetContext. It is built from the typerep
		// attributes of the left and right children, passed lazily so neither type is computed
		// until the context is inspected.
		PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.compiler.definition.type.PinhSubsetContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), common.ConsCell.nil);

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(255), Integer.valueOf(17), Integer.valueOf(255), Integer.valueOf(59), Integer.valueOf(10709), Integer.valueOf(10751)); }
		};
		// The errors collection is created here only if an earlier block has not already created
		// it. The same check precedes each addPiece, so every piece lands in the same collection
		// regardless of which block runs first.
		if (PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null)
			PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		((common.CollectionAttribute)PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				// The left operand must have kind InhSet
				return ((Boolean)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
			}}), new silver.compiler.definition.type.PinhSetKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
				// The error is attached through the node's origin. Its text begins with this
				// constraint's own unparse, so for "i subset j" with a non-InhSet left side it
				// reads "i subset j has kind <pretty kind>, but kind InhSet is expected here".
				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
					return new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint), new common.StringCatter(new common.StringCatter(" has kind "), new common.StringCatter(silver.compiler.definition.type.PprettyKind.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
			}})), new common.StringCatter(", but kind InhSet is expected here"))));
			}}));
			}}), common.ConsCell.nil) : common.ConsCell.nil;

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(258), Integer.valueOf(4), Integer.valueOf(260), Integer.valueOf(11), Integer.valueOf(10774), Integer.valueOf(10949)); }
		});
		if (PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null)
			PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		((common.CollectionAttribute)PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				// The right operand must have kind InhSet
				return ((Boolean)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
			}}), new silver.compiler.definition.type.PinhSetKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
					return new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint), new common.StringCatter(new common.StringCatter(" has kind "), new common.StringCatter(silver.compiler.definition.type.PprettyKind.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {public final java.lang.Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
			}})), new common.StringCatter(", but kind InhSet is expected here"))));
			}}));
			}}), common.ConsCell.nil) : common.ConsCell.nil;

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(262), Integer.valueOf(4), Integer.valueOf(264), Integer.valueOf(11), Integer.valueOf(10971), Integer.valueOf(11146)); }
		});
		// Local instDcl reads the inherited constraintPos, takes that position's inhSubsetInstDcl
		// attribute, which is a function, and applies it to the typereps of both children. The
		// result is what defs wraps when this constraint contributes an instance.
		PinhSubsetConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_266_21_instDcl__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)((silver.compiler.definition.type.syntax.NConstraintPosition)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.syntax.NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(266), Integer.valueOf(44), Integer.valueOf(266), Integer.valueOf(102), Integer.valueOf(11193), Integer.valueOf(11251)); }
		};
		// Creates the defs collection if it does not exist yet, then adds this production's piece.
		if (PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null)
			PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
		((common.CollectionAttribute)PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				// A class position yields no definitions; any other position yields the instance definition
				return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					// The scrutinee is the inherited constraintPos, wrapped in a thunk so it is
					// read only when the match runs.
					final common.Thunk<silver.compiler.definition.type.syntax.NConstraintPosition> matchExpr1 = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
						public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
							return (silver.compiler.definition.type.syntax.NConstraintPosition)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.syntax.NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint));
						}
					});
					return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						// Fallback arm used for every position that is not classPos. It yields one
						// tcInstDef over the instDcl local, read as-is and lazily, so the local is
						// only evaluated when that definition is inspected.
						final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:268:4\n")))); }
									});
									return new common.ConsCell(new silver.compiler.definition.env.PtcInstDef(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_266_21_instDcl__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint)), common.ConsCell.nil);
								}}).eval();
							}
						});
						// Tests the position: classPos takes the arm that returns the empty list,
						// and anything else falls through to matchFail1.
						return new common.PatternLazy<silver.compiler.definition.type.syntax.NConstraintPosition,common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.type.syntax.NConstraintPosition scrutineeIter) {
							final silver.compiler.definition.type.syntax.NConstraintPosition scrutineeNode = scrutineeIter;
							if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PclassPos) {
								new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
									public final common.StringCatter eval() {
										return ((silver.compiler.definition.type.syntax.PclassPos) scrutineeNode).getChild_className();
									}
								});
								new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return ((silver.compiler.definition.type.syntax.PclassPos) scrutineeNode).getChild_tvs();
									}
								});
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)matchFail1.eval();
										}
									});
									return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return (common.ConsCell)matchFail2.eval(); }
										});
										{
											return common.ConsCell.nil;
										}
									}}).eval();
								}}).eval();
							} else {
								return (common.ConsCell)matchFail1.eval();
							}
						}}.eval(context,(silver.compiler.definition.type.syntax.NConstraintPosition)matchExpr1.eval());
					}}).eval();
				}}).eval();

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(268), Integer.valueOf(4), Integer.valueOf(271), Integer.valueOf(7), Integer.valueOf(11271), Integer.valueOf(11363)); }
		});
		if (PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null)
			PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		((common.CollectionAttribute)PinhSubsetConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				// Matches on the inherited constraintPos. When it is classPos the piece yields one
				// error saying a subset constraint is not permitted as superclass; every other
				// position yields the empty list through matchFail3.
				return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					final common.Thunk<silver.compiler.definition.type.syntax.NConstraintPosition> matchExpr2 = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
						public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
							return (silver.compiler.definition.type.syntax.NConstraintPosition)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.syntax.NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint));
						}
					});
					return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:273:4\n")))); }
									});
									return common.ConsCell.nil;
								}}).eval();
							}
						});
						// Only the classPos test decides the outcome; the class name and type
						// variables of the position are never used in the result.
						return new common.PatternLazy<silver.compiler.definition.type.syntax.NConstraintPosition,common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.type.syntax.NConstraintPosition scrutineeIter) {
							final silver.compiler.definition.type.syntax.NConstraintPosition scrutineeNode = scrutineeIter;
							if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PclassPos) {
								new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
									public final common.StringCatter eval() {
										return ((silver.compiler.definition.type.syntax.PclassPos) scrutineeNode).getChild_className();
									}
								});
								new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return ((silver.compiler.definition.type.syntax.PclassPos) scrutineeNode).getChild_tvs();
									}
								});
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)matchFail3.eval();
										}
									});
									return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return (common.ConsCell)matchFail4.eval(); }
										});
										return new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
											// The message is attached to this node's origin, so it
											// points at the whole constraint.
											return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("subset constraint not permitted as superclass")); }}), common.ConsCell.nil);
									}}).eval();
								}}).eval();
							} else {
								return (common.ConsCell)matchFail3.eval();
							}
						}}.eval(context,(silver.compiler.definition.type.syntax.NConstraintPosition)matchExpr2.eval());
					}}).eval();
				}}).eval();

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(273), Integer.valueOf(4), Integer.valueOf(276), Integer.valueOf(7), Integer.valueOf(11385), Integer.valueOf(11526)); }
		});
		// Adds a lexicalTyVarKinds piece for the left child: a type variable written there is
		// recorded with kind InhSet.
		if (PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null)
			PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new silver.compiler.definition.type.syntax.CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
		((common.CollectionAttribute)PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					final common.Thunk<common.DecoratedNode> matchExpr3 = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							return ((common.DecoratedNode)context.childDecorated(0));
						}
					});
					return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:279:4\n")))); }
									});
									return common.ConsCell.nil;
								}}).eval();
							}
						});
						// Starts from the decorated left child. If its node is a
						// typeVariableTypeExpr, the result is one pair of the variable's lexeme
						// and InhSetKind. Otherwise the loop follows the forward and tests again.
						// For example, a left side "i" gives [("i", InhSet)], while a non-variable
						// type that never forwards to one gives the empty list.
						return new common.PatternLazy<common.DecoratedNode,common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								final common.Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PtypeVariableTypeExpr) {
									final common.Thunk<silver.compiler.definition.core.TIdLower_t> pvTv1 = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
											public final silver.compiler.definition.core.TIdLower_t eval() {
												return (silver.compiler.definition.core.TIdLower_t)scrutinee.childAsIs(0);
											}});
									return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return (common.ConsCell)matchFail5.eval(); }
										});
										return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
											final common.Thunk<silver.compiler.definition.core.TIdLower_t> tv1 = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
												public final silver.compiler.definition.core.TIdLower_t eval() {
													return (silver.compiler.definition.core.TIdLower_t)pvTv1.eval();
												}
											});
											return new common.ConsCell(new silver.core.Ppair(false, ((silver.compiler.definition.core.TIdLower_t)tv1.eval()).lexeme, new silver.compiler.definition.type.PinhSetKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), common.ConsCell.nil);
										}}).eval();
									}}).eval();
								}else {
									// Ends the loop when the forwarding chain runs out, returning
									// the empty list instead of calling forward on a node that has
									// none.
									if (!scrutineeIter.getNode().hasForward()) {
										return (common.ConsCell)matchFail5.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}}.eval(context,(common.DecoratedNode)matchExpr3.eval());
					}}).eval();
				}}).eval();

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(279), Integer.valueOf(4), Integer.valueOf(282), Integer.valueOf(7), Integer.valueOf(11560), Integer.valueOf(11654)); }
		});
		// Same lexicalTyVarKinds piece for the right child, so a variable on either side, or on
		// both, gets kind InhSet.
		if (PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null)
			PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new silver.compiler.definition.type.syntax.CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
		((common.CollectionAttribute)PinhSubsetConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
				return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					final common.Thunk<common.DecoratedNode> matchExpr4 = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							return ((common.DecoratedNode)context.childDecorated(2));
						}
					});
					return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:284:4\n")))); }
									});
									return common.ConsCell.nil;
								}}).eval();
							}
						});
						// Same loop as for the left child: match a type variable, otherwise follow
						// forwards until one matches or the chain ends with an empty list.
						return new common.PatternLazy<common.DecoratedNode,common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								final common.Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PtypeVariableTypeExpr) {
									final common.Thunk<silver.compiler.definition.core.TIdLower_t> pvTv2 = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
											public final silver.compiler.definition.core.TIdLower_t eval() {
												return (silver.compiler.definition.core.TIdLower_t)scrutinee.childAsIs(0);
											}});
									return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return (common.ConsCell)matchFail6.eval(); }
										});
										return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
											final common.Thunk<silver.compiler.definition.core.TIdLower_t> tv2 = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
												public final silver.compiler.definition.core.TIdLower_t eval() {
													return (silver.compiler.definition.core.TIdLower_t)pvTv2.eval();
												}
											});
											return new common.ConsCell(new silver.core.Ppair(false, ((silver.compiler.definition.core.TIdLower_t)tv2.eval()).lexeme, new silver.compiler.definition.type.PinhSetKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), common.ConsCell.nil);
										}}).eval();
									}}).eval();
								}else {
									if (!scrutineeIter.getNode().hasForward()) {
										return (common.ConsCell)matchFail6.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}}.eval(context,(common.DecoratedNode)matchExpr4.eval());
					}}).eval();
				}}).eval();

			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(284), Integer.valueOf(4), Integer.valueOf(287), Integer.valueOf(7), Integer.valueOf(11687), Integer.valueOf(11781)); }
		});
	}
	/**
	 * Runtime type information for this production, used to rebuild nodes from AST values and to
	 * report child names, types and counts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSubsetConstraint> {
		@SuppressWarnings("unchecked")
		public PinhSubsetConstraint reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Builds a node from an AST in four steps. It checks the requested type, the child
			// count and the absence of annotations, then reifies each child against its expected
			// type. Any mismatch throws SilverError before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
			// Unifies the requested result type with Constraint; an AST requested as any other
			// type is rejected here.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSubsetConstraint AST.");
			// Exactly three child ASTs are required, one per child position.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:type:syntax:inhSubsetConstraint" + " expected 3 child(ren), but got " + childASTs.length + ".");
			// This production takes no annotations, so any non-empty annotation name list fails
			// the comparison.
			String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:type:syntax:inhSubsetConstraint" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object i1;
			final Object subsetKwd;
			final Object i2;
			// Each child is reified separately, so a failure is rethrown as
			// ChildReifyTraceException naming the production, the child, the child count and that
			// child's index, for example index 1 for the keyword.
			try {
				i1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "i1", 3, 0, e);
			}
			try {
				subsetKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:Subset_kwd"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "_G_1", 3, 1, e);
			}
			try {
				i2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "i2", 3, 2, e);
			}
			// The resulting origin marks the node as produced by reification from origAST under
			// the given rules.
			return new PinhSubsetConstraint(new silver.core.PoriginOriginInfo(origAST, (Object)Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), i1, subsetKwd, i2);
		}
		/**
		 * Takes the children positionally in constructor order and ignores annos. It needs at
		 * least three entries, does no type checks, and leaves the origin null.
		 */
		@Override
		public PinhSubsetConstraint constructDirect(java.lang.Object[] children, java.lang.Object[] annos) {
			final Object i1;
			final Object subsetKwd;
			final Object i2;
			int counter=0;
			i1 = children[counter++];
			subsetKwd = children[counter++];
			i2 = children[counter++];
			counter = 0;
			return new PinhSubsetConstraint(i1, subsetKwd, i2);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:inhSubsetConstraint"; }
		public common.RTTIManager.Nonterminalton<NConstraint> getNonterminalton() { return NConstraint.nonterminalton; }
		/**
		 * Human-readable signature of the production.
		 */
		public String getTypeUnparse() { return "top::Constraint ::= i1::TypeExpr 'subset' i2::TypeExpr "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		/**
		 * Returns the inherited-occurrence name table supplied from outside this class.
		 */
		public String[] getOccursInh() { return PinhSubsetConstraint.occurs_inh; }
		public String[] getChildNames() { return PinhSubsetConstraint.childNames; }
		public String[] getChildTypes() { return PinhSubsetConstraint.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PinhSubsetConstraint.childInheritedAttributes; }

	}
	/**
	 * One shared Prodleton and one shared Factory serve every instance.
	 */
	public RTTIManager.Prodleton<PinhSubsetConstraint> getProdleton() { return prodleton; }
	public final static RTTIManager.Prodleton<PinhSubsetConstraint> prodleton = new Prodleton();
	public static final NodeFactory<NConstraint> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstraint> {
		/**
		 * Builds a node from the first three entries of children, in constructor order, with a
		 * fresh construction origin from originCtx. Annotations are ignored and children are not
		 * forced or checked.
		 */
		public final NConstraint invoke(OriginContext originCtx, java.lang.Object[] children, java.lang.Object[] annotations) {
			return new PinhSubsetConstraint(originCtx.makeNewConstructionOrigin(true),children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a three-argument function with no named annotations, applied
			// in turn to TypeExpr, Subset_kwd and TypeExpr, and producing Constraint.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Subset_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
		}
		/**
		 * Prints the production's full name.
		 */
		public final String toString() {
			return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
		}
	}
}
