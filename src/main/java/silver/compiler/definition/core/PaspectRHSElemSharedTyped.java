/*
 * Builds a node for an aspect right-hand-side element written as a decoration-site marker, a name,
 * a double colon and a type expression, for a lazily evaluated attribute-grammar runtime. The four
 * children are stored unevaluated and forced on first access; only the name and the type
 * expression are decorable, and each gets its inherited env, grammarName and config copied from
 * the parent. Every node forwards to a PaspectRHSElemFull built from the decorated name and the
 * type expression's typerep, so attributes not defined here are answered by that tree. The static
 * attribute tables are shared by all instances and stay empty until
 * initProductionAttributeDefinitions fills in unparse, the inherited equations and an errors
 * piece. The Factory and Prodleton build nodes from raw child arrays and from reflected ASTs.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

//top::AspectRHSElem ::= _G_3::DecSite_t id::Name _G_1::ColonColon_t t::TypeExpr
public final class PaspectRHSElemSharedTyped extends NAspectRHSElem {
	/**
	 * Child indices follow the constructor argument order and match the entries of childNames,
	 * childTypes, getChild and getChildLazy.
	 */
	public static final int i__G_3 = 0;
	public static final int i_id = 1;
	public static final int i__G_1 = 2;
	public static final int i_t = 3;
	public static final String[] childNames = new String[]{"_G_3", "id", "_G_1", "t"};
	/**
	 * The two terminal children at indices 0 and 2 have null type names; only the nonterminal
	 * children carry a qualified type.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};

	/**
	 * Each local-attribute table is sized by this count and indexed by a local key assigned in
	 * Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemSharedTyped;
	public static final String[] occurs_local = new String[PaspectRHSElemSharedTyped.num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute index; an entry stays null when this
	 * production defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAspectRHSElem.num_syn_attrs];
	/**
	 * One row per child, but only rows 1 and 3 are allocated in the static block, so rows 0 and 2
	 * stay null for the terminals.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[PaspectRHSElemSharedTyped.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PaspectRHSElemSharedTyped.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PaspectRHSElemSharedTyped.num_local_attrs];	public static final Lazy[][] localInheritedAttributes = new Lazy[PaspectRHSElemSharedTyped.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectRHSElem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PaspectRHSElemSharedTyped.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PaspectRHSElemSharedTyped.num_local_attrs];
	static {
		// Row sizes come from the inherited-attribute counts of Name and TypeExpr, so a row can be
		// indexed by any inherited attribute of that child's nonterminal.
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];		childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	// Constructor with origin and uniqueness flag
	public PaspectRHSElemSharedTyped(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_decSite, final Object c_id, final Object c_colonColon, final Object c_t) {
		// Children may be thunks or values; nothing is evaluated here, so construction costs
		// nothing until a getter demands a child.
		super(origin, isUniqueInvocation);

		child_decSite = c_decSite;
		child_id = c_id;
		child_colonColon = c_colonColon;
		child_t = c_t;
	}

	// Normal constructor
	public PaspectRHSElemSharedTyped(final NOriginInfo origin, final Object c_decSite, final Object c_id, final Object c_colonColon, final Object c_t) {
		// Every constructor ends in the first one: missing origin becomes null, and a missing
		// uniqueness flag becomes false.
		this(origin, false, c_decSite, c_id, c_colonColon, c_t);
	}

	// Constructor without origin, with uniqueness flag
	public PaspectRHSElemSharedTyped(final boolean isUniqueInvocation, final Object c_decSite, final Object c_id, final Object c_colonColon, final Object c_t) {
		this(null, isUniqueInvocation, c_decSite, c_id, c_colonColon, c_t);
	}

	// Normal constructor without origin
	public PaspectRHSElemSharedTyped(final Object c_decSite, final Object c_id, final Object c_colonColon, final Object c_t) {
		this(null, c_decSite, c_id, c_colonColon, c_t);
	}

	private Object child_decSite;
	public final TDecSite_t getChild__G_3() {
		// Util.demand forces a thunk or returns a plain value; writing the result back to the
		// field means later calls skip evaluation and all callers see the same object.
		TDecSite_t result = (TDecSite_t) Util.demand(child_decSite);
		child_decSite = result;
		return result;
	}

	private Object child_id;
	public final NName getChild_id() {
		NName result = (NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	private Object child_colonColon;
	public final TColonColon_t getChild__G_1() {
		TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}

	private Object child_t;
	public final NTypeExpr getChild_t() {
		NTypeExpr result = (NTypeExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PaspectRHSElemSharedTyped updateAnnos(final Object[] annos) {
		// The production has no annotations, so only null or an empty array is accepted; a
		// non-null array gives a copy with the same lazy children that is built through the normal
		// constructor, so its uniqueness flag is false.
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PaspectRHSElemSharedTyped(origin, child_decSite, child_id, child_colonColon, child_t);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_3";
			case 1: return "id";
			case 2: return "_G_1";
			case 3: return "t";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Terminals at indices 0 and 2 are never decorated; this agrees with the null rows in
		// childInheritedAttributes.
		switch(index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, unlike getChildLazy, which returns the stored field
		// whether or not it has been evaluated.
		switch(index) {
			case 0: return getChild__G_3();
			case 1: return getChild_id();
			case 2: return getChild__G_1();
			case 3: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_decSite;
			case 1: return child_id;
			case 2: return child_colonColon;
			case 3: return child_t;
			default: return null;
		}
	}
	/**
	 * Only child 1 has a decoration-site function: its decorated form is read from child 1 of this
	 * node's forward, the name child that evalForward passes on. Every other index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			case 1: return (new Lazy() {
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(1);
					}
				}); // end of context-supplied-to-child decoration function
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null for any attribute with no equation here; such attributes reach the forward
		// because hasForward is true.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the terminals as stored and the two decorable children replaced
		// by their undecorated forms taken from the decorated context.
		return new PaspectRHSElemSharedTyped(origin, child_decSite, context.childUndecoratedLazy(1), child_colonColon, context.childUndecoratedLazy(3));
	}
	@Override
	public boolean hasForward() {
		// Always true, so the runtime builds the forward tree from evalForward for every instance.
		return true;
	}

			/**
			 * Builds a PaspectRHSElemFull with a fresh construction origin and a true flag. Its
			 * name argument is a thunk, and its type argument is the lazy typerep synthesized on
			 * child 3, so neither is computed until the forward demands it. duplicateForForwarding
			 * then ties the result to this node and its source position.
			 */
			public Node evalForward(final DecoratedNode context) {
			return new PaspectRHSElemFull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (Boolean) true, new Thunk(new Thunk.Evaluable<Object>() {

	@Override
	public final Object eval() {
		// Wraps this node's decorated name so that the forward tree receives the already-decorated
		// child rather than a fresh undecorated copy.
		return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
	}
}), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).duplicateForForwarding(context.getNode(), "AspectDcl.sv:288:14");
		}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Shared by all instances and indexed by the inherited attribute number of AspectRHSElem.
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Local accessors all index the static local tables by the key from Init, so a key must be
	 * below num_local_attrs.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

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
		return "silver:compiler:definition:core:aspectRHSElemSharedTyped";
	}
	@Override
	public NAspectRHSElem duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as its source and adds the redex only when one is
		// given. The name and type expression are deep-duplicated with a null redex, while the
		// terminals are shared unchanged.
		final Object o = redex != null ?
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PaspectRHSElemSharedTyped((NOriginInfo) o, isUnique, child_decSite, this.getChild_id().duplicate(null, notes), child_colonColon, this.getChild_t().duplicate(null, notes));
	}
	@Override
	public NAspectRHSElem updateOriginInfo(final NOriginInfo oi) {
		// Shares all four children as stored and keeps isUnique; only the origin changes.
		return new PaspectRHSElemSharedTyped(oi, isUnique, child_decSite, child_id, child_colonColon, child_t);
	}

	/**
	 * A single shared Prodleton serves all instances for runtime type and reflection queries.
	 */
	public static final RTTIManager.Prodleton<PaspectRHSElemSharedTyped> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PaspectRHSElemSharedTyped> getProdleton() {
		return prodleton;
	}

	@Override
	public final TypeRep getType() {
		// The node's type is the plain AspectRHSElem nonterminal, with no type arguments.
		return new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
	}

	public static final NodeFactory<NAspectRHSElem> factory = new Factory();

	public static final class Factory extends NodeFactory<NAspectRHSElem> {

		@Override
		public final NAspectRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects at least four children in the order decSite, id, colonColon, t. Annotations
			// are ignored, and the node is always built as non-unique with an origin taken from
			// the given context.
			return new PaspectRHSElemSharedTyped(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried production type from the inside out: a four-argument function
			// type with no named parameters, applied in turn to the four child types and then to
			// the result type AspectRHSElem.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}),
			new BaseTypeRep("silver:compiler:definition:core:DecSite_t")),
			new BaseTypeRep("silver:compiler:definition:core:Name")),
			new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
			new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
			new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:aspectRHSElemSharedTyped";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Unparse is a right-nested string append: "@" followed by (name followed by ("::"
		// followed by type)). For the name x and the type Integer it traces to "@x::Integer". Each
		// inner append is wrapped in a Thunk, so it is deferred until the outer append demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
			@Override
			@SuppressWarnings ("unchecked")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("@"), new Thunk(new Thunk.Evaluable<Object>() {

	@Override
	@SuppressWarnings ("unchecked")
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {

	@Override
	@SuppressWarnings ("unchecked")
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("::"), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
	}
})}, null);
	}
})}, null);
			}
			public final NLocation getSourceLocation() {
				// Source span of the unparse equation, used when reporting where this attribute
				// was defined.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 283, 2, 283, 55, 10342, 10395);
			}
		};
		// The type expression receives the parent's env unchanged, so names in the type resolve in
		// the same environment as the aspect element.
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			@SuppressWarnings ("unchecked")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 284, 2, 284, 37, 10398, 10433);
			}
		};
		// The parent's grammarName passes unchanged to both the name and the type expression; the
		// config equations that follow do the same.
		childInheritedAttributes[1][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			@SuppressWarnings ("unchecked")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 284, 2, 284, 37, 10398, 10433);
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			@SuppressWarnings ("unchecked")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 284, 2, 284, 37, 10398, 10433);
			}
		};
		childInheritedAttributes[1][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			@SuppressWarnings ("unchecked")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHSElem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 284, 2, 284, 37, 10398, 10433);
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			@SuppressWarnings ("unchecked")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHSElem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 284, 2, 284, 37, 10398, 10433);
			}
		};
		// Errors is a collection attribute. The CAerrors container is created only if this slot is
		// still empty, so a collection already stored there keeps its earlier pieces, and this
		// production then adds its own piece.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem]).
			addPiece(new Lazy() {
				@Override
				@SuppressWarnings ("unchecked")
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Contributes only the type expression's errors; the name child adds nothing
					// to the errors collection here.
					return context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 286, 2, 286, 25, 10439, 10462);
				}
			});
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemSharedTyped> {
		@Override
		@SuppressWarnings ("unchecked")
		public PaspectRHSElemSharedTyped reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification fails with a SilverError unless the requested type unifies with
			// AspectRHSElem, exactly four child ASTs are given and no annotation names are
			// present.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemSharedTyped AST.");
			}

			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemSharedTyped expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemSharedTyped expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_decSite = null;
			try {
				// Each child is reified against its declared type. A failure is rethrown as a
				// ChildReifyTraceException that names the production, the child, the child count
				// and the index, so the error trace points at the child that failed.
				c_decSite = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DecSite_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "_G_3", 4, 0, e);
			}
			Object c_id = null;
			try {
				c_id = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "id", 4, 1, e);
			}
			Object c_colonColon = null;
			try {
				c_colonColon = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "_G_1", 4, 2, e);
			}
			Object c_t = null;
			try {
				c_t = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "t", 4, 3, e);
			}

			// The origin records the source AST and the rewrite rules, and marks the node as
			// coming from reification.
			return new PaspectRHSElemSharedTyped(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_decSite, c_id, c_colonColon, c_t);
		}

		@Override
		@SuppressWarnings ("unchecked")
		public PaspectRHSElemSharedTyped constructDirect(final Object[] children, final Object[] annos) {
			// Reads the four children in constructor order from the array. Annotations are ignored
			// and the node gets no origin.
			int counter = 0;
			final Object c_decSite = children[counter++];
			final Object c_id = children[counter++];
			final Object c_colonColon = children[counter++];
			final Object c_t = children[counter++];
			counter = 0;

			return new PaspectRHSElemSharedTyped(c_decSite, c_id, c_colonColon, c_t);
		}

		public String getName() {
			return "silver:compiler:definition:core:aspectRHSElemSharedTyped";
		}
		public RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
			return NAspectRHSElem.nonterminalton;
		}
		public String getTypeUnparse() {
			// Full signature string with qualified names, matching the type that Factory.getType
			// builds.
			return "(silver:compiler:definition:core:AspectRHSElem ::= silver:compiler:definition:core:DecSite_t silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
		}
		public int getChildCount() {
			return 4;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

}
