/*
 * Builds the syntax-tree node for a declaration that states a partial strategy attribute and the
 * nonterminals it occurs on, all in one statement. The ten children are kept as thunks or values
 * and are forced on demand by the typed getters. Three of them, a, e and qs, are decorable
 * nonterminals; the other seven are tokens. Apart from unparse, the node has no meaning of its
 * own: evalForward rewrites it into a PappendAGDcl that joins a PpartialStrategyAttributeDcl with
 * occurs declarations built from qs. Static tables are filled by the static block and
 * initProductionAttributeDefinitions, Prodleton rebuilds the node from an AST, and Factory builds
 * it from a plain child array.
 */
package silver.compiler.extension.strategyattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.extension.strategyattr.NStrategyExpr_c;
import silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl;
import silver.compiler.extension.strategyattr.TPartial_kwd;
import silver.compiler.extension.strategyattr.TStrategy_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpartialStrategyAttributeDclMultiple extends NAGDcl {
	/**
	 * Child index constants. The order must match the constructor arguments, childNames,
	 * childTypes, every switch below, the childASTs positions in reify, and the positional reads
	 * in constructDirect and Factory.invoke.
	 */
	public static final int i__G_9 = 0;
	public static final int i__G_8 = 1;
	public static final int i__G_7 = 2;
	public static final int i_a = 3;
	public static final int i__G_5 = 4;
	public static final int i_e = 5;
	public static final int i__G_3 = 6;
	public static final int i__G_2 = 7;
	public static final int i_qs = 8;
	public static final int i__G_0 = 9;
	/**
	 * childNames and childTypes run parallel to the index constants; token children have a null
	 * type, so only indices 3, 5 and 8 name a nonterminal.
	 */
	public static final String[] childNames = {"_G_9","_G_8","_G_7","a","_G_5","e","_G_3","_G_2","qs","_G_0"};
	public static final String[] childTypes = {null,null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null,null,"silver:compiler:extension:convenience:QNames",null};
	/**
	 * The count of local attributes comes from Init, and every local-attribute table below is
	 * sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_convenience_partialStrategyAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the AGDcl synthesized-attribute numbering; in this class only the unparse slot is
	 * filled, in initProductionAttributeDefinitions, and everything else comes through the
	 * forward.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Has one row per child, but the static block allocates rows only for indices 3, 5 and 8; the
	 * token rows stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[10][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for all ten children, one entry per index.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds whatever the constructor got, a thunk or a value, until its getter
	 * stores the forced result back in the field.
	 */
	private Object childPartial;
	private Object childStrategy;
	private Object childAttribute;
	private Object childA;
	private Object childEqual;
	private Object childE;
	private Object childOccurs;
	private Object childOn;
	private Object childQs;
	private Object childSemi;
	public static final RTTIManager.Prodleton<PpartialStrategyAttributeDclMultiple> prodleton;
	public static final NodeFactory<NAGDcl> factory;
	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal type, so
		// equations can be stored by attribute index.
		childInheritedAttributes[i_a] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
		childInheritedAttributes[i_qs] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}
	/**
	 * Main constructor. The three below delegate to it, filling in a null origin and/or
	 * isUniqueInvocation false.
	 */
	public PpartialStrategyAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object partial, final Object strategy, final Object attribute, final Object a, final Object equal, final Object e, final Object occurs, final Object on, final Object qs, final Object semi) { super(origin, isUniqueInvocation); this.childPartial = partial; this.childStrategy = strategy; this.childAttribute = attribute; this.childA = a; this.childEqual = equal; this.childE = e; this.childOccurs = occurs; this.childOn = on; this.childQs = qs; this.childSemi = semi; }
	public PpartialStrategyAttributeDclMultiple(final NOriginInfo origin, final Object partial, final Object strategy, final Object attribute, final Object a, final Object equal, final Object e, final Object occurs, final Object on, final Object qs, final Object semi) { this(origin, false, partial, strategy, attribute, a, equal, e, occurs, on, qs, semi); }
	public PpartialStrategyAttributeDclMultiple(final boolean isUniqueInvocation, final Object partial, final Object strategy, final Object attribute, final Object a, final Object equal, final Object e, final Object occurs, final Object on, final Object qs, final Object semi) { this(null, isUniqueInvocation, partial, strategy, attribute, a, equal, e, occurs, on, qs, semi); }
	public PpartialStrategyAttributeDclMultiple(final Object partial, final Object strategy, final Object attribute, final Object a, final Object equal, final Object e, final Object occurs, final Object on, final Object qs, final Object semi) { this(null, partial, strategy, attribute, a, equal, e, occurs, on, qs, semi); }
	/**
	 * Util.demand forces the stored child, and writing the result back means later calls skip the
	 * evaluation; a value of the wrong type fails at the cast. The other nine getters follow the
	 * same pattern.
	 */
	public final TPartial_kwd getChild__G_9() {
		final TPartial_kwd result = (TPartial_kwd) Util.demand(childPartial);
		childPartial = result;
		return result;
	}
	public final TStrategy_kwd getChild__G_8() {
		final TStrategy_kwd result = (TStrategy_kwd) Util.demand(childStrategy);
		childStrategy = result;
		return result;
	}
	public final TAttribute_kwd getChild__G_7() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(childAttribute);
		childAttribute = result;
		return result;
	}
	public final NName getChild_a() {
		final NName result = (NName) Util.demand(childA);
		childA = result;
		return result;
	}
	public final TEqual_t getChild__G_5() {
		final TEqual_t result = (TEqual_t) Util.demand(childEqual);
		childEqual = result;
		return result;
	}
	public final NStrategyExpr_c getChild_e() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(childE);
		childE = result;
		return result;
	}
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd) Util.demand(childOccurs);
		childOccurs = result;
		return result;
	}
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd) Util.demand(childOn);
		childOn = result;
		return result;
	}
	public final NQNames getChild_qs() {
		final NQNames result = (NQNames) Util.demand(childQs);
		childQs = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(childSemi);
		childSemi = result;
		return result;
	}
	@Override
	public final PpartialStrategyAttributeDclMultiple updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length==0;
		return new PpartialStrategyAttributeDclMultiple(origin, this.childPartial, this.childStrategy, this.childAttribute, this.childA, this.childEqual, this.childE, this.childOccurs, this.childOn, this.childQs, this.childSemi);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case i__G_9: return "_G_9";
		case i__G_8: return "_G_8";
		case i__G_7: return "_G_7";
		case i_a: return "a";
		case i__G_5: return "_G_5";
		case i_e: return "e";
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_qs: return "qs";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_9: return false;
		case i__G_8: return false;
		case i__G_7: return false;
		case i_a: return true;
		case i__G_5: return false;
		case i_e: return true;
		case i__G_3: return false;
		case i__G_2: return false;
		case i_qs: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i__G_9: return this.getChild__G_9();
		case i__G_8: return this.getChild__G_8();
		case i__G_7: return this.getChild__G_7();
		case i_a: return this.getChild_a();
		case i__G_5: return this.getChild__G_5();
		case i_e: return this.getChild_e();
		case i__G_3: return this.getChild__G_3();
		case i__G_2: return this.getChild__G_2();
		case i_qs: return this.getChild_qs();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_9: return childPartial;
		case i__G_8: return childStrategy;
		case i__G_7: return childAttribute;
		case i_a: return childA;
		case i__G_5: return childEqual;
		case i_e: return childE;
		case i__G_3: return childOccurs;
		case i__G_2: return childOn;
		case i_qs: return childQs;
		case i__G_0: return childSemi;
		default: return null;
		}
	}
	// decoration sites of a and e are the matching children of the forwarded partial strategy declaration
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		// Forcing context.forward() evaluates evalForward; child 0 of that forward is the
		// PpartialStrategyAttributeDcl. In evalForward the wrapper for a is its fourth argument
		// (position 3) and the wrapper for e its sixth (position 5), which is where these indices
		// come from. qs and the tokens get no decoration site here and fall to default.
		case i_a: return new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(0).childDecorated(3);
		}};
		case i_e: return new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(0).childDecorated(5);
		}};
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Must match the ten index constants and childNames.length.
		return 10;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Tokens are reused as they are, while the three decorable children are replaced by the
		// undecorated versions that context holds, so the copy reflects the decorated tree.
		return new PpartialStrategyAttributeDclMultiple(origin,this.childPartial,this.childStrategy,this.childAttribute,context.childUndecoratedLazy(i_a),this.childEqual,context.childUndecoratedLazy(i_e),this.childOccurs,this.childOn,context.childUndecoratedLazy(i_qs),this.childSemi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// forwards to a single partial strategy attribute declaration followed by its occurs-on declarations
	public Node evalForward(final common.DecoratedNode context) {
		// Outer structure: PappendAGDcl(PpartialStrategyAttributeDcl(...), occurs declarations).
		// The partial, strategy, attribute, equal and semicolon tokens are passed on lazily as
		// they are; the occurs and on tokens are not passed. Every piece is a Thunk, so none of it
		// is evaluated until the forward tree demands it. duplicateForForwarding ties the result
		// to this node and records the source position string as a note.
		return (Node)(new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpartialStrategyAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(PpartialStrategyAttributeDclMultiple.i__G_9), context.childAsIsLazy(PpartialStrategyAttributeDclMultiple.i__G_8), context.childAsIsLazy(PpartialStrategyAttributeDclMultiple.i__G_7), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Wraps this node's own decorated child a, rather than passing it undecorated, so
				// the forwarded declaration sees the same decoration; getChildDecSite points back
				// to this position.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PpartialStrategyAttributeDclMultiple.i_a));
			}
		}), context.childAsIsLazy(PpartialStrategyAttributeDclMultiple.i__G_5), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Same as for a: the decorated child e goes into a wrapper, and getChildDecSite
				// reaches it at position 5 of the forwarded declaration.
				return new NStrategyExpr_c.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PpartialStrategyAttributeDclMultiple.i_e));
			}
		}), context.childAsIsLazy(PpartialStrategyAttributeDclMultiple.i__G_0)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Builds a qualified name from the undecorated child a with a PbotlNone second
				// part, and hands it to PmakeOccursDclsHelp together with the qnames synthesized
				// attribute of qs. That helper produces the second operand of the append.
				return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(PpartialStrategyAttributeDclMultiple.i_a), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(PpartialStrategyAttributeDclMultiple.i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		})).duplicateForForwarding(context.getNode(), "Convenience.sv:16:4"));
	}
	public Lazy[] getForwardInheritedAttributes() {
		// This class fills no entries here; the array is sized by the AGDcl inherited-attribute
		// count.
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		// The local-attribute accessors simply index the static tables sized by num_local_attrs;
		// an index at or beyond that count throws.
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple";
	}
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpartialStrategyAttributeDclMultiple(newOrigin, isUnique, this.childPartial, this.childStrategy, this.childAttribute, this.getChild_a().duplicate(null, notes), this.childEqual, this.getChild_e().duplicate(null, notes), this.childOccurs, this.childOn, this.getChild_qs().duplicate(null, notes), this.childSemi);
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PpartialStrategyAttributeDclMultiple(oi, isUnique, this.childPartial, this.childStrategy, this.childAttribute, this.childA, this.childEqual, this.childE, this.childOccurs, this.childOn, this.childQs, this.childSemi);
	}
	@Override
	public final common.TypeRep getType() {
		// The node is always an AGDcl whatever its children hold.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Sets the unparse equation. It joins five strings with nested String appends, each inner one
	 * in a Thunk: the literal prefix, the name attribute of child a, " occurs on ", the unparse of
	 * qs, and ";". For example, a name of s and a qs unparse of A, B give "partial strategy
	 * attribute s occurs on A, B;".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The first operand is the fixed prefix; the Thunk defers the rest of the chain until
			// append needs it.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("partial strategy attribute "), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Takes the name synthesized attribute of the decorated child at index 3,
					// lazily, so child a is decorated only when unparse is demanded.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Innermost step: the unparse of qs followed by the closing
									// semicolon.
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		}
		// Source location of the equation, giving file, start line and column, end line and
		// column, and start and end character offsets.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(94), Integer.valueOf(539), Integer.valueOf(631)); }};
	}
	/**
	 * Builds this production from a generic AST; also exposes the static child tables through the
	 * Nonterminalton API.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpartialStrategyAttributeDclMultiple> {
		@Override
		public PpartialStrategyAttributeDclMultiple reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Fails when the requested type does not unify with AGDcl, for example when an Expr is
			// being reified from this production's AST.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple AST."); }
			// Exactly ten child ASTs are needed; the count is checked before the array is indexed.
			if (childASTs.length != 10) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple expected 10 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so only an empty annotation-name array
			// passes Arrays.equals.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object reflectedPartial;
			final Object reflectedStrategy;
			final Object reflectedAttribute;
			final Object reflectedA;
			final Object reflectedEqual;
			final Object reflectedE;
			final Object reflectedOccurs;
			final Object reflectedOn;
			final Object reflectedQs;
			final Object reflectedSemi;
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child name, the total of
			// 10 and the index, so the error points at the faulty child.
			try {
				reflectedPartial = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd"), childASTs[i__G_9]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_9", 10, i__G_9, e);
			}
			try {
				reflectedStrategy = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[i__G_8]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_8", 10, i__G_8, e);
			}
			try {
				reflectedAttribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i__G_7]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_7", 10, i__G_7, e);
			}
			try {
				reflectedA = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_a]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "a", 10, i_a, e);
			}
			try {
				reflectedEqual = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_5]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_5", 10, i__G_5, e);
			}
			try {
				reflectedE = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_e]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "e", 10, i_e, e);
			}
			try {
				reflectedOccurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[i__G_3]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_3", 10, i__G_3, e);
			}
			try {
				reflectedOn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[i__G_2]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_2", 10, i__G_2, e);
			}
			try {
				reflectedQs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[i_qs]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "qs", 10, i_qs, e);
			}
			try {
				reflectedSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_0", 10, i__G_0, e);
			}
			// The origin marks the node as set from reification, with the original AST and the
			// rules.
			return new PpartialStrategyAttributeDclMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reflectedPartial, reflectedStrategy, reflectedAttribute, reflectedA, reflectedEqual, reflectedE, reflectedOccurs, reflectedOn, reflectedQs, reflectedSemi);
		}
		@Override
		public PpartialStrategyAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object partial = children[counter++];
			final Object strategy = children[counter++];
			final Object attribute = children[counter++];
			final Object a = children[counter++];
			final Object equal = children[counter++];
			final Object e = children[counter++];
			final Object occurs = children[counter++];
			final Object on = children[counter++];
			final Object qs = children[counter++];
			final Object semi = children[counter++];
			counter = 0;
			return new PpartialStrategyAttributeDclMultiple(partial, strategy, attribute, a, equal, e, occurs, on, qs, semi);
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple";
		}
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Partial_kwd silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 10;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			// Returns occurs_inh, which this class does not declare, so it resolves to the field
			// of that name inherited from NAGDcl.
			return PpartialStrategyAttributeDclMultiple.occurs_inh;
		}
		public String[] getChildNames() {
			return PpartialStrategyAttributeDclMultiple.childNames;
		}
		public String[] getChildTypes() {
			return PpartialStrategyAttributeDclMultiple.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PpartialStrategyAttributeDclMultiple.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PpartialStrategyAttributeDclMultiple> getProdleton() {
		return prodleton;
	}
	/**
	 * Function-value view of the production, used where it is applied to a child array.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position 0 to 9, annotations are ignored, and the origin comes
			// from originCtx as a new construction.
			return new PpartialStrategyAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried type: a ten-argument function type applied in turn to each child type in
			// index order, with AGDcl as the result applied last.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple";
		}
	}
}
