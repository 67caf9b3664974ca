/*
 * Builds the tuple type-expression node, whose three children are a left-paren token, a
 * ListOfTypeExprs and a right-paren token. Children are stored lazily and forced by their getters
 * on first demand. Behaviour per production lives in static tables shared by all instances; the
 * synthesized and child-inherited entries stay null until initProductionAttributeDefinitions fills
 * them. The node forwards to the `translation` attribute of its list child, and its unparse and
 * typerep equations read that child and that forward. Prodleton rebuilds nodes from reflected ASTs
 * after checking type, arity and annotations, while Factory builds them positionally from an
 * origin context.
 */
package silver.compiler.extension.tuple;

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

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtupleTypeExpr extends NTypeExpr {
	/**
	 * These child indices order childNames, childTypes, the switch statements and the reify and
	 * factory code, so renumbering one means updating all of them.
	 */
	public static final int i__G_2 = 0;
	public static final int i_tes = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = new String[] {
			"_G_2",
			"tes",
			"_G_0"
	};
	/**
	 * Only the list child has a nonterminal type name here; the two token children have null
	 * entries.
	 */
	public static final String[] childTypes = new String[] {
			null,
			"silver:compiler:extension:tuple:ListOfTypeExprs",
			null
	};
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized from it,
	 * so they all stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the synthesized and inherited attribute counts for this nonterminal, which are not
	 * declared in this class; slots are indexed by attribute ids from the Init classes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only child 1 (tes) gets an inherited-attribute array, because the token children take no
		// inherited attributes; entries 0 and 2 stay null.
		childInheritedAttributes[1] = new Lazy[NListOfTypeExprs.num_inh_attrs];
	}
	/**
	 * Each field holds either a deferred value or the forced child; the typed getters write the
	 * demanded result back so later reads reuse it.
	 */
	private Object childLeftParen;
	private Object childTes;
	private Object childRightParen;
	public PtupleTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cLeftParen, final Object cTes, final Object cRightParen) {
		super(origin, isUniqueInvocation);
		this.childLeftParen = cLeftParen;
		this.childTes = cTes;
		this.childRightParen = cRightParen;
	}
	public PtupleTypeExpr(final NOriginInfo origin, final Object cLeftParen, final Object cTes, final Object cRightParen) {
		this(origin, false, cLeftParen, cTes, cRightParen);
	}
	public PtupleTypeExpr(final boolean isUniqueInvocation, final Object cLeftParen, final Object cTes, final Object cRightParen) {
		this(null, isUniqueInvocation, cLeftParen, cTes, cRightParen);
	}
	public PtupleTypeExpr(final Object cLeftParen, final Object cTes, final Object cRightParen) {
		this(null, cLeftParen, cTes, cRightParen);
	}
	public final TLParen_t getChild__G_2() {
		// The cast assumes the demanded value is a left-paren token; anything else raises
		// ClassCastException here, not at construction.
		final TLParen_t result = (TLParen_t) Util.demand(this.childLeftParen);
		this.childLeftParen = result;
		return result;
	}
	public final NListOfTypeExprs getChild_tes() {
		final NListOfTypeExprs result = (NListOfTypeExprs) Util.demand(this.childTes);
		this.childTes = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.childRightParen);
		this.childRightParen = result;
		return result;
	}
	@Override
	public final PtupleTypeExpr updateAnnos(final Object[] annos) {
		// Annotation updates are not expected on unique nodes. This production has no annotations,
		// so a non-null array must be empty, and the result is a plain copy sharing the same child
		// objects.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PtupleTypeExpr(this.origin, this.childLeftParen, this.childTes, this.childRightParen);
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_2: return "_G_2";
		case i_tes: return "tes";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_2: return false;
		case i_tes: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_2: return this.getChild__G_2();
		case i_tes: return this.getChild_tes();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns whatever is stored, forced or not, without triggering evaluation.
		case i__G_2: return this.childLeftParen;
		case i_tes: return this.childTes;
		case i__G_0: return this.childRightParen;
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index returns null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	public Node evalUndecorate(DecoratedNode __context) {
		// Tokens are reused as stored; only the list child is rebuilt, taken lazily in undecorated
		// form from the decorated context.
		return new PtupleTypeExpr(this.origin,this.childLeftParen,__context.childUndecoratedLazy(i_tes),this.childRightParen);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final DecoratedNode context) {
		// The forward decorates the tes child and reads its `translation` attribute, passing that
		// attribute's inherited equations and decoration site from Init. The result is wrapped
		// with a fresh construction origin and then duplicated so its origin records the current
		// node as the redex.
		return (Node) new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				context.childDecorated(i_tes).translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site)
		).duplicateForForwarding(context.getNode(), "Type.sv:93:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:tuple:tupleTypeExpr";
	}
	@Override
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		// With a redex the new origin records both this node and the redex; otherwise it records
		// only this node. Either way the notes are attached.
		final NOriginInfo info;
		if (redex != null) {
			info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces and recursively duplicates the list child without a redex; the token children are
		// shared as stored.
		return new PtupleTypeExpr(info, this.isUnique, this.childLeftParen, this.getChild_tes().duplicate(null, notes), this.childRightParen);
	}
	@Override
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		// Children are passed through unforced, so only the origin changes.
		return new PtupleTypeExpr(oi, this.isUnique, this.childLeftParen, this.childTes, this.childRightParen);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}
	/**
	 * Fills the static equation tables shared by every instance. It installs unparse and typerep,
	 * and the decoration-site equation that ties the list child's translation to this node's
	 * forward.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparse is "(" appended to the list child's unparse followed by ")", with the
				// inner append held in a Thunk so the child is read only when needed; if tes
				// unparses to "a, b" the result is "(a, b)".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_tes, silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs), new StringCatter(")")}, null);
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(42), Integer.valueOf(2732), Integer.valueOf(2772));
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Typerep is a new PtupleType whose element argument is computed lazily. The
				// forward's own typerep is copied and decorated against this context, and its
				// tupleElems attribute is read, so the forward must be constructible whenever the
				// elements are demanded.
				return new PtupleType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.forward().synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(54), Integer.valueOf(2775), Integer.valueOf(2827));
			}
		};
		childInheritedAttributes[1][silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The decoration site for the child's translation attribute is this node's
				// forward, the same tree that evalForward builds from that attribute.
				return context.forward();
			}
		};
	}
	/**
	 * Runtime type information for this production, used to reify it from a generic AST and to
	 * construct it from a positional child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtupleTypeExpr> {
		@Override
		public PtupleTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// The requested result type must unify with TypeExpr; otherwise reification stops
			// before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleTypeExpr AST.");
			}
			// Exactly three child ASTs are accepted, matching the paren, list and paren children.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any non-empty annotation name list is
			// rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object referencedchildLeftParen = null;
			// Each child is reified against its expected type in index order. A failure is
			// rethrown with the production name, child name, child count and index, so the trace
			// points at the failing child.
			try {
				referencedchildLeftParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr", "_G_2", 3, 0, e);
			}
			Object referencedchildTes = null;
			try {
				referencedchildTes = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr", "tes", 3, 1, e);
			}
			Object referencedchildRightParen = null;
			try {
				referencedchildRightParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and the rewrite rules, marked as coming from
			// reification.
			return new PtupleTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), referencedchildLeftParen, referencedchildTes, referencedchildRightParen);
		}
		@Override
		public PtupleTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally as left paren, list, right paren; the counter is only
			// a cursor, and annos are not used.
			int counter = 0;
			final Object referencedchildLeftParen = children[counter];
			counter++;
			final Object referencedchildTes = children[counter];
			counter++;
			final Object referencedchildRightParen = children[counter];
			counter++;
			counter = 0;
			return new PtupleTypeExpr(referencedchildLeftParen, referencedchildTes, referencedchildRightParen);
		}
		public String getName() {
			return "silver:compiler:extension:tuple:tupleTypeExpr";
		}
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:tuple:ListOfTypeExprs silver:compiler:definition:core:RParen_t)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PtupleTypeExpr.occurs_inh;
		}
		public String[] getChildNames() {
			return PtupleTypeExpr.childNames;
		}
		public String[] getChildTypes() {
			return PtupleTypeExpr.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtupleTypeExpr.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PtupleTypeExpr> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PtupleTypeExpr> prodleton = new Prodleton();
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken positionally from indices 0 to 2 without an arity check, and each
			// new node gets a construction origin from the caller's context and is not unique.
			return new PtupleTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried function type for three parameters with no named ones, LParen_t then
			// ListOfTypeExprs then RParen_t, producing TypeExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:tupleTypeExpr";
		}
	}
}
