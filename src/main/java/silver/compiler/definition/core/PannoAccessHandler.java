/*
 * Builds an expression node that reads an annotation, through a qualified attribute name `q`, from
 * a decorated expression `e`, inside an attribute-grammar runtime. Children are held lazily and
 * are decorated on first access. Attribute equations sit in static `Lazy` tables shared by every
 * instance and are filled by `initProductionAttributeDefinitions`. Unparse joins `e` and `q` with
 * a dot, the type comes from `q`, and `e` adds to freeVars while `q` adds to errors. `Prodleton`
 * rebuilds nodes from ASTs after checking type, arity and annotations, and `Factory` builds them
 * from plain arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.env.PannotationsForNonterminal;
import silver.compiler.definition.env.PfindNamedSigElem;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * `hasForward` returns false, so every attribute this node answers must come from the equation
 * tables below, not from a forward.
 */
public final class PannoAccessHandler extends NExpr  {

	/**
	 * Child positions; `getChild`, `getChildLazy` and `childInheritedAttributes` use the same 0
	 * and 1 indexing.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;


	
	public static final String[] childTypes = {
		null,
		null
	};
	
	/**
	 * The local-attribute count comes from `Init` and sizes `occurs_local`, `localAttributes`,
	 * `localInheritedAttributes` and `localInhContextTypeVars` alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoAccessHandler;

	public static final String[] occurs_local =
		new String[PannoAccessHandler.num_local_attrs];




	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];


	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];



	/**
	 * One row per child, each sized by that child's own nonterminal: row 0 uses `NExpr`'s
	 * inherited count and row 1 uses `NQNameAttrOccur`'s.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[PannoAccessHandler.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PannoAccessHandler.num_local_attrs][];

	/**
	 * Both children carry -1 here, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[PannoAccessHandler.num_local_attrs];


	/**
	 * Holds either the value passed to the constructor or, after `getChild_e` has run, the
	 * `DecoratedNode` that replaced it.
	 */
	private Object child_e;
	private Object child_q;



	public PannoAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q, final Object a_silver_core_location) {
		super(a_silver_core_location);
		child_e = c_e;
		child_q = c_q;
	}

	public PannoAccessHandler(final Object c_e, final Object c_q, final Object a_silver_core_location) {
		this(null, c_e, c_q, a_silver_core_location);
	}



	// Children are demanded on first access and the decorated result is cached in place.
	public final DecoratedNode getChild_e() {
		final DecoratedNode result;
		result = (DecoratedNode)Util.demand(child_e);
		// Storing the result means later calls pass the cached node to `Util.demand` instead of
		// the original lazy value.
		child_e = result;
		return result;
	}
	public final DecoratedNode getChild_q() {
		final DecoratedNode result;
		result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}
	/**
	 * Any index other than 0 or 1 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_e();
			case 1: return this.getChild_q();
			default: return null;
		}
	}
	/**
	 * Does not force anything, so the result may be the original lazy value or an already
	 * decorated node, depending on earlier `getChild` calls.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			case 1: return child_q;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}



	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}


	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means a caller ignored `hasForward`, which returns false for this production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:annoAccessHandler erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:annoAccessHandler";
	}
	/**
	 * Each child is checked against its decorated nonterminal type in turn. A failed unification
	 * becomes a `TraceException` naming the child. Forcing the children here also caches their
	 * decorated forms in the child fields.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), Reflection.getType(this.getChild_e()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:annoAccessHandler'", e);
		}
		try {
			if (!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), Reflection.getType(this.getChild_q()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'q' of production 'silver:compiler:definition:core:annoAccessHandler'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}










	/**
	 * Fills the shared static tables, so it must run before any node of this production is
	 * evaluated; until then the slots hold null and `getSynthesized` or `getLocal` return null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is `e`'s unparse followed by "." and `q`'s unparse; for example, "x" and "a"
		// give "x.a". The right-hand append is wrapped in a `Thunk`, so it is built only when the
		// outer append demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx=context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null); } } )}, null);
		} };
		// The collection object is created only if the slot is empty, so pieces added here join
		// those already registered in the same slot rather than replacing them.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx=context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		} });
		// The index local looks up `q`'s name among the annotations that the environment lists for
		// the nonterminal given by `q`'s inherited `attrFor`, passing 0 as the starting position.
		// Both the list and the attrFor lookup are thunked, so the environment is consulted only
		// if `PfindNamedSigElem` demands it.
		localAttributes[Init.silver_compiler_definition_core_index__ON__silver_compiler_definition_core_annoAccessHandler] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx=context.originCtx;
			return PfindNamedSigElem.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PannotationsForNonterminal.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(1).inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur); } } ), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)); } } ), 0);
		} };
		// The expression's type is taken directly from `q`'s typerep, without using `e`'s type.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx=context.originCtx;
			return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur);
		} };
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx=context.originCtx;
			return context.childDecorated(1).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur);
		} });
	}



	public static final class Prodleton extends RTTIManager.Prodleton<PannoAccessHandler>  {

		/**
		 * Checks run in a fixed order: result type, child count, then annotation names. Only after
		 * all three pass are the children and the annotation reified, so a bad shape fails before
		 * any child work is done.
		 */
		public PannoAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This holds only when Java assertions are enabled; otherwise mismatched lengths pass
			// silently.
			assert(annotationNames.length == annotationASTs.length);
			Object c_e;
			Object c_q;
			Object a_silver_core_location;
			int ia_silver_core_location = 0;
			TypeRep givenType;
			givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// `resultType` must unify with `Expr`; any other requested type raises a `SilverError`
			// that reports both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoAccessHandler AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:annoAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// `Arrays.equals` demands exactly one name, "silver:core:location", so an empty array,
			// an extra annotation or a different name all fail here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:annoAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			c_e = null;
			try {
				// Children are reified as decorated nonterminals. A failure is wrapped with the
				// child's name, the child count of 2 and the child's position, so the trace shows
				// which child broke.
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoAccessHandler", "e", 2, 0, e);
			}
			c_q = null;
			try {
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoAccessHandler", "q", 2, 1, e);
			}
			a_silver_core_location = null;
			try {
				// Index 0 relies on the name check above, which allowed exactly one annotation,
				// paired with its AST by the assert.
				a_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:annoAccessHandler", "silver:core:location", e);
			}
			return new PannoAccessHandler(c_e, c_q, a_silver_core_location);
		}

		/**
		 * Reads the children in order, then resets `counter` because annotations are indexed from
		 * the start of their own array.
		 */
		public PannoAccessHandler constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter += 1;
			final Object c_q = children[counter];
			counter += 1;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter += 1;
			return new PannoAccessHandler(c_e, c_q, a_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:definition:core:annoAccessHandler";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Describes the production's signature for display; it is not used by the type checks
			// in this class.
			return "top::Expr ::= e::PartiallyDecorated Expr q::PartiallyDecorated QNameAttrOccur ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PannoAccessHandler.occurs_inh;
		}
		public String[] getChildTypes() {
			return PannoAccessHandler.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PannoAccessHandler.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PannoAccessHandler> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared instance is returned by `getProdleton` for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PannoAccessHandler> prodleton = new PannoAccessHandler.Prodleton();



	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		/**
		 * `originCtx` is not used. The node is built from `children[0]`, `children[1]` and
		 * `annotations[0]`, so each array must have at least that many entries.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PannoAccessHandler(children[0], children[1], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The type is built up by applying a two-child function type with one named `location`
			// parameter to decorated `Expr`, decorated `QNameAttrOccur`, then `Location`, with
			// `Expr` as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:annoAccessHandler";
		}
	}

}
