/*
 * Defines an expression node with one child, an already-decorated qualified name, and exposes that
 * node's attributes through static tables of lazy evaluators shared by every instance. The child
 * is stored as an unevaluated object and forced at most once by getChild_q, which caches the
 * decorated result back into the same field. initProductionAttributeDefinitions fills the
 * synthesized-attribute table with evaluators for unparse, free variables, errors, type,
 * translation and the two substitution results, and must run before any of those attributes is
 * demanded. Prodleton rebuilds a node from an AST after checking the type, child count and
 * annotations, while Factory builds one directly from a child array.
 */
package silver.compiler.modification.copper;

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

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.PterminalIdType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

public final class PpluckTerminalReference extends NExpr {
	// Index of child 'q'.
	public static final int i_q = 0;
	/**
	 * Every local-attribute table below is sized by this count, so a key passed to getLocal,
	 * isLocalDecorable or similar lookups must be below it or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_pluckTerminalReference;
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {null};
	public static final String[] occurs_local = new String[PpluckTerminalReference.num_local_attrs];
	/**
	 * Indexed by the Expr synthesized-attribute ids; a slot stays null unless
	 * initProductionAttributeDefinitions assigns it, so these tables are shared by all instances
	 * of the production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child; row 0 is created in the static block below and sized for the inherited
	 * attributes of the QName child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PpluckTerminalReference.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PpluckTerminalReference.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PpluckTerminalReference.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PpluckTerminalReference.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PpluckTerminalReference.num_local_attrs];
	/**
	 * The single entry is -1 for child 'q'.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PpluckTerminalReference.num_local_attrs];

	static {
		// Runs at class load, so the child's inherited-attribute row exists before
		// getChildInheritedAttributes(0) can be called.
		PpluckTerminalReference.childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Contains the child 'q', either still unevaluated or already demanded.
	 */
	private Object child_q;

	/**
	 * Single shared instance used for reflective construction.
	 */
	public static final RTTIManager.Prodleton<PpluckTerminalReference> prodleton = new PpluckTerminalReference.Prodleton();

	/**
	 * Shared factory through which callers build this production from a child array.
	 */
	public static final NodeFactory<NExpr> factory = new PpluckTerminalReference.Factory();

	/**
	 * Construct a new silver:compiler:modification:copper:pluckTerminalReference AST node, with all children and annotations.
	 * 
	 * @param origin The origin info of the node.
	 * @param isUnique Type qualifier true if the node is unique.
	 * @param c_q The child 'q'.
	 */
	public PpluckTerminalReference(final NOriginInfo origin, final boolean isUnique, final Object c_q) {
		// The child is stored as given, either a thunk or an already-computed value, and is only
		// forced later by getChild_q.
		super(origin, isUnique);

		this.child_q = c_q;
	}

	/**
	 * Construct a new silver:compiler:modification:copper:pluckTerminalReference AST node, with all children and annotations.
	 * The new node will not have a unique reference.
	 * 
	 * @param origin The origin info of the node.
	 * @param c_q The child 'q'.
	 */
	public PpluckTerminalReference(final NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}

	/**
	 * Construct a new silver:compiler:modification:copper:pluckTerminalReference AST node, with all children and annotations.
	 * The new node will have no origin information.
	 * 
	 * @param isUnique Type qualifier true if the node is unique.
	 * @param c_q The child 'q'.
	 */
	public PpluckTerminalReference(final boolean isUnique, final Object c_q) {
		this(null, isUnique, c_q);
	}

	/**
	 * Construct a new silver:compiler:modification:copper:pluckTerminalReference AST node, with all children and annotations.
	 * The new node will not have a unique reference, nor will it have any origin information.
	 * 
	 * @param c_q The child 'q'.
	 */
	public PpluckTerminalReference(final Object c_q) {
		this(null, c_q);
	}

	/**
	 * Accessor for child 'q'.
	 * 
	 * @return This node's child, 'q', as a decorated tree.
	 */
	public final DecoratedNode getChild_q() {
		final Object result;
		// Forcing the child and writing the result back means the demand happens once; later
		// calls, and getChildLazy, see the computed value instead of the thunk.
		result = common.Util.demand(this.child_q);
		this.child_q = result;
		return (DecoratedNode)result;
	}

	/**
	 * Copy for when you need to re-write annotations on a production.
	 */
	public final PpluckTerminalReference updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied this way; a null array means there is nothing to
		// rewrite, so the same node is returned.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		} else {
			// The production carries no annotations, so any non-null array must be empty; the copy
			// keeps origin and child but takes the two-argument constructor, so it is never
			// unique.
			assert annos.length == 0;
			return new PpluckTerminalReference(this.origin, this.child_q);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "q";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Goes through getChild_q, so asking for child 0 forces it.
			case 0: return this.getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				// Returns the raw field without forcing, which may still be a thunk or may already
				// be the decorated child if getChild_q ran earlier.
				return this.child_q;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return PpluckTerminalReference.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PpluckTerminalReference.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PpluckTerminalReference.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Undecoration is delegated to the forward parent of the given context.
		return context.getForwardParent().undecorate();
	}

	/**
	 * This production never forwards, which is why evalForward below only throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reached only if something ignored hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:pluckTerminalReference erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return PpluckTerminalReference.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PpluckTerminalReference.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PpluckTerminalReference.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return PpluckTerminalReference.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PpluckTerminalReference.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PpluckTerminalReference.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PpluckTerminalReference.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:modification:copper:pluckTerminalReference";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, only this
	 * node; either way the child object is shared with the copy.
	 */
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpluckTerminalReference(oi, this.isUnique, this.child_q);
	}

	/**
	 * Keeps the uniqueness flag and child, replacing only the origin.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PpluckTerminalReference(oi, this.isUnique, this.child_q);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// The expression prints exactly as its child name does, by reading the child's unparse
		// attribute.
		PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childDecorated(0) reads the child through the decorated context rather than
				// through getChild_q.
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(26), Integer.valueOf(1170), Integer.valueOf(1194));
			}
		};
		// freeVars is a collection attribute; the collector is only created if the slot is still
		// empty, so one registered earlier keeps its contributions, and then only its base value
		// is set here.
		if (PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The free-variable set is built from a one-element list holding the child's name,
				// ordered by String comparison; for a child named x the result is the set
				// containing only x.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(40), Integer.valueOf(1197), Integer.valueOf(1235));
			}
		});
		// Same pattern as freeVars: reuse any existing errors collector and set only its base.
		if (PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This production reports no errors of its own; anything else must come from
				// contributions added to the collection.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(19), Integer.valueOf(1239), Integer.valueOf(1256));
			}
		});
		// The type is always the terminal id type, whatever name the child holds, and is built
		// with a fresh construction origin and isUnique false.
		PpluckTerminalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PterminalIdType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(33), Integer.valueOf(1406), Integer.valueOf(1437));
			}
		};
		PpluckTerminalReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The full name is wrapped in a thunk, so the child's value lookup is only
				// performed when PmakeCopperName actually demands its argument.
				return PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Takes the lookup result from the child's lookupValue, copies it for
						// attribute access under a new origin context, and reads fullName from
						// that copy.
						return ((NQNameLookup)(new OriginContext(context.getNode(), null).<NQNameLookup>attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(59), Integer.valueOf(1443), Integer.valueOf(1500));
			}
		};
		PpluckTerminalReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Lazy translation is simply the node's own translation attribute read through the
				// context.
				return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(40), Integer.valueOf(1524), Integer.valueOf(1562));
			}
		};
		PpluckTerminalReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Type checking adds no constraints here, so the incoming substitution passes
				// straight up unchanged.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(30), Integer.valueOf(1588), Integer.valueOf(1616));
			}
		};
		PpluckTerminalReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The second substitution pass is passed through the same way, downSubst2 to
				// upSubst2.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(30), Integer.valueOf(1588), Integer.valueOf(1616));
			}
		};
	}

	/**
	 * Reflective constructor used to rebuild this production from an AST description.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpluckTerminalReference> {

		public Prodleton() {}

		@Override
		public PpluckTerminalReference reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and values must pair up one-to-one.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, or reification fails before any
			// child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:pluckTerminalReference AST.");
			}
			// Exactly one child AST is accepted; any other count is an error.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:pluckTerminalReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list makes any supplied annotation name a mismatch.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:pluckTerminalReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_q;
			try {
				// The child is reified as a Decorated QName; a failure is rethrown with the
				// production name, child name "q", child count 1 and index 0 so the trace shows
				// where it failed.
				c_q = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException __e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:pluckTerminalReference", "q", 1, 0, __e);
			}
			// The origin marks the node as coming from reification of the given AST.
			return new PpluckTerminalReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public PpluckTerminalReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read and the annotation array is ignored; the node is built with
			// no origin and is not unique.
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PpluckTerminalReference(c_q);
		}

		public String getName() {
			return "silver:compiler:modification:copper:pluckTerminalReference";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature: one Decorated QName child producing an Expr.
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
		}

		/**
		 * Matches the single child checked in reify.
		 */
		public int getChildCount() { return 1; }

		/**
		 * No annotations, consistent with the empty expected list in reify.
		 */
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PpluckTerminalReference.occurs_inh; }

		public String[] getChildNames() { return PpluckTerminalReference.childNames; }

		public String[] getChildTypes() { return PpluckTerminalReference.childTypes; }

		public Lazy[][] getChildInheritedAttributes() {
			return PpluckTerminalReference.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PpluckTerminalReference> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}

		public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, the factory marks the node unique and takes its origin from
			// the calling context; only children[0] is used.
			return new PpluckTerminalReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}

		public final AppTypeRep getType() {
			// A one-argument function type with no named parameters, applied to Decorated QName
			// and then to Expr, so it reads as Decorated QName to Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		public final String toString() {
			return "silver:compiler:modification:copper:pluckTerminalReference";
		}
	}
}
