/*
 * Models an expression node with four children: a TSilverPattern_t token, a left curly token, a
 * pattern, and a right curly token. Its meaning comes from forwarding. The decorated pattern child
 * is undecorated and handed to Preflect, that result goes to Ptranslate, and the returned node is
 * duplicated as the forward. The unparse attribute lives in a static table filled by
 * initProductionAttributeDefinitions and read by index through getSynthesized. Instances come from
 * the constructors, from Factory.invoke with a child array, or from Prodleton.reify when
 * rebuilding from an AST.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.util.Preflect;

@SuppressWarnings({"unused", "unchecked", "cast"})
public final class PquotePattern extends NExpr {
	// Child index constants; each value is the child's position in childNames, childTypes, the
	// constructor argument order and the switch statements, e.g. i_ast = 2 so childNames[2] is
	// "ast".
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {
		"_G_3",
		"_G_2",
		"ast",
		"_G_0"
	};
	// Only the pattern child carries a type name here; the three token children hold null.
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:extension:patternmatching:Pattern",
		null
	};
	// Local attribute count taken from Init; it sizes every per-local table declared below, so all
	// of them share one index space.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quotePattern
		;
	public static final String[] occurs_local = new String[num_local_attrs]
		;
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]
		;
	// One outer slot per child (four in all), but only the ast slot gets an inner table, sized to
	// NPattern's inherited attribute count; the token slots stay null, matching isChildDecorable
	// returning true only for ast.
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][]
		;
	static {
		childInheritedAttributes[PquotePattern.i_ast] = new Lazy[NPattern.num_inh_attrs]
			;
	}
	public static final boolean localDecorable[] = new boolean[num_local_attrs]
		;
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs]
		;
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs]
		;
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]
		;
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs]
		;
	public static final boolean localIsForward[] = new boolean[num_local_attrs]
		;
	public static final int childInhContextTypeVars[] = new int[] {-1, -1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs]
		;
	// Each child field starts as whatever the constructor was given, possibly an unevaluated
	// thunk; the typed getters store the result of Util.demand back into the field, so after the
	// first getter call the field holds the forced value.
	private Object silverPattern;
	private Object lcurly;
	private Object ast;
	private Object rcurly;
	// All other constructors funnel here, supplying a null origin and/or false for
	// _uniqueInvocation when those are omitted.
	public PquotePattern(final NOriginInfo origin, final boolean _uniqueInvocation, final Object _child_silverPattern, final Object _child_lcurly, final Object _child_ast, final Object _child_rcurly) {
		super(origin, _uniqueInvocation);
		this.silverPattern = _child_silverPattern;
		this.lcurly = _child_lcurly;
		this.ast = _child_ast;
		this.rcurly = _child_rcurly;
	}
	public PquotePattern(final NOriginInfo origin, final Object _child_silverPattern, final Object _child_lcurly, final Object _child_ast, final Object _child_rcurly) {
		this(origin, false, _child_silverPattern, _child_lcurly, _child_ast, _child_rcurly);
	}
	public PquotePattern(final boolean _uniqueInvocation, final Object _child_silverPattern, final Object _child_lcurly, final Object _child_ast, final Object _child_rcurly) {
		this(null, _uniqueInvocation, _child_silverPattern, _child_lcurly, _child_ast, _child_rcurly);
	}
	public PquotePattern(final Object _child_silverPattern, final Object _child_lcurly, final Object _child_ast, final Object _child_rcurly) {
		this(null, _child_silverPattern, _child_lcurly, _child_ast, _child_rcurly);
	}
	public final TSilverPattern_t getChild__G_3() {
		final Object child = Util.demand(this.silverPattern);
		this.silverPattern = child;
		return (TSilverPattern_t)child;
	}
	public final TLCurly_t getChild__G_2() {
		final Object child = Util.demand(this.lcurly);
		this.lcurly = child;
		return (TLCurly_t)child;
	}
	public final NPattern getChild_ast() {
		final Object child = Util.demand(this.ast);
		this.ast = child;
		return (NPattern)child;
	}
	public final TRCurly_t getChild__G_0() {
		final Object child = Util.demand(this.rcurly);
		this.rcurly = child;
		return (TRCurly_t)child;
	}
	// No annotations are declared on this production, so a null array returns this unchanged and
	// any other array must be empty; the copy keeps origin and the stored (possibly still lazy)
	// children but goes through the five-argument constructor, which passes false for uniqueness.
	public final PquotePattern updateAnnos(Object[] newAnnos) {
		assert (!this.isUnique);
		if (newAnnos == null) {
			return this;
		}
		assert (newAnnos.length == 0);
		return new PquotePattern(this.origin, this.silverPattern, this.lcurly, this.ast, this.rcurly);
	}
	public String getNameOfChild(final int i) {
		switch (i) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_ast: return "ast";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_ast: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	// Unlike getChildLazy below, this forces the child through the typed getter, which also caches
	// the forced value in the field.
	public Object getChild(final int i) {
		switch (i) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_ast: return getChild_ast();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch (i) {
		case i__G_3: return this.silverPattern;
		case i__G_2: return this.lcurly;
		case i_ast: return this.ast;
		case i__G_0: return this.rcurly;
		default: return null;
		}
	}
	// No child of this production has a decoration site, so every index falls to the default and
	// yields null.
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	// Indexes the shared static table; a slot stays null unless initProductionAttributeDefinitions
	// assigned it, as it does for unparse.
	public Lazy getSynthesized(final int att) {
		return PquotePattern.synthesizedAttributes[att];
	}
	public Lazy[] getLocalInheritedAttributes(final int att) {
		return PquotePattern.localInheritedAttributes[att];
	}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PquotePattern.childInheritedAttributes[childIndex];
	}
	// Rebuilds an undecorated node that reuses the stored token children but takes the pattern
	// child from the decorated context's undecorated view rather than from the ast field.
	public Node evalUndecorate(final DecoratedNode context) {
		return new PquotePattern(this.origin, this.silverPattern, this.lcurly, context.childUndecoratedLazy(i_ast), this.rcurly);
	}
	public boolean hasForward() {
		return true;
	}
	// Builds the forward in two stages: the inner thunk undecorates the decorated ast child and
	// passes it to Preflect; that thunk is given to Ptranslate, whose node is then duplicated for
	// forwarding with the context node and a location string. Each stage gets its own
	// OriginContext built from the context node.
	public Node evalForward(final DecoratedNode context) {
		return (Node)Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Preflect.invoke(new common.OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_ast), new common.OriginContext(context.getNode(), null)));
			}
		})).duplicateForForwarding(context.getNode(), "Syntax.sv:43:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return PquotePattern.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int att) {
		return PquotePattern.localIsForward[att];
	}
	public boolean isLocalDecorable(final int att) {
		return PquotePattern.localDecorable[att];
	}
	public Lazy getLocal(final int att) {
		return PquotePattern.localAttributes[att];
	}
	public Lazy getLocalDecSite(final int att) {
		return PquotePattern.localDecSites[att];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:silverconstruction:quotePattern";
	}
	// When a forward node is given, the origin records both this node and that redex; otherwise it
	// records only this node. Only the pattern child is duplicated (with no forward node); the
	// token children are shared as stored, and isUnique carries over.
	public NExpr duplicate(Node forwardNode, common.ConsCell annotations) {
		final NOriginInfo originInfo;
		if (forwardNode != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, forwardNode, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PquotePattern(originInfo, this.isUnique, this.silverPattern, this.lcurly, this.getChild_ast().duplicate(null, annotations), this.rcurly);
	}
	// Unlike updateAnnos, this keeps isUnique and passes the child fields through without forcing
	// them.
	public NExpr updateOriginInfo(NOriginInfo newOrigin) {
		return new PquotePattern(newOrigin, this.isUnique, this.silverPattern, this.lcurly, this.ast, this.rcurly);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	// Must run before unparse is demanded on this production; until then the synthesized slot is
	// null. The result wraps the pattern child's own unparse, e.g. a pattern that unparses to "x"
	// yields "Silver_Pattern {x}".
	static void initProductionAttributeDefinitions() {
		PquotePattern.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("Silver_Pattern {"), new StringCatter(((StringCatter)context.childDecorated(i_ast).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)), new StringCatter("}")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(51), Integer.valueOf(1188), Integer.valueOf(1237));
			}
		};
	}
	// Shared runtime type descriptor, also returned by getProdleton.
	public static final common.RTTIManager.Prodleton<PquotePattern> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PquotePattern> {
		/**
		 * Checks run in order: the requested result type must unify with Expr, there must be
		 * exactly four child ASTs, and the annotation name list must be empty. Each child is then
		 * reified against its declared type, and a failure is rethrown with the production name,
		 * the child name, the count 4 and the child's index. With three child ASTs the message
		 * reads "expected 4 child(ren), but got 3."
		 */
		public PquotePattern reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quotePattern AST.");
			} else if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quotePattern expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any supplied annotation name makes Arrays.equals fail
			// and throws.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quotePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_silverPattern = null;
			try {
				child_silverPattern = ((Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverPattern_t"), childASTs[i__G_3]));
			} catch (common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "_G_3", 4, 0, e);
			}
			Object child_lcurly = null;
			try {
				child_lcurly = ((Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]));
			} catch (common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "_G_2", 4, 1, e);
			}
			Object child_ast = null;
			try {
				child_ast = ((Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[i_ast]));
			} catch (common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "ast", 4, 2, e);
			}
			Object child_rcurly = null;
			try {
				child_rcurly = ((Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]));
			} catch (common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rewrite rules, marked as set during
			// reification.
			return new PquotePattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_silverPattern, child_lcurly, child_ast, child_rcurly);
		}
		/**
		 * Reads the first four entries of children in constructor order, so the array needs at
		 * least four elements or indexing throws; annotations are not read, and the node gets a
		 * null origin and is not unique.
		 */
		public PquotePattern constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object child_silverPattern = children[i];
			i = i + 1;
			final Object child_lcurly = children[i];
			i = i + 1;
			final Object child_ast = children[i];
			i = i + 1;
			final Object child_rcurly = children[i];
			i = i + 1;
			i = 0;
			return new PquotePattern(child_silverPattern, child_lcurly, child_ast, child_rcurly);
		}
		public String getName() { return "silver:compiler:extension:silverconstruction:quotePattern"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverPattern_t silver:compiler:definition:core:LCurly_t silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:RCurly_t)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String [] getOccursInh() { return PquotePattern.occurs_inh; }
		public String [] getChildNames() { return PquotePattern.childNames; }
		public String[] getChildTypes() { return PquotePattern.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PquotePattern.childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PquotePattern> getProdleton() { return prodleton; }
	// Shared factory instance typed as building NExpr nodes.
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		/**
		 * Children are taken positionally from 0 to 3, matching the index constants; the origin
		 * comes from originCtx and the node is always non-unique.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PquotePattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Builds the curried production type: a four-argument function type is applied in turn to
		 * SilverPattern_t, LCurly_t, Pattern and RCurly_t, then to the Expr result. The
		 * temporaries are declared result-first, but the nesting applies them in child order.
		 */
		public final AppTypeRep getType() {
			TypeRep _tmp_var0 = new BaseTypeRep("silver:compiler:definition:core:Expr");
			TypeRep _tmp_var1 = new BaseTypeRep("silver:compiler:definition:core:RCurly_t");
			TypeRep _tmp_var2 = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			TypeRep _tmp_var3 = new BaseTypeRep("silver:compiler:definition:core:LCurly_t");
			TypeRep _tmp_var4 = new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverPattern_t");
			TypeRep _tmp_var5 = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), _tmp_var4), _tmp_var3), _tmp_var2), _tmp_var1), _tmp_var0);
			return (AppTypeRep)_tmp_var5;
		}
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:quotePattern";
		}
	}
}
